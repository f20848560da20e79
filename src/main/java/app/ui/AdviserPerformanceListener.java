package app.ui;

import com.vallatia.amlakplus.view.AdviserPerformanceActivity;

/**
 * Receives an {@link AdviserPerformanceActivity} instance.
 */
public interface AdviserPerformanceListener {

    /**
     * The single callback; implementers receive the activity instance itself.
     */
    void onPerformance(AdviserPerformanceActivity activity);
}
