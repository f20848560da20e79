/*
 * One key listener shared by five screens; the constructor used fixes type (0 to 4) and stores the
 * target, and onKey casts target back to the matching class. On Enter every branch hides the soft
 * keyboard. The three list screens then copy the search field into their filter's searchText and
 * reload. The login screen sends a code unless one is already loading, and the history dialog
 * submits its search. Every branch returns false, so the event is never marked consumed and the
 * view's own key handling still runs.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui3.SearchHistoryDialog;
import com.vallatia.amlakplus.view.BuildersListFragment;
import com.vallatia.amlakplus.view.CustomersFragment;
import com.vallatia.amlakplus.view.LoginFragment;
import com.vallatia.amlakplus.view.ProjectListFragment;

public final class KeySearchListener implements View.OnKeyListener {
    public final int type;
    /**
     * Held as Object because the five targets share no type; only type makes the cast in onKey
     * valid.
     */
    public final Object target;

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                BuildersListFragment buildersListFragment = (BuildersListFragment) this.target;
                int initialState = BuildersListFragment.INITIAL_STATE;
                // 66 is the Enter key
                if (keyCode == 66) {
                    ((InputMethodManager) buildersListFragment.requireContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // An empty field stores null in searchText; any other text, even spaces, is
                    // stored as typed. The list is reloaded in both cases.
                    if (buildersListFragment.binding.searchEditText.getText().length() != 0) {
                        buildersListFragment.filter.searchText = buildersListFragment.binding.searchEditText.getText().toString();
                        buildersListFragment.loadBuilders();
                    } else {
                        buildersListFragment.filter.searchText = null;
                        buildersListFragment.loadBuilders();
                    }
                }
                return false;
            case 1:
                CustomersFragment customersFragment = (CustomersFragment) this.target;
                int defaultFlag = CustomersFragment.DEFAULT_FLAG;
                if (keyCode == 66) {
                    ((InputMethodManager) customersFragment.requireContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // Same flow as the builders list, applied to the customers filter.
                    if (customersFragment.binding.searchEditText.getText().length() != 0) {
                        customersFragment.filter.searchText = customersFragment.binding.searchEditText.getText().toString();
                        customersFragment.loadCustomers();
                    } else {
                        customersFragment.filter.searchText = null;
                        customersFragment.loadCustomers();
                    }
                }
                return false;
            case 2:
                LoginFragment loginFragment = (LoginFragment) this.target;
                int noValue = LoginFragment.NO_VALUE;
                if (keyCode == 66) {
                    ((InputMethodManager) loginFragment.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // While a send is in progress, Enter only hides the keyboard, so a code is not
                    // requested twice.
                    if (!loginFragment.loading) {
                        loginFragment.sendCode();
                    }
                }
                return false;
            case 3:
                ProjectListFragment projectListFragment = (ProjectListFragment) this.target;
                int defaultId = ProjectListFragment.DEFAULT_ID;
                if (keyCode == 66) {
                    ((InputMethodManager) projectListFragment.requireContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // Same flow again; this list reloads through refreshProjects.
                    if (projectListFragment.binding.searchEditText.getText().length() != 0) {
                        projectListFragment.filter.searchText = projectListFragment.binding.searchEditText.getText().toString();
                        projectListFragment.refreshProjects();
                    } else {
                        projectListFragment.filter.searchText = null;
                        projectListFragment.refreshProjects();
                    }
                }
                return false;
            default:
                // Type 4 is the only value that reaches default, since the last constructor sets
                // it.
                SearchHistoryDialog searchHistoryDialog = (SearchHistoryDialog) this.target;
                int defaultStyle = SearchHistoryDialog.DEFAULT_STYLE;
                if (keyCode == 66) {
                    ((InputMethodManager) searchHistoryDialog.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    searchHistoryDialog.submitSearch();
                }
                return false;
        }
    }

    /**
     * Each constructor sets the type that matches its target's case in onKey.
     */
    public KeySearchListener(BuildersListFragment buildersListFragment) {
        this.type = 0;
        this.target = buildersListFragment;
    }

    public KeySearchListener(CustomersFragment customersFragment) {
        this.type = 1;
        this.target = customersFragment;
    }

    public KeySearchListener(LoginFragment loginFragment) {
        this.type = 2;
        this.target = loginFragment;
    }

    public KeySearchListener(ProjectListFragment projectListFragment) {
        this.type = 3;
        this.target = projectListFragment;
    }

    public KeySearchListener(SearchHistoryDialog searchHistoryDialog) {
        this.type = 4;
        this.target = searchHistoryDialog;
    }
}
