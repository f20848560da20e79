/*
 * Holds a contract record naming an owner and a tenant, as Gson maps it from snake_case JSON keys.
 * The end date is kept as yyyy-MM-dd text and converted to and from Calendar on request.
 */
package com.vallatia.amlakplus.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Contract implements Serializable {

    @SerializedName("id")
    private long id;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("owner_phone")
    private String ownerPhone;

    @SerializedName("tenant_name")
    private String tenantName;

    @SerializedName("tenant_phone")
    private String tenantPhone;

    @SerializedName("description")
    private String description;

    /**
     * Date-only text: setEndDateFromCalendar writes it and getEndDateCalendar reads it. A round
     * trip therefore drops the time of day, leaving midnight in the default time zone.
     */
    @SerializedName("end_date")
    private String endDate;

    @SerializedName("created_at")
    private String createdAt;

    public void setId(long id) {
        this.id = id;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setTenantPhone(String tenantPhone) {
        this.tenantPhone = tenantPhone;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * endDate must be non-null, since only ParseException is caught. Text that cannot be parsed
     * prints the stack trace and yields a Calendar at the current time instead of the end date.
     */
    public Calendar getEndDateCalendar() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = dateFormat.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        if(date != null)
            calendar.setTime(date);
        return calendar;
    }

    public long getId() {
        return id;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getTenantPhone() {
        return tenantPhone;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDateFromCalendar(Calendar calendar){
        // Formats in the default time zone, so a Calendar set in another zone may land on a
        // different day. calendar must be non-null.
        this.endDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }
}
