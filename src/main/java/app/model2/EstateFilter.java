/*
 * Holds one estate-list search as public mutable fields that the screens set and read directly. A
 * filter starts from chained constructors that fix the list-kind flags. It is then filled from a
 * saved FileSearchHistory by applyHistory, and turned back into one by toSearchHistory and its
 * five aliases. reset empties the criteria and the screen state but keeps the list-kind flags and
 * sortBy; copy gives a shallow clone that shares the arrays. equals and hashCode cover every field
 * and treat the nine int arrays by content, so two filters filled separately with the same values
 * compare equal.
 */
package app.model2;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * The estate search filter of the file lists. The first group of fields is sent with every page
 * request (getEstates for the lists, getBuilderEstates for builder files) and is what a saved
 * FileSearchHistory holds; the has* flags are 0 or 1. The constructor flags pick the list a screen
 * shows: hot, VIP, the user's own or the bookmarked files. The last group is state the filter
 * screens keep for their chips and sheets; it is compared by equals but never sent.
 */
public class EstateFilter implements Cloneable, Serializable {

    // List kind, fixed by the screen that builds the filter (0 or 1 each).
    public int isHotEstate;
    /**
     * Only the no-argument constructor leaves these three at 0; every other constructor takes them
     * as arguments, and reset keeps them.
     */
    public int onlyTrashed;
    public int isVip;
    public int myEstate;
    /** Set to 1 by the all-files list; sent as search_in_all_estates. */
    public int page;
    /** Files shared by co-workers (is_shared_estate). */
    public int coWorkerFiles;
    /** The user's own shared files (is_my_shared_estate). */
    public int ownFiles;
    /**
     * Set only by the five-argument constructor; the others leave it 0, and reset keeps it.
     */
    public int isBookmarked;

    // Request criteria. ownership is the facing direction (NORTH, SOUTH...), constructionStatus
    // the document, minSalePrice/maxSalePrice the price per meter, checkedValues the bedroom
    // counts, fromDate/toDate yyyy-MM-dd, hasBalcony the terrace and hasStorage the warehouse.
    public String sortBy;
    /**
     * sortBy above is kept by reset and is read by neither applyHistory nor toSearchHistory, so
     * saving or applying a search never changes the sort order.
     */
    public String searchText;
    /**
     * applyHistory assigns the history's own array here, so the filter and that row share it and
     * an in-place change to its elements shows in both.
     */
    public int[] regionIds;
    public String ownerName;
    public String ownerPhone;
    public String transactionType;
    public String ownership;
    public String estateType;
    /**
     * The bounds are boxed so that null means the bound is unset; a new filter and reset leave
     * them null, while the has* ints use 0 for the same purpose.
     */
    public Long minPrice;
    public Long maxPrice;
    public Long minSalePrice;
    public Long maxSalePrice;
    public Long minRent;
    public Long maxRent;
    public Integer minArea;
    public Integer maxArea;
    public Integer minFloor;
    public Integer maxFloor;
    public Integer minUnitOfFloor;
    public Integer maxUnitOfFloor;
    public Integer minBuildYear;
    public Integer maxBuildYear;
    /**
     * Filled from the history's sleepRooms and saved back into that slot.
     */
    public int[] checkedValues;
    public String constructionStatus;
    public String fromDate;
    public String toDate;
    public int hasElevator;
    public int hasBalcony;
    public int hasParking;
    public int hasStorage;
    /**
     * Set by the int[] constructor and skipped by applyHistory and toSearchHistory, so it is never
     * part of a saved search.
     */
    public int[] deletedIds;

