/*
 * Search-history listener that only stores, in the final owner field, the SearchHistoryDialog it
 * was created for.
 */
package app.ui3;

import app.ui2.FileSearchHistoryAdapter;

public class CustomerActionListener implements FileSearchHistoryAdapter.SearchHistoryListener {
    public final SearchHistoryDialog owner;
    public CustomerActionListener(SearchHistoryDialog owner) {
        this.owner = owner;
    }
}
