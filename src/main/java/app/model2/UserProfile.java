/*
 * A read-only Gson record of one team adviser, exposed through getters only, with no setters. Each
 * field is filled from the JSON name in its annotation.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import com.vallatia.amlakplus.model.Image;

/**
 * An adviser in the user's team. id is the user id that the edit, delete and report endpoints
 * take.
 */
public class UserProfile {
    /**
     * A primitive long has no null, so id is 0 when the JSON has no id.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("phone")
    private String phone;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    /**
     * Null when the JSON carries no profile_image.
     */
    @SerializedName("profile_image")
    private Image profileImage;

    public long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Image getProfileImage() {
        return profileImage;
    }
}
