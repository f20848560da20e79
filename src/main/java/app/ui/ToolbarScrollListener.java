/*
 * Tints an AppBarLayout with the primary colour in proportion to how far it has collapsed, for
 * seventeen screens. Each constructor stores its screen as target and fixes kind to a value from 0
 * to 16. onOffsetChanged switches on kind, casts target back to that screen type and reads
 * R.color.colorPrimary through its resources. Every branch then does the same arithmetic: the red,
 * green and blue stay fixed while the alpha scales with the fraction of the scroll range used.
 */
package app.ui;

import android.graphics.Color;

import com.google.android.material.appbar.AppBarLayout;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.AdviserDeletedItemActivity;
import com.vallatia.amlakplus.view.AdviserSettingActivity;
import com.vallatia.amlakplus.view.AdvisersFragment;
import com.vallatia.amlakplus.view.AllFilesFragment;
import com.vallatia.amlakplus.view.AllMyFilesFragment;
import com.vallatia.amlakplus.view.BuilderFileingFragment;
import com.vallatia.amlakplus.view.BuilderRequestFragment;
import com.vallatia.amlakplus.view.BuildersListFragment;
import com.vallatia.amlakplus.view.CoWorkerFileFragment;
import com.vallatia.amlakplus.view.CustomerEstateActivity;
import com.vallatia.amlakplus.view.CustomersFragment;
import com.vallatia.amlakplus.view.FileingFragment;
import com.vallatia.amlakplus.view.HotFilesFragment;
import com.vallatia.amlakplus.view.MyAdsFragment;
import com.vallatia.amlakplus.view.ProjectListFragment;
import com.vallatia.amlakplus.view.UpdatedFileFragment;
import com.vallatia.amlakplus.view.VIPFilesFragment;

