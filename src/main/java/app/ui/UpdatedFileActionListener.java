/*
 * Serves UpdatedFileFragment as its refresh listener and, through several adapter listener
 * interfaces, as its item-click handler. The constructor's int chooses the click behaviour: kind 0
 * routes by the clicked view's id to a report, phone-number or update-history sheet or to the
 * customers screen, and any other kind opens the file's images.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.UpdatedFilesAdapter;
import app.ui3.SendReportSheet;
import app.ui3.ShowNumberSheet;
import app.ui3.UpdateHistorySheet;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.EstateCustomerActivity;
import com.vallatia.amlakplus.view.ImagesActivity;
import com.vallatia.amlakplus.view.UpdatedFileFragment;

public final class UpdatedFileActionListener implements UpdatedFilesAdapter.FileClickListener, UpdatedFilesAdapter.BookmarkListener, UpdatedFilesAdapter.ShareListener, UpdatedFilesAdapter.ReportListener, SwipeRefreshLayout.OnRefreshListener {
    // Selects which click this instance handles.
    public final int kind;
    public final UpdatedFileFragment fragment;

    public UpdatedFileActionListener(UpdatedFileFragment updatedFileFragment, int n) {
        this.kind = n;
        this.fragment = updatedFileFragment;
    }

    @Override
    public final void onRefresh() {
        UpdatedFileFragment updatedFileFragment = this.fragment;
        updatedFileFragment.loadFiles();
    }

    @Override
    public void onItemClick(View itemView, File data) {
        switch (this.kind) {
            default: {
                UpdatedFileFragment updatedFileFragment = this.fragment;
                // A file with no images does nothing, so ImagesActivity never opens with an empty
                // list.
                if (data.getImages().length == 0) break;
                Intent intent = new Intent(updatedFileFragment.getActivity(), ImagesActivity.class);
                String[] stringArray = new String[data.getImages().length];
                int i = 0;
                int n = data.getImages().length;
                // Image URLs are copied in order, so three images give an extra array holding
                // three strings at indices 0 to 2.
                while (i < n) {
                    stringArray[i] = data.getImages()[i].getUrl();
                    ++i;
                }
                intent.putExtra("images", stringArray);
                updatedFileFragment.startActivity(intent);
                break;
            }
            case 0: {
                UpdatedFileFragment updatedFileFragment = this.fragment;
                // The ids are checked in turn and the first match wins; a click on any other view
                // does nothing.
                if (itemView.getId() == R.id.recycler_item_updated_file_send_report_btn) {
                    SendReportSheet sendReportSheet = new SendReportSheet(updatedFileFragment.token, data.getId());
                    // getActivity is dereferenced directly, so the fragment has to be attached
                    // when the click arrives; the sheet is shown with an empty tag.
                    sendReportSheet.show(updatedFileFragment.getActivity().getSupportFragmentManager(), "");
                    break;
                }
                if (itemView.getId() == R.id.recycler_item_updated_file_showNumberBtn) {
                    ShowNumberSheet showNumberSheet = new ShowNumberSheet(data, updatedFileFragment.token);
                    showNumberSheet.show(updatedFileFragment.getActivity().getSupportFragmentManager(), "");
                    break;
                }
                if (itemView.getId() == R.id.recycler_item_updated_file_update_history_btn) {
                    UpdateHistorySheet updateHistorySheet = new UpdateHistorySheet(data.getLogs());
                    updateHistorySheet.show(updatedFileFragment.getActivity().getSupportFragmentManager(), "");
                    break;
                }
                if (itemView.getId() == R.id.recycler_item_updated_file_customers_btn) {
                    Intent intent = new Intent(updatedFileFragment.getActivity(), EstateCustomerActivity.class);
                    // The customers screen receives only the file id, under the extra key fileId.
                    intent.putExtra("fileId", data.getId());
                    updatedFileFragment.startActivity(intent);
                    break;
                }
            }
        }
    }
}
