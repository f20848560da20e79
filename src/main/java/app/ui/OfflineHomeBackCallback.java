package app.ui;

import androidx.activity.d_2;

import app.callbacks.CallbackDispatcher;
import app.ui3.ExitAppDialog;
import com.vallatia.amlakplus.view.OfflineHomeFragment;

public class OfflineHomeBackCallback extends d_2 {

    public final OfflineHomeFragment fragment;

    public OfflineHomeBackCallback(OfflineHomeFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // Each call builds and shows a new exit dialog. Its listener wraps this callback.
        ExitAppDialog dialog = new ExitAppDialog(this.fragment.s0());
        dialog.listener = new CallbackDispatcher(this);
        dialog.show();
    }
}
