/*
 * Applies MyFileFolderFileFragment's load results. A status string controls contentLayout and
 * picks a toast or navigation, and paged lists go to the fragment's adapter, with the default type
 * also ending the refresh indicator. An unauthorized status clears prefs, opens LoginActivity and
 * finishes the task's activities; a null status does nothing.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.MyFileFolderFileFragment;

import java.util.Objects;
import androidx.paging.PagedList;

/**
 * One observer class serves several LiveData sources of MyFileFolderFileFragment. Type 0 takes a
 * status string; every other type takes a PagedList resource.
 */
public final class MyFileFolderFileObserver implements Observer {
    // Selects which value type this observer handles.
    public final int type;
    /**
     * Fragment whose binding, adapter and prefs are used; requireContext and requireActivity in
     * the status branch throw IllegalStateException if it is not attached when a value arrives.
     */
    public final MyFileFolderFileFragment fragment;

    public MyFileFolderFileObserver(MyFileFolderFileFragment myFileFolderFileFragment, int i) {
        this.type = i;
        this.fragment = myFileFolderFileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                MyFileFolderFileFragment myFileFolderFileFragment = this.fragment;
                String str = (String) obj;
                int i3 = MyFileFolderFileFragment.DEFAULT_POSITION;
                Objects.requireNonNull(myFileFolderFileFragment);
                if (str != null) {
                    // contentLayout is shown only while the status is LOADING and hidden for every
                    // other string, including unknown ones that then fall through with no toast.
                    if (str.equals("LOADING")) {
                        myFileFolderFileFragment.binding.contentLayout.setVisibility(0);
                    } else {
                        myFileFolderFileFragment.binding.contentLayout.setVisibility(8);
                    }
                    if (str.equals("EMPTY")) {
                        Toast.makeText(myFileFolderFileFragment.requireContext(), "فایلی جهت نمایش وجود ندارد.", 0).show();
                        return;
                    } else if (str.equals("NOT_ACCESS")) {
                        Toast.makeText(myFileFolderFileFragment.requireContext(), "شما به این بخش دسترسی ندارید.", 0).show();
                        // NOT_ACCESS backs out of the screen through the host activity.
                        myFileFolderFileFragment.requireActivity().onBackPressed();
                        return;
                    } else if (str.equals("UNAUTHORIZED")) {
                        Toast.makeText(myFileFolderFileFragment.requireContext(), "توکن شما منقضی شده است.", 0).show();
                        // Preferences are cleared before LoginActivity starts; the intent is built
                        // from the host activity because a fragment is not itself a Context.
                        myFileFolderFileFragment.prefs.edit().clear().apply();
                        myFileFolderFileFragment.startActivity(new Intent(myFileFolderFileFragment.requireActivity(), LoginActivity.class));
                        myFileFolderFileFragment.requireActivity().finishAffinity();
                        return;
                    } else if (str.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(myFileFolderFileFragment.requireContext(), "خطای داخلی سرور", 0).show();
                        return;
                    } else if (str.equals("ERROR")) {
                        Toast.makeText(myFileFolderFileFragment.requireContext(), "خطا در برقراری ارتباط با سرور", 0).show();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                MyFileFolderFileFragment myFileFolderFileFragment2 = this.fragment;
                PagedList resource = (PagedList) obj;
                // Type 1 submits the list without touching refreshLayout.
                myFileFolderFileFragment2.adapter.submitList(resource);
                return;
            default:
                MyFileFolderFileFragment myFileFolderFileFragment3 = this.fragment;
                PagedList resource2 = (PagedList) obj;
                // For types other than 0 and 1, the refresh indicator is turned off first and then
                // the new list is submitted.
                myFileFolderFileFragment3.binding.refreshLayout.setRefreshing(false);
                myFileFolderFileFragment3.adapter.submitList(resource2);
                return;
        }
    }
}
