/*
 * Lists InquiryAd records as table rows. Each row shows a 1-based row number, a rounded tinted
 * background on odd positions, the region name, a transaction-type label and a date. The date
 * appears as hour:minute for an ad from today and as a Persian calendar date otherwise, with a
 * placeholder when it is missing.
 */
package app.ui2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;

import java.util.Calendar;

import app.inquiry.InquiryAd;
import saman.zamani.persiandate.PersianDate;
import top.defaults.drawabletoolbox.DrawableBuilder;
import android.view.LayoutInflater;

public class InquiryAdsAdapter extends RecyclerView.Adapter {

	public static class InquiryViewHolder extends RecyclerView.ViewHolder {

		public LinearLayout layout;
		public TextView rowNum, date, transactionType, region;

		public InquiryViewHolder(@NonNull View v) {

			super(v);

			layout = v.findViewById(R.id.recycler_item_inquiry_num_layout);
			rowNum = v.findViewById(R.id.recycler_item_inquiry_num_row_num);
			date = v.findViewById(R.id.recycler_item_inquiry_num_date);
			transactionType = v.findViewById(R.id.recycler_item_inquiry_num_transaction_type);
			region = v.findViewById(R.id.recycler_item_inquiry_num_region);
		}
	}

	/**
	 * Read directly by index, and getItemCount returns its length, so it must not be null.
	 */
	public InquiryAd[] ads;

	public InquiryAdsAdapter(InquiryAd[] ads) {
		this.ads = ads;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_inquiry_num_ads_detail, parent, false);
		return new InquiryViewHolder(v);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		InquiryViewHolder casted = (InquiryViewHolder) holder;
		InquiryAd a = this.ads[position];

		// set text and colors
		casted.rowNum.setText(String.valueOf(position + 1));

		// Odd positions get the tinted fill and even ones clear it; clearing is needed because a
		// recycled holder may still carry the fill from an earlier odd position.
		if (position % 2 != 0) {

			DrawableBuilder b = new DrawableBuilder();
			b.rectangle();

			int color = Color.parseColor("#E3F4F4");
			b.solidColor(color);

			b.cornerRadius(4);

			Drawable d = b.build();
			casted.layout.setBackground(d);
		} else {

			casted.layout.setBackground(null);
		}
		// Each ad must have a non-null region.
		casted.region.setText(a.getRegion().getName());

		String temp = "";
		String type = a.getTransactionType();
		// A null type is mapped to an empty string, because switching on a null String throws; it
		// then falls to the default placeholder.
		switch (type != null ? type : "") {

			case "SALE": temp = "فروش"; casted.transactionType.setText(temp); break;
			case "RENT": temp = "رهن، اجاره"; casted.transactionType.setText(temp); break;
			case "PRESELL": temp = "\u06cc\u0634 \u0641\u0631\u0648\u0634"; casted.transactionType.setText(temp); break;
			case "PARTNERSHIP": temp = "مشارکت"; casted.transactionType.setText(temp); break;

			default: {

				temp = "نامشخص";
				casted.transactionType.setText(temp);
			}
		}
		// Reset to the placeholder, so an ad without a date shows it.
		temp = "نامشخص";
		Calendar cal = a.getDate();
		if (cal != null) {
			Calendar now = Calendar.getInstance();
			// an ad from today shows its time, an older one its converted date
			if (cal.get(Calendar.YEAR) == now.get(Calendar.YEAR) && cal.get(Calendar.MONTH) == now.get(Calendar.MONTH)
					&& cal.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
				String hour = String.valueOf(cal.get(Calendar.HOUR_OF_DAY));
				String minute = String.valueOf(cal.get(Calendar.MINUTE));
				// Only the minute is zero-padded: 9 hours and 5 minutes give "9:05".
				temp = hour + ":" + (cal.get(Calendar.MINUTE) < 10 ? "0" + minute : minute);
			} else {
				PersianDate converted = new PersianDate();
				converted.setGrgYear(cal.get(Calendar.YEAR));
				// Field 2 is Calendar.MONTH, which counts from zero, so the +1 turns March (2)
				// into 3.
				converted.setGrgMonth(cal.get(2) + 1);
				converted.setGrgDay(cal.get(Calendar.DAY_OF_MONTH));
				// The parts are joined with "/" and are not zero-padded.
				temp = new StringBuilder().append(converted.getShYear()).append("/").append(converted.getShMonth()).append("/").append(converted.getShDay()).toString();
			}
		}
		casted.date.setText(temp);
	}

	@Override
	public int getItemCount() {
		return ads.length;
	}
}
