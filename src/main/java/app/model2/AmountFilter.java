/*
 * Holds the builder requests filter as public fields. Setters cover five of them, and type,
 * regionId and status are written directly. All bounds are boxed, so null means no bound, which is
 * different from 0.
 */
package app.model2;

/**
 * The builder requests filter. label is the request type ("BUY" or "PARTNERSHIP"), minAmount and
 * maxAmount the area bounds and minCount and maxCount the price bounds the filter sheet shows, all
 * sent to getBuilderRequests (the price bounds as its priceFilters). regionId and status are only
 * checked by the requests screen.
 */
public class AmountFilter {
    /**
     * The setters only assign, with no check that a minimum is below its maximum.
     */
    public String label;
    public Integer minAmount;
    public Integer maxAmount;
    public Long minCount;
    public Long maxCount;
    public String type;
    public Integer regionId;
    public String status;

    // Setters used by the requests filter sheet when it applies the entered bounds.
    public void setLabel(String label) {
        this.label = label;
    }

    public void setMinAmount(Integer minAmount) {
        this.minAmount = minAmount;
    }

    public void setMaxAmount(Integer maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinCount(Long minCount) {
        this.minCount = minCount;
    }

    public void setMaxCount(Long maxCount) {
        this.maxCount = maxCount;
    }
}
