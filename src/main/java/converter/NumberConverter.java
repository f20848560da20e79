/*
 * Static converters that turn edit-text strings into numbers and back. The int aliases delegate to
 * the Integer methods, and those delegate to the Long parser, so all parsing rules live in
 * stringToLong.
 */
package converter;

/**
 * The two-way binding converters of the customer forms (CreateNewFileBinding,
 * CreateCustomerBinding): numbers are shown as plain digits in the edit texts and read back from
 * them. The two bindings name the Integer pair differently (stringToInt/intToString and
 * stringToInteger/integerToString); both names are kept here, as one converter.
 */
public class NumberConverter {

    /** Empty or unreadable text gives null, so the field stays unset rather than failing. */
    public static Long stringToLong(String value) {
        if (value == null) {
            return null;
        }
        // Grouping separators (Latin and Arabic) are dropped; Persian digits parse as they are.
        String digits = value.replace(",", "").replace("\u066C", "").trim();
        // Text of spaces or separators alone ends up empty here. For example, " , " gives null.
        if (digits.isEmpty()) {
            return null;
        }
        try {
            // Worked example: "1,250" becomes "1250" and gives 1250. A leading minus is accepted,
            // while "12.5" throws.
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            // Any parse failure, including values beyond the long range, gives null instead of an
            // exception.
            return null;
        }
    }

    public static Integer stringToInteger(String value) {
        Long number = stringToLong(value);
        // Out-of-range values give null rather than wrapping. For example, "3000000000" parses as
        // a long but exceeds 2147483647, so it becomes null.
        if (number == null || number > Integer.MAX_VALUE || number < Integer.MIN_VALUE) {
            return null;
        }
        return number.intValue();
    }

    public static Integer stringToInt(String value) {
        // Alias name used by one of the bindings; its behaviour is identical.
        return stringToInteger(value);
    }

    /** Null shows as an empty field. */
    public static String longToString(Long value) {
        // Produces plain digits with no grouping, such as 1250 giving "1250", so feeding the text
        // back through stringToLong returns the same number.
        return value == null ? "" : String.valueOf(value);
    }

    public static String integerToString(Integer value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static String intToString(Integer value) {
        // Alias of integerToString for the other binding's naming.
        return integerToString(value);
    }
}
