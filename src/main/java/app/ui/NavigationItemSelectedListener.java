package app.ui;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds its six constructor arguments; every field is final and set once.
 */
public final class NavigationItemSelectedListener implements BottomNavigationView.b_2 {
    public final androidx.fragment.app.c0_2 fragmentManager;
    public final SparseArray menuIds;
    public final nf.m_2 navHost;
    public final String tag;
    public final nf.k_2 navigator;
    public final MutableLiveData lifecycleOwner;

    public NavigationItemSelectedListener(androidx.fragment.app.c0_2 fragmentManager, SparseArray menuIds, nf.m_2 navHost, String tag, nf.k_2 navigator, MutableLiveData lifecycleOwner) {
        this.fragmentManager = fragmentManager;
        this.menuIds = menuIds;
        this.navHost = navHost;
        this.tag = tag;
        this.navigator = navigator;
        this.lifecycleOwner = lifecycleOwner;
    }
}
