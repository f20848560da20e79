/*
 * Maps the adviser data in a reply. Gson fills the private fields from first_name, last_name and
 * profile_image. The two name setters change only this object.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.vallatia.amlakplus.model.Image;

import java.io.Serializable;

/**
 * The adviser who registered a file or customer.
 */
public class Broker implements Serializable {
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    /** The adviser's profile picture; null when none was uploaded, and the lists then show the sample picture. */
    @SerializedName("profile_image")
    private Image avatar;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * No setter, so the picture comes only from the reply.
     */
    public Image getAvatar() {
        return avatar;
    }
}
