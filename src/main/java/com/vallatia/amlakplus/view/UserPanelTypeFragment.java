/*
 * Inflates a fixed layout for the panel-type screen and holds no logic; attachToRoot is false
 * because the fragment manager attaches the returned view.
 */
package com.vallatia.amlakplus.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.vallatia.amlakplus.R;

import androidx.fragment.app.Fragment;

public class UserPanelTypeFragment extends Fragment {

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_panel_type, container, false);
    }
}
