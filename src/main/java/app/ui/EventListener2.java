package app.ui;

public interface EventListener2 {
    /**
     * Single-method callback that receives a CustomerListFragment.
     */
    void onEvent(CustomerListFragment customerListFragment);
}
