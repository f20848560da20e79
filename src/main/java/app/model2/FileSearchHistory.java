/*
 * Holds the filters of one saved search so the local history can store it and read it back. It
 * does no checking of its own: the DAO fills and reads the public fields directly, and every value
 * is kept exactly as it was given.
 */
package app.model2;

/**
 * One saved file search, a row of the file_search_history table. The fields follow the table's
 * columns in order; EstateDaoImpl binds and reads them by position, and the 31-argument constructor
 * takes them in that same order.
 *
 * <p>An id of 0 means "not stored yet": the DAO inserts it through nullif(?, 0), so SQLite picks
 * the key. Unset filters stay null; regionIds and sleepRooms are kept as JSON text by
 * IntArrayConverter. The four has* flags are 0 or 1, and lastUsedTime (milliseconds) orders the
 * history, most recently used first.
 */
public class FileSearchHistory {
    /**
     * Stays 0 on an object built for a new search. On a row read back from the table, it is the
     * key SQLite assigned.
     */
    public int id;
    public String searchText;
    /**
     * Null when no region filter was chosen.
     */
    public int[] regionIds;
    public String ownerName;
    public String ownerPhone;
    public String transactionType;
    public String direction;
    public String estateType;
    /**
     * The min/max pairs from here on are boxed so that null can mean "no bound". A primitive would
     * default to 0 and turn into a real bound of zero.
     */
    public Long minAmount;
    public Long maxAmount;
    public Long minAmountPerMeter;
    public Long maxAmountPerMeter;
    public Long minRentAmount;
    public Long maxRentAmount;
    public Integer minArea;
    public Integer maxArea;
    public Integer minFloor;
    public Integer maxFloor;
    public Integer minUnitOfFloor;
    public Integer maxUnitOfFloor;
    public Integer minAge;
    public Integer maxAge;
    public int[] sleepRooms;
    public String document;
    /**
     * Both dates are kept as the strings the search used. Nothing here parses them or checks that
     * startDate comes before endDate.
     */
    public String startDate;
    public String endDate;
    /**
     * Kept as int rather than boolean so each flag maps straight onto an integer column. A value
     * other than 0 or 1 is not rejected here.
     */
    public int hasElevator;
    public int hasTerrace;
    public int hasParking;
    public int hasWarehouse;
    /**
     * Needs long: a present-day time in milliseconds is about 1.7e12, far above Integer.MAX_VALUE
     * (about 2.1e9).
     */
    public long lastUsedTime;

    /**
     * No argument is checked or copied, and the two arrays are stored by reference. A caller that
     * later writes into regionIds or sleepRooms therefore changes this object as well.
     */
    public FileSearchHistory(int id, String searchText, int[] regionIds, String ownerName,
                             String ownerPhone, String transactionType, String direction,
                             String estateType, Long minAmount, Long maxAmount,
                             Long minAmountPerMeter, Long maxAmountPerMeter, Long minRentAmount,
                             Long maxRentAmount, Integer minArea, Integer maxArea, Integer minFloor,
                             Integer maxFloor, Integer minUnitOfFloor, Integer maxUnitOfFloor,
                             Integer minAge, Integer maxAge, int[] sleepRooms, String document,
                             String startDate, String endDate, int hasElevator, int hasTerrace,
                             int hasParking, int hasWarehouse, long lastUsedTime) {
        this.id = id;
        this.searchText = searchText;
        this.regionIds = regionIds;
        this.ownerName = ownerName;
        this.ownerPhone = ownerPhone;
        this.transactionType = transactionType;
        this.direction = direction;
        this.estateType = estateType;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.minAmountPerMeter = minAmountPerMeter;
        this.maxAmountPerMeter = maxAmountPerMeter;
        this.minRentAmount = minRentAmount;
        this.maxRentAmount = maxRentAmount;
        this.minArea = minArea;
        this.maxArea = maxArea;
        this.minFloor = minFloor;
        this.maxFloor = maxFloor;
        this.minUnitOfFloor = minUnitOfFloor;
        this.maxUnitOfFloor = maxUnitOfFloor;
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.sleepRooms = sleepRooms;
        this.document = document;
        this.startDate = startDate;
        this.endDate = endDate;
        this.hasElevator = hasElevator;
        this.hasTerrace = hasTerrace;
        this.hasParking = hasParking;
        this.hasWarehouse = hasWarehouse;
        this.lastUsedTime = lastUsedTime;
    }
}
