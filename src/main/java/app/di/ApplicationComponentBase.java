/*
 * Declares a fragment-level Hilt component type: it extends FragmentComponent, the fragment entry
 * point Hilt uses for default view model factories, and GeneratedComponent, and gathers the app.ui
 * injector and callback interfaces under one type. It has no body and is abstract, so any instance
 * comes from a concrete subclass that implements every method these interfaces declare.
 */
package app.di;

import app.ui.ValueCallback;
import app.ui.BuilderFileingCallback;
import app.ui.MySimCardsInjector;
import app.ui.HomeFragmentInjector;
import app.ui.UpdatedFileInjector;
import app.ui.FileingSelectListener;
import app.ui.AllFilesFragmentVisitor;
import app.ui.ProjectMapFragmentInjector;
import app.ui.UserAccountFragmentInjector;
import app.ui.BuilderRequestFragmentInjector;
import app.ui.CoWorkerFileFragmentInjector;
import app.ui.FileingSettingFragmentInjector;
import app.ui.NotificationSettingCallback;
import app.ui.OfflineContractInjector;
import app.ui.BuildersLoadedCallback;
import app.ui.OfflineCustomersFragmentInjector;
import app.ui.SavedFolderFileFragmentInjector;
import app.ui.FilesOfCoWorkerFragmentInjector;
import app.ui.ResultListener;
import app.ui.EventListener2;
import app.ui.ContractLoadListener;
import app.ui.OfflineHomeInjector;
import app.ui.UserProfileInjector;
import app.ui.HotFilesFragmentInjector;
import app.ui.OfflineMyFilesFragmentInjector;
import app.ui.FilesOfMeCallback;
import app.ui.SavedFragmentCallback;
import app.ui.AdvisersCallback;
import app.ui.OfflineSavedListener;
import app.ui.SheypoorAdsListener;
import app.ui.ResultListener2;
import app.ui.LoginFragmentInjector;
import app.ui.QuickShowCallback;
import app.ui.AllMyFilesCallback4;
import app.ui.MyAdsCallback;
import app.ui.FirstFragmentCallback;
import app.ui.BuildersListCallback;
import app.ui.MyAdvisersFragmentInjector;
import app.ui.ProSearchFragmentInjector;
import app.ui.SignUpFormFragmentInjector;
import app.ui.AllSavedFilesListener;
import app.ui.VIPFilesComponent;
import app.ui.CallSupportInjector;
import app.ui.CustomersInjector;
import app.ui.FileFolderFileBinder;
import app.ui.ResultCallback;
import app.ui.ChoosePackageDetailCallback;
import app.ui.DivarAdsCallback;
import app.ui.MyFilesFragmentInjector;
import app.ui.ProjectListFragmentInjector;
import app.ui.ChoosePackageTypeFragmentInjector;
import app.ui.VerificationFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Every Hilt interface implemented here is fragment-scoped, whatever the class name suggests.
 * Adding an app.ui interface to this list obliges the implementation to supply that interface's
 * methods; removing one drops them from this type, and any code that casts the component to the
 * removed interface would then fail with ClassCastException.
 */
public abstract class ApplicationComponentBase
        implements ResultListener, ResultListener2, ResultCallback, ValueCallback, EventListener2, AdvisersCallback, QuickShowCallback,
        AllFilesFragmentVisitor, AllMyFilesCallback4, AllSavedFilesListener, BuilderFileingCallback, BuilderRequestFragmentInjector, BuildersLoadedCallback,
        BuildersListCallback, CallSupportInjector, ChoosePackageDetailCallback, ChoosePackageTypeFragmentInjector, CoWorkerFileFragmentInjector,
ContractLoadListener, CustomersInjector, DivarAdsCallback, FileingSelectListener, FileingSettingFragmentInjector, FilesOfCoWorkerFragmentInjector,
        FilesOfMeCallback, FirstFragmentCallback, HomeFragmentInjector, HotFilesFragmentInjector, LoginFragmentInjector, MyAdsCallback,
        MyAdvisersFragmentInjector, FileFolderFileBinder, MyFilesFragmentInjector,
        MySimCardsInjector, NotificationSettingCallback, OfflineContractInjector, OfflineCustomersFragmentInjector, OfflineHomeInjector,
        OfflineMyFilesFragmentInjector, OfflineSavedListener, ProSearchFragmentInjector, ProjectListFragmentInjector, ProjectMapFragmentInjector,
        SavedFolderFileFragmentInjector, SavedFragmentCallback, SheypoorAdsListener,  SignUpFormFragmentInjector, UpdatedFileInjector,
       UserAccountFragmentInjector, UserProfileInjector, VIPFilesComponent, VerificationFragmentInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
