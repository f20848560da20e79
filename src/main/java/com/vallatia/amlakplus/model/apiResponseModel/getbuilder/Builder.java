/*
 * Gson model of a builder from the API, exposing its phone and a display name built from the first
 * and last names.
 */
package com.vallatia.amlakplus.model.apiResponseModel.getbuilder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Builder implements Serializable
{

    @SerializedName("id")
    private Integer id;
    @SerializedName("phone")
    private String  phone;
    @SerializedName("first_name")
    private String  firstName;
    @SerializedName("last_name")
    private String  lastName;

    public String getName()
    {
        // A null or empty first name gives a fixed Persian title plus the last name; otherwise the
        // first and last names are joined by a space.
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
