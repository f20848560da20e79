package app.ui;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;
import app.viewmodel.HiltViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base for an activity. The component is created lazily on first e() call and shared
 * afterwards.
 */
public abstract class AdviserEstateListPresenter extends BaseActivity implements he.b_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public AdviserEstateListPresenter() {
        o(new AdviserEstateListInjectListener(this));
    }

    @Override
    public final Object e() {
        // Double-checked locking. volatile makes the unlocked read safe, and the lock ensures only
        // one manager is ever created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory h() {
        // Wraps the default factory from super.h() with the Hilt factory for this activity.
        return HiltViewModelFactories.forActivity(
            this,
            super.h());
    }
}
