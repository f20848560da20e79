package com.vallatia.amlakplus.model.apiResponseModel.getbuilder;

import ea.b_2;

import java.io.Serializable;

public class Builder implements Serializable
{

    @b_2("id")
    private Integer id;
    @b_2("phone")
    private String  phone;
    @b_2("first_name")
    private String  firstName;
    @b_2("last_name")
    private String  lastName;

    /**
     * With a first name this gives "first last". With a null or empty first name it gives the
     * "مهندس " prefix and the last name only.
     */
    public String getDisplayName()
    {
        if (null != firstName && !firstName.isEmpty())
            return firstName + ' ' + lastName;
        else
            return "مهندس " + lastName;
    }

    public String getPhone()
    {
        return this.phone;
    }

}
