/*
 * Filters a RegionSelectDialog's list as the user types, switching the adapter between the full
 * allRegions list and a filtered regions list and swapping the search field's icon. Only
 * afterTextChanged does any work, and the dialog's allowMultiple flag records which of the two
 * lists is showing.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;

import java.util.ArrayList;

public class RegionSearchWatcher implements TextWatcher {
    public final RegionSelectDialog dialog;
    public final ImageView clearIcon;

    public RegionSearchWatcher(RegionSelectDialog dialog, ImageView clearIcon) {
        this.dialog = dialog;
        this.clearIcon = clearIcon;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            // The icon changes only on the switch from filtered to full, because allowMultiple is
            // false exactly while a filter is active.
            if (!dialog.allowMultiple)
                clearIcon.setImageResource(R.drawable.icon_search);
            dialog.allowMultiple = true;
            dialog.adapter.regions = dialog.allRegions;
            dialog.adapter.notifyDataSetChanged();
            dialog.emptyView.setVisibility(dialog.allRegions.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            if (dialog.allowMultiple)
                clearIcon.setImageResource(R.drawable.icon_close);
            dialog.allowMultiple = false;
            String text = s.toString();
            if (dialog.regions == null)
                dialog.regions = new ArrayList<>();
            dialog.regions.clear();
            // The filtered list is rebuilt from allRegions on each change, so deleting characters
            // widens the result; contains is case-sensitive, so "Ab" matches "Abad" but not "Kab".
            for (Region region : dialog.allRegions) {
                if (region.getName().contains(text))
                    dialog.regions.add(region);
            }
            dialog.adapter.regions = dialog.regions;
            dialog.adapter.notifyDataSetChanged();
            dialog.emptyView.setVisibility(dialog.regions.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
