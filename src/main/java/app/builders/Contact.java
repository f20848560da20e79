/*
 * Holds one contact that Gson fills from the first_name, last_name, phone and address keys; the
 * getters give back the phone as stored, a null address as an empty string, and a full name.
 */
package app.builders;

import com.google.gson.annotations.SerializedName;

public class Contact {


    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("phone")
    private String phone;

    @SerializedName("address")
    private String address;

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getPhone() {
        return phone;
    }

    public String getFullName() {
        // A null or empty first name gives a fixed prefix before the last name instead.
        if (firstName == null || firstName.isEmpty())
            return "مهندس " + lastName;
        else
            return firstName + " " + lastName;
    }
}