// Fades the app bar background in with the scroll offset
public final class ToolbarScrollListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Set once per constructor and read only by onOffsetChanged; it always matches the runtime
     * type of target, so each branch's cast succeeds.
     */
    public final int kind;
    /**
     * Held as Object so one field can carry any of the seventeen screen types; the listener keeps
     * this reference for as long as it is registered.
     */
    public final Object target;

    /**
     * Overloads are picked at compile time by argument type, so a caller cannot pair a screen with
     * the wrong kind.
     */
    public ToolbarScrollListener(AdviserDeletedItemActivity activity) {
        this.kind = 0;
        this.target = activity;
    }
    public ToolbarScrollListener(AdviserSettingActivity activity) {
        this.kind = 1;
        this.target = activity;
    }
    public ToolbarScrollListener(AdvisersFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }
    public ToolbarScrollListener(AllFilesFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }
    public ToolbarScrollListener(AllMyFilesFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }
    public ToolbarScrollListener(BuilderFileingFragment fragment) {
        this.kind = 5;
        this.target = fragment;
    }
    public ToolbarScrollListener(BuilderRequestFragment fragment) {
        this.kind = 6;
        this.target = fragment;
    }
    public ToolbarScrollListener(BuildersListFragment fragment) {
        this.kind = 7;
        this.target = fragment;
    }
    public ToolbarScrollListener(CoWorkerFileFragment fragment) {
        this.kind = 8;
        this.target = fragment;
    }
    public ToolbarScrollListener(CustomerEstateActivity activity) {
        this.kind = 9;
        this.target = activity;
    }
    public ToolbarScrollListener(CustomersFragment fragment) {
        this.kind = 10;
        this.target = fragment;
    }
    public ToolbarScrollListener(FileingFragment fragment) {
        this.kind = 11;
        this.target = fragment;
    }
    public ToolbarScrollListener(HotFilesFragment fragment) {
        this.kind = 12;
        this.target = fragment;
    }
    public ToolbarScrollListener(MyAdsFragment fragment) {
        this.kind = 13;
        this.target = fragment;
    }
    public ToolbarScrollListener(ProjectListFragment fragment) {
        this.kind = 14;
        this.target = fragment;
    }
    public ToolbarScrollListener(UpdatedFileFragment fragment) {
        this.kind = 15;
        this.target = fragment;
    }
    public ToolbarScrollListener(VIPFilesFragment fragment) {
        this.kind = 16;
        this.target = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // There is no default branch, but none is needed: only the constructors set kind, and each
        // uses one of the values 0 to 16 handled below.
        switch (kind) {
            case 0: {
                AdviserDeletedItemActivity activity = (AdviserDeletedItemActivity) target;
                int color = activity.getResources().getColor(R.color.colorPrimary);
                // AppBarLayout reports 0 when fully expanded and values down to minus
                // getTotalScrollRange() when fully collapsed, so the absolute value over the range
                // runs from 0 to 1.
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                // Example: with an opaque colour of alpha 255 and the bar half collapsed, offset
                // -100 over a range of 200 gives 0.5, and 255 * 0.5 = 127.5 truncates to 127.
                int alpha = (int) (Color.alpha(color) * fraction);
                // Only the alpha varies; red, green and blue are the primary colour's own
                // channels, so a fully collapsed bar shows that colour at its own alpha.
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 1: {
                // Same steps as kind 0, with AdviserSettingActivity supplying the resources.
                AdviserSettingActivity activity = (AdviserSettingActivity) target;
                int color = activity.getResources().getColor(R.color.colorPrimary);
                // Multiplying by 1.0f makes the division floating point; integer division would
                // give 0 for every offset short of full collapse.
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                // The cast truncates rather than rounds: a fraction of 0.999 with alpha 255 gives
                // 254.745, which becomes 254, so only full collapse reaches 255.
                int alpha = (int) (Color.alpha(color) * fraction);
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 2: {
                // Fragment targets read the colour through Fragment.getResources() instead of Activity.getResources(). Apart
                // from that, the steps are the same as in the activity cases.
                AdvisersFragment fragment = (AdvisersFragment) target;
                int color = fragment.getResources().getColor(R.color.colorPrimary);
                // Example near full expansion: offset -10 over a range of 400 gives 0.025, and 255
                // * 0.025 = 6.375 becomes alpha 6, almost transparent.
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int alpha = (int) (Color.alpha(color) * fraction);
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 3: {
                // Fragment.getResources() throws IllegalStateException when the fragment has no
                // context, so this branch depends on offsets arriving only while the fragment is
                // attached.
                AllFilesFragment fragment = (AllFilesFragment) target;
                int color = fragment.getResources().getColor(R.color.colorPrimary);
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int alpha = (int) (Color.alpha(color) * fraction);
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 4: {
                AllMyFilesFragment fragment = (AllMyFilesFragment) target;
                int color = fragment.getResources().getColor(R.color.colorPrimary);
                // At the fully expanded offset 0 the fraction is 0, so alpha is 0 and the bar
                // background is fully transparent.
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int alpha = (int) (Color.alpha(color) * fraction);
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 5: {
                // Kind 5 is set only by the BuilderFileingFragment constructor, which is why this
                // cast holds.
                BuilderFileingFragment fragment = (BuilderFileingFragment) target;
                int color = fragment.getResources().getColor(R.color.colorPrimary);
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int alpha = (int) (Color.alpha(color) * fraction);
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 6: {
                BuilderRequestFragment fragment = (BuilderRequestFragment) target;
                int color = fragment.getResources().getColor(R.color.colorPrimary);
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                // Color.red, green and blue pull the 8-bit channels out of the packed int, each in
                // the range 0 to 255.
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int alpha = (int) (Color.alpha(color) * fraction);
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 7: {
                BuildersListFragment fragment = (BuildersListFragment) target;
                // The colour is fetched again on every call and nothing is cached, so each result
                // depends only on the offset, the range and the target's resources.
                int color = fragment.getResources().getColor(R.color.colorPrimary);
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int alpha = (int) (Color.alpha(color) * fraction);
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 8: {
                CoWorkerFileFragment fragment = (CoWorkerFileFragment) target;
                int color = fragment.getResources().getColor(R.color.colorPrimary);
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int alpha = (int) (Color.alpha(color) * fraction);
                // setBackgroundColor replaces any non-colour background drawable with a plain
                // colour, so whatever background the bar had is gone after the first callback.
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 9: {
                // This is the third activity-based case. Like kinds 0 and 1, it uses
                // Activity.getResources() rather than Fragment.getResources().
                CustomerEstateActivity activity = (CustomerEstateActivity) target;
                int color = activity.getResources().getColor(R.color.colorPrimary);
                // Example: offset -150 with a range of 150 is full collapse, so the fraction is
                // 1.0 and alpha equals the colour's own alpha.
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int alpha = (int) (Color.alpha(color) * fraction);
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 10: {
                CustomersFragment fragment = (CustomersFragment) target;
                int color = fragment.getResources().getColor(R.color.colorPrimary);
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                // If the colour's own alpha were 204, a fraction of 0.5 would give 102, so a
                // translucent primary stays proportionally lighter at every offset.
                int alpha = (int) (Color.alpha(color) * fraction);
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 11: {
                FileingFragment fragment = (FileingFragment) target;
                // Every branch recomputes from the current offset alone, so scrolling back to
                // expanded reverses the fade with no stored state.
                int color = fragment.getResources().getColor(R.color.colorPrimary);
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int alpha = (int) (Color.alpha(color) * fraction);
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 12: {
                HotFilesFragment fragment = (HotFilesFragment) target;
                int color = fragment.getResources().getColor(R.color.colorPrimary);
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                // The colour's own alpha is the scale, not the bar's current background alpha, so
                // repeated calls never compound the fade.
                int alpha = (int) (Color.alpha(color) * fraction);
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 13: {
                // Adding a screen means a new constructor with the next unused kind and a matching
                // case here; a kind with no case would leave the bar untouched.
                MyAdsFragment fragment = (MyAdsFragment) target;
                int color = fragment.getResources().getColor(R.color.colorPrimary);
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int alpha = (int) (Color.alpha(color) * fraction);
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 14: {
                ProjectListFragment fragment = (ProjectListFragment) target;
                int color = fragment.getResources().getColor(R.color.colorPrimary);
                // Example at a quarter of collapse: offset -50 over a range of 200 gives 0.25, and
                // 255 * 0.25 = 63.75 becomes 63.
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int alpha = (int) (Color.alpha(color) * fraction);
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 15: {
                UpdatedFileFragment fragment = (UpdatedFileFragment) target;
                int color = fragment.getResources().getColor(R.color.colorPrimary);
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                // Color.argb packs the four channels back into one int in alpha, red, green, blue
                // order.
                int alpha = (int) (Color.alpha(color) * fraction);
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
            case 16: {
                VIPFilesFragment fragment = (VIPFilesFragment) target;
                int color = fragment.getResources().getColor(R.color.colorPrimary);
                float fraction = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int alpha = (int) (Color.alpha(color) * fraction);
                // The highest kind any constructor sets; like every other branch, it ends once the
                // background is applied.
                appBarLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));
                break;
            }
        }
    }
}
