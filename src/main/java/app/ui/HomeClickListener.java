/*
 * Routes clicks on the home fragment by the type fixed at construction: type 0 runs a search with
 * the current search text, and type 1 opens the detail dialog for the first package item when the
 * list exists and is not empty. Every other type passes the fragment and the clicked view to
 * HomeFragment.handleClick, which then decides what happens.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.HomeFragment;

import java.util.List;

import app.model.PackageItem;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 change behaviour; every other value reaches the same shared handler.
     */
    public final int type;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                HomeFragment homeFragment = fragment;
                // The query is read from the search field at click time, so whatever text is typed
                // then is searched, even an empty one.
                homeFragment.performSearch(homeFragment.binding.searchEdit.getText().toString());
                break;
            }
            case 1: {
                HomeFragment homeFragment = fragment;
                List<PackageItem> items = homeFragment.items;
                // A null or empty list does nothing; otherwise the first item's dialog opens and
                // the bottom navigation is hidden.
                if (items != null && !items.isEmpty()) {
                    homeFragment.showDetailDialog(homeFragment.items.get(0));
                    homeFragment.hideBottomNavigation();
                }
                break;
            }
            case 2:
                // Types 2 through 12 and any other value all make this same call, so the clicked
                // view, not the type, tells the handler which control was used.
                HomeFragment.handleClick(fragment, view);
                break;
            case 3:
                HomeFragment.handleClick(fragment, view);
                break;
            case 4:
                HomeFragment.handleClick(fragment, view);
                break;
            case 5:
                HomeFragment.handleClick(fragment, view);
                break;
            case 6:
                HomeFragment.handleClick(fragment, view);
                break;
            case 7:
                HomeFragment.handleClick(fragment, view);
                break;
            case 8:
                HomeFragment.handleClick(fragment, view);
                break;
            case 9:
                HomeFragment.handleClick(fragment, view);
                break;
            case 10:
                HomeFragment.handleClick(fragment, view);
                break;
            case 11:
                HomeFragment.handleClick(fragment, view);
                break;
            case 12:
                HomeFragment.handleClick(fragment, view);
                break;
            default:
                HomeFragment.handleClick(fragment, view);
                break;
        }
    }

    public HomeClickListener(HomeFragment homeFragment, int type) {
        this.type = type;
        // With only a default branch, every type stores the fragment the same way.
        switch (type) {
            default:
                this.fragment = homeFragment;
                return;
        }
    }
}
