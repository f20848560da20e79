/*
 * Gson model of one contact phone with a number and a full name; besides the no-argument
 * constructor, one constructor builds an entry from a bare number.
 */
package com.vallatia.amlakplus.model.apiResponseModel.getbuilder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Phone implements Serializable
{

    @SerializedName("phone")
    private String phone;
    @SerializedName("full_name")
    private String fullName;

    public Phone() {}

    public String getPhone() {
        return phone;
    }

    public Phone(String phone)
    {
        this.phone = phone;
    }

}
