/*
 * Observes values for CustomersFragment, and kind decides how each value is read. Kind 1 treats
 * the value as a state string: the filter container is shown only for LOADING, and error states
 * show a toast. NOT_ACCESS also goes back, and UNAUTHORIZED also logs the user out. Kind 0 and
 * every other kind treat the value as a PagedList and submit it to the fragment's adapter; the
 * default branch also stops the pull-to-refresh indicator first.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.CustomersFragment;

public final class CustomersObserver implements Observer<Object> {

    public final int kind;
    public final CustomersFragment fragment;

    public CustomersObserver(CustomersFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The casts are unchecked, so the kind given at construction must match the type the
        // observed data emits.
        switch (kind) {
            case 0: {
                PagedList resource = (PagedList) o;
                fragment.adapter.submitList(resource);
                break;
            }
            case 1: {
                String state = (String) o;
                // A null state is skipped entirely, leaving visibility and any message as they
                // were.
                if (state != null) {
                    // Visible only for LOADING; every other state hides it, including the error
                    // states handled below.
                    if (state.equals("LOADING"))
                        fragment.binding.filterContainer.setVisibility(View.VISIBLE);
                    else
                        fragment.binding.filterContainer.setVisibility(View.GONE);
                    // States are compared exactly, so any value outside these five strings shows
                    // no toast.
                    if (state.equals("EMPTY"))
                        Toast.makeText(fragment.requireContext(), "مشتری جهت نمایش وجود ندارد.", Toast.LENGTH_SHORT).show();
                    else if (state.equals("NOT_ACCESS")) {
                        Toast.makeText(fragment.requireContext(), "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                        // After the message, the host activity handles a back press, leaving this
                        // screen.
                        fragment.requireActivity().onBackPressed();
                    } else if (state.equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.requireContext(), "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                        // Every stored preference is wiped before LoginActivity starts.
                        // finishAffinity then closes this activity and those below it in the task,
                        // so Back cannot return to this screen.
                        fragment.prefs.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                        fragment.requireActivity().finishAffinity();
                    } else if (state.equals("INTERNAL_SERVER_ERROR"))
                        Toast.makeText(fragment.requireContext(), "خطای داخلی سرور", Toast.LENGTH_SHORT).show();
                    else if (state.equals("ERROR"))
                        Toast.makeText(fragment.requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                PagedList resource = (PagedList) o;
                // The refresh spinner is stopped before the new list is submitted.
                fragment.binding.refreshLayout.setRefreshing(false);
                fragment.adapter.submitList(resource);
            }
        }
    }
}
