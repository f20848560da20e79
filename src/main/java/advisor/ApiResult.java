/*
 * Gson parses the status and a Data object that holds the adviser's profile and region list.
 * errors never comes from JSON; the callback sets it by hand.
 */
package advisor;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import app.model2.UserProfile;
import app.region.RegionItem;

/**
 * One adviser with every region they can work in, as read for editing and as returned after an
 * edit. errors is filled by the callback from a 422 reply: field name to its messages.
 */
public class ApiResult {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data data;

    /**
     * transient keeps Gson from reading or writing it, so it stays null on every parsed result
     * until the callback fills it; each key maps to a single String.
     */
    public transient HashMap<String, String> errors;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("advisor")
        private UserProfile advisor;

        /**
         * Null when the reply lacks the regions key, and an empty list when the key holds an empty
         * array.
         */
        @SerializedName("regions")
        private List<RegionItem> regions;

        public UserProfile getAdvisor() {
            return advisor;
        }

        public List<RegionItem> getRegions() {
            return regions;
        }
    }
}
