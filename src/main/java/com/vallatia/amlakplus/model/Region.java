/*
 * Holds a named region with an id and creation text, either read by Gson from JSON or built
 * directly, plus a public checked flag.
 */
package com.vallatia.amlakplus.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Region implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Leaves id at 0, so every region built this way shares that id.
     */
    public Region(String name, String createdAt) {
        this.name = name;
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public Region(int id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    /**
     * Field initialisers run before constructor bodies, so the checked argument of the (int,
     * String, boolean) constructor overrides this false.
     */
    public boolean checked = false;

    public Region(int id, String name, String createdAt) {
        this.id = id;
        this.name = name;
        this.createdAt = null;
    }
}
