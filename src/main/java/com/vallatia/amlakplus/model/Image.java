/*
 * Holds one image reference read by Gson: a numeric id, the src value that getUrl returns, and a
 * type string.
 */
package com.vallatia.amlakplus.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

    @SerializedName("id")
    private long id;

    @SerializedName("src")
    private String src;

    @SerializedName("type")
    private String type;

    public long getId() {
        return id;
    }

    public String getUrl() {
        return src;
    }

}
