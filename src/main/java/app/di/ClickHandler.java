/*
 * Bundles four unrelated click actions into one listener class: each constructor stores a fixed id
 * and three objects in receiver, first and second, and onClick casts them back according to id. Id
 * 0 closes MainActivity's fab menu from its blur overlay, ids 1 and 2 forward a row's button click
 * to the adapter's listener, and the default branch, reached by id 3, toggles a region checkbox
 * under a selection cap and refreshes a count label.
 */
package app.di;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.MainActivity;
import com.vallatia.amlakplus.model.Region;

import app.model2.AgentProfile;
import app.model2.Offer;
import app.ui.RegionPickerListener;
import app.ui2.BuilderAdapter;
import app.ui2.RegionSelectAdapter;
import app.ui2.RequestAdapter;
import app.ui3.RegionSelectDialog;

/**
 * Shared click listener; {@link #id} selects which handler runs.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int id;
    /**
     * receiver, first and second hold different types per id; only the constructor that set them
     * fixes their meaning, and the casts in onClick must match that constructor's argument order.
     */
    public final Object receiver;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch(this.id) {
            case 0: {
                MainActivity activity = (MainActivity) this.receiver;
                FloatingActionButton fab = (FloatingActionButton) this.first;
                Animation closeFabAnimation = (Animation) this.second;

                // Overlay visibility stands for the menu state here: a click while the overlay is
                // not VISIBLE does nothing, while a click when it is collapses the fab, resets
                // rotation to 0 and hides the overlay, mirroring ActionClickListener's close
                // branch.
                if (activity.blurView.getVisibility() == 0) {
                    fab.setExpanded(false);
                    fab.startAnimation(closeFabAnimation);
                    fab.setRotation(0.0F);
                    activity.blurView.setVisibility(8);
                }

                return;
            }

            case 1: {
                RequestAdapter adapter = (RequestAdapter) this.receiver;
                RequestAdapter.RequestViewHolder holder = (RequestAdapter.RequestViewHolder) this.first;
                Offer request = (Offer) this.second;

                RequestAdapter.ClickListener listener = adapter.listener;
                MaterialButton showNumberButton = holder.showNumberButton;
                LottieAnimationView loadingView = holder.loadingView;
                // Holder position; -1 means unset, so the other position is used
                int position = holder.getLayoutPosition();
                if (position == -1) {
                    position = holder.getAbsoluteAdapterPosition();
                }

                // If both positions are -1, the value -1 is passed on unchanged to the listener.
                listener.onClick(showNumberButton, loadingView, request, position);
                return;
            }

            case 2: {
                BuilderAdapter adapter = (BuilderAdapter) this.receiver;
                AgentProfile builder = (AgentProfile) this.first;
                BuilderAdapter.BuilderViewHolder holder = (BuilderAdapter.BuilderViewHolder) this.second;

                // Hands the row's call button and loading progress view to the listener along with
                // the builder; this branch changes no state itself.
                adapter.listener.onCall(builder,
                        holder.callButton, holder.loadingProgress);
                return;
            }

            default: {
                RegionSelectAdapter adapter = (RegionSelectAdapter) this.receiver;
                Region region = (Region) this.first;
                RegionSelectAdapter.RegionViewHolder holder = (RegionSelectAdapter.RegionViewHolder) this.second;

                // itemHeight serves as the count of checked regions and itemWidth as the cap: with
                // itemWidth 3 and itemHeight 3, tapping an unchecked region only shows a toast
                // naming the cap, while tapping a checked one unchecks it and drops the count to
                // 2.
                if (region.checked) {
                    region.checked = false;
                    holder.checkBox.setChecked(false);
                    adapter.itemHeight--;
                } else if (adapter.itemHeight >= adapter.itemWidth) {
                    Toast.makeText(adapter.context,
                            "\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u062d\u0644\u0647 \u0642\u0627\u0628\u0644 \u0627\u0646\u062a\u062e\u0627\u0628 "
                            + adapter.itemWidth + " \u0645\u06cc\u0628\u0627\u0634\u062f.", 0).show();
                } else {
                    region.checked = true;
                    holder.checkBox.setChecked(true);
                    adapter.itemHeight++;
                }

                // The label refreshes after every click, a refused one included, and is skipped
                // only when no listener is set. The listener must be a RegionPickerListener whose
                // dialog is a RegionSelectDialog and whose target is a TextView, or the casts
                // throw ClassCastException.
                RegionSelectAdapter.RegionSelectListener listener = adapter.listener;
                if (listener != null) {
                    int selectedCount = adapter.itemHeight;
                    RegionPickerListener callbacks = (RegionPickerListener) listener;
                    RegionSelectDialog dialog = (RegionSelectDialog) callbacks.dialog;
                    TextView countText = (TextView) callbacks.target;
                    // The count comes from itemHeight, while the maximum shown is read from
                    // dialog.maxSelection, not from itemWidth.
                    countText.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u062d\u0644\u0647 " + selectedCount
                            + " \u0627\u0632 " + dialog.maxSelection);
                }
                return;
            }
        }
    }

    public ClickHandler(MainActivity activity, FloatingActionButton fab, Animation closeFabAnimation) {
        this.id = 0;
        this.receiver = activity;
        this.first = fab;
        this.second = closeFabAnimation;
    }

    public ClickHandler(RequestAdapter adapter, RequestAdapter.RequestViewHolder holder, Offer request) {
        this.id = 1;
        this.receiver = adapter;
        this.first = holder;
        this.second = request;
    }

    public ClickHandler(BuilderAdapter adapter, AgentProfile builder, BuilderAdapter.BuilderViewHolder holder) {
        this.id = 2;
        this.receiver = adapter;
        this.first = builder;
        this.second = holder;
    }

    /**
     * The only constructor that sets id 3; onClick handles it in the default branch.
     */
    public ClickHandler(RegionSelectAdapter adapter, Region region, RegionSelectAdapter.RegionViewHolder holder) {
        this.id = 3;
        this.receiver = adapter;
        this.first = region;
        this.second = holder;
    }
}
