/*
 * Routes clicks from many screens and list rows through one View.OnClickListener class. Each
 * constructor pairs a fixed kind number with the object it was built for. onClick switches on that
 * number, casts the stored object back to the matching type and runs that screen's action. Most
 * kinds close the screen by finishing the activity, pressing back or dismissing the sheet. Others
 * open a dialog, or show a loading state and send a request through a repository API; the result
 * comes back through a fresh MutableLiveData observed on the fragment's view lifecycle. Every
 * constructor's kind matches the case that casts to its own parameter type, so the casts in
 * onClick line up with what was stored.
 */
package app.gallery;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.AdviserAdsListActivity;
import com.vallatia.amlakplus.view.AdviserDeletedItemActivity;
import com.vallatia.amlakplus.view.AdviserEstateListActivity;
import com.vallatia.amlakplus.view.AdviserSettingActivity;
import com.vallatia.amlakplus.view.AllSavedFileFragment;
import com.vallatia.amlakplus.view.BuilderFileingFragment;
import com.vallatia.amlakplus.view.MyAdsFragment;
import com.vallatia.amlakplus.view.MyFileFolderFileFragment;
import com.vallatia.amlakplus.view.MySimCardsActivity;
import com.vallatia.amlakplus.view.MySimCardsFragment;
import com.vallatia.amlakplus.view.OfflineContractFragment;
import com.vallatia.amlakplus.view.OfflineCustomersFragment;
import com.vallatia.amlakplus.view.OfflineMyFilesFragment;
import com.vallatia.amlakplus.view.OfflineSavedFragment;
import com.vallatia.amlakplus.view.SavedFolderFileFragment;
import com.vallatia.amlakplus.view.UserAccountFragment;
import com.vallatia.amlakplus.viewModel.AdviserFileingSettingViewModel;
import com.vallatia.amlakplus.viewModel.AdviserReportSettingViewModel;
import com.vallatia.amlakplus.viewModel.BuilderFileViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.repository.AdviserFileingSettingCallback;
import app.repository.AdviserRepository;
import app.repository.BuilderFileCallback;
import app.repository.FileApiHolder;
import app.repository.PostAdviserReportCallback;

import reportsetting.DashboardStats;

import setting.AdviserFileSetting;

import app.ui.AdviserFileingSettingFragment;
import app.ui.AdviserReportSettingFragment;
import app.ui.BuilderFileObserver;
import app.ui.BuilderFileingRefreshListener;
import app.ui.CallbackHandler;
import app.ui.ProfileStateObserver;
import app.ui.RegionPickerListener;
import app.ui.ResultObserver2;

import app.ui2.FileListAdapter;

import app.ui3.AddSimCardDialog;
import app.ui3.ExitAccountDialog;
import app.ui3.UpdateHistorySheet;

import kotlin.jvm.functions.Function2;

public final class ClickHandler implements View.OnClickListener {
	/**
	 * Selects the branch in onClick: a number from 0 to 19, one per constructor, with 19 handled
	 * by the default branch.
	 */
	public final int kind;
	/**
	 * The screen, sheet or view holder the click acts on, kept as Object and cast in onClick to
	 * the type its kind stands for.
	 */
	public final Object target;

	/**
	 * Each constructor accepts one receiver type and sets its own kind, so Java overload
	 * resolution on the argument's type picks the action.
	 */
	public ClickHandler(AdviserAdsListActivity adviserAdsListActivity) {
		this.kind = 1;
		this.target = adviserAdsListActivity;
	}

	public ClickHandler(AdviserDeletedItemActivity adviserDeletedItemActivity) {
		this.kind = 2;
		this.target = adviserDeletedItemActivity;
	}

	public ClickHandler(AdviserEstateListActivity adviserEstateListActivity) {
		this.kind = 3;
		this.target = adviserEstateListActivity;
	}

	public ClickHandler(AdviserSettingActivity adviserSettingActivity) {
		this.kind = 6;
		this.target = adviserSettingActivity;
	}

	public ClickHandler(AllSavedFileFragment allSavedFileFragment) {
		this.kind = 7;
		this.target = allSavedFileFragment;
	}

	public ClickHandler(MyAdsFragment myAdsFragment) {
		this.kind = 8;
		this.target = myAdsFragment;
	}

	public ClickHandler(MyFileFolderFileFragment myFileFolderFileFragment) {
		this.kind = 9;
		this.target = myFileFolderFileFragment;
	}

	public ClickHandler(MySimCardsActivity mySimCardsActivity) {
		this.kind = 10;
		this.target = mySimCardsActivity;
	}

	public ClickHandler(MySimCardsFragment mySimCardsFragment) {
		this.kind = 11;
		this.target = mySimCardsFragment;
	}

	public ClickHandler(OfflineContractFragment offlineContractFragment) {
		this.kind = 12;
		this.target = offlineContractFragment;
	}

