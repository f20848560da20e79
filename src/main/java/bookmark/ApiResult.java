/*
 * Gson model of the add-bookmark reply. Status can be both read and set, unlike the other fields,
 * and the bookmark state is nested under "data".
 */
package bookmark;

import com.google.gson.annotations.SerializedName;

/**
 * Result of adding a bookmark.
 */
public class ApiResult {
    @SerializedName("status")
    private String status;

    /**
     * Set by the callbacks from the error body; the server sends it on errors only.
     */
    @SerializedName("message")
    public String message;

    /** The file's bookmark state after the call; the list screens set it on the file they show. */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Object under "data". A missing "is_bookmarked" and a false one both read as false, since
     * Gson leaves the primitive at its default.
     */
    public static class Data {
        @SerializedName("is_bookmarked")
        private boolean bookmarked;

        public boolean isBookmarked() {
            return bookmarked;
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
