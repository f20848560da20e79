/*
 * Gson fills total from the JSON field of the same name. It stays 0 when that field is absent, and
 * with no setter the client only reads it.
 */
package app.pagination;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Paging detail sent with the builders list; total is the number of builders over all pages.
 * Serializable because GetBuilderResponse is.
 */
public class PaginateDetail implements Serializable {
    @SerializedName("total")
    private int total;

    public int getTotal() {
        return total;
    }
}
