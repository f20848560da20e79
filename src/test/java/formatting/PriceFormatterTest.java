/*
 * Passes digit strings and a unit word to DecimalFormatter.formatDecimal and compares the Persian
 * words it returns.
 */
package formatting;

import static org.junit.Assert.assertEquals;

import app.ui.DecimalFormatter;

import org.junit.Test;

/** The words line under every price field: DecimalFormatter hands the typed digits to PriceFormatter. */
public class PriceFormatterTest {

    @Test
    public void priceFieldDigitsAreWrittenOutInWords() {
        assertEquals("یک میلیون و پانصد هزار تومان", DecimalFormatter.formatDecimal("1500000", "تومان"));
    }

    @Test
    public void groupsTeensTensAndHundredsAreJoinedWithVa() {
        // The thousands group of 2,345,000,012 is zero and is left out entirely, so the millions
        // join the units directly.
        assertEquals("دو میلیارد و سیصد و چهل و پنج میلیون و دوازده تومان",
                DecimalFormatter.formatDecimal("2345000012", "تومان"));
        // 120,001 starts with the hundred word alone, with no one in front of it.
        assertEquals("صد و بیست هزار و یک تومان", DecimalFormatter.formatDecimal("120001", "تومان"));
        assertEquals("صفر تومان", DecimalFormatter.formatDecimal("0", "تومان"));
    }

    @Test(expected = NumberFormatException.class)
    public void nonNumericInputIsRefused() {
        // A letter among the digits makes the call throw.
        DecimalFormatter.formatDecimal("12a", "تومان");
    }
}
