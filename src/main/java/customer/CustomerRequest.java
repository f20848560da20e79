/*
 * Holds the values of the customer form and is serialized by Gson into the JSON body sent to
 * create or edit a customer. A caller fills it through the setters, one per field. The class has
 * no getters, so only serialization reads the values. In places the JSON key differs from the
 * field name: dealType goes out as transaction_type, propertyType as estate_type and
 * documentStatus as document. The annotations, not the field names, fix the wire format.
 */
package customer;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of creating and editing a customer. Fields left null are left out of the body.
 */
public class CustomerRequest {
    /**
     * type, dealType, propertyType, direction and documentStatus are free strings; nothing here
     * checks them against the values the server accepts.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("transaction_type")
    private String dealType;

    @SerializedName("estate_type")
    private String propertyType;

    @SerializedName("direction")
    private String direction;

    @SerializedName("document")
    private String documentStatus;

    /**
     * The four has_* flags and is_show_teammate are primitives, so they are always in the body: an
     * unset one goes out as false, never as a missing key.
     */
    @SerializedName("has_elevator")
    private boolean hasElevator;

    @SerializedName("has_parking")
    private boolean hasParking;

    @SerializedName("has_terrace")
    private boolean hasTerrace;

    @SerializedName("has_warehouse")
    private boolean hasWarehouse;

    // The form's "show to teammates" switch; a customer reads it back as is_show_teammate.
    @SerializedName("is_show_teammate")
    private boolean active;

    /**
     * A null array leaves regions out of the body, while an empty array is sent as [].
     */
    @SerializedName("regions")
    private int[] regionIds;

    // The form's own values, copied from the bound Customer by Customer.buildRequest. The JSON
    // names are the ones Customer is read with.
    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("owner_phone")
    private String ownerPhone;

    /**
     * Each min/max pair is boxed so that null can mean no bound and drop the key; nothing here
     * checks that min is at most max or that values are positive.
     */
    @SerializedName("min_area")
    private Integer minArea;

    @SerializedName("max_area")
    private Integer maxArea;

    /**
     * The amounts are Long rather than Integer, so prices above 2147483647 still fit.
     */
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

    @SerializedName("description")
    private String description;

    public void setType(String type) {
        this.type = type;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    public void setHasElevator(boolean hasElevator) {
        this.hasElevator = hasElevator;
    }

    public void setHasParking(boolean hasParking) {
        this.hasParking = hasParking;
    }

    public void setHasTerrace(boolean hasTerrace) {
        this.hasTerrace = hasTerrace;
    }

    public void setHasWarehouse(boolean hasWarehouse) {
        this.hasWarehouse = hasWarehouse;
    }

    /**
     * Sets is_show_teammate, despite the name active.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Keeps the caller's array itself, not a copy, so changing that array before serialization
     * changes the regions sent.
     */
    public void setRegionIds(int[] regionIds) {
        this.regionIds = regionIds;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setMinArea(Integer minArea) {
        this.minArea = minArea;
    }

    public void setMaxArea(Integer maxArea) {
        this.maxArea = maxArea;
    }

    public void setMinAmount(Long minAmount) {
        this.minAmount = minAmount;
    }

    public void setMaxAmount(Long maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinRentAmount(Long minRentAmount) {
        this.minRentAmount = minRentAmount;
    }

    public void setMaxRentAmount(Long maxRentAmount) {
        this.maxRentAmount = maxRentAmount;
    }

    public void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }

    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinSleepRoomCount(Integer minSleepRoomCount) {
        this.minSleepRoomCount = minSleepRoomCount;
    }

    public void setMaxSleepRoomCount(Integer maxSleepRoomCount) {
        this.maxSleepRoomCount = maxSleepRoomCount;
    }

    public void setMinFloor(Integer minFloor) {
        this.minFloor = minFloor;
    }

    public void setMaxFloor(Integer maxFloor) {
        this.maxFloor = maxFloor;
    }

    public void setMinUnitNumberOfFloor(Integer minUnitNumberOfFloor) {
        this.minUnitNumberOfFloor = minUnitNumberOfFloor;
    }

    public void setMaxUnitNumberOfFloor(Integer maxUnitNumberOfFloor) {
        this.maxUnitNumberOfFloor = maxUnitNumberOfFloor;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
