/*
 * Holds a customer's search criteria as Gson reads them from snake_case JSON: owner contact,
 * estate and transaction kind, direction, min/max ranges for area, amount, rent, age, sleep rooms,
 * floor and units per floor, byte feature flags and a region list. The same values feed two
 * outbound objects. toFilterRequest copies the criteria, flags and type into a FilterRequest,
 * while buildRequest copies only the owner, ranges and description into a CustomerRequest. Byte
 * flags are exposed both raw and as booleans, and created_at is converted between its yyyy-MM-dd
 * HH:mm:ss text and a Calendar.
 */
package com.vallatia.amlakplus.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.model2.Broker;

import customer.CustomerRequest;

import filter.FilterRequest;

public class Customer implements Serializable {

    @SerializedName("id")
    private long id;

    /**
     * type and transactionType are separate strings. Both are copied into the filter request, but
     * buildRequest copies neither.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("transaction_type")
    private String transactionType;

    @SerializedName("estate_type")
    private String estateType;

    @SerializedName("direction")
    private String direction;

    /**
     * Range bounds are boxed, so an absent key stays null and that null is copied unchanged into
     * both request objects.
     */
    @SerializedName("min_area")
    private Integer minArea;

    @SerializedName("max_area")
    private Integer maxArea;

    @SerializedName("min_amount")
    private Long minAmount;

    @SerializedName("max_amount")
    private Long maxAmount;

    @SerializedName("min_rent_amount")
    private Long minRentAmount;

    @SerializedName("max_rent_amount")
    private Long maxRentAmount;

    @SerializedName("min_age")
    private Integer minAge;

    @SerializedName("max_age")
    private Integer maxAge;

    @SerializedName("min_count_sleep_room")
    private Integer minSleepRoomCount;

    @SerializedName("max_count_sleep_room")
    private Integer maxSleepRoomCount;

    @SerializedName("min_floor")
    private Integer minFloor;

    @SerializedName("max_floor")
    private Integer maxFloor;

    @SerializedName("min_unit_number_of_floor")
    private Integer minUnitNumberOfFloor;

    @SerializedName("max_unit_number_of_floor")
    private Integer maxUnitNumberOfFloor;

    @SerializedName("document")
    private String document;

    @SerializedName("description")
    private String description;

    /**
     * Flags are bytes. hasElevator and its siblings treat any non-zero value as true, and the
     * get...Byte accessors return the stored value as is.
     */
    @SerializedName("has_elevator")
    private byte hasElevator;

    @SerializedName("has_parking")
    private byte hasParking;

    @SerializedName("has_terrace")
    private byte hasTerrace;

    @SerializedName("has_warehouse")
    private byte hasWarehouse;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("owner_phone")
    private String ownerPhone;

    /**
     * Byte flag read by isShowTeammate as true for any non-zero value, and converted the same way
     * in toFilterRequest.
     */
    @SerializedName("is_show_teammate")
    private byte showTeammate;

    /**
     * Read-only here: each of these counts has a getter and no setter, and each is null when the
     * JSON omits it.
     */
    @SerializedName("estate_count")
    private Integer estateCount;

    @SerializedName("new_estate_count")
    private Integer newEstateCount;

    /**
     * Both the numeric user id and the nested user object are kept. setUserId and setUser change
     * them independently, so nothing keeps the two in step.
     */
    @SerializedName("user_id")
    private int userId;

    @SerializedName("user")
    private Broker user;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * setRegions and getRegions store and return the list reference as is, without copying it.
     */
    @SerializedName("regions")
    private List<Region> regions;

    public void setMaxRentAmount(Long maxRentAmount) {
        this.maxRentAmount = maxRentAmount;
    }

    public Long getMaxAmount() {
        return maxAmount;
    }

    public void setMaxUnitNumberOfFloor(Integer maxUnitNumberOfFloor) {
        this.maxUnitNumberOfFloor = maxUnitNumberOfFloor;
    }

    public Integer getMaxArea() {
        return maxArea;
    }

