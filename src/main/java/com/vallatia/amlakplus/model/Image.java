package com.vallatia.amlakplus.model;

import ea.b_2;

import java.io.Serializable;

public class Image implements Serializable {

    @b_2("id")
    private long id;

    @b_2("src")
    private String src;

    /**
     * It is stored, but this class has no getter for it.
     */
    @b_2("type")
    private String type;

    public long getId() {
        return id;
    }

    public String getSrc() {
        return src;
    }

}