    // Screen state: chips, sheets and labels.
    public String dealType;
    public String propertyType;
    public String fromDateLabel;
    public String toDateLabel;
    public String keyword;
    public String address;
    public String title;
    public String city;
    public int[] region;
    public int[] regions;
    public int[] selectedRegion;
    public int[] selectedRegions;
    public int[] optionIds;
    public int[] roomCounts;
    public Integer rooms;
    public Integer roomCount;
    public Integer minRooms;
    public Integer maxRooms;
    public Integer minRoomCount;
    public Integer maxRoomCount;
    public Integer minBathrooms;
    public Integer minAge;
    public Integer maxAge;
    public Integer minYear;
    public Integer area;
    public Integer minStep;
    public Integer maxStep;
    public Long minTotal;
    public Long maxTotal;
    public Long fromTotal;
    public Long toTotal;
    public Long fromMortgage;
    public Long toMortgage;
    public Long minDeposit;
    public Long maxDeposit;
    public Long price;
    public Long deposit;
    public Long mortgage;
    public Long rent;
    public Long firstChipMin;
    public Long firstChipMax;
    public Long fourthChipMin;
    public Long fourthChipMax;
    public Long fourthChipSecondMin;
    public Long fourthChipSecondMax;
    public String firstChipFirstValue;
    public String firstChipSecondValue;
    public String secondChipValue;
    public String fourthChipFirstValue;
    public String fourthChipSecondValue;
    public String fourthChipThirdValue;
    public String fourthChipFourthValue;
    public String fifthChipValue;
    public String sixthChipValue;

    /**
     * Every int starts at 0 and every reference at null.
     */
    public EstateFilter() {
    }

    /**
     * The other list constructors chain here first, so the four flags are assigned in one place;
     * page, coWorkerFiles, ownFiles and isBookmarked stay 0.
     */
    public EstateFilter(int isHotEstate, int isVip, int onlyTrashed, int myEstate) {
        this.isHotEstate = isHotEstate;
        this.isVip = isVip;
        this.onlyTrashed = onlyTrashed;
        this.myEstate = myEstate;
    }

    /** The saved-files list: the four list flags and is_bookmarked. */
    public EstateFilter(int isHotEstate, int isVip, int onlyTrashed, int myEstate, int isBookmarked) {
        this(isHotEstate, isVip, onlyTrashed, myEstate);
        this.isBookmarked = isBookmarked;
    }

    /** The VIP list starts with the deleted-reason ids it shows; the array is kept, not copied. */
    public EstateFilter(int isHotEstate, int isVip, int onlyTrashed, int myEstate, int[] deletedIds) {
        this(isHotEstate, isVip, onlyTrashed, myEstate);
        this.deletedIds = deletedIds;
    }

