package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The adviser who registered a file or customer.
 */
public class Broker implements Serializable {
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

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
}
