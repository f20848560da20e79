package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.BuilderFileingFragment;
import com.vallatia.amlakplus.view.BuilderRequestFragment;
import com.vallatia.amlakplus.view.BuildersListFragment;

// Hides the loading view once the paging load state is no longer loading.
public final class StateChangeHandler implements mf.p_2 {
    public final int kind;
    public final Object target;


    /**
     * Each constructor fixes kind to the target type, and n casts target back by that kind.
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
    public final Object n(Object view, Object state) {
        switch (this.kind) {
            case 0: {
                AdviserStatisticFragment fragment = (AdviserStatisticFragment) this.target;
                w0.s_2 it = (w0.s_2) view;
                // A view or state of another type throws ClassCastException in these casts.
                if ((fragment.lastLoadState = (w0.r_2) state) instanceof w0.r_2.c_2) {
                    fragment.binding.progressBar.setVisibility(View.GONE);
                }
                return null;
            }
            case 1: {
                BuilderFileingFragment fragment = (BuilderFileingFragment) this.target;
                w0.s_2 it2 = (w0.s_2) view;
                if ((fragment.navHelper = (w0.r_2) state) instanceof w0.r_2.c_2) {
                    fragment.binding.progressBar.setVisibility(View.GONE);
                }
                return null;
            }
            case 2: {
                BuilderRequestFragment fragment = (BuilderRequestFragment) this.target;
                w0.s_2 it3 = (w0.s_2) view;
                if ((fragment.navHelper = (w0.r_2) state) instanceof w0.r_2.c_2) {
                    fragment.binding.progressBar.setVisibility(View.GONE);
                }
                return null;
            }
            default: {
                BuildersListFragment fragment = (BuildersListFragment) this.target;
                w0.s_2 it4 = (w0.s_2) view;
                if ((fragment.navHelper = (w0.r_2) state) instanceof w0.r_2.c_2) {
                    fragment.binding.progressBar.setVisibility(View.GONE);
                }
                return null;
            }
        }
    }
}
