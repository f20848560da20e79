/*
 * Renders two customers through the real CustomerAdapter inside a RecyclerView hosted by a
 * Robolectric activity, then reads the bound ViewHolders' text and fires their click and delete
 * listeners. The list is fed as a PagedList over an in-memory PositionalDataSource with direct
 * executors, so the rows exist as soon as submitList returns. An explicit measure and layout then
 * makes the RecyclerView bind them.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.model.Customer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The customers' folder list: CustomerAdapter shows each customer's own request (transaction,
 * estate type, area range, amounts in its short form) and hands the tapped row's customer to its
 * listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerAdapterTest {

    /**
     * Estate type is always APARTMENT; the nullable bounds let a test leave area or amount
     * unlimited.
     */
    private static Customer customer(long id, String transaction, Integer minArea, Integer maxArea,
                                     Long minAmount, Long maxAmount) {
        Customer customer = new Customer();
        customer.setId(id);
        customer.setTransactionType(transaction);
        customer.setEstateType("APARTMENT");
        customer.setMinArea(minArea);
        customer.setMaxArea(maxArea);
        customer.setMinAmount(minAmount);
        customer.setMaxAmount(maxAmount);
        return customer;
    }

    /** The customers as the list's paging source hands them over. */
    private static PagedList<Customer> paged(List<Customer> customers) {
        // loadInitial hands over every customer at position 0 with the full count, so no range
        // load is needed to fill the list and loadRange answers empty.
        PositionalDataSource<Customer> source = new PositionalDataSource<Customer>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<Customer> callback) {
                callback.onResult(customers, 0, customers.size());
            }

            @Override
            public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<Customer> callback) {
                callback.onResult(new ArrayList<>());
            }
        };
        // A page size of 20 exceeds the two rows. Runnable::run for both executors makes loading
        // and notification happen on the calling thread, with no looper to idle.
        return new PagedList.Builder<>(source, 20).setNotifyExecutor(Runnable::run)
                .setFetchExecutor(Runnable::run).build();
    }

    @Test
    public void rowsShowEachCustomersRequestAndTapsReportThatCustomer() {
        Customer sale = customer(1, "SALE", 80, 120, 2_500_000_000L, null);
        Customer rent = customer(2, "RENT", null, null, 500_000_000L, 2_350_000_000L);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerAdapter adapter = new CustomerAdapter(activity);
        List<Customer> tapped = new ArrayList<>();
        // Both listeners add to the same list, so the order of entries tells which tap reported
        // which customer.
        adapter.clickListener = (view, customer) -> tapped.add(customer);
        adapter.deleteListener = (view, customer) -> tapped.add(customer);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.submitList(paged(Arrays.asList(sale, rent)));
        // Without an exact measure and layout no ViewHolder is created, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        CustomerAdapter.CustomerViewHolder first =
                (CustomerAdapter.CustomerViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("خرید، فروش", first.transactionView.getText().toString());
        assertEquals("آپارتمان", first.estateView.getText().toString());
        assertEquals("متراژ از   80   تا   120", first.areaView.getText().toString());
        // The sale customer has no rent part, so that view is hidden.
        assertEquals(View.GONE, first.rentView.getVisibility());

        CustomerAdapter.CustomerViewHolder second =
                (CustomerAdapter.CustomerViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("رهن، اجاره", second.transactionView.getText().toString());
        // With both area bounds null, the row shows the no-limit text instead of a range.
        assertEquals("متراژ بدون محدودیت", second.areaView.getText().toString());
        // Amounts are shortened by magnitude: 500,000,000 is written as 500 in millions, and
        // 2,350,000,000 as 2.35 in billions.
        assertEquals("رهن از  500  میلیون  تا  2.35  میلیارد", second.priceView.getText().toString());

        second.itemView.performClick();
        first.deleteButton.performClick();
        // The row click on the second customer comes first, then the delete on the first, hence
        // rent before sale.
        assertEquals(2, tapped.size());
        assertSame(rent, tapped.get(0));
        assertSame(sale, tapped.get(1));
    }
}
