package app.ui;

import android.content.Context;

import com.vallatia.amlakplus.view.CreateFileActivity;

public class CreateFileInjector implements b.b_2 {

    public final HiltActivityBaseB component;

    public CreateFileInjector(HiltActivityBaseB component) {
        this.component = component;
    }

    @Override
    public void a(Context context) {
        // The injected flag ensures this activity instance is injected only once.
        if (!component.injected) {
            component.injected = true;
            ((CreateFileCallback) component.e())
                    .apply((CreateFileActivity) component);
        }
    }
}
