package com.vallatia.amlakplus.model;

import ea.b_2;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * Starts at 0 and keeps that value when no id is set.
     */
    @b_2("id")
    private int id = 0;

    @b_2("first_name")
    private String firstName;

    @b_2("last_name")
    private String lastName;

    @b_2("phone")
    private String phone;

    @b_2("telegram_id")
    private String telegramId;

    @b_2("token")
    private String token;

    @b_2("national_code")
    private String nationalCode;

    @b_2("city_id")
    private int cityId;

    @b_2("score")
    private long score;

    @b_2("wallet")
    private long wallet;

    /**
     * These counts are strings, while score and wallet are longs, so callers have to parse them.
     */
    @b_2("simcard_count")
    private String simcardCount;

    @b_2("remaining_subset_count")
    private String remainingSubsetCount;

    @b_2("introduce_code")
    private String introduceCode;

    @b_2("profile_image")
    private Image profileImage;

    @b_2("expire_date")
    private String expireDate;

    /**
     * These flags are real booleans, unlike the byte flags used by the other models in this
     * package.
     */
    @b_2("is_active")
    private boolean active;

    @b_2("is_send_notification_filing")
    private boolean sendFilingNotification;

    @b_2("is_send_notification_customer")
    private boolean sendCustomerNotification;

    @b_2("new_user")
    private boolean newUser;

    @b_2("created_at")
    private String createdAt;

    @b_2("has_package")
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

    public boolean hasPackage() {
        return hasPackage;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
