/*
 * Keeps the customer search criteria and chip options as public, mutable strings, all null until
 * set. equals and hashCode cover all eight fields, so two filters match only when both the
 * criteria and the chip options agree.
 */
package app.model2;

import java.util.Objects;

/**
 * The customer list filter; the four criteria go to getCustomers with every page. The option
 * fields are the chip state of the customers screen: a chip shows as set while its option is not
 * null.
 */
public class CustomerFilter {
    public String transactionType;
    public String estateType;
    public String from;
    public String searchText;

    public String firstOption;
    public String secondOption;
    public String fourthOption;
    public String extraOption;

    @Override
    public boolean equals(Object o) {
        // An exact class match rather than instanceof, so an instance of a subclass never equals a
        // CustomerFilter; two null fields count as equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomerFilter that = (CustomerFilter) o;
        return Objects.equals(transactionType, that.transactionType) && Objects.equals(estateType, that.estateType)
                && Objects.equals(from, that.from) && Objects.equals(searchText, that.searchText)
                && Objects.equals(firstOption, that.firstOption) && Objects.equals(secondOption, that.secondOption)
                && Objects.equals(fourthOption, that.fourthOption) && Objects.equals(extraOption, that.extraOption);
    }

    @Override
    public int hashCode() {
        // Covers the same eight fields as equals, so equal filters hash alike; as the fields are
        // mutable, a filter kept in a hash set or as a map key must not change afterwards.
        return Objects.hash(transactionType, estateType, from, searchText, firstOption, secondOption, fourthOption,
                extraOption);
    }
}
