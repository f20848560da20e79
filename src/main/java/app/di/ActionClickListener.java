/*
 * Handles clicks for MainActivity's floating action menu, with id choosing the action: id 0
 * toggles the menu open or closed, animating the fab and showing or hiding the blur overlay, ids 1
 * to 3 each start one creation screen, and any other id opens CreateAdActivity.
 */
package app.di;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.MainActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.CreateAdActivity;
import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;
import com.vallatia.amlakplus.view.CreateCustomerActivity;
import com.vallatia.amlakplus.view.CreateFileActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 to 3 falls to the default branch.
     */
    public final int id;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch(this.id) {
            case 0:
                FloatingActionButton fab = activity.fab;

                Animation openFabAnimation = AnimationUtils.loadAnimation(activity, R.anim.fab_rotation_in_open);
                Animation closeFabAnimation = AnimationUtils.loadAnimation(activity, R.anim.fab_rotation_in_close);

                // The overlay lookup and its listener are redone on every toggle, so the overlay's
                // ClickHandler holds the close animation loaded on this click.
                activity.blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);
                activity.blurView.setOnClickListener(new ClickHandler(activity, fab, closeFabAnimation));
                // The branch reads the state from before this click: an expanded fab closes
                // (rotation back to 0, overlay GONE), a collapsed one opens (rotation 45, overlay
                // VISIBLE).
                if (fab.isExpanded()) {
                    fab.startAnimation(closeFabAnimation);
                    fab.setRotation(0.0F);
                    activity.blurView.setVisibility(8);
                } else {
                    fab.startAnimation(openFabAnimation);
                    fab.setRotation(45.0F);
                    activity.blurView.setVisibility(0);
                }

                // The flag flips only after the branch above, which must see the old state to pick
                // the animation.
                boolean isOpen = fab.isExpanded();
                fab.setExpanded(!isOpen);
                return;
            case 1:
                activity.startActivity(new Intent(activity, CreateFileActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, CreateCoWorkerFileActivity.class));
                return;
            case 3:
                activity.startActivity(new Intent(activity, CreateCustomerActivity.class));
                return;
            default:
                Intent intent = new Intent(activity, CreateAdActivity.class);
                // Only this branch adds an extra, the int use_for set to 0.
                intent.putExtra("use_for", 0);
                activity.startActivity(intent);
                return;
        }
    }

    public ActionClickListener(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }
}