    /**
     * A copy with the same values (arrays shared, as the screens replace them rather than change
     * them): for a list that sets its own list-kind flags on a filter another list shows too.
     */
    public EstateFilter copy() {
        // Object.clone copies each field as it stands; the boxed numbers and Strings are
        // immutable, so the int arrays are the only state the copy shares with its source.
        try {
            return (EstateFilter) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be thrown while the class implements Cloneable; wrapping it as an error
            // spares callers a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * The only getter in the class; the same value is also reachable through the public field.
     */
    public String getDealType() {
        return dealType;
    }

    /**
     * Clears every criterion and all screen state; the list-kind flags and sortBy stay, so the
     * filter still selects the same list.
     */
    public void reset() {
        // Fields are cleared in declaration order; a field added to the class must be added here,
        // to equals and to hashCode, or reset and comparison will miss it.
        searchText = null;
        regionIds = null;
        ownerName = null;
        ownerPhone = null;
        transactionType = null;
        ownership = null;
        estateType = null;
        minPrice = null;
        maxPrice = null;
        minSalePrice = null;
        maxSalePrice = null;
        minRent = null;
        maxRent = null;
        minArea = null;
        maxArea = null;
        minFloor = null;
        maxFloor = null;
        minUnitOfFloor = null;
        maxUnitOfFloor = null;
        minBuildYear = null;
        maxBuildYear = null;
        checkedValues = null;
        constructionStatus = null;
        fromDate = null;
        toDate = null;
        // These flags are primitives and cannot be null, so 0 is their unset value.
        hasElevator = 0;
        hasBalcony = 0;
        hasParking = 0;
        hasStorage = 0;
        // Cleared too, so a filter built by the int[] constructor loses those ids after reset.
        deletedIds = null;
        dealType = null;
        propertyType = null;
        fromDateLabel = null;
        toDateLabel = null;
        keyword = null;
        address = null;
        title = null;
        city = null;
        region = null;
        regions = null;
        selectedRegion = null;
        selectedRegions = null;
        optionIds = null;
        roomCounts = null;
        rooms = null;
        roomCount = null;
        minRooms = null;
        maxRooms = null;
        minRoomCount = null;
        maxRoomCount = null;
        minBathrooms = null;
        minAge = null;
        maxAge = null;
        minYear = null;
        area = null;
        minStep = null;
        maxStep = null;
        minTotal = null;
        maxTotal = null;
        fromTotal = null;
        toTotal = null;
        fromMortgage = null;
        toMortgage = null;
        minDeposit = null;
        maxDeposit = null;
        price = null;
        deposit = null;
        mortgage = null;
        rent = null;
        firstChipMin = null;
        firstChipMax = null;
        fourthChipMin = null;
        fourthChipMax = null;
        fourthChipSecondMin = null;
        fourthChipSecondMax = null;
        firstChipFirstValue = null;
        firstChipSecondValue = null;
        secondChipValue = null;
        fourthChipFirstValue = null;
        fourthChipSecondValue = null;
        fourthChipThirdValue = null;
        fourthChipFourthValue = null;
        fifthChipValue = null;
        sixthChipValue = null;
    }

    /**
     * Same effect as reset; both names are called.
     */
    public void clear() {
        reset();
    }

    /** Copies a saved search into the request criteria; the list-kind flags are kept. */
    public void applyHistory(FileSearchHistory history) {
        // Each field is overwritten even when the row holds null, so applying a row replaces the
        // criteria instead of merging them; a null history throws NullPointerException on this
        // first read.
        searchText = history.searchText;
        regionIds = history.regionIds;
        ownerName = history.ownerName;
        ownerPhone = history.ownerPhone;
        transactionType = history.transactionType;
        // Several names differ between the two classes: direction becomes ownership, amount
        // becomes price, amountPerMeter becomes sale price, sleepRooms becomes checkedValues,
        // document becomes constructionStatus, startDate and endDate become fromDate and toDate,
        // terrace becomes balcony and warehouse becomes storage.
        ownership = history.direction;
        estateType = history.estateType;
        minPrice = history.minAmount;
        maxPrice = history.maxAmount;
        minSalePrice = history.minAmountPerMeter;
        maxSalePrice = history.maxAmountPerMeter;
        minRent = history.minRentAmount;
        maxRent = history.maxRentAmount;
        minArea = history.minArea;
        maxArea = history.maxArea;
        minFloor = history.minFloor;
        maxFloor = history.maxFloor;
        minUnitOfFloor = history.minUnitOfFloor;
        maxUnitOfFloor = history.maxUnitOfFloor;
        // The row's minAge and maxAge fill the build-year bounds, not the minAge and maxAge screen
        // fields of this class.
        minBuildYear = history.minAge;
        maxBuildYear = history.maxAge;
        checkedValues = history.sleepRooms;
        constructionStatus = history.document;
        fromDate = history.startDate;
        toDate = history.endDate;
        hasElevator = history.hasElevator;
        hasBalcony = history.hasTerrace;
        hasParking = history.hasParking;
        // Screen state, sortBy and deletedIds are left as they were, so chip labels from an
        // earlier search remain unless reset is called first.
        hasStorage = history.hasWarehouse;
    }

    /**
     * The request criteria as a search-history row: id 0 (not stored yet) and lastUsedTime 0, both
     * set when the row is saved.
     */
    public FileSearchHistory toSearchHistory() {
        // The arguments are positional and must follow the FileSearchHistory constructor's order;
        // swapping two neighbouring Long or Integer bounds would still compile, so a misordering
        // shows up only in wrong values.
        return new FileSearchHistory(0, searchText, regionIds, ownerName, ownerPhone, transactionType,
                ownership, estateType, minPrice, maxPrice, minSalePrice, maxSalePrice, minRent, maxRent,
                minArea, maxArea, minFloor, maxFloor, minUnitOfFloor, maxUnitOfFloor, minBuildYear,
                maxBuildYear, checkedValues, constructionStatus, fromDate, toDate, hasElevator, hasBalcony,
                hasParking, hasStorage, 0L);
    }

    // The list screens call the conversion under these names as well.
    public FileSearchHistory toQuery() {
        // Each alias builds a new row on every call.
        return toSearchHistory();
    }

    public FileSearchHistory toQueryMap() {
        return toSearchHistory();
    }

    public FileSearchHistory toParams() {
        return toSearchHistory();
    }

    public FileSearchHistory toRequest() {
        return toSearchHistory();
    }

    public FileSearchHistory getQuery() {
        return toSearchHistory();
    }

    /** Field by field; arrays by content. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // EstateFilter.
        if (o == null || getClass() != o.getClass()) return false;
        EstateFilter that = (EstateFilter) o;
        // Screen state is compared as well, so two filters with the same request criteria but
        // different chip labels are unequal.
        return isHotEstate == that.isHotEstate && onlyTrashed == that.onlyTrashed && isVip == that.isVip &&
                myEstate == that.myEstate && page == that.page && coWorkerFiles == that.coWorkerFiles &&
                ownFiles == that.ownFiles && isBookmarked == that.isBookmarked &&
                Objects.equals(sortBy, that.sortBy) && Objects.equals(searchText, that.searchText) &&
                Arrays.equals(regionIds, that.regionIds) && Objects.equals(ownerName, that.ownerName) &&
                Objects.equals(ownerPhone, that.ownerPhone) &&
                Objects.equals(transactionType, that.transactionType) &&
                Objects.equals(ownership, that.ownership) && Objects.equals(estateType, that.estateType) &&
                Objects.equals(minPrice, that.minPrice) && Objects.equals(maxPrice, that.maxPrice) &&
                Objects.equals(minSalePrice, that.minSalePrice) &&
                Objects.equals(maxSalePrice, that.maxSalePrice) && Objects.equals(minRent, that.minRent) &&
                Objects.equals(maxRent, that.maxRent) && Objects.equals(minArea, that.minArea) &&
                Objects.equals(maxArea, that.maxArea) && Objects.equals(minFloor, that.minFloor) &&
                Objects.equals(maxFloor, that.maxFloor) &&
                Objects.equals(minUnitOfFloor, that.minUnitOfFloor) &&
                Objects.equals(maxUnitOfFloor, that.maxUnitOfFloor) &&
                Objects.equals(minBuildYear, that.minBuildYear) &&
                Objects.equals(maxBuildYear, that.maxBuildYear) &&
                Arrays.equals(checkedValues, that.checkedValues) &&
                Objects.equals(constructionStatus, that.constructionStatus) &&
                Objects.equals(fromDate, that.fromDate) && Objects.equals(toDate, that.toDate) &&
                hasElevator == that.hasElevator && hasBalcony == that.hasBalcony &&
                hasParking == that.hasParking && hasStorage == that.hasStorage &&
                Arrays.equals(deletedIds, that.deletedIds) && Objects.equals(dealType, that.dealType) &&
                Objects.equals(propertyType, that.propertyType) &&
                Objects.equals(fromDateLabel, that.fromDateLabel) &&
                Objects.equals(toDateLabel, that.toDateLabel) && Objects.equals(keyword, that.keyword) &&
                Objects.equals(address, that.address) && Objects.equals(title, that.title) &&
                Objects.equals(city, that.city) && Arrays.equals(region, that.region) &&
                Arrays.equals(regions, that.regions) &&
                Arrays.equals(selectedRegion, that.selectedRegion) &&
                Arrays.equals(selectedRegions, that.selectedRegions) &&
                Arrays.equals(optionIds, that.optionIds) && Arrays.equals(roomCounts, that.roomCounts) &&
                Objects.equals(rooms, that.rooms) && Objects.equals(roomCount, that.roomCount) &&
                Objects.equals(minRooms, that.minRooms) && Objects.equals(maxRooms, that.maxRooms) &&
                Objects.equals(minRoomCount, that.minRoomCount) &&
                Objects.equals(maxRoomCount, that.maxRoomCount) &&
                Objects.equals(minBathrooms, that.minBathrooms) && Objects.equals(minAge, that.minAge) &&
                Objects.equals(maxAge, that.maxAge) && Objects.equals(minYear, that.minYear) &&
                Objects.equals(area, that.area) && Objects.equals(minStep, that.minStep) &&
                Objects.equals(maxStep, that.maxStep) && Objects.equals(minTotal, that.minTotal) &&
                Objects.equals(maxTotal, that.maxTotal) && Objects.equals(fromTotal, that.fromTotal) &&
                Objects.equals(toTotal, that.toTotal) && Objects.equals(fromMortgage, that.fromMortgage) &&
                Objects.equals(toMortgage, that.toMortgage) &&
                Objects.equals(minDeposit, that.minDeposit) &&
                Objects.equals(maxDeposit, that.maxDeposit) && Objects.equals(price, that.price) &&
                Objects.equals(deposit, that.deposit) && Objects.equals(mortgage, that.mortgage) &&
                Objects.equals(rent, that.rent) && Objects.equals(firstChipMin, that.firstChipMin) &&
                Objects.equals(firstChipMax, that.firstChipMax) &&
                Objects.equals(fourthChipMin, that.fourthChipMin) &&
                Objects.equals(fourthChipMax, that.fourthChipMax) &&
                Objects.equals(fourthChipSecondMin, that.fourthChipSecondMin) &&
                Objects.equals(fourthChipSecondMax, that.fourthChipSecondMax) &&
                Objects.equals(firstChipFirstValue, that.firstChipFirstValue) &&
                Objects.equals(firstChipSecondValue, that.firstChipSecondValue) &&
                Objects.equals(secondChipValue, that.secondChipValue) &&
                Objects.equals(fourthChipFirstValue, that.fourthChipFirstValue) &&
                Objects.equals(fourthChipSecondValue, that.fourthChipSecondValue) &&
                Objects.equals(fourthChipThirdValue, that.fourthChipThirdValue) &&
                Objects.equals(fourthChipFourthValue, that.fourthChipFourthValue) &&
                Objects.equals(fifthChipValue, that.fifthChipValue) &&
                Objects.equals(sixthChipValue, that.sixthChipValue);
    }

    @Override
    public int hashCode() {
        // The arrays are left out of Objects.hash because an int[] there would hash by identity
        // and break the content equality that equals uses.
        int result = Objects.hash(isHotEstate, onlyTrashed, isVip, myEstate, page, coWorkerFiles, ownFiles, isBookmarked,
                sortBy, searchText, ownerName, ownerPhone, transactionType, ownership, estateType,
                minPrice, maxPrice, minSalePrice, maxSalePrice, minRent, maxRent, minArea, maxArea,
                minFloor, maxFloor, minUnitOfFloor, maxUnitOfFloor, minBuildYear, maxBuildYear,
                constructionStatus, fromDate, toDate, hasElevator, hasBalcony, hasParking, hasStorage,
                dealType, propertyType, fromDateLabel, toDateLabel, keyword, address, title, city,
                rooms, roomCount, minRooms, maxRooms, minRoomCount, maxRoomCount, minBathrooms, minAge,
                maxAge, minYear, area, minStep, maxStep, minTotal, maxTotal, fromTotal, toTotal,
                fromMortgage, toMortgage, minDeposit, maxDeposit, price, deposit, mortgage, rent,
                firstChipMin, firstChipMax, fourthChipMin, fourthChipMax, fourthChipSecondMin,
                fourthChipSecondMax, firstChipFirstValue, firstChipSecondValue, secondChipValue,
                fourthChipFirstValue, fourthChipSecondValue, fourthChipThirdValue,
                fourthChipFourthValue, fifthChipValue, sixthChipValue);
        // Each array is folded in with the usual 31 multiplier; Arrays.hashCode(null) gives 0,
        // which matches Arrays.equals treating two nulls as equal.
        result = 31 * result + Arrays.hashCode(regionIds);
        result = 31 * result + Arrays.hashCode(checkedValues);
        result = 31 * result + Arrays.hashCode(deletedIds);
        result = 31 * result + Arrays.hashCode(region);
        result = 31 * result + Arrays.hashCode(regions);
        result = 31 * result + Arrays.hashCode(selectedRegion);
        result = 31 * result + Arrays.hashCode(selectedRegions);
        result = 31 * result + Arrays.hashCode(optionIds);
        result = 31 * result + Arrays.hashCode(roomCounts);
        return result;
    }
}
