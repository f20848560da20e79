/*
 * Bottom sheet that shows one builder project: its region, builder name and creation date text,
 * with the view model bound into the layout. Tapping the card navigates to that project's detail
 * screen. The back image and the details text go to SelectionClickListener with codes 0 and 1.
 * Project and view model are set only by the three-argument constructor; the no-argument
 * constructor leaves both null.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.BuilderProjectBinding;
import app.ui.ProjectMapToSingleProjectAction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

public class BuilderProjectSheet extends BottomSheetDialogFragment {

    public BuilderProjectBinding binding;
    public BuilderProject project;
    public BuildingViewModel viewModel;

    public BuilderProjectSheet() {
    }

    public BuilderProjectSheet(Context context,
                               BuilderProject project,
                               BuildingViewModel viewModel) {
        this.project = project;
        this.viewModel = viewModel;
    }

    /**
     * Opens the dialer with the number filled in through a tel: URI; ACTION_DIAL shows the number
     * but does not place the call.
     */
    public final void dialPhone(String number) {
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:" + number));
        startActivity(phoneIntent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The custom theme is set here, before the dialog is created in a later lifecycle step.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeBuilder);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (project == null) {
            // Recreated by the framework without its project, so there is nothing to show.
            dismiss();
            return null;
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rv_building, container, false);
        binding.setBuilderProject(project);
        // Region is optional; without it priceTextView is left unchanged.
        if(project.getRegion() != null){
            binding.priceTextView.setText(project.getRegion().getName());
        }
        // Requires the project to have a builder. The Persian prefixes label the builder and the
        // registration date.
        binding.nameTextView.setText("سازنده : " + project.getBuilder().getName());
        binding.addressTextView.setText("تاریخ ثبت : " + project.getCreatedDateText());
        binding.setViewModel(viewModel);
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Project is checked again at click time before the navigation action is built
                // from it.
                if (project != null) {
                    NavHostFragment.findNavController(BuilderProjectSheet.this).navigate(
                            new ProjectMapToSingleProjectAction(project));
                }
            }
        });
        // SelectionClickListener receives this sheet and a code telling which view was tapped.
        binding.backImageView.setOnClickListener(new SelectionClickListener(this,0));
        binding.detailsTextView.setOnClickListener(new SelectionClickListener(this,1));
        return binding.getRoot();
    }

}