	public ClickHandler(OfflineCustomersFragment offlineCustomersFragment) {
		this.kind = 13;
		this.target = offlineCustomersFragment;
	}

	public ClickHandler(OfflineMyFilesFragment offlineMyFilesFragment) {
		this.kind = 14;
		this.target = offlineMyFilesFragment;
	}

	public ClickHandler(OfflineSavedFragment offlineSavedFragment) {
		this.kind = 15;
		this.target = offlineSavedFragment;
	}

	public ClickHandler(SavedFolderFileFragment savedFolderFileFragment) {
		this.kind = 16;
		this.target = savedFolderFileFragment;
	}

	public ClickHandler(UserAccountFragment userAccountFragment) {
		this.kind = 17;
		this.target = userAccountFragment;
	}

	/**
	 * The kind numbers must agree with the case labels in onClick, not with the order of the
	 * constructors; this holder takes 0.
	 */
	public ClickHandler(TileViewHolder.PhotoViewHolder photoViewHolder) {
		this.kind = 0;
		this.target = photoViewHolder;
	}

	public ClickHandler(AdviserFileingSettingFragment adviserFileingSettingFragment) {
		this.kind = 4;
		this.target = adviserFileingSettingFragment;
	}

	public ClickHandler(AdviserReportSettingFragment adviserReportSettingFragment) {
		this.kind = 5;
		this.target = adviserReportSettingFragment;
	}

	public ClickHandler(FileListAdapter.FileViewHolder fileViewHolder) {
		this.kind = 18;
		this.target = fileViewHolder;
	}

	public ClickHandler(UpdateHistorySheet updateHistorySheet) {
		this.kind = 19;
		this.target = updateHistorySheet;
	}

