/*
 * Shows a paged list of AdviserCard records as compact rows with five goal bars and five target
 * icons. For each card, the bind step turns count over target into a percentage for ads, estates,
 * customers, followed owners and followed customers. Each percentage drives its bar, and the bind
 * counts how many stats reached 100 percent; that tally sets how many icons are drawn filled. The
 * card's expanded flag switches between the icon row and the expanded layout.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;

import adviser.AdviserCard;
import androidx.paging.PagedListAdapter;
import app.ui.ClickActionListener;
import android.view.LayoutInflater;

public class AdviserQuickShowAdapter extends PagedListAdapter {
	/**
	 * The paging list diffs pages with this callback. Two entries are the same item only when they
	 * are the same object instance, and their contents match when AdviserCard.equals says so.
	 */
	public static DiffUtil.ItemCallback<AdviserCard> DIFF_CALLBACK = new DiffUtil.ItemCallback<AdviserCard>() {
		@Override
		@SuppressLint("DiffUtilEquals")
			public boolean areContentsTheSame(AdviserCard oldItem,
											  AdviserCard newItem) {
			return oldItem.equals(newItem);
		}

		@Override
		public boolean areItemsTheSame(AdviserCard oldItem,
									   AdviserCard newItem) {
			return oldItem == newItem;
		}
	};

	public AdviserQuickShowAdapter(Context context) {
		// The Context argument is not kept; only the diff callback goes to the paging base class.
		super(DIFF_CALLBACK);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		QuickShowViewHolder quickShowViewHolder = (QuickShowViewHolder) holder;
		// getItem returns Object because the adapter is declared without a type argument, hence
		// the cast.
		AdviserCard card = (AdviserCard) getItem(position);
		// number of targets reached (progress of at least 100%)
		int performance = 0;

		// Only a null first name triggers the fallback label. The last name is joined with a space
		// without being checked.
		if (card.getFirstName()!=null){
			quickShowViewHolder.nameView.setText(card.getFirstName() + " " + card.getLastName());
		}
		else{
			quickShowViewHolder.nameView.setText("نامشخص");
		}

		quickShowViewHolder.phoneView.setText(card.getPhone());

		quickShowViewHolder.adsCountView.setText("0");
		quickShowViewHolder.adsProgress.setProgress(0);
		// Each stat uses the same float ratio. A count of 3 against a target of 4 gives 75.0, so
		// the bar shows 75 and the tally is unchanged. A count of 4 against 4 gives exactly 100.0
		// and adds one.
		float perf = ((float) card.getAdsStats().getCount() / (float) card.getAdsStats().getTarget()) * 100;
		if (perf >= 100) {
			performance++;
		}
		// The view named for the count shows the target value cast to int, not the count.
		quickShowViewHolder.adsCountView.setText(String.valueOf((int) card.getAdsStats().getTarget()));
		quickShowViewHolder.adsProgress.setProgress((int) perf);

		perf = ((float) card.getEstateStats().getCount() / (float) card.getEstateStats().getTarget()) * 100;
		if (perf >= 100) {
			performance++;
		}
		quickShowViewHolder.estateCountView.setText(String.valueOf((int) card.getEstateStats().getTarget()));
		quickShowViewHolder.estateProgress.setProgress((int) perf);

		perf = ((float) card.getCustomerStats().getCount() / (float) card.getCustomerStats().getTarget()) * 100;
		if (perf >= 100) {
			performance++;
		}
		quickShowViewHolder.customerCountView.setText(String.valueOf((int) card.getCustomerStats().getTarget()));
		quickShowViewHolder.customerProgress.setProgress((int) perf);

		perf = ((float) card.getFollowedOwnerStats().getCount() / (float) card.getFollowedOwnerStats().getTarget()) * 100;
		if (perf >= 100) {
			performance++;
		}
		quickShowViewHolder.followedOwnerCountView.setText(String.valueOf((int) card.getFollowedOwnerStats().getTarget()));
		quickShowViewHolder.followedOwnerProgress.setProgress((int) perf);

		perf = ((float) card.getFollowedCustomerStats().getCount() / (float) card.getFollowedCustomerStats().getTarget()) * 100;
		if (perf >= 100) {
			performance++;
		}
		quickShowViewHolder.followedCustomerCountView.setText(String.valueOf((int) card.getFollowedCustomerStats().getTarget()));
		quickShowViewHolder.followedCustomerProgress.setProgress((int) perf);
		// With five stats checked, the tally runs from 0 to 5, matching the five icons. A tally of
		// 3 fills icons 0 to 2 and gives the last two the empty drawable. Every icon is reset on
		// each bind, so recycled rows never keep old fills.
		for (int i = 0; i < quickShowViewHolder.targetImages.length; i++) {
			if (i < performance){
				quickShowViewHolder.targetImages[i].setImageResource(R.drawable.icon_fill_target_adviser);
			}
			else{
				quickShowViewHolder.targetImages[i].setImageResource(R.drawable.icon_unfill_target_adviser);
			}
		}
		// Exactly one of the two layouts is visible, chosen from the card's expanded flag at bind
		// time.
		quickShowViewHolder.expandedLayout.setVisibility(card.expanded ? View.VISIBLE : View.GONE);
		quickShowViewHolder.targetsLayout.setVisibility(card.expanded ? View.GONE : View.VISIBLE);
		// The listener is built from this holder and card and replaced on each bind, so it refers
		// to the row's current card.
		quickShowViewHolder.itemView.setOnClickListener(new ClickActionListener(quickShowViewHolder, card));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_quick_show_adviser,
				parent, false);
		return new QuickShowViewHolder(rootView);
	}

	public class QuickShowViewHolder extends RecyclerView.ViewHolder {

		public TextView nameView;
		public TextView phoneView;
		public TextView adsCountView;
		public TextView customerCountView;
		public TextView estateCountView;
		public TextView followedOwnerCountView;
		public TextView followedCustomerCountView;
		public ProgressBar adsProgress;
		public ProgressBar customerProgress;
		public ProgressBar estateProgress;
		public ProgressBar followedOwnerProgress;
		public ProgressBar followedCustomerProgress;
		public ConstraintLayout targetsLayout;
		public ConstraintLayout expandedLayout;
		public View itemView;
		/**
		 * The five icons are held in fixed order, and the array length bounds the tally loop in
		 * onBindViewHolder.
		 */
		public ImageView[] targetImages;
		public QuickShowViewHolder(View rootView) {
			super(rootView);
			// This field shadows the base class itemView and is set to the same root view.
			itemView = rootView;
			nameView = rootView.findViewById(R.id.recycler_item_quick_show_adviser_name_textView);
			phoneView = rootView.findViewById(R.id.recycler_item_quick_show_adviser_phone_textView);
			adsCountView = rootView.findViewById(R.id.recycler_item_quick_show_adviser_num_of_ads_textView);
			estateCountView = rootView.findViewById(R.id.recycler_item_quick_show_adviser_num_of_estate_textView);
			customerCountView = rootView.findViewById(R.id.recycler_item_quick_show_adviser_num_of_customer_textView);
			followedCustomerCountView = rootView.findViewById(R.id.recycler_item_quick_show_adviser_num_of_followed_customer_textView);
			followedOwnerCountView = rootView.findViewById(R.id.recycler_item_quick_show_adviser_num_of_followed_owner_textView);
			adsProgress = rootView.findViewById(R.id.recycler_item_quick_show_adviser_ads_progressBar);
			estateProgress = rootView.findViewById(R.id.recycler_item_quick_show_adviser_estate_progressBar);
			customerProgress = rootView.findViewById(R.id.recycler_item_quick_show_adviser_customer_progressBar);
			followedOwnerProgress = rootView.findViewById(R.id.recycler_item_quick_show_adviser_followed_owner_progressBar);
			followedCustomerProgress = rootView.findViewById(R.id.recycler_item_quick_show_adviser_followed_customer_progressBar);
			targetsLayout = rootView.findViewById(R.id.recycler_item_quick_show_adviser_performance_targets_layout);
			expandedLayout = rootView.findViewById(R.id.recycler_item_quick_show_adviser_expanded_layout);
			targetImages = new ImageView[]{
					rootView.findViewById(R.id.recycler_item_quick_show_adviser_performance_target_1),
					rootView.findViewById(R.id.recycler_item_quick_show_adviser_performance_target_2),
					rootView.findViewById(R.id.recycler_item_quick_show_adviser_performance_target_3),
					rootView.findViewById(R.id.recycler_item_quick_show_adviser_performance_target_4),
					rootView.findViewById(R.id.recycler_item_quick_show_adviser_performance_target_5)
			};
		}
	}


}
