/*
 * Reacts to each fragment back stack change in a bottom-navigation host. It reads shared Kotlin
 * Ref holders and a LiveData of the selected NavController when the change happens, not at
 * construction, so values the creator changes after registration are still seen. If the first tab
 * is not showing and its fragment has left the back stack, it reselects the first tab's menu item.
 * It then restarts a selected NavController that has no current destination at its graph.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import app.nav.BottomNavigationHelper;
import kotlin.jvm.internal.Ref;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Holds whether the first tab is showing; its element is read on each change rather than
     * copied once.
     */
    public final Ref.BooleanRef binding;
    public final BottomNavigationHelper helper;
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView bottomNav;
    /**
     * Menu item id that is selected on the bottom bar when the first tab must be restored.
     */
    public final Ref.IntRef firstFragmentGraphId;

    public final MutableLiveData selectedNavController;

    public BottomNavBackStackListener(Ref.BooleanRef isOnFirstFragment, BottomNavigationHelper navHelper, FragmentManager supportFragmentManager, String firstFragmentTag, BottomNavigationView bottomNavigationView, Ref.IntRef firstFragmentGraphId, MutableLiveData selectedNavController) {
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
        Ref.BooleanRef isOnFirstFragment = binding;
        BottomNavigationHelper navHelper = helper;
        FragmentManager supportFragmentManager = fragmentManager;
        String firstFragmentTag = this.firstFragmentTag;
        BottomNavigationView bottomNav = this.bottomNav;
        Ref.IntRef firstFragmentGraphId = this.firstFragmentGraphId;
        LiveData selectedNavController = this.selectedNavController;

        // Reselection needs both conditions: the first tab is not showing, and firstFragmentTag is
        // not found on the back stack.
        if (!isOnFirstFragment.element) {
            if (!navHelper.isOnBackStack(supportFragmentManager, firstFragmentTag)) {
                bottomNav.setSelectedItemId(firstFragmentGraphId.element);
            }
        }
        NavController navController = (NavController)selectedNavController.getValue();
        // Navigates to getGraph().getId() only when a controller exists and its getCurrentDestination() returns null.
        if (navController != null && navController.getCurrentDestination() == null) {
            navController.navigate(navController.getGraph().getId(), null);
        }
    }
}
