package app.response2;

/**
 * All counts are int, so a count that was never assigned reads as 0.
 */
public class EstateCounter {

    @ea.b_2("hot")
    private int hotCount;

    @ea.b_2("deleted")
    private int deletedCount;

    @ea.b_2("updated")
    private int updatedCount;

    @ea.b_2("accepted")
    private int acceptedCount;

    // Getters
    public int getHot() {
        return hotCount;
    }

    public int getDeleted() {
        return deletedCount;
    }

    public int getUpdated() {
        return updatedCount;
    }

    public int getAccepted() {
        return acceptedCount;
    }
}
