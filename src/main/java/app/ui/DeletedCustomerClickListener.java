/*
 * Handles button taps on deleted-customer rows and pull-to-refresh for
 * AdviserDeletedCustomerFragment. The tapped view's id chooses between permanent deletion,
 * restoration and showing the owner's number. Both dialogs get the fragment's search query and the
 * customer id, and report through an ActionDispatcher that wraps the fragment and the dialog.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bundle.ActionDispatcher;
import app.ui2.DeletedCustomerAdapter;
import app.ui3.HardDeleteCustomerDialog;
import app.ui3.RestoreCustomerDialog;
import app.ui3.ShowNumberSheet2;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;

import java.util.Objects;

public final class DeletedCustomerClickListener implements DeletedCustomerAdapter.Listener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The fragment whose search query, context and fragment manager every action uses.
     */
    public final AdviserDeletedCustomerFragment owner;

    @Override
    public void onCustomerAction(View view, Customer customer) {
        AdviserDeletedCustomerFragment fragment = owner;
        Objects.requireNonNull(fragment);
        // Taps on views with any other id are ignored.
        if (view.getId() == R.id.recycler_item_adviser_deleted_customer_final_delete_btn) {
            HardDeleteCustomerDialog dialog = new HardDeleteCustomerDialog(fragment.getContext(), fragment.searchQuery, customer.getId());
            dialog.listener = new ActionDispatcher(fragment, dialog);
            dialog.show();
        } else if (view.getId() == R.id.recycler_item_adviser_deleted_customer_restore_btn) {
            RestoreCustomerDialog dialog = new RestoreCustomerDialog(fragment.requireContext(), fragment.searchQuery, customer.getId());
            dialog.listener = new ActionDispatcher(fragment, dialog);
            dialog.show();
        } else if (view.getId() == R.id.recycler_item_adviser_deleted_customer_showNumberBtn) {
            // A customer with no stored phone gets a toast instead of the number sheet.
            if (customer.getOwnerPhone() == null) {
                Toast.makeText(fragment.getContext(), "شماره ای جهت نمایش ثبت نشده است.", Toast.LENGTH_SHORT).show();
            } else {
                ShowNumberSheet2 sheet = new ShowNumberSheet2(customer.getOwnerPhone());
                sheet.show(fragment.getParentFragmentManager(), "");
            }
        }
    }

    public DeletedCustomerClickListener(AdviserDeletedCustomerFragment fragment, int unused) {
        this.owner = fragment;
    }

    /**
     * Refreshing leaves all the work to the fragment's setupPagedList.
     */
    @Override
    public void onRefresh() {
        owner.setupPagedList();
    }
}
