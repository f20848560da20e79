/*
 * Handles taps on the builders hub, with one listener per button identified by kind. Kind 0 goes
 * back. Kinds 1 to 4 open the builders list, builder estates, builder requests or project list,
 * but only when the fragment's permissions contain the matching key. Any other kind slides the
 * bottom bar and fab out before opening the project map. When a permission key is missing, the
 * fragment shows its support dialog instead of navigating.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.navigation.Navigation;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.BuildersFragment;

public final class BuildersClickListener implements View.OnClickListener {
    public final int kind;
    public final BuildersFragment fragment;
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.requireActivity().onBackPressed();
                break;
            case 1:
                // Permissions are read on every tap, so a change to the fragment's permissions
                // collection takes effect without rebuilding the listener.
                if (fragment.permissions.contains("user-builders")) {
                    // The action id must exist in the navigation graph that is reachable from the
                    // binding's root view, otherwise navigate throws.
                    Navigation.findNavController(fragment.binding.getRoot()).navigate(R.id.action_buildersFragment_to_buildersListFragment, null);
                    break;
                } else {
                    fragment.showSupportDialog();
                    break;
                }
            case 2:
                if (fragment.permissions.contains("user-builder-estates")) {
                    Navigation.findNavController(fragment.binding.getRoot()).navigate(R.id.action_buildersFragment_to_builderFileingFragment, null);
                    break;
                } else {
                    fragment.showSupportDialog();
                    break;
                }
            case 3:
                if (fragment.permissions.contains("user-builder-requests")) {
                    Navigation.findNavController(fragment.binding.getRoot()).navigate(R.id.action_buildersFragment_to_builderRequestFragment, null);
                    break;
                } else {
                    fragment.showSupportDialog();
                    break;
                }
            case 4:
                if (fragment.permissions.contains("user-builder-projects")) {
                    Navigation.findNavController(fragment.binding.getRoot()).navigate(R.id.action_buildersFragment_to_projectListFragment, null);
                    break;
                } else {
                    fragment.showSupportDialog();
                    break;
                }
            default:
                BuildersFragment buildersFragment = this.fragment;
                int i = BuildersFragment.INITIAL_STATE;
                // A single Animation object drives both views, so the bar and the fab slide out
                // together.
                Animation bottomNavSwipeOut = AnimationUtils.loadAnimation(buildersFragment.requireContext(), R.anim.bottom_navigation_out_top_swipe);
                buildersFragment.bottomNavCard.startAnimation(bottomNavSwipeOut);
                buildersFragment.fab.startAnimation(bottomNavSwipeOut);
                // Both views are hidden before the permission check, so they stay gone even when
                // the support dialog appears instead of the map.
                buildersFragment.bottomNavCard.setVisibility(View.GONE);
                buildersFragment.fab.setVisibility(View.GONE);
                // The map is gated by the same key as the project list in kind 4.
                if (buildersFragment.permissions.contains("user-builder-projects")) {
                    Navigation.findNavController(buildersFragment.binding.getRoot()).navigate(R.id.action_buildersFragment_to_projectMapFragment, null);
                    break;
                } else {
                    buildersFragment.showSupportDialog();
                    break;
                }
        }
    }

    public BuildersClickListener(BuildersFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
