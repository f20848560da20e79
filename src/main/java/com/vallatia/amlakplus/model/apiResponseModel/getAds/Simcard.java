package com.vallatia.amlakplus.model.apiResponseModel.getAds;

import ea.b_2;

import java.io.Serializable;

/**
 * Only phone is readable here; state has no accessor.
 */
public class Simcard implements Serializable
{

    @b_2("phone")

    private String phone;
    @b_2("state")

    private String state;

    public String getPhone() {
        return phone;
    }

}
