/*
 * Lists FilterOption entries, each in a BuildingTitleBinding row showing a circle tinted in the
 * option's colour, its details text and its title. onCreateViewHolder inflates the binding and
 * wraps it in ShowTypeViewHolder; onBindViewHolder fills that binding from the item at the given
 * position. The same BuildingViewModel is handed to every row's binding. Both fields are public
 * and read at bind time, so a replaced list or view model shows up on the next bind.
 */
package app.ui2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

import java.util.List;

import app.databinding.BuildingTitleBinding;
import app.model2.FilterOption;

public class ShowTypeAdapter extends RecyclerView.Adapter {

    public List<FilterOption> items;
    public BuildingViewModel viewModel;
    public ShowTypeAdapter(List<FilterOption> items, BuildingViewModel viewModel) {
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BuildingTitleBinding binding = BuildingTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShowTypeAdapter.ShowTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShowTypeViewHolder viewHolder = ((ShowTypeViewHolder) holder);
        FilterOption item = items.get(position);
        AppCompatImageView iconImageView = viewHolder.binding.iconImageView;
        Context context = viewHolder.binding.getRoot().getContext();
        // colorRes is a colour resource id resolved against the row's context; an id that is no
        // colour resource makes getColor throw.
        int inverseColorForAvatar = ContextCompat.getColor(viewHolder.itemView.getContext(), item.colorRes);
        Drawable icon = ContextCompat.getDrawable(context, R.drawable.bg_circle_white);
        // SRC_IN keeps the circle's shape from its alpha and paints it in the option colour, so
        // the white disc becomes a solid disc of that colour.
        icon.setColorFilter(new PorterDuffColorFilter(inverseColorForAvatar, PorterDuff.Mode.SRC_IN));
        iconImageView.setBackgroundDrawable(icon);
        viewHolder.binding.detailsTextView.setText(item.details);
        // Title and view model are binding variables; the layout expressions apply them when the
        // binding next runs its pending bindings.
        viewHolder.binding.setTitle(item.title);
        viewHolder.binding.setViewModel(viewModel);
    }


    /**
     * Holds the binding so each bind reaches its views without lookups; as an inner class it also
     * keeps a reference to the adapter.
     */
    public class ShowTypeViewHolder extends RecyclerView.ViewHolder {
        public final BuildingTitleBinding binding;

        public ShowTypeViewHolder(@NonNull BuildingTitleBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
