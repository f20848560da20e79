/*
 * Gson-mapped paged response: a status, a list of UserProfile entries under data, and pagination
 * details under meta.
 */
package app.model.response2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model2.UserProfile;
import pagination.PaginateDetail;

public class ApiResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private List<UserProfile> data;
    @SerializedName("meta")
    private PaginateDetail meta;

    public List<UserProfile> getData() {
        return data;
    }

    public PaginateDetail getMeta() {
        return meta;
    }
}
