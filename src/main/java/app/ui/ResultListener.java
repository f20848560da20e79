package app.ui;

public interface ResultListener {
    /**
     * Single-method callback that receives a ComponentEntryPoint.
     */
    void onResult(ComponentEntryPoint componentEntryPoint);
}
