/*
 * Gson model of a user's first and last name, phone, description and an Image read from the file
 * key, exposed through getters only.
 */
package nb;

import com.vallatia.amlakplus.model.Image;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("phone")
    private String phone;

    @SerializedName("file")
    private Image file;

    // The user's own description; shown under the name in the adviser's performance header.
    @SerializedName("description")
    private String description;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the Image deserialized from the "file" key.
     */
    public Image getAvatar() {
        return file;
    }

    public String getDescription() {
        return description;
    }
}
