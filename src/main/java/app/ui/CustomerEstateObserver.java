/*
 * Observes the data behind CustomerEstateActivity, with the mode choosing the handling. Mode 0
 * receives a status string and updates contentLayout or reacts with a toast, a back press or a
 * logout. Mode 1 hands each new PagedList to the estate adapter. Any other mode does the same and
 * also stops the refresh spinner, so it suits a list rebuilt by a pull-to-refresh.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.CustomerEstateActivity;

import java.util.Objects;

public final class CustomerEstateObserver implements Observer {
    public final int mode;
    public final CustomerEstateActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                {
                    CustomerEstateActivity customerEstateActivity = this.activity;

                    String str = (String) obj;
                    int i2 = CustomerEstateActivity.DEFAULT_FLAG;
                    Objects.requireNonNull(customerEstateActivity);

                    // A null status is ignored, and so is any string not matched below.
                    if (str != null) {
                        // contentLayout is visible only while the status is "LOADING". Every other
                        // status hides it.
                        if (str.equals("LOADING")) {
                            customerEstateActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                        } else {
                            customerEstateActivity.binding.contentLayout.setVisibility(View.GONE);
                        }

                        if (str.equals("EMPTY")) {
                            Toast.makeText(customerEstateActivity, "فایلی جهت نمایش وجود ندارد.", Toast.LENGTH_SHORT).show();
                        } else if (str.equals("NOT_ACCESS")) {
                            Toast.makeText(customerEstateActivity, "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                            // After the toast, the activity behaves as if back was pressed.
                            customerEstateActivity.onBackPressed();
                        } else if (str.equals("UNAUTHORIZED")) {
                            Toast.makeText(customerEstateActivity, "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                            // Clears every saved preference before opening LoginActivity.
                            // finishAffinity then finishes this activity and those below it in the
                            // task that share its affinity.
                            customerEstateActivity.preferences.edit().clear().apply();
                            obj = new Intent(customerEstateActivity, LoginActivity.class);
                            customerEstateActivity.startActivity((Intent) obj);
                            customerEstateActivity.finishAffinity();
                        } else if (str.equals("INTERNAL_SERVER_ERROR")) {
                            Toast.makeText(customerEstateActivity, "خطای داخلی سرور", Toast.LENGTH_SHORT).show();
                        } else if (str.equals("ERROR")) {
                            Toast.makeText(customerEstateActivity, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
            case 1:
                {
                    CustomerEstateActivity activity = this.activity;
                    PagedList page = (PagedList) obj;
                    activity.estateAdapter.submitList(page);
                    return;
                }
            default:
                {
                    CustomerEstateActivity activity = this.activity;
                    PagedList page = (PagedList) obj;
                    // The spinner is stopped before the list is submitted.
                    activity.binding.refreshLayout.setRefreshing(false);
                    activity.estateAdapter.submitList(page);
                    return;
                }
        }
    }

    public CustomerEstateObserver(CustomerEstateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
