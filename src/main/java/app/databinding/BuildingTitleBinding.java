package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.viewModel.BuildingViewModel;

/**
 * Base for the building title row. title and viewModel are plain public fields, unlike the final
 * views, and are paired with abstract setters.
 */
public abstract class BuildingTitleBinding extends ViewDataBinding {
    public static final int NONE;
    public final androidx.appcompat.widget.AppCompatImageView iconImageView;
    public final TextView detailsTextView;
    public String title;
    public BuildingViewModel viewModel;

    static {
        // NONE is 0, assigned here as a blank static final requires.
        NONE = 0;
    }

    public BuildingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImageView
        , TextView detailsTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.detailsTextView = detailsTextView;
    }

    public abstract void setTitle(String title);

    public abstract void setViewModel(BuildingViewModel viewModel);
}
