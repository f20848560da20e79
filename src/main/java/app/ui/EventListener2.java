package app.ui;

public interface EventListener2 {
    /**
     * HiltBaseFragment injects AdviserStatisticFragment through this.
     */
    void onEvent(AdviserStatisticFragment fragment);
}
