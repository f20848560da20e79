/*
 * Handles item clicks and pull-to-refresh for an adviser's estate list. The mode given at
 * construction decides what an item click does: mode 0 opens a ShowNumberSheet for the file with
 * the activity's token, and any other mode opens ImagesActivity with the file's image URLs. A
 * refresh copies the activity's token and adviserId onto the view model's shared data source
 * factory. It then builds a new paged list from that factory and observes it with an
 * AdviserEstateObserver.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.download.paging.AdviserEstateDataSourceFactory;
import app.ui2.HotFileAdapter;
import app.ui3.ShowNumberSheet;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.AdviserEstateListActivity;
import com.vallatia.amlakplus.view.ImagesActivity;
import com.vallatia.amlakplus.viewModel.AdviserEstateViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;

public final class AdviserEstateListListener implements HotFileAdapter.ItemClickListener , HotFileAdapter.ItemActionListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 0 selects the number sheet on item click; every other value selects the image viewer.
     */
    public final int mode;
    public final AdviserEstateListActivity activity;

    public AdviserEstateListListener(AdviserEstateListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    final public void onItemClick(View view, File file) {
        switch (mode) {
            case 0:
                new ShowNumberSheet(file, activity.token).show(activity.getSupportFragmentManager(), "");
            break;
            default:
                // A file with an empty image array opens no screen, so the click has no visible
                // effect.
                if (file.getImages().length != 0) {
                    Intent intent = new Intent(activity, ImagesActivity.class);
                    // Each image's URL is copied in order into a String array, which is the form
                    // the intent carries under the key "images".
                    String[] urls = new String[file.getImages().length];
                    for (int i = 0; i < urls.length; i++)
                        urls[i] = file.getImages()[i].getUrl();

                    intent.putExtra("images", urls);
                    activity.startActivity(intent);
                }
            break;
        }
    }


    @Override
    public void onRefresh() {
        AdviserEstateViewModel viewModel = activity.viewModel;
        String token = activity.token;
        long adviserId = activity.adviserId;
        AdviserEstateDataSourceFactory factory = viewModel.dataSourceFactory;
        // The token and adviserId are written onto the factory before the builder below is created
        // from it.
        factory.token = token;
        factory.adviserId = adviserId;
        // Rebuild the paged list: page size 15, prefetch 15, placeholders on, initial load 45
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(true).setInitialLoadSizeHint(45).build();
        // A new paged list replaces viewModel.files and gets a fresh observer. The fetch
        // dispatcher comes from ArchTaskExecutor.getIOThreadExecutor() and the other one from getMainThreadExecutor().
        viewModel.files = new LivePagedListBuilder<>(factory, config).build();
        // The new list is observed with mode 2 and tied to the activity's lifecycle.
        activity.viewModel.files.observe(activity, new AdviserEstateObserver(activity, 2));
    }
}
