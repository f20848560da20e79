/*
 * Gson envelope of the black-list check. Callers get the message and the BlackListData under
 * "data"; status is parsed but has no getter.
 */
package blacklist;

import com.google.gson.annotations.SerializedName;

public class BlackListResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private BlackListData data;

    public BlackListData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
