package app.ui;

import android.content.Context;

import com.vallatia.amlakplus.view.AdviserPerformanceActivity;

public class AdviserPerformanceInjector implements b.b_2 {
    public final HiltActivityBaseA component;

    public AdviserPerformanceInjector(HiltActivityBaseA component) {
        this.component = component;
    }

    @Override
    public void a(Context context) {
        // The injected flag makes injection run at most once, however often this callback fires.
        if (!component.injected) {
            component.injected = true;
            ((AdviserPerformanceListener) component.e())
                    .onPerformance((AdviserPerformanceActivity) component);
        }
    }
}
