package app.ui;

public interface ResultListener {
    /**
     * HiltFragmentBase6 injects AdviserDeletedCustomerFragment through this.
     */
    void onResult(AdviserDeletedCustomerFragment fragment);
}
