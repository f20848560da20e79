package app.ui;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Ref;

import java.util.Objects;

/**
 * Holds its six constructor arguments; every field is final and set once.
 */
public final class NavigationItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final FragmentManager fragmentManager;
    public final SparseArray menuIds;
    public final Ref.ObjectRef navHost;
    public final String tag;
    public final Ref.BooleanRef navigator;
    public final MutableLiveData lifecycleOwner;

    public NavigationItemSelectedListener(FragmentManager fragmentManager, SparseArray menuIds, Ref.ObjectRef navHost, String tag, Ref.BooleanRef navigator, MutableLiveData lifecycleOwner) {
        this.fragmentManager = fragmentManager;
        this.menuIds = menuIds;
        this.navHost = navHost;
        this.tag = tag;
        this.navigator = navigator;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Switches tabs: menuIds maps each graph id (= menu item id) to its host's tag, navHost holds
     * the selected tag, tag is the first tab's tag, navigator says whether the first tab is shown
     * and lifecycleOwner publishes the selected host's controller. Leaving the first tab pops back
     * to it and puts the new host on the back stack under the first tab's tag, so back returns
     * there. Nothing happens once the state is saved or when the tab is already selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (fragmentManager.isStateSaved()) {
            return false;
        }
        String newlySelectedItemTag = (String) menuIds.get(item.getItemId());
        if (Objects.equals(navHost.element, newlySelectedItemTag)) {
            return false;
        }
        fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag(newlySelectedItemTag);
        if (!Objects.equals(tag, newlySelectedItemTag)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment);
            for (int index = 0; index < menuIds.size(); index++) {
                if (!Objects.equals(menuIds.valueAt(index), newlySelectedItemTag)) {
                    // The pop above brought back the first tab's host and detached any other
                    // shown before, so the first tab's host is the one left to detach.
                    transaction.detach(fragmentManager.findFragmentByTag(tag));
                }
            }
            transaction.addToBackStack(tag)
                    .setReorderingAllowed(true)
                    .commit();
        }
        navHost.element = newlySelectedItemTag;
        navigator.element = Objects.equals(newlySelectedItemTag, tag);
        lifecycleOwner.setValue(selectedFragment.getNavController());
        return true;
    }
}
