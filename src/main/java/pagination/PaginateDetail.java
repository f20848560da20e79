/*
 * Gson sets total from the JSON key total; without that key it stays 0.
 */
package pagination;

import com.google.gson.annotations.SerializedName;

/**
 * Paging detail sent with a list page; total is the number of items over all pages.
 */
public class PaginateDetail {
    @SerializedName("total")
    private int total;

    public int getTotal() {
        return total;
    }
}
