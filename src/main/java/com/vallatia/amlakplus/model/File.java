/*
 * Holds one property file record as Gson reads it from snake_case JSON, with primitive numeric
 * fields that default to 0 when a key is absent. Byte flags cover the features, VIP, bookmark and
 * teammate visibility, and a limit counter can be stepped down in place. Several timestamps are
 * kept as yyyy-MM-dd HH:mm:ss text, and each has its own Calendar converter. The type string picks
 * which of them getTypeTimeMillis reports: acceptedAt for FILING, updatedAt for UPDATED, createdAt
 * for null and the other named types, and 0 for any other type.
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
import app.model2.Label;
import app.model2.Payment;

import sheet.SheetItem;

public class File implements Serializable {

    @SerializedName("id")
    private long id;

    @SerializedName("estate_type")
    private String estateType;

    @SerializedName("transaction_type")
    private String transactionType;

    @SerializedName("direction")
    private String direction;

    @SerializedName("address")
    private String address;

    @SerializedName("region")
    private Region region;

    /**
     * Primitive, unlike the boxed fields in Ad and Customer, so a key missing from the JSON leaves
     * 0, which cannot be told apart from a real zero.
     */
    @SerializedName("area")
    private int area;

    @SerializedName("age")
    private int age;

    @SerializedName("amount")
    private long amount;

    @SerializedName("rent_amount")
    private long rentAmount;

    @SerializedName("count_sleep_room")
    private int sleepRoomCount;

    @SerializedName("floor")
    private int floor;

    @SerializedName("unit_number_of_floor")
    private int unitNumberOfFloor;

    @SerializedName("unit_number")
    private int unitNumber;

    @SerializedName("document")
    private String document;

    @SerializedName("description")
    private String description;

    @SerializedName("has_elevator")
    private byte hasElevator;

    @SerializedName("has_parking")
    private byte hasParking;

    @SerializedName("has_warehouse")
    private byte hasWarehouse;

    @SerializedName("has_terrace")
    private byte hasTerrace;

    /**
     * Percentage changes arrive as text and are stored and returned unparsed.
     */
    @SerializedName("change_amount_percent")
    private String changeAmountPercent;

    @SerializedName("change_rent_amount_percent")
    private String changeRentAmountPercent;

    /**
     * Kept as a raw byte; getVipByte returns it unchanged.
     */
    @SerializedName("is_vip")
    private byte vip;

    @SerializedName("customer_count")
    private int customerCount;

    /**
     * hasBookmarked reads any non-zero value as true.
     */
    @SerializedName("is_bookmarked")
    private byte bookmarked;

    /**
     * Counter changed in place by decrementLimit and read through getLimit.
     */
    @SerializedName("limit")
    private int limit;

    /**
     * When deletedAt is null, getDeletedAtCalendar returns null. deletedReason is a separate label
     * that is set and read on its own.
     */
    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("deleted_reason")
    private Label deletedReason;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("owner_phone")
    private String ownerPhone;

    /**
     * Read by isShowTeammate with == 1, so only the value 1 counts as true. A 2 or -1 reads as
     * false, unlike the != 0 checks on the feature flags.
     */
    @SerializedName("is_show_teammate")
    private byte showTeammate;

    /**
     * Selects the timestamp used by getTypeTimeMillis and refreshTimestamps. Matching is exact and
     * case-sensitive, so filing does not match FILING.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("accepted_at")
    private String acceptedAt;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("token")
    private String token;

    @SerializedName("image")
    private Image[] images;

    @SerializedName("from")
    private String from;

    @SerializedName("position")
    private String position;

    @SerializedName("logs")
    private SheetItem[] logs;

    @SerializedName("user")
    private Broker user;

    /**
     * Lists and arrays are returned as the same references Gson built, so a caller that modifies
     * one modifies this File.
     */
    @SerializedName("amount_logs")
    private List<Payment> amountLogs;

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setChangeAmountPercent(String changeAmountPercent) {
        this.changeAmountPercent = changeAmountPercent;
    }

    public Label getDeletedReason() {
        return deletedReason;
    }

    public void setChangeRentAmountPercent(String changeRentAmountPercent) {
        this.changeRentAmountPercent = changeRentAmountPercent;
    }

    /**
     * Returns null when deletedAt is null. Text that fails to parse prints the stack trace and
     * yields a Calendar at the current time instead.
     */
    public Calendar getDeletedAtCalendar(){
        if(deletedAt == null)
            return null;
        Date time = null;
        try {
            // A new SimpleDateFormat is built per call, since instances are not thread-safe.
            // Parsing uses the default time zone and ignores anything after the seconds field.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(deletedAt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        if(time != null)
            calendar.setTime(time);
        return calendar;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAtFromCalendar(Calendar calendar){
        // Writes the pattern that the Calendar getters parse, at second precision in the default
        // time zone. calendar must be non-null.
        this.createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    public String getDescription() {
        return description;
    }

    public void setUser(Broker user) {
        this.user = user;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getDirection() {
        return direction;
    }

    public void setDeletedReason(Label deletedReason) {
        this.deletedReason = deletedReason;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getDocument() {
        return document;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setHasElevator(byte hasElevator) {
        this.hasElevator = hasElevator;
    }

    public String getEstateType() {
        return estateType;
    }

    public void setHasParking(byte hasParking) {
        this.hasParking = hasParking;
    }

    public void setHasTerrace(byte hasTerrace) {
        this.hasTerrace = hasTerrace;
    }

    public int getFloor() {
        return floor;
    }

    public void setHasWarehouse(byte hasWarehouse) {
        this.hasWarehouse = hasWarehouse;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Raw byte accessors return the stored flag unchanged. hasElevator and its siblings give the
     * boolean view, which is true for any non-zero value.
     */
    public byte getHasElevatorByte() {
        return hasElevator;
    }

    public void setBookmarkedByte(byte bookmarked) {
        this.bookmarked = bookmarked;
    }

    public byte getHasParkingByte() {
        return hasParking;
    }

    /**
     * Narrows to exactly 1 or 0, whereas setBookmarkedByte stores whatever byte it is given.
     */
    public void setBookmarked(boolean bookmarked) {
        if(bookmarked)
            this.bookmarked = 1;
        else
            this.bookmarked = 0;
    }

    public byte getHasTerraceByte() {
        return hasTerrace;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public byte getHasWarehouseByte() {
        return hasWarehouse;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public long getId() {
        return id;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public Image[] getImages() {
        return images;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public byte getBookmarkedByte() {
        return bookmarked;
    }

    public void setRentAmount(long rentAmount) {
        this.rentAmount = rentAmount;
    }

    public int getLimit() {
        return limit;
    }

    public void setSleepRoomCount(int sleepRoomCount) {
        this.sleepRoomCount = sleepRoomCount;
    }

    public SheetItem[] getLogs() {
        return logs;
    }

    /**
     * Branches on type like getTypeTimeMillis, except that any unrecognised type, including
     * SHARE_USER and PERSONAL, falls to createdAt. The chosen timestamp must be non-null, since
     * its getter then returns null and getTimeInMillis is called on that result.
     */
    public void refreshTimestamps(){
        // Evaluates the timestamp that matches the type; the result is not kept.
        if(type == null)
            getCreatedAtCalendar().getTimeInMillis();
        else if(type.equals("FILING"))
            getAcceptedAtCalendar().getTimeInMillis();
        else if(type.equals("UPDATED"))
            getUpdatedAtCalendar().getTimeInMillis();
        else if(type.equals("HOT"))
            getCreatedAtCalendar().getTimeInMillis();
        else
            getCreatedAtCalendar().getTimeInMillis();
    }

    /**
     * No lower bound is applied: a limit of 0 becomes -1, and Integer.MIN_VALUE wraps round to
     * Integer.MAX_VALUE.
     */
    public void decrementLimit(){
        this.limit -= 1;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAcceptedAt() {
        return acceptedAt;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Follows the same rules as the other Calendar getters: null for a null acceptedAt, and the
     * current time for text that cannot be parsed.
     */
    public Calendar getAcceptedAtCalendar(){
        if(acceptedAt == null)
            return null;
        Date time = null;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(acceptedAt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        if(time != null)
            calendar.setTime(time);
        return calendar;
    }

    public String getPosition() {
        return position;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Region getRegion() {
        return region;
    }

    public void setUnitNumber(int unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getAddress() {
        return address;
    }

    public long getRentAmount() {
        return rentAmount;
    }

    public void setUnitNumberOfFloor(int unitNumberOfFloor) {
        this.unitNumberOfFloor = unitNumberOfFloor;
    }

    public int getAge() {
        return age;
    }

    public int getSleepRoomCount() {
        return sleepRoomCount;
    }

    public boolean checked = false;

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Example: type FILING reads acceptedAt and UPDATED reads updatedAt, while null, HOT,
     * SHARE_USER and PERSONAL all read createdAt. Any other type, such as a lower-case spelling,
     * skips every branch and returns 0. The chosen timestamp must be non-null, since a null string
     * makes its getter return null before getTimeInMillis is called.
     */
    public long getTypeTimeMillis(){
        if(type == null)
            return getCreatedAtCalendar().getTimeInMillis();
        else if(type.equals("FILING"))
            return getAcceptedAtCalendar().getTimeInMillis();
        else if(type.equals("UPDATED"))
            return getUpdatedAtCalendar().getTimeInMillis();
        else if(type.equals("HOT"))
            return getCreatedAtCalendar().getTimeInMillis();
        else if(type.equals("SHARE_USER"))
            return getCreatedAtCalendar().getTimeInMillis();
        else if(type.equals("PERSONAL"))
            return getCreatedAtCalendar().getTimeInMillis();
        // Reached only for a non-null type that none of the five names above matches. 0 is the
        // epoch in milliseconds.
        return 0;
    }

    public void setVip(byte vip) {
        this.vip = vip;
    }

    public String getToken() {
        return token;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getType() {
        return type;
    }

    public int getUnitNumber() {
        return unitNumber;
    }

    public long getAmount() {
        return amount;
    }

    public int getUnitNumberOfFloor() {
        return unitNumberOfFloor;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public List<Payment> getAmountLogs() {
        return amountLogs;
    }

    /**
     * A null updatedAt gives null. Text that cannot be parsed gives the current time after
     * printing the stack trace.
     */
    public Calendar getUpdatedAtCalendar(){
        if(updatedAt == null)
            return null;
        Date time = null;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(updatedAt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        if(time != null)
            calendar.setTime(time);
        return calendar;
    }

    public byte getVipByte() {
        return vip;
    }

    public boolean hasBookmarked() {
        return bookmarked != 0;
    }

    public int getArea() {
        return area;
    }

    public boolean hasElevator() {
        return hasElevator != 0;
    }

    public String getChangeAmountPercent() {
        return changeAmountPercent;
    }

    public boolean hasParking() {
        return hasParking != 0;
    }

    public boolean hasTerrace() {
        return hasTerrace != 0;
    }

    public String getChangeRentAmountPercent() {
        return changeRentAmountPercent;
    }

    public boolean hasWarehouse() {
        return hasWarehouse != 0;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isShowTeammate() {
        return showTeammate == 1;
    }

    /**
     * Serves null and most named types in getTypeTimeMillis. A null createdAt gives null, and text
     * that cannot be parsed gives the current time.
     */
    public Calendar getCreatedAtCalendar(){
        if(createdAt == null)
            return null;
        Date time = null;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdAt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        if(time != null)
            calendar.setTime(time);
        return calendar;
    }

    public void setAcceptedAt(String acceptedAt) {
        this.acceptedAt = acceptedAt;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Broker getUser() {
        return user;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setArea(int area) {
        this.area = area;
    }
}
