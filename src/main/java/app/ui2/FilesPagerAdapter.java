/*
 * Supplies a two-page tab pager in one of three setups, chosen by the constructor that runs:
 * deleted customers and estates, report and filing settings, or coworkers' files and the user's
 * own files. Each constructor stores its two fragments in untyped fields and fixes kind. getItem,
 * getPageTitle and createTabView all branch first on kind, then on position.
 * FragmentStatePagerAdapter asks getItem for a page's fragment and getPageTitle for its label,
 * while createTabView builds a custom tab view whose text comes from getPageTitle.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.FilesOfCoWorkerFragment;
import com.vallatia.amlakplus.view.FilesOfMeFragment;

import app.ui.AdviserDeletedCustomerFragment;
import app.ui.AdviserDeletedEstatesFragment;
import app.ui.AdviserFileingSettingFragment;
import app.ui.AdviserReportSettingFragment;

public class FilesPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * These fields are untyped so the three constructors can share them; getItem casts each one
     * back to the type its kind's constructor took.
     */
    public Object secondItem;
    public Object firstItem;
    public Context context;

    // Selects which pair of pages this adapter serves; set by the constructor used.
    public final int kind;
    /**
     * The caller creates the fragments, and getItem returns these same instances each time;
     * behavior is passed on to FragmentStatePagerAdapter unchanged.
     */
    public FilesPagerAdapter(FragmentManager fm, int behavior, Context context, AdviserDeletedCustomerFragment customerFragment, AdviserDeletedEstatesFragment estatesFragment) {
        super(fm, behavior);
        this.context = context;
        firstItem = customerFragment;
        secondItem = estatesFragment;
        kind = 0;
    }

    public FilesPagerAdapter(FragmentManager fm, int behavior,Context context, AdviserReportSettingFragment reportSettingFragment, AdviserFileingSettingFragment fragment) {
        super(fm, behavior);
        this.context = context;
        firstItem = reportSettingFragment;
        secondItem = fragment;
        kind = 1;
    }

    public FilesPagerAdapter(FragmentManager fm, int behavior,Context context, FilesOfCoWorkerFragment filesOfCoWorkerFragment, FilesOfMeFragment filesOfMeFragment) {
        super(fm, behavior);
        this.context = context;
        firstItem = filesOfCoWorkerFragment;
        secondItem = filesOfMeFragment;
        kind = 2;
    }

    @Override
    public int getCount() {
        // Every setup has exactly two pages, so valid positions are 0 and 1.
        return 2;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // A position other than 0 or 1 leaves the inner switch without returning and reaches the
        // final null; arrow cases do not fall through into the next kind.
        switch (kind){
            case 0 ->{
                switch (position) {
                    case 0:
                        return "مشتری";
                    case 1:
                        return "فایل";
                }
            }
            case 1 ->{
                switch (position) {
                    case 0:
                        return "فایلینگ";
                    case 1:
                        return "گزارش ها";
                }
            }
            default -> {
                switch (position) {
                    case 0:
                        return "فایل های من";
                    case 1:
                        return "فایل های همکاران";
                }
            }
        }
        return null;
    }


    /**
     * Position 0 always gets left_tab_layout and position 1 right_tab_layout, whatever the kind;
     * any other position leaves rootView null, so callers must pass 0 or 1.
     */
    public View createTabView(int position) {
        View rootView = null;
        switch (kind){
            case 0 ->{
                switch (position) {
                    case 0: {
                        rootView = LayoutInflater.from(context).inflate(R.layout.left_tab_layout, null);
                    }
                    break;
                    case 1: {
                        rootView = LayoutInflater.from(context).inflate(R.layout.right_tab_layout, null);
                    }
                    break;
                }
            }
            case 1 ->{
                switch (position) {
                    case 0: {
                        rootView = LayoutInflater.from(context).inflate(R.layout.left_tab_layout, null);
                    }
                    break;
                    case 1: {
                        rootView = LayoutInflater.from(context).inflate(R.layout.right_tab_layout, null);
                    }
                    break;
                }
            }
            default -> {
                switch (position) {
                    case 0: {
                        rootView = LayoutInflater.from(context).inflate(R.layout.left_tab_layout, null);
                    }
                    break;
                    case 1: {
                        rootView = LayoutInflater.from(context).inflate(R.layout.right_tab_layout, null);
                    }
                    break;
                }
            }
        }


        // The label is the same one getPageTitle gives the pager, so tab views and page titles
        // stay in step.
        TextView txtTitle = (TextView) rootView.findViewById(R.id.tab_title_textView);
        txtTitle.setText(getPageTitle(position));
        return rootView;
    }

    @Override
    public Fragment getItem(int position) {
        // Kind 0 keeps the constructor's argument order, but kinds 1 and 2 swap it: position 0
        // returns the second constructor argument. For kind 2, position 0 therefore returns
        // FilesOfMeFragment, which matches the title getPageTitle gives position 0.
        switch (kind){
            case 0 ->{
                switch (position) {
                    case 0: {
                        return ((AdviserDeletedCustomerFragment) firstItem);
                    }
                    case 1: {
                        return ((AdviserDeletedEstatesFragment) secondItem);
                    }
                }
            }
            case 1 ->{
                switch (position) {
                    case 0: {
                        return ((AdviserFileingSettingFragment) secondItem);
                    }
                    case 1: {
                        return ((AdviserReportSettingFragment) firstItem);
                    }
                }
            }
            default -> {
                switch (position) {
                    case 0: {
                        return ((FilesOfMeFragment) secondItem);
                    }
                    case 1: {
                        return ((FilesOfCoWorkerFragment) firstItem);
                    }
                }
            }
        }

        // Reached only for positions other than 0 or 1.
        return null;
    }
}
