package com.vallatia.amlakplus.model.apiResponseModel.getbuilder;

import ea.b_2;

import java.io.Serializable;

public class Phone implements Serializable
{

    @b_2("phone")
    private String phone;
    @b_2("full_name")
    private String fullName;

    /**
     * Leaves both fields null. Phone(String) sets only phone, and fullName stays null.
     */
    public Phone() {}

    public String getPhone() {
        return phone;
    }

    public Phone(String phone)
    {
        this.phone = phone;
    }

}
