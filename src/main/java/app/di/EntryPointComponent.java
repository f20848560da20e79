/*
 * Declares the activity-level Hilt component type: it extends ActivityComponent and Hilt's
 * activity entry points for view model factories and for building fragment components, and gathers
 * the app's activity injector interfaces, so an implementation must supply every injection method
 * they declare.
 */
package app.di;

import app.ui.AddContractCallback;
import app.ui.AddFolderInjector;
import app.ui.AdviserAdsListActivityInjector;
import app.ui.AdviserDeletedItemCallback;
import app.ui.AdviserEstateListCallback;
import app.ui.AdviserPerformanceListener;
import app.ui.AdviserSettingInjector;
import app.ui.CreateAdInjector;
import app.ui.CoWorkerFileCallback3;
import app.ui.CreateCustomerCallback;
import app.ui.CreateFileCallback;
import app.ui.CustomerEstateListener2;
import app.ui.EditAdvisorInjector2;
import app.ui.EditFileCallback;
import app.ui.EstateCustomerInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Implementing LoginActivityInjector, MainActivityInjector and OfflineActivityInjector lets an
 * instance satisfy the casts made by the three activity inject listeners.
 */
public abstract class EntryPointComponent
        implements LoginActivityInjector, MainActivityInjector, OfflineActivityInjector,

ActivityComponent,
AddContractCallback, AddFolderInjector, AdviserAdsListActivityInjector,
AdviserDeletedItemCallback, AdviserEstateListCallback, AdviserPerformanceListener, AdviserSettingInjector, CreateAdInjector, CoWorkerFileCallback3, CreateCustomerCallback, CreateFileCallback, CustomerEstateListener2,
EditFileCallback, EstateCustomerInjector, EditAdvisorInjector2,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
