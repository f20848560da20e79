/*
 * Two-argument function fed paging load updates, one instance per screen. It stores the new
 * LoadState in a field of the target fragment and, when that state is NotLoading, sets a view of
 * that fragment to GONE.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.BuilderFileingFragment;
import com.vallatia.amlakplus.view.BuilderRequestFragment;
import com.vallatia.amlakplus.view.BuildersListFragment;
import androidx.paging.LoadState;
import androidx.paging.LoadType;
import kotlin.jvm.functions.Function2;

// Hides the loading view once the paging load state is no longer loading.
public final class StateChangeHandler implements Function2 {
    /**
     * 0 statistics, 1 builder filing, 2 builder request, 3 builders list; invoke's default branch
     * serves 3.
     */
    public final int kind;
    public final Object target;


    /**
     * Each constructor fixes kind to the target type, and invoke casts target back by that kind.
     */
    public StateChangeHandler(BuilderFileingFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public StateChangeHandler(BuilderRequestFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public StateChangeHandler(BuildersListFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public StateChangeHandler(AdviserStatisticFragment target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final Object invoke(Object view, Object state) {
        switch (this.kind) {
            case 0: {
                AdviserStatisticFragment fragment = (AdviserStatisticFragment) this.target;
                LoadType it = (LoadType) view;
                // Case 0 stores into lastLoadState and hides adapterLoadingView; the other cases
                // store into navHelper and hide rootLayout.
                if ((fragment.lastLoadState = (LoadState) state) instanceof LoadState.NotLoading) {
                    fragment.binding.adapterLoadingView.setVisibility(View.GONE);
                }
                // The return value carries nothing; every kind returns null.
                return null;
            }
            case 1: {
                BuilderFileingFragment fragment = (BuilderFileingFragment) this.target;
                LoadType it2 = (LoadType) view;
                if ((fragment.navHelper = (LoadState) state) instanceof LoadState.NotLoading) {
                    fragment.binding.rootLayout.setVisibility(View.GONE);
                }
                return null;
            }
            case 2: {
                BuilderRequestFragment fragment = (BuilderRequestFragment) this.target;
                LoadType it3 = (LoadType) view;
                if ((fragment.navHelper = (LoadState) state) instanceof LoadState.NotLoading) {
                    fragment.binding.rootLayout.setVisibility(View.GONE);
                }
                return null;
            }
            default: {
                BuildersListFragment fragment = (BuildersListFragment) this.target;
                LoadType it4 = (LoadType) view;
                if ((fragment.navHelper = (LoadState) state) instanceof LoadState.NotLoading) {
                    fragment.binding.rootLayout.setVisibility(View.GONE);
                }
                return null;
            }
        }
    }
}
