/*
 * Maps a RestSeason through RestSeasonMapper using a BackendSeasonDateCalculator whose today is
 * fixed, and checks which years the month-day start and end strings land in. A season whose end
 * falls before its start ends the following year. One already over this year moves wholly to next
 * year. One still ahead keeps this year. An impossible month-day such as 02-30 parses to today.
 */
package app.data.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.threeten.bp.LocalDate;

import java.util.List;

import app.search.Season;

/** Season dates ("month-day" from the backend) placed around today, as the yacht detail picks its season by them. */
public class RestSeasonMapperTest {
    private static Season map(LocalDate today, String begins, String ends) {
        // Passing today in as a lambda makes the year chosen depend only on the test's value, not
        // the clock.
        BackendSeasonDateCalculator calculator = new BackendSeasonDateCalculator(() -> today);
        RestPrice fullDay = new RestPrice("Full day", "full_day", 480000, "USD", 8);
        return new RestSeasonMapper(new RestPriceMapper(), calculator)
                .convert(new RestSeason("High season", begins, ends, "high", List.of(fullDay)));
    }

    @Test
    public void aSeasonRunningOverNewYearEndsNextYearAndHoldsToday() {
        LocalDate today = LocalDate.of(2026, 12, 16);
        Season season = map(today, "12-15", "04-15");
        assertEquals(LocalDate.of(2026, 12, 15), season.getStartDate());
        assertEquals(LocalDate.of(2027, 4, 15), season.getEndDate());
        assertTrue(season.containsDate(today));
        // The full-day price passes through RestPriceMapper with its cent amount unchanged.
        assertEquals(480000, season.findFullDayPrice().getAmountCents());
    }

    @Test
    public void aSeasonAlreadyOverThisYearMovesToNextYear() {
        Season season = map(LocalDate.of(2026, 12, 16), "06-15", "09-15");
        assertEquals(LocalDate.of(2027, 6, 15), season.getStartDate());
        assertEquals(LocalDate.of(2027, 9, 15), season.getEndDate());
    }

    @Test
    public void aSeasonStillAheadThisYearKeepsItsDates() {
        Season season = map(LocalDate.of(2026, 3, 1), "06-15", "09-15");
        assertEquals(LocalDate.of(2026, 6, 15), season.getStartDate());
        assertEquals(LocalDate.of(2026, 9, 15), season.getEndDate());
    }

    @Test
    public void anUnreadableDateFallsBackToToday() {
        LocalDate today = LocalDate.of(2026, 3, 1);
        assertEquals(today, new BackendSeasonDateCalculator(() -> today).parseDate("02-30"));
    }
}
