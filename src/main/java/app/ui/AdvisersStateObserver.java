/*
 * A lifecycle Observer for AdvisersQuickShowFragment whose kind field picks one of three
 * reactions. A status string sets the visibility of the fragment's contentLayout and shows a toast
 * for each known status. A PagedList is submitted to the fragment's adapter, and in the refresh
 * case the swipe-refresh spinner is then stopped. The observed value is cast without a check, so
 * each instance must observe values of the type its kind expects, or onChanged throws
 * ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.AdvisersQuickShowFragment;

public final class AdvisersStateObserver implements Observer {
    // 0 = request state, 1 = new page, otherwise new page after a pull-to-refresh.
    public final int kind;
    public final AdvisersQuickShowFragment fragment;

    public AdvisersStateObserver(AdvisersQuickShowFragment fragment,int kind) {
        this.kind=kind;
        this.fragment=fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                AdvisersQuickShowFragment f = fragment;
                // A null state is ignored, so the layout visibility stays as it was and no toast
                // appears.
                String state = (String) value;
                if (state != null) {
                    // contentLayout is visible only while the state is exactly LOADING; every
                    // other non-null value hides it, and an unrecognised value hides it without
                    // showing any toast.
                    if (state.equals("LOADING")) {
                        f.binding.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        f.binding.contentLayout.setVisibility(View.GONE);
                    }
                    if (state.equals("EMPTY")) {
                        Toast.makeText(f.requireContext(),
                                "\u0645\u0634\u0627\u0648\u0631\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.",
                                Toast.LENGTH_SHORT).show();
                    } else if (state.equals("NOT_ACCESS")) {
                        Toast.makeText(f.requireContext(),
                                "\u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.",
                                Toast.LENGTH_SHORT).show();
                        // After the toast, the fragment leaves its screen by sending a back press
                        // to its activity.
                        f.requireActivity().onBackPressed();
                    } else if (state.equals("UNAUTHORIZED")) {
                        Toast.makeText(f.requireContext(),
                                "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.",
                                Toast.LENGTH_SHORT).show();
                        // All stored preferences are cleared before LoginActivity starts, and
                        // finishAffinity then closes every activity in the task, so the login
                        // screen has no older screens behind it.
                        f.prefs.edit().clear().apply();
                        f.startActivity(new Intent(f.requireActivity(), LoginActivity.class));
                        f.requireActivity().finishAffinity();
                    } else if (state.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(f.requireContext(),
                                "\u062e\u0637\u0627\u06cc \u062f\u0627\u062e\u0644\u06cc \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_SHORT).show();
                    } else if (state.equals("ERROR")) {
                        Toast.makeText(f.requireContext(),
                                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // Kinds 1 and the default both submit the new list; only the default also calls
            // setRefreshing(false), which stops the pull-to-refresh spinner once the list has
            // arrived.
            case 1: {
                AdvisersQuickShowFragment f2 = fragment;
                PagedList items = (PagedList) value;
                f2.adapter.submitList(items);
                break;
            }
            default: {
                AdvisersQuickShowFragment f3 = fragment;
                PagedList items = (PagedList) value;
                f3.adapter.submitList(items);
                f3.binding.swipeRefreshLayout.setRefreshing(false);
                break;
            }
        }
    }
}
