/*
 * One Observer class serves several LiveData streams of the VIP files fragment, with kind choosing
 * how each value is read. Kinds 0 and 2 carry paged lists for the adapter, 1 a load-state string,
 * 3 a regions response, and any other kind an item-list response. Kind 1 links them: when loading
 * ends while the fragment's items list is empty, it requests the deleted reasons and observes them
 * with a kind 4 instance. That instance appends to items and hides mainLayout. All results go
 * straight into the fragment's fields and views.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import region.RegionsResponse;
import app.model.response.ItemListResponse;
import app.repository.BookmarkCallback;
import app.repository.FileRepository;
import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.VIPFilesFragment;
import com.vallatia.amlakplus.viewModel.FileingViewModel;

import java.util.Arrays;

public final class VipFilesObserver implements Observer {

    public final int kind;
    public final VIPFilesFragment fragment;

    @Override
    public void onChanged(Object it) {
        switch (kind) {
            case 0: {
                PagedList resource = (PagedList) it;
                fragment.adapter.submitList(resource);
                break;
            }
            case 1: {
                String state = (String) it;
                // A null state is ignored before any view changes.
                if (state==null)
                    return;
                // LOADING shows mainLayout; any other state either hides it, when items already
                // has entries, or starts the reasons request.
                if (state.equals("LOADING")) {
                    fragment.binding.mainLayout.setVisibility(View.VISIBLE);
                } else {
                    // Each non-LOADING emission while items is still empty issues a new request
                    // and attaches another observer.
                    if(fragment.items.isEmpty()) {
                        FileingViewModel viewModel = fragment.viewModel;
                        String token = fragment.token;
                        FileRepository repository = viewModel.repository;
                        MutableLiveData liveData = new MutableLiveData();
                        // The token is sent with a Bearer prefix, and BookmarkCallback receives
                        // the liveData created just above, which the kind 4 observer reads.
                        repository.api.getDeletedReasons("Bearer " + token).enqueue(new BookmarkCallback(repository, liveData));
                        // Observed with the view lifecycle owner, so the observer is removed when
                        // the fragment's view is destroyed.
                        liveData.observe(fragment.getViewLifecycleOwner(), new VipFilesObserver(fragment,4));
                    } else {
                        fragment.binding.mainLayout.setVisibility(View.GONE);
                    }
                }
                // Messages are chosen after the layout step, so LOADING and unlisted states show
                // none. NOT_ACCESS leaves the screen through back, and UNAUTHORIZED clears all
                // preferences and restarts at login.
                if (state.equals("EMPTY")) {
                    Toast.makeText(fragment.requireContext(), "فایلی جهت نمایش وجود ندارد.", Toast.LENGTH_SHORT).show();
                } else if (state.equals("NOT_ACCESS")) {
                    Toast.makeText(fragment.requireContext(), "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                    fragment.requireActivity().onBackPressed();
                } else if (state.equals("UNAUTHORIZED")) {
                    Toast.makeText(fragment.requireContext(), "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                    fragment.preferences.edit().clear().apply();
                    fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                    fragment.requireActivity().finishAffinity();
                } else if (state.equals("INTERNAL_SERVER_ERROR")) {
                    Toast.makeText(fragment.requireContext(), "خطای داخلی سرور", Toast.LENGTH_SHORT).show();
                } else if (state.equals("ERROR")) {
                    Toast.makeText(fragment.requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                PagedList response = (PagedList) it;
                // Kind 2 serves swipe-to-refresh, so the spinner stops before the new list is
                // shown.
                fragment.binding.swipeRefreshLayout.setRefreshing(false);
                fragment.adapter.submitList(response);
                break;
            }
            case 3: {
                RegionsResponse response = (RegionsResponse) it;
                // Unlisted statuses are ignored, and only OK replaces regions, with the data array
                // wrapped in a fixed-size list.
                switch (response.getStatus()) {
                    case "UNAUTHORIZED": {
                        fragment.preferences.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                        fragment.requireActivity().finishAffinity();
                        break;
                    }
                    case "NETWORK_ERROR":
                    case "ERROR":
                    case "UNKNOWN_ERROR": {
                        Toast.makeText(fragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                        break;
                    }
                    case "OK": {
                        fragment.regions = Arrays.asList(response.getData());
                        break;
                    }
                }
                break;
            }
            default: {
                ItemListResponse response = (ItemListResponse) it;
                // A null response is skipped entirely.
                if (response==null)
                    return;
                // ERROR shows the server's own message, while network and unknown errors share one
                // generic text.
                if (response.getStatus().equals("ERROR")) {
                    Toast.makeText(fragment.getContext(), response.message, Toast.LENGTH_LONG).show();
                } else if (response.getStatus().equals("NETWORK_ERROR") || response.getStatus().equals("UNKNOWN_ERROR")) {
                    Toast.makeText(fragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                } else if (response.getStatus().equals("UNAUTHORIZED")) {
                    fragment.preferences.edit().clear().apply();
                    fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                    fragment.requireActivity().finishAffinity();
                } else if (response.getStatus().equals("OK")) {
                    // OK appends the data to items instead of replacing it, so repeated responses
                    // accumulate.
                    fragment.items.addAll(response.getData());
                }
                // Runs after every status, so mainLayout is also hidden on an error if items
                // already had entries.
                if(!fragment.items.isEmpty()) {
                    fragment.binding.mainLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    public VipFilesObserver(VIPFilesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
