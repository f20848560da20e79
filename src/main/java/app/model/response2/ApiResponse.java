package app.model.response2;

import ea.b_2;

import java.util.List;

import app.model2.UserProfile;
import pagination.PaginateDetail;

/**
 * Paged list of user profiles with its pagination detail. Status is stored, but no getter here
 * exposes it.
 */
public class ApiResponse {
    @b_2("status")
    private String status;
    @b_2("data")
    private List<UserProfile> data;
    @b_2("meta")
    private PaginateDetail meta;

    public List<UserProfile> getData() {
        return data;
    }

    public PaginateDetail getMeta() {
        return meta;
    }
}
