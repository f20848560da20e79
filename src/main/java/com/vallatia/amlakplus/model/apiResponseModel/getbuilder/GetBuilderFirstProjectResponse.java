/*
 * Gson envelope for a builder's first-project response, holding a status string and a list of
 * Building entries; data stays null when the response omits it, and only status has a setter.
 */
package com.vallatia.amlakplus.model.apiResponseModel.getbuilder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.model.Building;

public class GetBuilderFirstProjectResponse implements Serializable
{

    @SerializedName("data")
    private List<Building> data = null;

    @SerializedName("status")
    private String status;

    public List<Building> getData()
    {
        return data;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

}
