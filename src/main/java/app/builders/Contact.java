package app.builders;

import ea.b_2;

public class Contact {


    @b_2("first_name")
    private String firstName;

    @b_2("last_name")
    private String lastName;

    @b_2("phone")
    private String phone;

    @b_2("address")
    private String address;

    public String getAddress() {
        // Null becomes an empty string, so callers never see null here.
        return address == null ? "" : address;
    }

    public String getPhone() {
        return phone;
    }

    public String getFullName() {
        // A null or empty firstName falls back to a fixed title plus lastName.
        if (firstName == null || firstName.isEmpty())
            return "مهندس " + lastName;
        else
            return firstName + " " + lastName;
    }
}
