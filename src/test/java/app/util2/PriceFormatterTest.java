/*
 * Checks PriceFormatter's decimal formatting, its yuan-sign string, its parsing of non-numeric
 * text, its price-type detection and its splitting of a price into integer and decimal parts.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How prices read on screen. */
public class PriceFormatterTest {

    @Test
    public void formatsTwoDecimalsAndTheYuanSign() {
        assertEquals("3.00", PriceFormatter.formatPrice(3));
        assertEquals("2.5", PriceFormatter.formatOptionalDecimals(2.50));
        // Surrounding spaces and the full-width sign become a single "¥", and the number gets two
        // decimals.
        assertEquals("¥12.50", PriceFormatter.formatYuanString(" ￥ 12.5"));
        // Unparseable text formats as "0.00", while parsePrice returns -1 for it.
        assertEquals("0.00", PriceFormatter.formatTwoDecimalsOrZero("abc"));
        assertEquals(-1.0, PriceFormatter.parsePrice("面议"), 0);
    }

    @Test
    public void priceTypeComesFromTheNumberOrTheText() {
        // A negative number is an ally price and a zero amount is fixed. For text, the label words
        // decide, and other labels give TYPE_OTHER.
        assertEquals(PriceFormatter.TYPE_ALLY, PriceFormatter.getPriceType("-0.5"));
        assertEquals(PriceFormatter.TYPE_FIXED, PriceFormatter.getPriceType("¥0"));
        assertEquals(PriceFormatter.TYPE_FIXED, PriceFormatter.getPriceType("定价"));
        assertEquals(PriceFormatter.TYPE_ALLY, PriceFormatter.getPriceType("加盟价"));
        assertEquals(PriceFormatter.TYPE_OTHER, PriceFormatter.getPriceType("会员价"));
    }

    @Test
    public void splitsAndGroupsThePriceParts() {
        assertEquals("12,345.6", PriceFormatter.formatWithThousands("12345.6"));
        // Leading zeros are dropped from the integer part, and the decimal part keeps its dot.
        assertEquals("7", PriceFormatter.getIntegerPart("007.50"));
        assertEquals(".90", PriceFormatter.getDecimalPart("9.90"));
    }
}
