/*
 * Routes customer list events to CustomersFragment. Pull-to-refresh reloads the list. Item buttons
 * open the edit screen, a delete dialog, the estates screen or a phone-number sheet. The delete
 * dialog's result becomes a toast and, on success, a reload. This one class serves as every
 * listener, and a new instance is given to the delete dialog so the dialog's result reaches the
 * fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.view.CreateCustomerActivity;
import com.vallatia.amlakplus.view.CustomerEstateActivity;
import com.vallatia.amlakplus.view.CustomersFragment;

import app.ui2.CustomerListAdapter;
import app.ui3.DeleteCustomerDialog;
import app.ui3.ShowNumberSheet2;
import customerdelete.DeleteCustomerResponse;

public final class CustomersFragmentCallbacks implements SwipeRefreshLayout.OnRefreshListener, CustomerListAdapter.OnCustomerClickListener, DeleteCustomerDialog.DeleteListener {
    public final CustomersFragment fragment;

    public CustomersFragmentCallbacks(CustomersFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public final void onCustomerClick(View view, Customer customer) {
        CustomersFragment customersFragment = this.fragment;
        // Dispatches on the id of the pressed view; an id that matches no branch is ignored.
        if (view.getId() == R.id.recycler_item_customer_edit_btn) {
            Intent intent = new Intent(customersFragment.getActivity(), CreateCustomerActivity.class);
            intent.putExtra("customer", customer);
            customersFragment.startActivityForResult(intent, 10);
        } else if (view.getId() == R.id.recycler_item_customer_delete_btn) {
            DeleteCustomerDialog deleteCustomerDialog = new DeleteCustomerDialog(customersFragment.requireContext(), customersFragment.token, customer);
            deleteCustomerDialog.listener = new CustomersFragmentCallbacks(customersFragment, 2);
            deleteCustomerDialog.show();
        } else if (view.getId() == R.id.recycler_item_customer_estates_btn) {
            // A customer with 0 estates gets a short toast instead of opening the estates screen.
            if (customer.getEstateCount().intValue() == 0) {
                Toast.makeText(customersFragment.getContext(), "فایلی برای این مشتری وجود ندارد", 0).show();
                return;
            }
            Intent intent2 = new Intent(customersFragment.getActivity(), CustomerEstateActivity.class);
            intent2.putExtra("customerId", customer.getId());
            customersFragment.startActivity(intent2);
        } else if (view.getId() == R.id.recycler_item_customer_showNumberBtn) {
            // A null owner phone shows a toast; otherwise ShowNumberSheet2 is shown with that
            // number.
            if (customer.getOwnerPhone() == null) {
                Toast.makeText(customersFragment.getContext(), "شماره ای جهت نمایش ثبت نشده است.", 0).show();
            } else {
                new ShowNumberSheet2(customer.getOwnerPhone()).show(customersFragment.getParentFragmentManager(), "");
            }
        }
    }

    @Override
    public final void onCustomerDeleted(DeleteCustomerResponse deleteCustomerResponse) {
        CustomersFragment customersFragment = this.fragment;
        // The status string decides the outcome: OK reloads, UNAUTHORIZED logs out, ERROR shows
        // the response message, and anything else shows a generic connection error. Toast duration
        // 1 is LENGTH_LONG.
        if (deleteCustomerResponse.getStatus().equals("OK")) {
            Toast.makeText(customersFragment.getContext(), "مشتری با موفقیت حذف شد.", 1).show();
            customersFragment.loadCustomers();
        } else if (deleteCustomerResponse.getStatus().equals("UNAUTHORIZED")) {
            Toast.makeText(customersFragment.getContext(), "توکن شما منقضی شده است.", 1).show();
            // Clears the stored preferences, opens LoginActivity and finishes every activity in
            // the task's affinity, so back cannot return to the old screens.
            customersFragment.prefs.edit().clear().apply();
            customersFragment.startActivity(new Intent(customersFragment.getActivity(), LoginActivity.class));
            customersFragment.requireActivity().finishAffinity();
        } else if (deleteCustomerResponse.getStatus().equals("ERROR")) {
            Toast.makeText(customersFragment.getContext(), deleteCustomerResponse.message, 1).show();
        } else {
            Toast.makeText(customersFragment.getContext(), "خطا در برقراری ارتباط با سرور", 1).show();
        }
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadCustomers();
    }
}
