/*
 * Gson model of the ad config reply: a status, plus nested data reached through
 * getData().getDivar().getSection() and getData().getFacilities().
 */
package app.response3;

import com.google.gson.annotations.SerializedName;

import options.ExtraOption;

/**
 * The ad config that builds the ad form: data.divar.section and the facilities. Error replies
 * carry a status only.
 */
public class ApiResponse {
    @SerializedName("status")
    private String status;

    /**
     * Missing on error replies, so getData() then returns null; callers must check the status
     * before walking the nested objects.
     */
    @SerializedName("data")
    private Config data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Config getData() {
        return data;
    }

    /**
     * Holds the two parts of data; either may be null if its key is absent.
     */
    public static class Config {
        @SerializedName("divar")
        private Divar divar;

        @SerializedName("facilities")
        private ExtraOption[] facilities;

        public Divar getDivar() {
            return divar;
        }

        public ExtraOption[] getFacilities() {
            return facilities;
        }
    }

    /**
     * Wrapper whose only content is the section.
     */
    public static class Divar {
        @SerializedName("section")
        private DivarSection section;

        public DivarSection getSection() {
            return section;
        }
    }
}
