/*
 * Handles two LiveData streams of the adviser report settings screen, chosen by observerId: 0
 * carries dashboard counts, and any other id carries the result of saving. Null responses are
 * ignored. Both branches show a toast on ERROR and NETWORK_ERROR, and on UNAUTHORIZED they clear
 * saved preferences and start login. Only the dashboard branch also finishes the host activity on
 * those first two statuses.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import adviserreportsetting.ApiResponse;
import reportsetting.DashboardStats;
import advisorsetting.ActionResponse;

import com.vallatia.amlakplus.LoginActivity;

import java.util.Objects;

public final class ProfileStateObserver implements Observer {
    /**
     * 0 selects the dashboard handler; every other value selects the save handler.
     */
    public final int observerId;
    public final AdviserReportSettingFragment fragment;

    @Override
    public final void onChanged(Object response) {
        switch (observerId) {
            case 0: {
                AdviserReportSettingFragment fragment = this.fragment;
                ApiResponse dashboardStatsResponse = (ApiResponse) response;
                Objects.requireNonNull(fragment);
                if (dashboardStatsResponse != null) {
                    // Shows the server's message, or a generic text when it is null, then finishes
                    // the host activity.
                    if (dashboardStatsResponse.getStatus().equals("ERROR")) {
                        Toast.makeText(fragment.getContext(), dashboardStatsResponse.message != null ? dashboardStatsResponse.message : "خطایی به وجود آمده است", Toast.LENGTH_LONG).show();
                        fragment.requireActivity().finish();
                    } else if (dashboardStatsResponse.getStatus().equals("NETWORK_ERROR")) {
                        Toast.makeText(fragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                        fragment.requireActivity().finish();
                    } else if (dashboardStatsResponse.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.getContext(), "توکن شما منقضی شده است", Toast.LENGTH_LONG).show();
                        fragment.prefs.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                        // finishAffinity closes this activity and those below it in the task, so
                        // only the login screen remains.
                        fragment.requireActivity().finishAffinity();
                    } else if (dashboardStatsResponse.getStatus().equals("OK")) {
                        DashboardStats dashboardStats = dashboardStatsResponse.getData();
                        // Each count goes to its own field: files to inputField3, ads to
                        // inputField1, requests to inputField2, visits to inputField5 and folders
                        // to inputField4.
                        fragment.binding.inputField3.setText(String.valueOf(dashboardStats.getFileCount()));
                        fragment.binding.inputField1.setText(String.valueOf(dashboardStats.getAdCount()));
                        fragment.binding.inputField2.setText(String.valueOf(dashboardStats.getRequestCount()));
                        fragment.binding.inputField5.setText(String.valueOf(dashboardStats.getVisitCount()));
                        fragment.binding.inputField4.setText(String.valueOf(dashboardStats.getFolderCount()));
                        // contentLayout is hidden only on OK; other statuses leave it as it is.
                        fragment.binding.contentLayout.setVisibility(View.GONE);
                    }
                }
                break;
            }
            default: {
                AdviserReportSettingFragment fragment = this.fragment;
                ActionResponse actionResponse = (ActionResponse) response;
                Objects.requireNonNull(fragment);
                if (actionResponse != null) {

                    // Every non-null save result, success or failure, restores the button label
                    // and hides the loading animation before its status is handled.
                    fragment.binding.submitButton.setText("ذخیره");
                    fragment.binding.loadingAnimation.setVisibility(View.GONE);

                    if (actionResponse.getStatus().equals("ERROR")) {
                        // Uses the server's message when present, otherwise a generic text; unlike
                        // the dashboard branch, the screen stays open.
                        Toast.makeText(fragment.getContext(), actionResponse.getMessage() != null ? actionResponse.getMessage() : "خطایی به وجود آمده است", Toast.LENGTH_LONG).show();
                    }
                    else if (actionResponse.getStatus().equals("NETWORK_ERROR")) {
                        Toast.makeText(fragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    }
                    else if (actionResponse.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.getContext(), "توکن شما منقضی شده است", Toast.LENGTH_LONG).show();
                        fragment.prefs.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                        fragment.requireActivity().finishAffinity();
                    }
                    else if (actionResponse.getStatus().equals("OK")) {
                        // Success only shows a toast; the screen stays open.
                        Toast.makeText(fragment.getContext(), "تغییرات با موفقیت ثبت شد.", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
        }
    }

    /**
     * observerId is fixed at construction, so one instance serves only one stream.
     */
    public ProfileStateObserver(AdviserReportSettingFragment fragment, int observerId) {
        this.observerId = observerId;
        this.fragment = fragment;
    }
}
