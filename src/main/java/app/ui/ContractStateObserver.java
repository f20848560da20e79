package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.ContractFragment;

import java.util.Objects;

/**
 * mode 0 expects a state string and drives the loading view and toasts. Every other mode expects a
 * w0.a0_2 value for the adapter.
 */
public final class ContractStateObserver implements Observer {
    public final int mode;
    public final ContractFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                ContractFragment fragment = this.fragment;
                String state = (String) value;
                Objects.requireNonNull(fragment);
                // A null state is ignored and leaves the loading view as it was.
                if (state != null) {
                    // The loading view is hidden for every state except LOADING, including states
                    // not listed below.
                    if (state.equals("LOADING")) {
                        fragment.binding.loadingView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.loadingView.setVisibility(View.GONE);
                    }
                    if (state.equals("EMPTY")) {
                        Toast.makeText(fragment.u0(), "قراردادی جهت نمایش وجود ندارد.", Toast.LENGTH_SHORT).show();
                    } else if (state.equals("NOT_ACCESS")) {
                        Toast.makeText(fragment.u0(), "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                        // After the toast, NOT_ACCESS leaves the screen through a back press.
                        fragment.s0().onBackPressed();
                    } else if (state.equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.u0(), "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                        // All stored preferences are cleared before switching to login.
                        // finishAffinity closes the remaining activities of the task.
                        fragment.prefs.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.s0(), LoginActivity.class));
                        fragment.s0().finishAffinity();
                    } else if (state.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(fragment.u0(), "خطای داخلی سرور", Toast.LENGTH_SHORT).show();
                    } else if (state.equals("ERROR")) {
                        Toast.makeText(fragment.u0(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            // Mode 1 and the default branch are identical. Both stop the swipe-refresh spinner
            // once new data has been submitted.
            case 1: {
                ContractFragment fragment = this.fragment;
                w0.a0_2 resource = (w0.a0_2) value;
                fragment.adapter.submit(resource);
                fragment.binding.swipeRefresh.setRefreshing(false);
                return;
            }
            default: {
                ContractFragment fragment = this.fragment;
                w0.a0_2 resource = (w0.a0_2) value;
                fragment.adapter.submit(resource);
                fragment.binding.swipeRefresh.setRefreshing(false);
                return;
            }
        }
    }

    public ContractStateObserver(ContractFragment fragment, int arg1) {
        this.mode = arg1;
        this.fragment = fragment;
    }
}
