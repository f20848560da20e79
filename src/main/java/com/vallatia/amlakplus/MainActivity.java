/*
 * Main screen of the app. It forces an English locale, blocks screenshots with FLAG_SECURE, and
 * wires a bottom navigation bar and an expanding floating button whose four menu buttons switch to
 * the home tab and open a creation screen. setupNavigation builds one NavHostFragment per
 * navigation graph and attaches only the one matching the selected tab. It publishes that tab's
 * NavController through the navController LiveData, which the menu buttons and onNavigateUp read.
 * onCreate also requests storage permission and registers a NetworkStateCallback, which onDestroy
 * unregisters.
 */
package com.vallatia.amlakplus;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.di.MainActivityBase;

import kotlin.jvm.internal.Ref;

import app.nav.BottomNavigationHelper;

import app.ui.BottomNavBackStackListener;
import app.ui.CallbackHandler;
import app.ui.NavigationItemSelectedListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class MainActivity extends MainActivityBase {
    // Storage Permissions
    private static final int REQUEST_EXTERNAL_STORAGE = 2;
    /**
     * Both permissions are requested together, though the check in onCreate looks only at
     * WRITE_EXTERNAL_STORAGE.
     */
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Must be non-null by the time onCreate registers the callback and onDestroy unregisters it.
     */
    public ConnectivityManager connectivityManager;
    /**
     * Read only below Android N, where registerNetworkCallback needs an explicit request.
     */
    public NetworkRequest networkRequest;
    public BottomNavigationView bottomNav;
    public FloatingActionButton fab;
    public View blurView;
    /**
     * Null until setupNavigation runs; even then its value stays null if no graph id matched the
     * selected item during setup.
     */
    public LiveData<NavController> navController = null;
    private NetworkStateCallback networkStateCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The default locale and base resources are changed before setContentView so the layout
        // inflates with English resources.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(
                config,
                getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.activity_main);

        Window w = getWindow();
        w.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        bottomNav = findViewById(R.id.activity_main_bottom_nav);

        // On a fresh start navigation is set up here; after a recreation onRestoreInstanceState
        // does it instead, so it runs once per creation.
        if (savedInstanceState == null) {
            setupNavigation();
        }

        blurView = findViewById(R.id.activity_main_blur_view);

        fab = findViewById(R.id.activity_main_fab);
        fab.setOnClickListener(view -> {
            // A tap opens the collapsed menu (the buttons on the blur view) and closes the open one.
            if (!fab.isExpanded()) {
                fab.setExpanded(true);
                fab.setRotation(180);
                blurView.setVisibility(View.VISIBLE);
            } else {
                fab.setExpanded(false);
                fab.setRotation(0);
                blurView.setVisibility(View.GONE);
            }
        });

        MaterialButton btnNewFile = findViewById(R.id.activity_main_expanded_fab_createNewFile_btn);
        // Each menu button repeats the same steps: select the home tab, reset the rotation, hide
        // the blur view, then navigate. Only the destination and the isCoWorker argument differ.
        btnNewFile.setOnClickListener(view -> {
            // The controller is read before home_nav is selected, so navigate runs on whichever
            // controller was current at the tap.
            NavController navController = this.navController.getValue();
            // Java asserts run only when enabled; otherwise a null controller throws
            // NullPointerException at navigate.
            assert navController != null;
            bottomNav.setSelectedItemId(R.id.home_nav);
            fab.setExpanded(true);
            fab.setRotation(0);
            blurView.setVisibility(View.GONE);
            Bundle bn = new Bundle();
            // false here and true for the coworker button; both open the same file screen.
            bn.putBoolean("isCoWorker", false);
            navController.navigate(R.id.action_global_homeFragment_to_fileFragment, bn, null);
        });

        MaterialButton btnNewCoworkerFile = findViewById(R.id.activity_main_expanded_fab_createNewCoWorkerFile_btn);
        btnNewCoworkerFile.setOnClickListener(view -> {
            NavController nc = navController.getValue();
            assert nc != null;
            bottomNav.setSelectedItemId(R.id.home_nav);
            fab.setExpanded(true);
            fab.setRotation(0);
            blurView.setVisibility(View.GONE);
            Bundle bn = new Bundle();
            bn.putBoolean("isCoWorker", true);
            nc.navigate(R.id.action_global_homeFragment_to_fileFragment, bn, null);
        });

        MaterialButton btnNewCustomer = findViewById(R.id.activity_main_expanded_fab_createNewCustomer_btn);
        btnNewCustomer.setOnClickListener(view -> {
            NavController navController = this.navController.getValue();
            assert navController != null;
            bottomNav.setSelectedItemId(R.id.home_nav);
            fab.setExpanded(true);
            fab.setRotation(0);
            blurView.setVisibility(View.GONE);
            navController.navigate(R.id.action_global_homeFragment_to_customerFragment, null, null);
        });

        MaterialButton btnNewAd = findViewById(R.id.activity_main_expanded_fab_createNewAd_btn);
        btnNewAd.setOnClickListener(view -> {
            NavController navController = this.navController.getValue();
            assert navController != null;
            bottomNav.setSelectedItemId(R.id.home_nav);
            fab.setExpanded(true);
            fab.setRotation(0);
            blurView.setVisibility(View.GONE);
            navController.navigate(R.id.action_global_homeFragment_to_saleMode, null, null);
        });

        Window window = this.getWindow();
        // Replaces the decor view's system UI flags with LAYOUT_STABLE alone, clearing any set
        // earlier.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // finally change the color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar colour is drawn only because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added
        // just above.
        window.setStatusBarColor(Color.parseColor("#FF2E3F53"));
        // Asked on every creation while write permission is denied; request code 2 identifies it
        // in any result callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(this, storagePermissions, REQUEST_EXTERNAL_STORAGE);
        }
        int apiVersion = Build.VERSION.SDK_INT;
        // The callback holds this activity, which is why onDestroy must unregister it.
        networkStateCallback = new NetworkStateCallback(this);
        // registerDefaultNetworkCallback exists only from Android N (API 24); older versions
        // register against networkRequest.
        if (apiVersion >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkStateCallback);
        } else {
            connectivityManager.registerNetworkCallback(networkRequest,
                    networkStateCallback);
        }
    }

    @Override
    public boolean onNavigateUp() {
        // requireNonNull throws if no controller was published; the activity's own up handling
        // runs afterwards either way.
        Objects.requireNonNull(navController.getValue()).navigateUp();
        return super.onNavigateUp();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        setupNavigation();
    }

    @Override
    public void onResume() {
        // Collapses the floating menu whenever the activity returns to the foreground, so a menu
        // left open is closed on return.
        super.onResume();
        fab.setExpanded(false);
        fab.setRotation(0);
        blurView.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Must receive the same callback object registered in onCreate, the one kept in
        // networkStateCallback.
        connectivityManager.unregisterNetworkCallback(networkStateCallback);
        super.onDestroy();
    }

    /**
     * For each graph, it gets or creates a NavHostFragment under the tag from
     * navHelper.getFragmentTag(index) and maps the graph id to that tag. The fragment is attached
     * only if its graph id equals the selected menu item id; the rest are detached. The first
     * graph's id becomes the start destination, which is shared through Ref holders with the
     * item-selected, reselected and back-stack listeners. A tab is matched only when its menu item
     * id equals its graph's id.
     */
    public final void setupNavigation() {
        final ArrayList<Integer> navGraphIds = new ArrayList<>();
        navGraphIds.add(R.navigation.support_nav);
        navGraphIds.add(R.navigation.profile_nav);
        navGraphIds.add(R.navigation.save_nav);
        navGraphIds.add(R.navigation.home_nav);

        bottomNav.setBackground(null);

        BottomNavigationHelper navHelper = new BottomNavigationHelper(5);

        BottomNavigationView bottomNavigationView = bottomNav;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intent intent = getIntent();

        Intrinsics.checkNotNullParameter(bottomNavigationView, "bottomNav");
        Intrinsics.checkNotNullParameter(navGraphIds, "navGraphIds");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The listeners look up tags here by the selected menu item id.
        SparseArray childFragmentTagList = new SparseArray<>();
        MutableLiveData<NavController> liveNavController = new MutableLiveData<>();

        Ref.IntRef startDestinationId = new Ref.IntRef();
        int index = 0;
        for (final Object item : navGraphIds) {
            // index starts at 0 and only grows, so this guard trips only past Integer.MAX_VALUE
            // items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            int navGraphId = ((Number) item).intValue();
            String fragTag = navHelper.getFragmentTag(index);
            NavHostFragment navHostFragment = navHelper.obtainNavHostFragment(fragmentManager, fragTag, navGraphId, R.id.main_hostFragment);
            int graphId = navHostFragment.getNavController().getGraph().getId();
            // Example: the list starts with support_nav, so that graph's id becomes the start
            // destination even though home_nav is selected at the end.
            if (index == 0) {
                startDestinationId.element = graphId;
            }
            childFragmentTagList.put(graphId, fragTag);
            if (bottomNavigationView.getSelectedItemId() == graphId) {
                liveNavController.setValue(navHostFragment.getNavController());
                navHelper.attachNavHostFragment(fragmentManager, navHostFragment, index == 0);
            } else {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.detach(navHostFragment);
                // commitNow applies the detach synchronously, before the next graph is processed.
                transaction.commitNow();
            }
            ++index;
        }

        Ref.ObjectRef selectedNavId = new Ref.ObjectRef<>();
        // Tag of the selected tab, or null if no graph has the selected id; areEqual below
        // compares the two tags null-safely.
        selectedNavId.element = childFragmentTagList.get(bottomNavigationView.getSelectedItemId());
        String firstFragmentTag = (String) childFragmentTagList.get(startDestinationId.element);
        Ref.BooleanRef isOnFirstFragment = new Ref.BooleanRef();
        isOnFirstFragment.element = Intrinsics.areEqual(selectedNavId.element, firstFragmentTag);
        NavigationItemSelectedListener itemSelectedListener = new NavigationItemSelectedListener(fragmentManager, childFragmentTagList, selectedNavId, firstFragmentTag, isOnFirstFragment, liveNavController);
        bottomNavigationView.setOnNavigationItemSelectedListener(itemSelectedListener);
        bottomNavigationView.setOnNavigationItemReselectedListener(new CallbackHandler(childFragmentTagList, fragmentManager));
        navHelper.setupDeepLinks(bottomNavigationView, navGraphIds, fragmentManager, R.id.main_hostFragment, intent);
        final String startDestDisplayName = firstFragmentTag;
        BottomNavBackStackListener backStackListener = new BottomNavBackStackListener(isOnFirstFragment, navHelper, fragmentManager, startDestDisplayName, bottomNavigationView, startDestinationId, liveNavController);
        fragmentManager.addOnBackStackChangedListener(backStackListener);
        // The LiveData is published only after the listeners are installed; its value was set in
        // the loop if a graph matched.
        navController = liveNavController;
        // Selecting home_nav fires the item-selected listener just installed, so home is the tab
        // shown after setup.
        bottomNav.setSelectedItemId(R.id.home_nav);
    }
}
