/*
 * Handles user actions on a screen listing the customers linked to an estate file: row button
 * clicks, swipe-to-refresh and the result of a delete. Row clicks branch on the view id to edit
 * the customer, open a delete dialog, list the customer's estates or show the phone number. The
 * delete dialog gets a new listener over the same activity, so its result comes back to
 * onCustomerDeleted here. onRefresh rebuilds the paged customer list from the view model's data
 * source, using the activity's current token and file id.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customerdelete.DeleteCustomerResponse;
import app.ui2.CustomerListAdapter;
import app.ui3.DeleteCustomerDialog;
import app.ui3.ShowNumberSheet2;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.view.CreateCustomerActivity;
import com.vallatia.amlakplus.view.CustomerEstateActivity;
import com.vallatia.amlakplus.view.EstateCustomerActivity;

import java.util.Objects;

public final class EstateCustomerListener
		implements CustomerListAdapter.OnCustomerClickListener, SwipeRefreshLayout.OnRefreshListener, DeleteCustomerDialog.DeleteListener {

	/**
	 * The activity whose view model, token, preferences and fragment manager every handler here
	 * uses.
	 */
	public final EstateCustomerActivity activity;

	@Override
	public void onCustomerClick(final View v, final Customer customer) {
		final EstateCustomerActivity activity = this.activity;
		// Fails fast with NullPointerException if this listener was built without an activity.
		Objects.requireNonNull(activity);
		if (v.getId() == R.id.recycler_item_customer_edit_btn) {
			final Intent intent = new Intent(activity, CreateCustomerActivity.class);
			intent.putExtra("customer", customer);
			// The edit screen receives the whole customer as the "customer" extra, and its result
			// comes back under request code 10.
			activity.startActivityForResult(intent, 10);
		} else if (v.getId() == R.id.recycler_item_customer_delete_btn) {
			final DeleteCustomerDialog deleteDialog = new DeleteCustomerDialog(activity, activity.token, customer);
			deleteDialog.listener = new EstateCustomerListener(activity, 2);
			deleteDialog.show();
		} else if (v.getId() == R.id.recycler_item_customer_estates_btn) {
			// A count of zero shows a message instead of opening an empty estate list.
			if (customer.getEstateCount() == 0) {
				Toast.makeText(activity, "فایلی برای این مشتری وجود ندارد", Toast.LENGTH_SHORT).show();
			} else {
				final Intent intent = new Intent(activity, CustomerEstateActivity.class);
				intent.putExtra("customerId", customer.getId());
				activity.startActivity(intent);
			}
		} else if (v.getId() == R.id.recycler_item_customer_showNumberBtn) {
			// A customer with no stored phone gets a message instead of the number sheet.
			if (customer.getOwnerPhone() == null) {
				Toast.makeText(activity, "شماره ای جهت نمایش ثبت نشده است.", Toast.LENGTH_SHORT).show();
			} else {
				final ShowNumberSheet2 numberSheet = new ShowNumberSheet2(customer.getOwnerPhone());
				numberSheet.show(activity.getSupportFragmentManager(), "");
			}
		}

	}

	@Override
	public void onCustomerDeleted(final DeleteCustomerResponse response) {
		final EstateCustomerActivity activity = this.activity;
		Objects.requireNonNull(activity);
		// Statuses are matched exactly and case-sensitively; OK closes this screen once the
		// customer is deleted.
		if (response.getStatus().equals("OK")) {
			Toast.makeText(activity, "مشتری با موفقیت حذف شد.", Toast.LENGTH_LONG).show();
			activity.finish();
		} else if (response.getStatus().equals("UNAUTHORIZED")) {
			Toast.makeText(activity, "توکن شما منقضی شده است.", Toast.LENGTH_LONG).show();
			// On an expired session all saved preferences are cleared and the login screen is
			// started. finishAffinity then closes this task's activities, so back navigation
			// cannot return here.
			activity.preferences.edit().clear().apply();
			final Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
			activity.finishAffinity();
		} else if (response.getStatus().equals("ERROR")) {
			// ERROR shows the message sent by the server; any other status gets a generic
			// connection message.
			Toast.makeText(activity, response.message, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(activity, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onRefresh() {
		final EstateCustomerActivity activity = this.activity;
		// Point the data source at the current token and file, then rebuild the paged list
		activity.viewModel.dataSource.token = activity.token;
		activity.viewModel.dataSource.fileId = activity.fileId;
		// Pages hold 15 items and the first load asks for 3 × 15 = 45, so it covers three pages.
		// Another page of 15 is fetched when scrolling comes within 15 items of the loaded end,
		// and placeholders keep the list sized to the full count.
		final PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(3 * 15).build();
		// The paging source wraps the same dataSource instance, so the token and fileId set above
		// reach every page load.
		// A new list object replaces the one in the view model, so the observer is attached to
		// this fresh instance.
		activity.viewModel.customers = new LivePagedListBuilder<>(activity.viewModel.dataSource, config).build();
		activity.viewModel.customers.observe(activity, new EstateCustomerObserver(activity, 3));
	}

	public EstateCustomerListener(final EstateCustomerActivity activity, final int type) {
		this.activity = activity;
	}
}
