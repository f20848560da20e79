package nb;

import com.vallatia.amlakplus.model.Image;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the user's first and last name, phone and image, read from the JSON keys in the
 * annotations.
 */
public class UserInfo {
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("phone")
    private String phone;

    @SerializedName("file")
    private Image file;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public Image getFile() {
        return file;
    }
}
