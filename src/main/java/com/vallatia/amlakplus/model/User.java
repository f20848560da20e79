/*
 * Holds a user profile as Gson reads it from snake_case JSON, and exposes a subset of its fields
 * through getters.
 */
package com.vallatia.amlakplus.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * Explicitly 0, the same as the int default. Gson leaves it at 0 when the id key is absent,
     * because the implicit no-arg constructor runs this initialiser.
     */
    @SerializedName("id")
    private int id = 0;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("phone")
    private String phone;

    @SerializedName("telegram_id")
    private String telegramId;

    @SerializedName("token")
    private String token;

    @SerializedName("national_code")
    private String nationalCode;

    @SerializedName("city_id")
    private int cityId;

    /**
     * score and wallet are primitive longs, so a missing key reads as 0.
     */
    @SerializedName("score")
    private long score;

    @SerializedName("wallet")
    private long wallet;

    /**
     * These two counts arrive as text and are kept unparsed.
     */
    @SerializedName("simcard_count")
    private String simcardCount;

    @SerializedName("remaining_subset_count")
    private String remainingSubsetCount;

    @SerializedName("introduce_code")
    private String introduceCode;

    @SerializedName("profile_image")
    private Image profileImage;

    // The user's own description, shown on the account screen.
    @SerializedName("description")
    private String description;

    @SerializedName("expire_date")
    private String expireDate;

    /**
     * These booleans are read straight from JSON true or false, and an absent key leaves false.
     */
    @SerializedName("is_active")
    private boolean active;

    @SerializedName("is_send_notification_filing")
    private boolean sendFilingNotification;

    @SerializedName("is_send_notification_customer")
    private boolean sendCustomerNotification;

    @SerializedName("new_user")
    private boolean newUser;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("has_package")
    private boolean hasPackage;

    public int getCityId() {
        return cityId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIntroduceCode() {
        return introduceCode;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getPhone() {
        return phone;
    }

    public Image getProfileImage() {
        return profileImage;
    }

    public String getDescription() {
        return description;
    }

    public long getScore() {
        return score;
    }

    public String getToken() {
        return token;
    }

    public int getId() {
        return this.id;
    }

    public long getWallet() {
        return wallet;
    }

    /**
     * Returns the has_package flag as read, which is false when the key was absent.
     */
    public boolean hasPackage() {
        return hasPackage;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
