/*
 * Converts between int arrays and JSON text in both directions, and keeps null as null.
 */
package converter;

import com.google.gson.Gson;

/**
 * Room type converter for the int[] columns of file_search_history (region_ids, sleep_rooms): an
 * array is stored as its JSON text, for example [3,12], and read back from it.
 */
public class IntArrayConverter {

    /**
     * A null array gives null, which the DAO stores as NULL; an empty array gives "[]".
     */
    public String toJson(int[] values) {
        if (values == null) {
            return null;
        }
        // A new Gson is made on every call. For example, {3,12} gives "[3,12]".
        return new Gson().toJson(values);
    }

    /**
     * A NULL column (null text) gives a null array. Text that is not a JSON array of numbers makes
     * Gson throw JsonSyntaxException.
     */
    public int[] fromJson(String json) {
        if (json == null) {
            return null;
        }
        // For example, "[3,12]" reads back as {3,12}, and "[]" gives an empty array.
        return new Gson().fromJson(json, int[].class);
    }
}
