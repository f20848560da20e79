/*
 * Carries one builder's profile as read from the reply: id, name parts, project count, region and
 * image URL. Each has a read-only getter, and one full name is derived from the name parts.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import com.vallatia.amlakplus.model.Region;

import java.io.Serializable;

/**
 * A builder in the builders list. id is what getBuilderPhone takes. Serializable because
 * GetBuilderResponse is.
 */
public class AgentProfile implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("project_count")
    private int projectCount;

    @SerializedName("region")
    private Region region;

    @SerializedName("profile_image")
    private String profileImageUrl;

    public int getId() {
        return id;
    }

    /**
     * A null or empty first name falls back to a fixed title before the last name, as in
     * Builder.fullName.
     */
    public String getFullName() {
        // Only the first name is checked; e.g. "A" and "B" give "A B", and an empty first name
        // gives the title, a space, then "B"; a null last name appears as the text null.
        return firstName == null || firstName.isEmpty() ? "مهندس " + lastName : firstName + " " + lastName;
    }

    public int getProjectCount() {
        return projectCount;
    }

    public Region getRegion() {
        return region;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }
}
