/*
 * Holds one property listing as Gson reads it from JSON, with each field bound to a snake_case key
 * through @SerializedName, and is Serializable so a whole instance can be written by Java
 * serialization. Numeric details use boxed Integer and Long, so a key missing from the JSON leaves
 * null rather than 0. Four feature flags arrive as bytes and are read back as booleans. The
 * created_at text is turned into a Calendar on demand.
 */
package com.vallatia.amlakplus.model;

import com.vallatia.amlakplus.model.apiResponseModel.getAds.Simcard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Ad implements Serializable {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("direction")
    private String direction;

    /**
     * Boxed, so callers must check for null before unboxing. getArea and getAmount hand a null
     * straight through.
     */
    @SerializedName("area")
    private Integer area;

    @SerializedName("amount")
    private Long amount;

    @SerializedName("transaction_type")
    private String transactionType;

    @SerializedName("estate_type")
    private String estateType;

    @SerializedName("rent_amount")
    private Long rentAmount;

    @SerializedName("count_sleep_room")
    private Integer sleepRoomCount;

    @SerializedName("year")
    private Integer year;

    @SerializedName("floor")
    private Integer floor;

    @SerializedName("unit_number_of_floor")
    private Integer unitNumberOfFloor;

    @SerializedName("unit_number")
    private Integer unitNumber;

    @SerializedName("document")
    private String document;

    /**
     * Flags are bytes. hasElevator and its siblings report true for any non-zero value, so 1, 2 or
     * -1 all read as true and only 0 as false. A missing key leaves the byte at 0, which reads as
     * false.
     */
    @SerializedName("has_elevator")
    private byte hasElevator;

    @SerializedName("has_terrace")
    private byte hasTerrace;

    @SerializedName("has_parking")
    private byte hasParking;

    @SerializedName("has_warehouse")
    private byte hasWarehouse;

    @SerializedName("status")
    private String status;

    @SerializedName("response")
    private String response;

    /**
     * setProperties and setImageIds store the caller's array itself, so later changes the caller
     * makes to that array show through this Ad.
     */
    @SerializedName("properties")
    private int[] properties;

    @SerializedName("from")
    private String from;

    @SerializedName("images_id")
    private long[] imageIds;

    /**
     * Text in the yyyy-MM-dd HH:mm:ss form, converted by getCreatedAtCalendar.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("city_id")
    private Integer cityId;

    @SerializedName("district")
    private Region district;

    @SerializedName("divar_region_id")
    private Integer divarRegionId;

    @SerializedName("sheypoor_region_id")
    private Integer sheypoorRegionId;

    @SerializedName("image")
    private Image[] images;

    @SerializedName("simcard")
    private Simcard simcard;

    public String getResponse() {
        return response;
    }

    public Simcard getSimcard() {
        return simcard;
    }

    public Integer getSleepRoomCount() {
        return sleepRoomCount;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public Integer getUnitNumberOfFloor() {
        return unitNumberOfFloor;
    }

    public Integer getYear() {
        return year;
    }

    public boolean hasElevator() {
        return hasElevator != 0;
    }

    public boolean hasParking() {
        return hasParking != 0;
    }

    public boolean hasTerrace() {
        return hasTerrace != 0;
    }

    public boolean hasWarehouse() {
        return hasWarehouse != 0;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setArea(Integer area) {
        this.area = area;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public Long getAmount() {
        return amount;
    }

    public void setDivarRegionId(Integer divarRegionId) {
        this.divarRegionId = divarRegionId;
    }

    public Integer getArea() {
        return area;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    /**
     * Returns null only when createdAt is null. Text that cannot be parsed prints the stack trace
     * and still returns a Calendar holding the current time from Calendar.getInstance, so a failed
     * parse cannot be told from a real timestamp by checking for null.
     */
    public Calendar getCreatedAtCalendar() {
        Date time = null;
        if(createdAt == null)
            return null;
        try {
            // A fresh SimpleDateFormat is built on each call, as instances are not thread-safe. It
            // parses in the default time zone and, since parse reads only from the start of the
            // text, ignores anything after the seconds field, such as a fractional part.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdAt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        if(time != null)
            calendar.setTime(time);
        return calendar;
    }

    public void setEstateType(String estateType) {
        this.estateType = estateType;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public String getDescription() {
        return description;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getDirection() {
        return direction;
    }

    public void setHasElevator(byte hasElevator) {
        this.hasElevator = hasElevator;
    }

    public void setHasParking(byte hasParking) {
        this.hasParking = hasParking;
    }

    public void setHasTerrace(byte hasTerrace) {
        this.hasTerrace = hasTerrace;
    }

    public void setHasWarehouse(byte hasWarehouse) {
        this.hasWarehouse = hasWarehouse;
    }

    public void setImageIds(long[] imageIds) {
        this.imageIds = imageIds;
    }

    public void setProperties(int[] properties) {
        this.properties = properties;
    }

    public String getDocument() {
        return document;
    }

    public void setRentAmount(Long rentAmount) {
        this.rentAmount = rentAmount;
    }

    public void setSleepRoomCount(Integer sleepRoomCount) {
        this.sleepRoomCount = sleepRoomCount;
    }

    public String getEstateType() {
        return estateType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUnitNumberOfFloor(Integer unitNumberOfFloor) {
        this.unitNumberOfFloor = unitNumberOfFloor;
    }

    public Integer getFloor() {
        return floor;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public boolean checked = false;

    public String getFrom() {
        return from;
    }

    public long getId() {
        return id;
    }

    public Image[] getImages() {
        return images;
    }

    public Region getDistrict() {
        return district;
    }

    public Long getRentAmount() {
        return rentAmount;
    }
}
