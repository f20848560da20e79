package customer;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of creating and editing a customer. Fields left null are left out of the body.
 */
public class CustomerRequest {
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

    @SerializedName("has_elevator")
    private boolean hasElevator;

    @SerializedName("has_parking")
    private boolean hasParking;

    @SerializedName("has_terrace")
    private boolean hasTerrace;

    @SerializedName("has_warehouse")
    private boolean hasWarehouse;

    @SerializedName("is_active")
    private boolean active;

    @SerializedName("regions")
    private int[] regionIds;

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

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setRegionIds(int[] regionIds) {
        this.regionIds = regionIds;
    }
}
