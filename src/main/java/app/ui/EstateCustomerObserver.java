/*
 * Routes the results of EstateCustomerActivity's loads onto its screen. Status strings toggle the
 * loading layout and show toasts, paged lists go to estateAdapter, and a file-detail response
 * either builds a FileDetailSheet or reports failure. An unauthorized status on the status or
 * detail path clears stored preferences, opens LoginActivity and finishes the task's activities.
 * Null values for the status and detail types are ignored.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.EstateCustomerActivity;

import estatedetail.FileDetailResponse;
import app.ui3.FileDetailSheet;

import java.util.Objects;

/**
 * One observer class serves several LiveData sources of EstateCustomerActivity. Type 0 takes a
 * status string, 1 and others a PagedList resource, and 2 a FileDetailResponse.
 */
public final class EstateCustomerObserver implements Observer {
    // Selects which value type this observer handles.
    public final int type;
    /**
     * Activity whose binding, adapter, preferences and fields the branches read and write.
     */
    public final EstateCustomerActivity activity;

    public EstateCustomerObserver(EstateCustomerActivity estateCustomerActivity, int i) {
        this.type = i;
        this.activity = estateCustomerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                int i = EstateCustomerActivity.UNUSED_ZERO;
                // Throws NullPointerException if the observer was built with a null activity.
                Objects.requireNonNull(this.activity);
                if (str != null) {
                    // Only LOADING shows the loading layout (0 is VISIBLE); every other status
                    // hides it (8 is GONE), including ones not handled below.
                    if (str.equals("LOADING")) {
                        this.activity.binding.loadingLayout.setVisibility(0);
                    } else {
                        this.activity.binding.loadingLayout.setVisibility(8);
                    }
                    if (str.equals("EMPTY")) {
                        Toast.makeText(this.activity, "مشتری جهت نمایش وجود ندارد.", 0).show();
                        return;
                    } else if (str.equals("NOT_ACCESS")) {
                        Toast.makeText(this.activity, "شما به این بخش دسترسی ندارید.", 0).show();
                        // NOT_ACCESS leaves the screen through the back action after the toast.
                        this.activity.onBackPressed();
                        return;
                    } else if (str.equals("UNAUTHORIZED")) {
                        Toast.makeText(this.activity, "توکن شما منقضی شده است.", 0).show();
                        // apply() writes asynchronously, but the cleared values take effect in
                        // memory at once, before LoginActivity starts.
                        this.activity.preferences.edit().clear().apply();
                        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                        this.activity.finishAffinity();
                        return;
                    } else if (str.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(this.activity, "خطای داخلی سرور", 0).show();
                        return;
                    } else if (str.equals("ERROR")) {
                        Toast.makeText(this.activity, "خطا در برقراری ارتباط با سرور", 0).show();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                // Type 1 only submits the list; unlike the default type, it does not stop the
                // swipe refresh indicator.
                this.activity.estateAdapter.submitList((PagedList) obj);
                return;
            case 2:
                EstateCustomerActivity estateCustomerActivity = this.activity;
                FileDetailResponse fileDetailResponse = (FileDetailResponse) obj;
                int i3 = EstateCustomerActivity.UNUSED_ZERO;
                Objects.requireNonNull(estateCustomerActivity);
                if (fileDetailResponse != null) {
                    // Reset for every non-null response, before its status is looked at.
                    estateCustomerActivity.initialized = false;
                    if (fileDetailResponse.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(estateCustomerActivity, estateCustomerActivity.getResources().getString(R.string.your_token_has_expired), 0).show();
                        estateCustomerActivity.preferences.edit().clear().apply();
                        estateCustomerActivity.startActivity(new Intent(estateCustomerActivity, LoginActivity.class));
                        estateCustomerActivity.finishAffinity();
                    } else if (fileDetailResponse.getStatus().equals("ERROR") || fileDetailResponse.getStatus().equals("UNKNOWN_ERROR") || fileDetailResponse.getStatus().equals("NETWORK_ERROR")) {
                        Toast.makeText(estateCustomerActivity, estateCustomerActivity.getResources().getString(R.string.load_file_detail_failed), 0).show();
                        estateCustomerActivity.finish();
                    } else if (fileDetailResponse.getStatus().equals("NOT_ACCESS")) {
                        Toast.makeText(estateCustomerActivity, estateCustomerActivity.getResources().getString(R.string.you_have_not_access_to_this_page), 0).show();
                        estateCustomerActivity.finish();
                    } else if (fileDetailResponse.getStatus().equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(estateCustomerActivity, estateCustomerActivity.getResources().getString(R.string.internal_server_error), 0).show();
                    } else if (fileDetailResponse.getStatus().equals("OK")) {
                        // OK with data stores a new FileDetailSheet, built from the data and the
                        // activity's token, in pagingHelper; OK without data shows a toast and
                        // leaves pagingHelper unchanged.
                        if (fileDetailResponse.getData() != null) {
                            estateCustomerActivity.pagingHelper = new FileDetailSheet(fileDetailResponse.getData(), estateCustomerActivity.token);
                        } else {
                            Toast.makeText(estateCustomerActivity, R.string.file_detail_not_exist, 0).show();
                        }
                    }
                }
                return;
            default:
                EstateCustomerActivity estateCustomerActivity2 = this.activity;
                PagedList resource = (PagedList) obj;
                // Stops the pull-to-refresh spinner first, then hands the new list to the adapter.
                estateCustomerActivity2.binding.swipeRefreshLayout.setRefreshing(false);
                estateCustomerActivity2.estateAdapter.submitList(resource);
                return;
        }
    }
}
