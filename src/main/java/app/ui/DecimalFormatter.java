package app.ui;

import java.math.BigDecimal;

import formatting.PriceFormatter;

public final class DecimalFormatter {
    /**
     * Parses the decimal string as a BigDecimal and formats it through PriceFormatter with the given format.
     */
    public static String formatDecimal(String decimal, String format) {
        // Throws NumberFormatException for an empty or non-numeric string, and
        // NullPointerException for null.
        return PriceFormatter.format(new BigDecimal(decimal), format);
    }
}
