/*
 * Checks that RedeemCreditMapper turns a RedeemCreditResponse wrapping a RestRedeemCredit into
 * RedeemedCredits, copying its id, redemption count, amount and code, and that a response with no
 * inner credit ends in a NullPointerException.
 */
package app.checkout2;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

import app.credits.RedeemedCredits;
import app.data.mapper.RestUserTotalCredit;

public class RedeemCreditMapperTest {

    @Test
    public void mapsTheRedeemedCreditAndFallsBackToDollarPerAmount() throws Exception {
        RestRedeemCredit rest = new RestRedeemCredit(9L, 3, 2500, null, Collections.singletonList(new RestUserTotalCredit(2500, null)), "SAIL");
        RedeemedCredits credits = RedeemCreditMapper.INSTANCE.apply(new RedeemCreditResponse(rest));

        // A null currency on the credit itself comes back as an empty string, while a null
        // currency on a per-amount entry comes back as "$".
        assertEquals("", credits.getAmountCurrency());
        assertEquals(2500, credits.getAmount());
        assertEquals("SAIL", credits.getCode());
        assertEquals(9L, credits.getId());
        assertEquals(3, credits.getRedemptions());
        assertEquals("$", credits.getAmounts().get(0).getCreditsCurrency());
    }

    @Test(expected = NullPointerException.class)
    public void aResponseWithoutUserCreditFails() throws Exception {
        RedeemCreditMapper.INSTANCE.apply(new RedeemCreditResponse(null));
    }
}
