/*
 * Binds a list of ContactCount records to performance cards, one inflated layout per row. Each
 * record's order field picks which of five label sets and unit suffixes fill the card's fixed
 * title and amount views. The last-30-days count measured against the target drives the progress
 * bar. Callers fill the public advisers list directly and must notify the adapter themselves:
 * getItemCount reads the list's size on each call, and nothing here signals changes.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

import java.util.ArrayList;
import java.util.List;

import nb.ContactCount;
import android.view.LayoutInflater;

public class AdviserPerformanceAdapter extends RecyclerView.Adapter {
	/**
	 * These values are matched against ContactCount.order as plain ints. Any other order value
	 * leaves a recycled card's texts and button visibility as the previous bind left them.
	 */
	private static final int ESTATE_ITEM = 0;
	private static final int CUSTOMER_ITEM = 1;
	private static final int FOLLOWED_OWNER_ITEM = 2;
	private static final int FOLLOWED_CUSTOMER_ITEM = 3;
	private static final int ADS_ITEM = 4;

	public ItemListener listener;
	/**
	 * This list backs every row, which reads from it by adapter position, so it must not change
	 * size without the RecyclerView being told.
	 */
	public List<ContactCount> advisers = new ArrayList<>();

	public AdviserPerformanceAdapter(Context context) {
	}

	@Override
	public int getItemCount() {
		return advisers.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever returns PerformanceViewHolder,
		// whatever the viewType.
		PerformanceViewHolder viewHolder = (PerformanceViewHolder) holder;
		ContactCount adviser = advisers.get(position);
		// recycled holders may still have the "from start" row hidden by an ads item
		viewHolder.titleFromStart.setVisibility(View.VISIBLE);
		viewHolder.amountFromStart.setVisibility(View.VISIBLE);
		// Estate and customer items show the view button. The two followed kinds hide it with
		// INVISIBLE, which keeps its space in the layout.
		if (adviser.order == ESTATE_ITEM) {
			viewHolder.titleView.setText("ملک های ثبت شده");
			viewHolder.titleLast30Days.setText("تعداد ملک های ثبت شده در 30 روز گذشته");
			viewHolder.titleCurrentMonth.setText("تعداد ملک ثبت شده در ماه جاری");
			viewHolder.titleFromStart.setText("تعداد ملک های ثبت شده از آغاز فعالیت");
			viewHolder.amountLast30Days.setText(adviser.getCounts().getLast30Days() + " فایل");
			viewHolder.amountCurrentMonth.setText(adviser.getCounts().getCurrentMonth() + " فایل");
			viewHolder.amountFromStart.setText(adviser.getCounts().getFromStart() + " فایل");
			viewHolder.showButton.setVisibility(View.VISIBLE);
		} else if (adviser.order == CUSTOMER_ITEM) {
			viewHolder.titleView.setText("مشتری های ثبت شده");
			viewHolder.titleLast30Days.setText("تعداد مشتری های ثبت شده در 30 روز گذشته");
			viewHolder.titleCurrentMonth.setText("تعداد مشتری ثبت شده در ماه جاری");
			viewHolder.titleFromStart.setText("تعداد مشتری های ثبت شده از آغاز فعالیت");
			viewHolder.amountLast30Days.setText(adviser.getCounts().getLast30Days() + " مشتری");
			viewHolder.amountCurrentMonth.setText(adviser.getCounts().getCurrentMonth() + " مشتری");
			viewHolder.amountFromStart.setText(adviser.getCounts().getFromStart() + " مشتری");
			viewHolder.showButton.setVisibility(View.VISIBLE);
		} else if (adviser.order == FOLLOWED_OWNER_ITEM) {
			viewHolder.titleView.setText("ملک های پیگیری شده");
			viewHolder.titleLast30Days.setText("تعداد ملک های پیگیری شده در 30 روز گذشته");
			viewHolder.titleCurrentMonth.setText("تعداد ملک های پیگیری شده در ماه جاری");
			viewHolder.titleFromStart.setText("تعداد ملک های پیگیری شده از آغاز فعالیت");
			viewHolder.amountLast30Days.setText(adviser.getCounts().getLast30Days() + " فایل");
			viewHolder.amountCurrentMonth.setText(adviser.getCounts().getCurrentMonth() + " فایل");
			viewHolder.amountFromStart.setText(adviser.getCounts().getFromStart() + " فایل");
			viewHolder.showButton.setVisibility(View.INVISIBLE);
		}else if (adviser.order == FOLLOWED_CUSTOMER_ITEM) {
			viewHolder.titleView.setText("مشتری های پیگیری شده");
			viewHolder.titleLast30Days.setText("تعداد مشتری های پیگیری شده در 30 روز گذشته");
			viewHolder.titleCurrentMonth.setText("تعداد مشتری های یگیری شده در ماه جاری");
			viewHolder.titleFromStart.setText("تعداد مشتری های یگیری شده از آغاز فعالیت");
			viewHolder.amountLast30Days.setText(adviser.getCounts().getLast30Days() + " مشتری");
			viewHolder.amountCurrentMonth.setText(adviser.getCounts().getCurrentMonth() + " مشتری");
			viewHolder.amountFromStart.setText(adviser.getCounts().getFromStart() + " مشتری");
			viewHolder.showButton.setVisibility(View.INVISIBLE);
		}else if (adviser.order == ADS_ITEM) {
			viewHolder.titleView.setText("آگهی های ثبت شده");
			viewHolder.titleLast30Days.setText("تعداد آگهی های ثبت شده در 30 روز گذشته");
			viewHolder.titleCurrentMonth.setText("تعداد آگهی ثبت شده در ماه جاری");
			// Ads items have no from-start figure, so both its title and amount are collapsed with
			// GONE. The reset above restores them for the next non-ads bind.
			viewHolder.titleFromStart.setVisibility(View.GONE);
			viewHolder.amountLast30Days.setText(adviser.getCounts().getLast30Days() + " آگهی");
			viewHolder.amountCurrentMonth.setText(adviser.getCounts().getCurrentMonth() + " آگهی");
			viewHolder.amountFromStart.setVisibility(View.GONE);

			viewHolder.showButton.setVisibility(View.VISIBLE);
		}
		// This is the percentage of target reached in the last 30 days, computed in float so it is
		// not integer division. For example, 15 against a target of 20 gives 75.0, and 2 against 3
		// gives 66.66.
		float performance = (float) adviser.getCounts().getLast30Days() / (float) adviser.getTarget() * 100f;
		// The cast drops the fraction rather than rounding, so 66.66 becomes 66.
		viewHolder.progressBar.setProgress((int) performance);
		viewHolder.targetAmount.setText(String.valueOf(adviser.getTarget()));
		// A new listener replaces the one a recycled holder carried. It captures this bind's
		// position and record rather than looking them up at click time.
		viewHolder.showButton.setOnClickListener(new ItemActionClickListener(this, position, adviser));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Every row uses one layout and viewType is ignored, because the card kind is chosen in
		// onBindViewHolder from the record.
		View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_adviser_performance,
				parent, false);
		return new PerformanceViewHolder(rootView);
	}

	/**
	 * Holds the card's views, looked up once at creation, so each bind only sets text, visibility
	 * and progress.
	 */
	public class PerformanceViewHolder extends RecyclerView.ViewHolder {

		public TextView titleView;
		public TextView amountLast30Days;
		public TextView amountCurrentMonth;
		public TextView amountFromStart;
		public TextView titleLast30Days;
		public TextView titleFromStart;
		public TextView titleCurrentMonth;
		public ProgressBar progressBar;
		public TextView targetAmount;
		public MaterialButton showButton;

		public PerformanceViewHolder(View rootView) {
			super(rootView);
			titleView = rootView.findViewById(R.id.recycler_item_adviser_performance_title);
			amountLast30Days = rootView.findViewById(R.id.recycler_item_adviser_performance_amount_in_last_30day);
			amountCurrentMonth = rootView.findViewById(R.id.recycler_item_adviser_performance_amount_in_current_month);
			amountFromStart = rootView.findViewById(R.id.recycler_item_adviser_performance_amount_from_start);
			titleLast30Days = rootView.findViewById(R.id.recycler_item_adviser_performance_title_in_last_30day);
			titleFromStart = rootView.findViewById(R.id.recycler_item_adviser_performance_title_from_start);
			titleCurrentMonth = rootView.findViewById(R.id.recycler_item_adviser_performance_title_current_month);
			progressBar = rootView.findViewById(R.id.recycler_item_adviser_performance_in_last_30day_progressbar);
			targetAmount = rootView.findViewById(R.id.recycler_item_adviser_performance_target_amount_in_last_30day);
			showButton = rootView.findViewById(R.id.recycler_item_adviser_performance_in_last_30day_showBtn);
		}
	}

	public interface ItemListener {
	}
}
