/*
 * Observes several streams for MyAdvisersFragment, with kind choosing how each value is handled.
 * Kind 0 passes a paged list to the adapter, 1 reacts to a status string, 2 ends the swipe refresh
 * and passes a paged list, and any other kind stores an Integer count. Each instance must observe
 * a stream whose values match its kind, because the value is cast without a check.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.MyAdvisersFragment;

import androidx.paging.PagedList;

public final class MyAdvisersObserver implements Observer {
    public final int kind;
    public final MyAdvisersFragment fragment;

    public MyAdvisersObserver(MyAdvisersFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MyAdvisersFragment myAdvisersFragment;
        switch (this.kind) {
            case 0 :
                this.fragment.adapter.submitList((PagedList) obj);
                return;
            case 1 :
                myAdvisersFragment = this.fragment;
                String status = (String) obj;
                // A null status is ignored entirely.
                if (status != null) {
                    // contentLayout is VISIBLE (0) only while LOADING and GONE (8) for every other
                    // status.
                    if (status.equals("LOADING")) {
                        myAdvisersFragment.binding.contentLayout.setVisibility(0);
                    } else {
                        myAdvisersFragment.binding.contentLayout.setVisibility(8);
                    }
                    // Toast duration 0 is LENGTH_SHORT. Besides its toast, NOT_ACCESS leaves the
                    // screen via back, and UNAUTHORIZED clears preferences and restarts at
                    // LoginActivity with the task finished.
                    if (status.equals("EMPTY")) {
                        Toast.makeText(myAdvisersFragment.requireContext(), "مشاوری جهت نمایش وجود ندارد.", 0).show();
                        return;
                    } else if (status.equals("NOT_ACCESS")) {
                        Toast.makeText(myAdvisersFragment.requireContext(), "شما به این بخش دسترسی ندارید.", 0).show();
                        myAdvisersFragment.requireActivity().onBackPressed();
                        return;
                    } else if (status.equals("UNAUTHORIZED")) {
                        Toast.makeText(myAdvisersFragment.requireContext(), "توکن شما منقضی شده است.", 0).show();
                        myAdvisersFragment.preferences.edit().clear().apply();
                        myAdvisersFragment.startActivity(new Intent(myAdvisersFragment.requireActivity(), LoginActivity.class));
                        myAdvisersFragment.requireActivity().finishAffinity();
                        return;
                    } else if (status.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(myAdvisersFragment.requireContext(), "خطای داخلی سرور", 0).show();
                        return;
                    } else if (status.equals("ERROR")) {
                        Toast.makeText(myAdvisersFragment.requireContext(), "خطا در برقراری ارتباط با سرور", 0).show();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 2 :
                myAdvisersFragment = this.fragment;
                PagedList resource = (PagedList) obj;
                // Stops the refresh spinner before handing over the new list.
                myAdvisersFragment.binding.swipeRefreshLayout.setRefreshing(false);
                myAdvisersFragment.adapter.submitList(resource);
                return;
            default :
                myAdvisersFragment = this.fragment;
                Integer count = (Integer) obj;
                // Stores the latest adviser count reported by the stream.
                myAdvisersFragment.adviserCount = count;
                return;
        }
    }
}
