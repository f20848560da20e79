/*
 * Routes a click on an ad row to a listener held by the row's adapter. It reads the holder's
 * current adapter position, fetches the ad at that position and passes the clicked view and the ad
 * to onAdAction. Kind 0 uses the adapter's selectionListener. Every other kind runs the same steps
 * with actionListener.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.model.Ad;

import app.ui.DivarAdsListener;

public final class AdClickListener implements View.OnClickListener {

	public final AdListAdapter.AdViewHolder holder;
	/**
	 * Chooses the branch in onClick: 0 reads selectionListener, and any other value reads
	 * actionListener.
	 */
	public final int kind;

	public AdClickListener(AdListAdapter.AdViewHolder holder, int kind) {
		this.kind = kind;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		switch (this.kind) {
			case 0: {
				AdListAdapter.AdViewHolder h = holder;
				int pos = h.getAdapterPosition();
				// getAdapterPosition returns NO_POSITION while the row is being removed or has not
				// been laid out yet, so the click is then ignored rather than reading an invalid
				// index.
				if (pos != RecyclerView.NO_POSITION) {
					AdListAdapter adapter = h.adapter;
					AdListAdapter.AdSelectionListener l = adapter.selectionListener;
					if (l != null) {
						Ad ad = (Ad) adapter.getItem(pos);
						// The stored listener must be a DivarAdsListener, because the cast throws
						// for any other implementation.
						DivarAdsListener casted = (DivarAdsListener) l;
						casted.onAdAction(v, ad);
					}
				}
				break;
			}
			case 1: {
				AdListAdapter.AdViewHolder h = holder;
				int pos = h.getAdapterPosition();
				if (pos != RecyclerView.NO_POSITION) {
					AdListAdapter adapter = h.adapter;
					AdListAdapter.AdActionListener l = adapter.actionListener;
					if (l != null) {
						Ad ad = (Ad) adapter.getItem(pos);
						DivarAdsListener casted = (DivarAdsListener) l;
						casted.onAdAction(v, ad);
					}
				}
				break;
			}
			case 2: {
				AdListAdapter.AdViewHolder h = holder;
				int pos = h.getAdapterPosition();
				if (pos != RecyclerView.NO_POSITION) {
					AdListAdapter adapter = h.adapter;
					AdListAdapter.AdActionListener l = adapter.actionListener;
					if (l != null) {
						Ad ad = (Ad) adapter.getItem(pos);
						DivarAdsListener casted = (DivarAdsListener) l;
						casted.onAdAction(v, ad);
					}
				}
				break;
			}
			case 3:
			default: {
				AdListAdapter.AdViewHolder h = holder;
				int pos = h.getAdapterPosition();
				if (pos != RecyclerView.NO_POSITION) {
					AdListAdapter adapter = h.adapter;
					AdListAdapter.AdActionListener l = adapter.actionListener;
					if (l != null) {
						Ad ad = (Ad) adapter.getItem(pos);
						DivarAdsListener casted = (DivarAdsListener) l;
						casted.onAdAction(v, ad);
					}
				}
				break;
			}
		}
	}
}
