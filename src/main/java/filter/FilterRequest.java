/*
 * Holds a customer's search criteria in the shape the server filters by, serialized by Gson into a
 * request body. A caller sets each field through its setter. There are no getters, so only
 * serialization reads the object. Ranges are boxed min/max pairs, where null drops the key.
 * is_show_teammate and the four has_* flags are primitives and always go out.
 */
package filter;

import com.google.gson.annotations.SerializedName;

/**
 * A customer's search criteria as a request, built by Customer.toFilterRequest. Keys are those
 * of the customer itself.
 */
public class FilterRequest {
    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("owner_phone")
    private String ownerPhone;

    @SerializedName("regions")
    private int[] regions;

    /**
     * showTeammate is a boolean and goes out as true or false, unlike the has_* flags below.
     */
    @SerializedName("is_show_teammate")
    private boolean showTeammate;

    /**
     * transactionType and estateType go out under the same keys that CustomerRequest sends
     * dealType and propertyType under.
     */
    @SerializedName("transaction_type")
    private String transactionType;

    @SerializedName("estate_type")
    private String estateType;

    @SerializedName("direction")
    private String direction;

    /**
     * A null bound leaves that key out, so the filter has no limit on that side; nothing here ties
     * min to max.
     */
    @SerializedName("min_area")
    private Integer minArea;

    @SerializedName("max_area")
    private Integer maxArea;

    /**
     * Amounts are Long so large prices fit; areas, ages, room counts and floors are Integer.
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

    /**
     * document and type are free strings, passed through as given.
     */
    @SerializedName("document")
    private String document;

    @SerializedName("description")
    private String description;

    /**
     * The has_* flags are bytes, so Gson writes them as JSON numbers. An unset flag goes out as 0,
     * neither as false nor as a missing key.
     */
    @SerializedName("has_elevator")
    private byte hasElevator;

    @SerializedName("has_parking")
    private byte hasParking;

    @SerializedName("has_terrace")
    private byte hasTerrace;

    @SerializedName("has_warehouse")
    private byte hasWarehouse;

    @SerializedName("type")
    private String type;

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    /**
     * Stores the given array, not a copy; a null array drops regions from the body.
     */
    public void setRegions(int[] regions) {
        this.regions = regions;
    }

    public void setShowTeammate(boolean showTeammate) {
        this.showTeammate = showTeammate;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setEstateType(String estateType) {
        this.estateType = estateType;
    }

    public void setDirection(String direction) {
        this.direction = direction;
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

    public void setDocument(String document) {
        this.document = document;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Takes a byte, so a caller holding a boolean must convert it first; the value given is sent
     * unchanged.
     */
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

    public void setType(String type) {
        this.type = type;
    }
}
