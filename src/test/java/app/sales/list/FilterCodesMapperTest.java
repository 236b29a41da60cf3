/*
 * Feeds FilterCodesMapper two regions, each with one checked sub-region, and checks the label, the
 * slash-separated codes and the count it returns.
 */
package app.sales.list;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import app.di.detail.item.LocationFilterDecorator;
import kotlin.Triple;
import sales.subregion.filter.SubRegionDecorator;

public class FilterCodesMapperTest {
    /**
     * Builds a region that holds a single checked sub-region with the given name.
     */
    private static LocationFilterDecorator region(String name, String code, String checkedSubRegion) {
        return new LocationFilterDecorator(name, code, 1, List.of(new SubRegionDecorator(checkedSubRegion, 1, true, code, false)), false, true);
    }

    /** The codes string is split at "/" by the location sheet (to re-check) and the search (into words): each sub-region stays whole. */
    @Test
    public void subRegionsOfTwoRegionsStaySeparateInTheCodes() {
        Triple<String, String, Integer> chosen = FilterCodesMapper.INSTANCE.apply(
                List.of(region("Caribbean", "CA", "Bahamas"), region("Europe", "EU", "Mediterranean")));
        assertEquals("Bahamas, Mediterranean", chosen.getFirst());
        // Splitting at "/" and dropping empty pieces must leave each sub-region name whole and
        // separate.
        assertEquals(List.of("Bahamas", "Mediterranean"), Arrays.stream(chosen.getSecond().split("/")).filter(s -> !s.isEmpty()).collect(Collectors.toList()));
        // The third value is 2 for these two chosen sub-regions.
        assertEquals(2, (int) chosen.getThird());
    }
}
