package app.response.error;

import ea.b_2;

/**
 * Holds the strings tagged "phone"; there are no accessors, so nothing here reads them.
 */
public class PhoneList {
    @b_2("phone")
    private String[] phones;
}