	/**
	 * Runs the action for this listener's kind. No branch reads the View argument, so the same
	 * listener behaves the same on whichever view it is attached to.
	 */
	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		Object target = this.target;
		// The kind is fixed by the constructor that created this listener.
		switch (kind) {
			// Photo tile: the select callback gets the holder's select icon, not the clicked view,
			// plus the holder's adapter position; with no callback set, the click does nothing.
			case 0:
				TileViewHolder.PhotoViewHolder photoViewHolder = (TileViewHolder.PhotoViewHolder) target;
				Function2<View, Integer, kotlin.Unit> fileSelectListener = photoViewHolder.getClickListener();
				if (fileSelectListener != null) {
					View selectIcon = photoViewHolder.getSelectIcon();
					fileSelectListener.invoke(selectIcon, photoViewHolder.getAdapterPosition());
					return;
				}
				return;
			// Kinds 1, 2, 3 and 6 finish their activity; kinds 7 to 9 and 12 to 16 press back on
			// the host activity, and kind 10 presses back on its own activity.
			case 1:
				AdviserAdsListActivity adviserAdsListActivity = (AdviserAdsListActivity) target;
				int adsListNone = AdviserAdsListActivity.DEFAULT_VALUE;
				adviserAdsListActivity.finish();
				return;
			case 2:
				AdviserDeletedItemActivity adviserDeletedItemActivity = (AdviserDeletedItemActivity) target;
				int deletedItemNone = AdviserDeletedItemActivity.DEFAULT_VALUE;
				adviserDeletedItemActivity.finish();
				return;
			case 3:
				AdviserEstateListActivity adviserEstateListActivity = (AdviserEstateListActivity) target;
				int estateListNone = AdviserEstateListActivity.NONE;
				adviserEstateListActivity.finish();
				return;
			// Filing settings: clearing the button text and showing the animation makes the button
			// read as busy while the request runs.
			case 4:
				AdviserFileingSettingFragment adviserFileingSettingFragment = (AdviserFileingSettingFragment) target;
				adviserFileingSettingFragment.binding.button.setText("");
				adviserFileingSettingFragment.binding.lottieAnimationView9.setVisibility(View.VISIBLE);
				AdviserFileingSettingViewModel adviserFileingSettingViewModel = adviserFileingSettingFragment.viewModel;
				String token = adviserFileingSettingFragment.token;
				long estateId = adviserFileingSettingFragment.estateId;
				// exportItems supplies the current setting rows, which are sent as the list under
				// the single body key settings.
				List<AdviserFileSetting> list = (List) adviserFileingSettingFragment.listState.exportItems();
				AdviserRepository adviserRepository = adviserFileingSettingViewModel.repository;
				// A view model with no repository fails here with NullPointerException before any
				// request is made.
				Objects.requireNonNull(adviserRepository);
				// A new LiveData per click, so each click sends its own request and adds its own
				// observer; the callback receives this LiveData so it can deliver the response to
				// the observer below.
				MutableLiveData liveData = new MutableLiveData<>();
				HashMap hashMap = new HashMap<>();
				hashMap.put("settings", list);
				// The authorization header is the token prefixed with "Bearer "; the settings are
				// scoped by the fixed owner type ESTATE and the fragment's estateId.
				adviserRepository.api.updateUserSettingForUser("Bearer " + token, "ESTATE", estateId, hashMap).enqueue(new AdviserFileingSettingCallback(adviserRepository, liveData));
				// Observing with the view lifecycle owner removes the observer when the fragment's
				// view is destroyed, so a late response does not reach a dead view.
				liveData.observe(adviserFileingSettingFragment.getViewLifecycleOwner(), new ResultObserver2(adviserFileingSettingFragment, 1));
				return;
			case 5:
				// The fields go to DashboardStats in the order 3, 1, 2, 5, 4, and that
				// constructor's arguments are positional, so reordering them changes which stat
				// each field sets.
				AdviserReportSettingFragment adviserReportSettingFragment = (AdviserReportSettingFragment) target;
				// Each of the five inputs becomes 0 when empty and otherwise goes through
				// Integer.parseInt. For example, "" gives 0 and "12" gives 12. The layout keeps each
				// input to nine digits, so the number always fits an int.
				DashboardStats dashboardStats = new DashboardStats(adviserReportSettingFragment.binding.inputField3.getText().length() != 0 ? Integer.parseInt(adviserReportSettingFragment.binding.inputField3.getText().toString()) : 0, adviserReportSettingFragment.binding.inputField1.getText().length() != 0 ? Integer.parseInt(adviserReportSettingFragment.binding.inputField1.getText().toString()) : 0, adviserReportSettingFragment.binding.inputField2.getText().length() != 0 ? Integer.parseInt(adviserReportSettingFragment.binding.inputField2.getText().toString()) : 0, adviserReportSettingFragment.binding.inputField5.getText().length() != 0 ? Integer.parseInt(adviserReportSettingFragment.binding.inputField5.getText().toString()) : 0, adviserReportSettingFragment.binding.inputField4.getText().length() != 0 ? Integer.parseInt(adviserReportSettingFragment.binding.inputField4.getText().toString()) : 0);
				// Parsing runs before the loading state is shown, so text that Integer.parseInt
				// rejects throws NumberFormatException while the button is still unchanged.
				adviserReportSettingFragment.binding.submitButton.setText("");
				adviserReportSettingFragment.binding.loadingAnimation.setVisibility(View.VISIBLE);
				AdviserReportSettingViewModel adviserReportSettingViewModel = adviserReportSettingFragment.viewModel;
				String reportToken = adviserReportSettingFragment.token;
				// The request is keyed by the fragment's adviserId, and the parsed stats form the
				// body.
				long reportId = adviserReportSettingFragment.adviserId;
				AdviserRepository reportRepository = adviserReportSettingViewModel.repository;
				Objects.requireNonNull(reportRepository);
				MutableLiveData reportLiveData = new MutableLiveData<>();
				reportRepository.api.updateAdvisorReportSetting("Bearer " + reportToken, reportId, dashboardStats).enqueue(new PostAdviserReportCallback(reportRepository, reportLiveData));
				reportLiveData.observe(adviserReportSettingFragment.getViewLifecycleOwner(), new ProfileStateObserver(adviserReportSettingFragment, 1));
				return;
			case 6:
				AdviserSettingActivity adviserSettingActivity = (AdviserSettingActivity) target;
				int settingNone = AdviserSettingActivity.NONE;
				adviserSettingActivity.finish();
				return;
			case 7:
				AllSavedFileFragment allSavedFileFragment = (AllSavedFileFragment) target;
				int allSavedInitial = AllSavedFileFragment.INITIAL_VALUE;
				allSavedFileFragment.requireActivity().onBackPressed();
				return;
			case 8:
				MyAdsFragment myAdsFragment = (MyAdsFragment) target;
				int myAdsNoValue = MyAdsFragment.NO_VALUE;
				myAdsFragment.getActivity().onBackPressed();
				return;
			case 9:
				MyFileFolderFileFragment myFileFolderFileFragment = (MyFileFolderFileFragment) target;
				int folderInitial = MyFileFolderFileFragment.DEFAULT_POSITION;
				myFileFolderFileFragment.getActivity().onBackPressed();
				return;
			case 10:
				MySimCardsActivity mySimCardsActivity = (MySimCardsActivity) target;
				int simActivityPosition = MySimCardsActivity.DEFAULT_POSITION;
				mySimCardsActivity.onBackPressed();
				return;
			// Add SIM card: the dialog gets the fragment's token, and its listener, a
			// CallbackHandler holding both the fragment and the dialog, is set before show() so it
			// is in place for any callback.
			case 11:
				MySimCardsFragment mySimCardsFragment = (MySimCardsFragment) target;
				int simFragmentPosition = MySimCardsFragment.DEFAULT_POSITION;
				Objects.requireNonNull(mySimCardsFragment);
				AddSimCardDialog addSimCardDialog = new AddSimCardDialog(mySimCardsFragment.requireContext(), mySimCardsFragment.token);
				addSimCardDialog.listener = new CallbackHandler(mySimCardsFragment, addSimCardDialog);
				addSimCardDialog.show();
				return;
			case 12:
				OfflineContractFragment offlineContractFragment = (OfflineContractFragment) target;
				int contractPosition = OfflineContractFragment.DEFAULT_POSITION;
				offlineContractFragment.requireActivity().onBackPressed();
				return;
			case 13:
				OfflineCustomersFragment offlineCustomersFragment = (OfflineCustomersFragment) target;
				int customersMode = OfflineCustomersFragment.INITIAL_MODE;
				offlineCustomersFragment.requireActivity().onBackPressed();
				return;
			case 14:
				OfflineMyFilesFragment offlineMyFilesFragment = (OfflineMyFilesFragment) target;
				int myFilesMode = OfflineMyFilesFragment.INITIAL_MODE;
				offlineMyFilesFragment.requireActivity().onBackPressed();
				return;
			case 15:
				OfflineSavedFragment offlineSavedFragment = (OfflineSavedFragment) target;
				int savedMode = OfflineSavedFragment.INITIAL_MODE;
				offlineSavedFragment.requireActivity().onBackPressed();
				return;
			case 16:
				SavedFolderFileFragment savedFolderFileFragment = (SavedFolderFileFragment) target;
				int savedFolderId = SavedFolderFileFragment.defaultFolderId;
				savedFolderFileFragment.getActivity().onBackPressed();
				return;
			case 17:
				UserAccountFragment userAccountFragment = (UserAccountFragment) target;
				// Logout: the dialog shows the stored phone number, or a fixed fallback text when
				// no phone value is saved.
				String string = userAccountFragment.preferences.getString("phone", "نامشخص");
				ExitAccountDialog exitAccountDialog = new ExitAccountDialog(userAccountFragment.requireContext(), string);
				exitAccountDialog.listener = new RegionPickerListener(userAccountFragment, exitAccountDialog);
				exitAccountDialog.show();
				return;
			case 18:
				FileListAdapter.FileViewHolder fileViewHolder = (FileListAdapter.FileViewHolder) target;
				// Nothing happens unless the adapter has an item click listener; that listener
				// must be a BuilderFileingRefreshListener, since its fragment is reached through a
				// cast.
				if (fileViewHolder.adapter.itemClickListener != null) {
					int position = fileViewHolder.getAdapterPosition();
					// -1 is RecyclerView.NO_POSITION, returned when the holder is no longer bound
					// to an item, for example during removal; such clicks are dropped.
					if (position != -1) {
						File file = (File) fileViewHolder.adapter.getItem(position);
						BuilderFileingFragment builderFileingFragment = ((BuilderFileingRefreshListener) fileViewHolder.adapter.itemClickListener).fragment;
						// With no requests left the support dialog opens instead and no loading
						// state or call is made; for example, remainingRequests 0 skips the
						// request, and 1 lets it through.
						if (builderFileingFragment.remainingRequests <= 0) {
							builderFileingFragment.showSupportDialog();
							return;
						}
						String bearerToken = "Bearer " + builderFileingFragment.token;
						MaterialButton materialButton = fileViewHolder.showNumberButton;
						materialButton.setText("");
						LottieAnimationView lottieAnimationView = fileViewHolder.loadingView;
						lottieAnimationView.setVisibility(View.VISIBLE);
						BuilderFileViewModel builderFileViewModel = builderFileingFragment.viewModel;
						long fileId = file.getId();
						FileApiHolder builderFileViewModelRepository = builderFileViewModel.repository;
						Objects.requireNonNull(builderFileViewModelRepository);
						MutableLiveData fileLiveData = new MutableLiveData<>();
						// Fetches the phone for this file's id; the observer gets the file and
						// this row's button and animation, so the result can be shown on the row
						// that was clicked.
						builderFileViewModelRepository.api.getBuilderEstatePhone(bearerToken, fileId).enqueue(new BuilderFileCallback(fileLiveData));
						fileLiveData.observe(builderFileingFragment.getViewLifecycleOwner(), new BuilderFileObserver(builderFileingFragment, file, materialButton, lottieAnimationView));
						return;
					}
					return;
				}
				return;
			// Only kind 19 reaches here, and it dismisses the update history sheet.
			default:
				UpdateHistorySheet updateHistorySheet = (UpdateHistorySheet) target;
				int historyIndex = UpdateHistorySheet.DEFAULT_INDEX;
				updateHistorySheet.dismiss();
				return;
		}
	}
}