    public void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }

    public void setMinAmount(Long minAmount) {
        this.minAmount = minAmount;
    }

    public Integer getMaxSleepRoomCount() {
        return maxSleepRoomCount;
    }

    public void setMinArea(Integer minArea) {
        this.minArea = minArea;
    }

    public void setMinSleepRoomCount(Integer minSleepRoomCount) {
        this.minSleepRoomCount = minSleepRoomCount;
    }

    public Integer getMaxFloor() {
        return maxFloor;
    }

    public void setMinFloor(Integer minFloor) {
        this.minFloor = minFloor;
    }

    public void setMinRentAmount(Long minRentAmount) {
        this.minRentAmount = minRentAmount;
    }

    public void setMinUnitNumberOfFloor(Integer minUnitNumberOfFloor) {
        this.minUnitNumberOfFloor = minUnitNumberOfFloor;
    }

    public boolean checked = false;

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public Long getMaxRentAmount() {
        return maxRentAmount;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public Integer getMaxUnitNumberOfFloor() {
        return maxUnitNumberOfFloor;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Integer getMinAge() {
        return minAge;
    }

    /**
     * Builds a fresh FilterRequest on each call from this customer's criteria. Later edits to the
     * customer do not reach a request that was already built.
     */
    public FilterRequest toFilterRequest(){
        final FilterRequest filterRequest = new FilterRequest();
        filterRequest.setOwnerName(this.ownerName);
        filterRequest.setOwnerPhone(this.ownerPhone);
        // Regions are not carried over: the request gets null here whatever this customer's
        // regions list holds.
        filterRequest.setRegions(null);
        // The byte becomes a boolean here, with non-zero meaning true, while the four feature
        // flags below are passed as raw bytes.
        filterRequest.setShowTeammate(this.showTeammate != 0);
        filterRequest.setTransactionType(this.transactionType);
        filterRequest.setEstateType(this.estateType);
        filterRequest.setDirection(this.direction);
        filterRequest.setMinArea(this.minArea);
        filterRequest.setMaxArea(this.maxArea);
        filterRequest.setMinAmount(this.minAmount);
        filterRequest.setMaxAmount(this.maxAmount);
        filterRequest.setMinRentAmount(this.minRentAmount);
        filterRequest.setMaxRentAmount(this.maxRentAmount);
        filterRequest.setMinAge(this.minAge);
        filterRequest.setMaxAge(this.maxAge);
        filterRequest.setMinSleepRoomCount(this.minSleepRoomCount);
        filterRequest.setMaxSleepRoomCount(this.maxSleepRoomCount);
        filterRequest.setMinFloor(this.minFloor);
        filterRequest.setMaxFloor(this.maxFloor);
        filterRequest.setMinUnitNumberOfFloor(this.minUnitNumberOfFloor);
        filterRequest.setMaxUnitNumberOfFloor(this.maxUnitNumberOfFloor);
        filterRequest.setDocument(this.document);
        filterRequest.setDescription(this.description);
        // setHasElevator and the other three flag setters receive the raw byte, so a stored 2 is
        // passed through as 2 rather than narrowed to 1.
        filterRequest.setHasElevator(this.hasElevator);
        filterRequest.setHasParking(this.hasParking);
        filterRequest.setHasTerrace(this.hasTerrace);
        filterRequest.setHasWarehouse(this.hasWarehouse);
        filterRequest.setType(this.type);
        return filterRequest;
    }

    /**
     * Builds the create or edit request from the values the customer form binds into this
     * customer: owner, ranges and description. The caller adds the chip, spinner, switch and region
     * choices, which the form keeps outside the customer.
     */
    public CustomerRequest buildRequest() {
        // Unlike toFilterRequest, no type, estate type, transaction type, direction, document or
        // feature flag is copied here, so those request fields keep their initial values.
        final CustomerRequest request = new CustomerRequest();
        request.setOwnerName(this.ownerName);
        request.setOwnerPhone(this.ownerPhone);
        request.setMinArea(this.minArea);
        request.setMaxArea(this.maxArea);
        request.setMinAmount(this.minAmount);
        request.setMaxAmount(this.maxAmount);
        request.setMinRentAmount(this.minRentAmount);
        request.setMaxRentAmount(this.maxRentAmount);
        request.setMinAge(this.minAge);
        request.setMaxAge(this.maxAge);
        request.setMinSleepRoomCount(this.minSleepRoomCount);
        request.setMaxSleepRoomCount(this.maxSleepRoomCount);
        request.setMinFloor(this.minFloor);
        request.setMaxFloor(this.maxFloor);
        request.setMinUnitNumberOfFloor(this.minUnitNumberOfFloor);
        request.setMaxUnitNumberOfFloor(this.maxUnitNumberOfFloor);
        // description is copied but document is not, although the filter request gets both.
        request.setDescription(this.description);
        return request;
    }

    public Long getMinAmount() {
        return minAmount;
    }

    public Integer getMinArea() {
        return minArea;
    }

    public Integer getMinSleepRoomCount() {
        return minSleepRoomCount;
    }

    public Integer getMinFloor() {
        return minFloor;
    }

    public Long getMinRentAmount() {
        return minRentAmount;
    }

    public Integer getMinUnitNumberOfFloor() {
        return minUnitNumberOfFloor;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public Integer getNewEstateCount() {
        return newEstateCount;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<Region> getRegions() {
        return regions;
    }

    /**
     * createdAt must be set first, since no null check precedes the parse and only ParseException
     * is caught. Text that cannot be parsed prints the stack trace and returns a Calendar set to
     * the current time.
     */
    public Calendar getCreatedAtCalendar(){
        Date time = null;
        try {
            // A new SimpleDateFormat per call keeps instances unshared, as the class is not
            // thread-safe. Parsing uses the default time zone and ignores any text after the
            // seconds field.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdAt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        if(time != null)
            calendar.setTime(time);
        return calendar;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public Broker getUser() {
        return user;
    }

    public String getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasElevator() {
        return hasElevator != 0;
    }

    public String getDirection() {
        return direction;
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

    /**
     * Non-zero counts as true here, whereas File.isShowTeammate accepts only 1, so a stored 2
     * reads differently in the two classes.
     */
    public boolean isShowTeammate() {
        return showTeammate != 0;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAtFromCalendar(Calendar calendar){
        // Writes the same pattern that getCreatedAtCalendar parses, so a round trip keeps second
        // precision but drops milliseconds. calendar must be non-null.
        this.createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    public String getDocument() {
        return document;
    }

    public void setUser(Broker user) {
        this.user = user;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getEstateCount() {
        return estateCount;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setEstateType(String estateType) {
        this.estateType = estateType;
    }

    public String getEstateType() {
        return estateType;
    }

    public void setHasElevator(byte hasElevator) {
        this.hasElevator = hasElevator;
    }

    /**
     * Returns the raw byte as stored. hasElevator gives the boolean view of the same field.
     */
    public byte getHasElevatorByte() {
        return hasElevator;
    }

    public void setHasParking(byte hasParking) {
        this.hasParking = hasParking;
    }

    public void setHasTerrace(byte hasTerrace) {
        this.hasTerrace = hasTerrace;
    }

    public byte getHasParkingByte() {
        return hasParking;
    }

    public void setHasWarehouse(byte hasWarehouse) {
        this.hasWarehouse = hasWarehouse;
    }

    public byte getHasTerraceByte() {
        return hasTerrace;
    }

    /**
     * Apart from this setter, the id is set only by Gson from the id key. Neither request builder
     * copies it.
     */
    public void setId(long id) {
        this.id = id;
    }

    public byte getHasWarehouseByte() {
        return hasWarehouse;
    }

    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    public void setMaxAmount(Long maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxArea(Integer maxArea) {
        this.maxArea = maxArea;
    }

    public void setMaxSleepRoomCount(Integer maxSleepRoomCount) {
        this.maxSleepRoomCount = maxSleepRoomCount;
    }

    public long getId() {
        return id;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public void setMaxFloor(Integer maxFloor) {
        this.maxFloor = maxFloor;
    }
}
