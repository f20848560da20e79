/*
 * Keeps one NavHostFragment per navigation graph in a single container and finds it again by a tag
 * built from the graph's index. obtainNavHostFragment reuses any host the fragment manager already
 * holds. After a configuration change, the host the manager restored is therefore kept, with its
 * back stack, instead of a second one being added. attachNavHostFragment shows a host, and
 * setupDeepLinks visits every graph so that each host exists before the intent is offered to it.
 * isOnBackStack is a linear scan over the manager's named entries.
 */
package app.nav;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

/**
 * The bottom navigation helpers MainActivity builds its tabs with: one NavHostFragment per graph,
 * tagged by its index, kept in the fragment manager and attached or detached as tabs change (the
 * pattern of the navigation library's "advanced" sample). NavigationItemSelectedListener,
 * CallbackHandler and BottomNavBackStackListener do the tab switching with what these return.
 */
public final class BottomNavigationHelper {
    /**
     * The build merged these functions into one class with a kind number (MainActivity passes 5);
     * none of the methods depends on it.
     */
    public final int kind;

    public BottomNavigationHelper(int kind) {
        this.kind = kind;
    }

    /** The tag under which the host of graph number index is kept. */
    public String getFragmentTag(int index) {
        // Index 2 gives "bottomNavigation#2". The same index always yields the same tag, which is
        // what lets obtainNavHostFragment find the host again.
        return "bottomNavigation#" + index;
    }

    /**
     * Returns the host already kept under fragmentTag, or creates one on navGraphId, adds it to
     * containerId under that tag and commits at once.
     */
    public NavHostFragment obtainNavHostFragment(FragmentManager fragmentManager, String fragmentTag,
                                                 int navGraphId, int containerId) {
        // The cast holds only while nothing but a NavHostFragment is kept under this tag. Any
        // other fragment type stored there throws ClassCastException.
        NavHostFragment existing = (NavHostFragment) fragmentManager.findFragmentByTag(fragmentTag);
        if (existing != null) {
            return existing;
        }
        NavHostFragment navHostFragment = NavHostFragment.create(navGraphId);
        // commitNow rather than commit, so the host is added and created before this returns.
        // setupDeepLinks calls getNavController on the result straight away, which needs the host
        // to be created already.
        fragmentManager.beginTransaction()
                .add(containerId, navHostFragment, fragmentTag)
                .commitNow();
        return navHostFragment;
    }

    /** Attaches the host; the primary one also takes the system back presses. */
    public void attachNavHostFragment(FragmentManager fragmentManager, NavHostFragment navHostFragment,
                                      boolean isPrimaryNavFragment) {
        // Only attaches this host; nothing here detaches any other host in the same container.
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction()
                .attach(navHostFragment);
        if (isPrimaryNavFragment) {
            transaction.setPrimaryNavigationFragment(navHostFragment);
        }
        // Committed at once, so the host is attached, and primary when asked, before the caller
        // continues.
        transaction.commitNow();
    }

    /**
     * Lets each graph's controller handle a deep link in the intent, and selects the tab of the
     * graph that took it.
     */
    public void setupDeepLinks(BottomNavigationView bottomNav, List<Integer> navGraphIds,
                               FragmentManager fragmentManager, int containerId, Intent intent) {
        // Runs over every graph, not only the selected one, so every host is created and added
        // here even when no graph takes the link.
        for (int index = 0; index < navGraphIds.size(); index++) {
            String fragmentTag = getFragmentTag(index);
            NavHostFragment navHostFragment =
                    obtainNavHostFragment(fragmentManager, fragmentTag, navGraphIds.get(index), containerId);
            NavController navController = navHostFragment.getNavController();
            // handleDeepLink returns false for a graph whose link does not match. The tab is
            // chosen by the graph's id, so a menu item's id has to equal its graph's id. If
            // several graphs take the link, the last one in the list ends up selected.
            if (navController.handleDeepLink(intent)
                    && bottomNav.getSelectedItemId() != navController.getGraph().getId()) {
                bottomNav.setSelectedItemId(navController.getGraph().getId());
            }
        }
    }

    /** Whether a back stack entry named backStackName is on the fragment manager's back stack. */
    public boolean isOnBackStack(FragmentManager fragmentManager, String backStackName) {
        // A null backStackName throws NullPointerException; an entry with no name never matches.
        int count = fragmentManager.getBackStackEntryCount();
        for (int index = 0; index < count; index++) {
            if (backStackName.equals(fragmentManager.getBackStackEntryAt(index).getName())) {
                return true;
            }
        }
        return false;
    }
}
