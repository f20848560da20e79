package app.ui;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Ref;

/**
 * Holds its six constructor arguments; every field is final and set once.
 */
public final class NavigationItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final FragmentManager fragmentManager;
    public final SparseArray menuIds;
    public final Ref.ObjectRef navHost;
    public final String tag;
    public final Ref.BooleanRef navigator;
    public final MutableLiveData lifecycleOwner;

    public NavigationItemSelectedListener(FragmentManager fragmentManager, SparseArray menuIds, Ref.ObjectRef navHost, String tag, Ref.BooleanRef navigator, MutableLiveData lifecycleOwner) {
        this.fragmentManager = fragmentManager;
        this.menuIds = menuIds;
        this.navHost = navHost;
        this.tag = tag;
        this.navigator = navigator;
        this.lifecycleOwner = lifecycleOwner;
    }
}
