/*
 * Joins first and last name with one space; a missing part appears as the text null.
 */
package app.response2;

import com.google.gson.annotations.SerializedName;

public class PersonName {
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    public String getFullName() { return firstName + " " + lastName; }
}
