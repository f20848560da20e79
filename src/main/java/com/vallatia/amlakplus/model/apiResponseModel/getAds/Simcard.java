/*
 * Gson model for one SIM card entry holding a phone number and a state; only the phone has a
 * getter.
 */
package com.vallatia.amlakplus.model.apiResponseModel.getAds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Simcard implements Serializable
{

    @SerializedName("phone")

    private String phone;
    @SerializedName("state")

    private String state;

    public String getPhone() {
        return phone;
    }

}
