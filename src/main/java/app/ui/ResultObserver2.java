/*
 * Observes two LiveData results for AdviserFileingSettingFragment and turns each response status
 * into UI. The advisers-list result builds the recycler adapter on OK and closes the screen on
 * load failures. The save result restores the save button and reports the outcome. In both,
 * UNAUTHORIZED clears preferences, opens login and ends the task's activities, and a null value is
 * ignored.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import adviser.AdviserFileResponse;
import setting.SettingResponse;
import app.ui2.AdviserFileSettingAdapter;
import com.vallatia.amlakplus.LoginActivity;

/** Kind 0 handles the loaded advisers list, any other kind the result of saving the setting. */
public final class ResultObserver2 implements Observer {
    public final int kind;
    public final AdviserFileingSettingFragment owner;

    public ResultObserver2(AdviserFileingSettingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        // Fallback text for when an ERROR response carries no message.
        String str = "خطایی به وجود آمده است";
        switch (kind) {
            // Kind 0 breaks out to the advisers-list handling after the switch; the default case
            // always returns before reaching it.
            case 0:
                break;
            default:
                AdviserFileingSettingFragment fragment = this.owner;
                SettingResponse apiResponse = (SettingResponse) obj;
                if (apiResponse != null) {
                    // The label and animation are reset for every non-null result before its
                    // status is checked, so every outcome restores them.
                    fragment.binding.button.setText("ذخیره");
                    fragment.binding.lottieAnimationView9.setVisibility(View.GONE);
                    if (apiResponse.getStatus().equals("ERROR")) {
                        // Uses the server's message when present, otherwise the fallback.
                        Toast.makeText(fragment.getContext(), apiResponse.message != null ? apiResponse.message : "خطایی به وجود آمده است", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (apiResponse.getStatus().equals("NETWORK_ERROR") || apiResponse.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(fragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (apiResponse.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.getContext(), "توکن شما منقضی شده است", Toast.LENGTH_LONG).show();
                        // Same session reset as in the list case below: preferences cleared, login
                        // opened, every activity in the affinity finished.
                        fragment.prefs.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                        fragment.requireActivity().finishAffinity();
                        return;
                    }
                    if (apiResponse.getStatus().equals("VALIDATION_ERROR")) {
                        Toast.makeText(fragment.getContext(), "ورودی نامعنبر است.", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        // An OK save only confirms with a toast; statuses not listed show nothing.
                        if (apiResponse.getStatus().equals("OK")) {
                            Toast.makeText(fragment.getContext(), "تغییرات با موفقیت ثبت شد.", Toast.LENGTH_LONG).show();
                            return;
                        }
                        return;
                    }
                }
                return;
        }
        AdviserFileingSettingFragment adviserFileingSettingFragment = this.owner;
        AdviserFileResponse apiResponse2 = (AdviserFileResponse) obj;
        if (apiResponse2 != null) {
            // Load failures finish the hosting activity after the toast, unlike save failures,
            // which keep the screen open.
            if (apiResponse2.getStatus().equals("ERROR")) {
                Context context = adviserFileingSettingFragment.getContext();
                String str2 = apiResponse2.message;
                if (str2 != null) {
                    str = str2;
                }
                Toast.makeText(context, str, Toast.LENGTH_LONG).show();
                adviserFileingSettingFragment.getActivity().finish();
                return;
            }
            if (apiResponse2.getStatus().equals("NETWORK_ERROR") || apiResponse2.getStatus().equals("UNKNOWN_ERROR")) {
                Toast.makeText(adviserFileingSettingFragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                adviserFileingSettingFragment.getActivity().finish();
                return;
            }
            if (apiResponse2.getStatus().equals("UNAUTHORIZED")) {
                Toast.makeText(adviserFileingSettingFragment.getContext(), "توکن شما منقضی شده است", Toast.LENGTH_LONG).show();
                adviserFileingSettingFragment.prefs.edit().clear().apply();
                adviserFileingSettingFragment.startActivity(new Intent(adviserFileingSettingFragment.getActivity(), (Class<?>) LoginActivity.class));
                adviserFileingSettingFragment.requireActivity().finishAffinity();
                return;
            }
            // A validation error shows a toast but, unlike the other load failures, does not
            // finish the activity.
            if (apiResponse2.getStatus().equals("VALIDATION_ERROR")) {
                Toast.makeText(adviserFileingSettingFragment.getContext(), "مشاور انتخابی معتبر نمیباشد", Toast.LENGTH_LONG).show();
            } else if (apiResponse2.getStatus().equals("OK")) {
                // The new adapter is kept in listState and attached with a vertical linear layout;
                // setHasFixedSize tells RecyclerView that item changes do not resize it.
                adviserFileingSettingFragment.listState = new AdviserFileSettingAdapter(apiResponse2.getData());
                adviserFileingSettingFragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(adviserFileingSettingFragment.getContext()));
                adviserFileingSettingFragment.binding.recyclerView.setHasFixedSize(true);
                adviserFileingSettingFragment.binding.recyclerView.setAdapter(adviserFileingSettingFragment.listState);
                // 8 is View.GONE, so the container is hidden once the list is in place.
                adviserFileingSettingFragment.binding.container.setVisibility(8);
            }
        }
    }
}
