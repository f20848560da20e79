/*
 * Handles item clicks and pull-to-refresh for an adviser's ads list, with the kind given to the
 * constructor deciding the click behaviour. Kind 0 opens a bottom sheet showing the file owner's
 * phone number, and any other kind opens ImagesActivity with the file's image URLs. onRefresh puts
 * the activity's current token and adviser id on the view model's data source factory, builds a
 * new paged list from it and observes that list.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.AdviserAdsListActivity;
import com.vallatia.amlakplus.view.ImagesActivity;
import com.vallatia.amlakplus.viewModel.AdviserAdsListViewModel;

import app.download.paging.AdviserAdsDataSourceFactory;
import app.ui2.HotFileAdapter;
import app.ui3.ShowNumberSheet2;

public final class AdviserAdsListClickHandler implements HotFileAdapter.ItemClickListener, HotFileAdapter.ItemActionListener, SwipeRefreshLayout.OnRefreshListener {

    public final AdviserAdsListActivity activity;
    public final int kind;

    public AdviserAdsListClickHandler(AdviserAdsListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, File data) {
        // kind is fixed at construction, so every click on one instance takes the same branch.
        switch (kind) {
            case 0:
                new ShowNumberSheet2(data.getOwnerPhone()).show(activity.getSupportFragmentManager(), "");
                break;
            default:
                // Files whose image array is null or empty are skipped, so a click on them does
                // nothing.
                if (data.getImages() != null && data.getImages().length != 0) {
                    Intent intent = new Intent(activity, ImagesActivity.class);
                    // Only the URL of each image is copied, so the intent extra is a plain String
                    // array.
                    int length = data.getImages().length;
                    String[] images = new String[length];
                    for (int i = 0; i < length; i++) {
                        images[i] = data.getImages()[i].getUrl();
                    }
                    intent.putExtra("images", images);
                    activity.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        AdviserAdsListViewModel viewModel = activity.viewModel;
        AdviserAdsDataSourceFactory dataSourceFactory = viewModel.dataSourceFactory;
        // Both values are written to the factory before the builder is built, so the new list is
        // made from a factory carrying the activity's current token and adviser id.
        dataSourceFactory.token = activity.token;
        dataSourceFactory.adviserId = activity.adviserId;
        // Pages hold 15 items, and the first load asks for 45, which is three pages. Prefetch
        // starts the next page when the user is within 15 items of the end. Placeholders are on,
        // and Integer.MAX_VALUE leaves the list size unbounded.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(15)
                .setPrefetchDistance(15)
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(45)
                .setMaxSize(Integer.MAX_VALUE)
                .build();
        // Assigning a new LiveData replaces the one the activity saw before, so it has to be
        // observed again, here with LiveDataObserver kind 2, or the refreshed data never reaches
        // the screen.
        viewModel.files = new LivePagedListBuilder<>(dataSourceFactory, config).build();
        activity.viewModel.files.observe(activity, new LiveDataObserver(activity, 2));
    }
}
