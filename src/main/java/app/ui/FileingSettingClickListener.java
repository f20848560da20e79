/*
 * Handles two buttons of FileingSettingFragment, chosen by mode: 0 acts as Back, and any other
 * value saves the settings. Saving blanks the save button's label and shows the loading view. It
 * then sends the items exported from settingState under type ESTATE with the fragment's token, and
 * watches the result with FileingSettingObserver in mode 1.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.FileingSettingFragment;

public final class FileingSettingClickListener implements View.OnClickListener {

    public final FileingSettingFragment fragment;
    public final int mode;

    public FileingSettingClickListener(FileingSettingFragment fileingSettingFragment, int i) {
        mode = i;
        fragment = fileingSettingFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                fragment.getActivity().onBackPressed();
                return;
            default:
                FileingSettingFragment fragment = this.fragment;
                fragment.binding.saveButton.setText("");
                fragment.binding.loadingView.setVisibility(View.VISIBLE);
                // Observing with the view's lifecycle owner ties delivery of the result to the
                // fragment's view.
                fragment.settingViewModel.saveSettings(fragment.token, "ESTATE", fragment.settingState.exportItems()).observe(fragment.getViewLifecycleOwner(), new FileingSettingObserver(fragment, 1));
        }
    }
}
