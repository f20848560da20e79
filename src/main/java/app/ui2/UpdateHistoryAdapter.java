/*
 * Lists an array of SheetItem history entries passed in at construction, one row per entry, read
 * by position on each bind. Each row shows a 1-based row number, a label for the entry's action
 * code, a year/month/day date taken from a PersianDate built from the entry's Calendar, and its
 * time of day.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;

import java.util.Calendar;

import date.PersianDate;
import app.model.DateStringBuilder;
import sheet.SheetItem;
import android.view.LayoutInflater;

public class UpdateHistoryAdapter extends RecyclerView.Adapter {

	public SheetItem[] history;

	public UpdateHistoryAdapter(SheetItem[] history) {
		super();
		this.history = history;
	}

	@Override
	public int getItemCount() {
		return history.length;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,
								 int position) {
		UpdateHistoryViewHolder historyViewHolder =
				(UpdateHistoryViewHolder) holder;
		historyViewHolder.rowNum.setText(String.valueOf(position + 1));
		String action = history[position].getAction();
		// Only the four known action codes get their own label; any other string gets the fallback
		// label.
		if (action.equals("CREATE")) {
			historyViewHolder.action.setText("ایجاد");
		} else if (action.equals("UPDATE")) {
			historyViewHolder.action.setText("بروزرسانی");
		} else if (action.equals("BOT_UPDATE")) {
			historyViewHolder.action.setText("نردبان");
		} else if (action.equals("ACCEPT")) {
			historyViewHolder.action.setText("تایید");
		} else {
			historyViewHolder.action.setText("نامشخص");
		}
		Calendar item = history[position].getCalendar();
		// The Gregorian year and month are filled from the entry's Calendar and calculate() is
		// called before the sh year, month and day fields are read for the date text.
		PersianDate date = new PersianDate();
		date.grgYear = item.get(Calendar.YEAR);
		date.grgMonth = DateStringBuilder.convert(date, item, 2, 1);
		date.calculate();
		date.grgDay = item.get(Calendar.DAY_OF_MONTH);
		String dateString = DateStringBuilder.create(date)
				.append(date.shYear)
				.append("/")
				.append(date.shMonth)
				.append("/")
				.append(date.shDay)
				.toString();
		historyViewHolder.date.setText(dateString);
		String clockString = String.valueOf(item.get(Calendar.HOUR_OF_DAY));
		// Minutes below 10 get a leading zero but hours do not, so 9 hours 5 minutes shows as 9:05
		// and 14:30 stays 14:30.
		if (item.get(Calendar.MINUTE) < 10) {
			clockString = DateStringBuilder.newBuilder(clockString, ":0").append(item.get(Calendar.MINUTE)).toString();
		} else {
			clockString = DateStringBuilder.newBuilder(clockString, ":").append(item.get(Calendar.MINUTE)).toString();
		}
		historyViewHolder.clock.setText(clockString);
	}

	public class UpdateHistoryViewHolder extends RecyclerView.ViewHolder {

		public TextView rowNum;
		public TextView action;
		public TextView date;
		public TextView clock;

		public UpdateHistoryViewHolder(View rootView) {
			super(rootView);
			rowNum = rootView.findViewById(R.id.recycler_item_update_history_row_num);
			action = rootView.findViewById(R.id.recycler_item_update_history_action);
			date = rootView.findViewById(R.id.recycler_item_update_history_date);
			clock = rootView.findViewById(R.id.recycler_item_update_history_clock);
		}
	}

	/**
	 * Every row inflates the same layout regardless of viewType.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
													  int viewType) {
		View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_update_history,
				parent, false);
		return new UpdateHistoryViewHolder(rootView);
	}
}
