package app.response;

import ea.b_2;

import java.util.List;

public class ValidationErrors {

    @b_2("phone")
    private List<String> phoneNumbers;

    @b_2("code")
    private List<String> codes;

    @b_2("device_name")
    private List<String> deviceNames;

    @b_2("os")
    private List<String> osList;

}
