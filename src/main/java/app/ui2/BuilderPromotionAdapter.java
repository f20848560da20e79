/*
 * Shows a list of PackageItem entries as data-bound cards. Each bind loads the item's image with
 * Glide when one is present, shows its name or a placeholder and its number, and attaches a
 * ClickActionListener that carries the holder and the item.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallatia.amlakplus.R;

import java.util.List;

import app.model.PackageItem;

import app.ui.ClickActionListener;

import app.databinding.ItemCardBinding;

public class BuilderPromotionAdapter extends RecyclerView.Adapter {

	public interface PromotionListener {

	}

	public class PromotionViewHolder extends RecyclerView.ViewHolder {

		public ItemCardBinding binding;
		/** The adapter of this row; ClickActionListener (kind 7) reads its listener. */
		public final BuilderPromotionAdapter adapter = BuilderPromotionAdapter.this;

		public PromotionViewHolder(ItemCardBinding binding) {
			super(binding.getRoot());

			this.binding = binding;
		}
	}

	/**
	 * Must be set before the RecyclerView asks for the count, since getItemCount calls size() on
	 * it directly.
	 */
	public List<PackageItem> items;
	public PromotionListener listener;
	public LayoutInflater inflater;

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// The inflater is created once from the first parent's context and reused for later rows.
		if (this.inflater == null)
			this.inflater = LayoutInflater.from(parent.getContext());

		ItemCardBinding b = DataBindingUtil.inflate(this.inflater, R.layout.recycler_item_builder_promotion, parent, false);
		return new PromotionViewHolder(b);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		PromotionViewHolder casted = (PromotionViewHolder) holder;
		PackageItem item = items.get(position);
		if (item.getImage() != null) {
			Glide.with(casted.binding.getRoot().getContext()).load(item.getImage()).into(casted.binding.iconImage);
		}
		// A null name falls back to a fixed placeholder label.
		casted.binding.titleText.setText(item.getName() != null ? item.getName() : "نامشخص");
		casted.binding.subtitleText.setText(String.valueOf(item.getNumber()));
		// A new listener is made on each bind, so a recycled row always refers to the item it
		// currently shows.
		casted.binding.getRoot().setOnClickListener(new ClickActionListener(casted, item));
		// Applies the binding now instead of on the next frame, so the row is complete before
		// RecyclerView measures it.
		casted.binding.executePendingBindings();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
