package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import app.nav.BottomNavigationHelper;
import app.reflect2.BooleanHolder;
import app.reflect2.IntHolder;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Keeps bottom navigation in step with the fragment back stack. All holders are read at call time,
 * so values changed after construction are seen.
 */
public final class BottomNavBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final BooleanHolder binding;
    public final BottomNavigationHelper helper;
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView bottomNav;
    public final IntHolder firstFragmentGraphId;

    public final androidx.lifecycle.r_2 selectedNavController;

    /**
     * selectedNavController must be a LiveData subtype, because onBackStackChanged reads it
     * through a LiveData reference.
     */
    public BottomNavBackStackListener(BooleanHolder isOnFirstFragment, BottomNavigationHelper navHelper, FragmentManager supportFragmentManager, String firstFragmentTag, BottomNavigationView bottomNavigationView, IntHolder firstFragmentGraphId, androidx.lifecycle.r_2 selectedNavController) {
        this.binding = isOnFirstFragment;
        this.helper = navHelper;
        this.fragmentManager = supportFragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.bottomNav = bottomNavigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    @Override
    public final void onBackStackChanged() {
        BooleanHolder isOnFirstFragment = binding;
        BottomNavigationHelper navHelper = helper;
        FragmentManager supportFragmentManager = fragmentManager;
        String firstFragmentTag = this.firstFragmentTag;
        BottomNavigationView bottomNav = this.bottomNav;
        IntHolder firstFragmentGraphId = this.firstFragmentGraphId;
        LiveData selectedNavController = this.selectedNavController;

        // When not on the first fragment and its tag has left the back stack, the bottom bar is
        // reset to the first graph's item.
        if (!isOnFirstFragment.value) {
            if (!navHelper.isOnBackStack(supportFragmentManager, firstFragmentTag)) {
                bottomNav.setSelectedItemId(firstFragmentGraphId.value);
            }
        }
        // Runs on every back stack change, whether or not the bar was reset above.
        NavController navController = (NavController)selectedNavController.d();
        // Navigates to e().r only when a controller exists and its c() returns null.
        if (navController != null && navController.c() == null) {
            navController.navigate(navController.e().r, null);
        }
    }
}
