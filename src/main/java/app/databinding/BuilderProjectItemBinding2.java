/*
 * Binds a builder project detail layout to a BuilderProject and a BuildingViewModel. Each setter
 * stores its value, sets a dirty bit and requests a rebind; executeBindings then recomputes only
 * the values those bits cover and writes them into text views. Views are found once by
 * mapBindings: slots 16 to 39 come from sViewsWithIds, and the lower slots hold the root and the
 * views this class fills. A click on imageView goes through mCallback to onClick, which calls
 * navigateUp on the view model when one is set. Dirty bits are read and changed only under the
 * object's lock.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.BuilderMapClickListener;
import com.google.android.material.card.MaterialCardView;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

/**
 * Implements the click handler interface so that mCallback, built with this object, can route
 * clicks back to onClick.
 */
public class BuilderProjectItemBinding2 extends BuildingDetailBinding2 implements BuilderMapClickListener.ClickHandler {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Values run from 16 to
     * 39 without gaps, and the slot count of 40 passed in the constructor must exceed the highest
     * value.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.cl_image, 17);
        sViewsWithIds.put(R.id.iv_top, 18);
        sViewsWithIds.put(R.id.constraintLayout9, 19);
        sViewsWithIds.put(R.id.icon_location, 20);
        sViewsWithIds.put(R.id.builder_location, 21);
        sViewsWithIds.put(R.id.tv_builder_number, 22);
        sViewsWithIds.put(R.id.rv_phones, 23);
        sViewsWithIds.put(R.id.fl_options, 24);
        sViewsWithIds.put(R.id.ll_1, 25);
        sViewsWithIds.put(R.id.ll_2, 26);
        sViewsWithIds.put(R.id.ll_3, 27);
        sViewsWithIds.put(R.id.ll_6, 28);
        sViewsWithIds.put(R.id.ll_4, 29);
        sViewsWithIds.put(R.id.ll_5, 30);
        sViewsWithIds.put(R.id.ll_7, 31);
        sViewsWithIds.put(R.id.ll_8, 32);
        sViewsWithIds.put(R.id.ll_9, 33);
        sViewsWithIds.put(R.id.space, 34);
        sViewsWithIds.put(R.id.ll_10, 35);
        sViewsWithIds.put(R.id.ll_11, 36);
        sViewsWithIds.put(R.id.view, 37);
        sViewsWithIds.put(R.id.linearLayout14, 38);
        sViewsWithIds.put(R.id.linearLayout15, 39);

    }



    public final TextView typeTextView;

    public final TextView priceTextView2;
    public final TextView areaTextView2;
    public final TextView addressTextView;
    public final TextView roomsTextView2;
    public final TextView regionTextView;
    public final TextView constructionTextView;
    public final TextView builderNameTextView;
    public final TextView yearTextView;
    public final TextView builderPhoneTextView;
    public final TextView statusTextView;
    public final View.OnClickListener mCallback;
    /**
     * Bit 0 (1) is builderProject, bit 1 (2) is viewModel and bit 2 (4) is a full rebind. The -1
     * start value is replaced with 4 before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public BuilderProjectItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks for 40 slots, one more than the highest index in sViewsWithIds. A new id above 39
        // needs this number raised, or mapBindings has no slot for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private BuilderProjectItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must match the superclass constructor's parameter order and
        // types. A type mismatch fails with ClassCastException while the layout is being bound.
        super(bindingComponent, root, 0, (TextView) bindings[21], (MaterialCardView) bindings[17],
                (ConstraintLayout) bindings[19], (Flow) bindings[24], (ImageView) bindings[1],
                (ImageView) bindings[20], (AppCompatImageView) bindings[18], (LinearLayout) bindings[38],
                (LinearLayout) bindings[39], (LinearLayout) bindings[25], (LinearLayout) bindings[35],
                (LinearLayout) bindings[36], (LinearLayout) bindings[26], (LinearLayout) bindings[27],
                (LinearLayout) bindings[29], (LinearLayout) bindings[30], (LinearLayout) bindings[28],
                (LinearLayout) bindings[31], (LinearLayout) bindings[32], (LinearLayout) bindings[33],
                (RecyclerView) bindings[23], (Space) bindings[34], (ConstraintLayout) bindings[16],
                (TextView) bindings[14], (TextView) bindings[2], (TextView) bindings[22], (TextView) bindings[15],
                (View) bindings[37]);
        // Bound views lose the tag the layout used to mark them for mapBindings, which frees their
        // tags.
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The bound TextViews in slots 3 to 13 are kept as fields here; slots 2, 14, 15 and 22 are
        // passed to the superclass instead.
        typeTextView = (TextView) bindings[10];

        typeTextView.setTag(null);
        priceTextView2 = (TextView) bindings[11];

        priceTextView2.setTag(null);
        areaTextView2 = (TextView) bindings[12];

        areaTextView2.setTag(null);
        addressTextView = (TextView) bindings[13];

        addressTextView.setTag(null);
        roomsTextView2 = (TextView) bindings[3];

        roomsTextView2.setTag(null);
        regionTextView = (TextView) bindings[4];

        regionTextView.setTag(null);
        constructionTextView = (TextView) bindings[5];

        constructionTextView.setTag(null);
        builderNameTextView = (TextView) bindings[6];

        builderNameTextView.setTag(null);
        yearTextView = (TextView) bindings[7];

        yearTextView.setTag(null);
        builderPhoneTextView = (TextView) bindings[8];

        builderPhoneTextView.setTag(null);
        statusTextView = (TextView) bindings[9];

        statusTextView.setTag(null);

        // These three are inherited fields that executeBindings also writes, so their tags are
        // cleared as well.
        priceTextView.setTag(null);
        areaTextView.setTag(null);
        ageTextView.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding object from the root view.
        root.setTag(R.id.dataBinding, this);

        // Created once with id 1; onClick does not read the id it is given back.
        mCallback = new BuilderMapClickListener(this, 1);
        synchronized (this) {
            // Bit 2 alone is enough for a full first pass, because both masks used in
            // executeBindings (7 and 5) include it, and it also attaches the click listener.
            mDirtyFlags = 4L;
        }
        // Schedules the first binding pass rather than running it here.
        requestRebind();
    }



    @Override
    public final void onClick(int flag, View v) {
        // Reads the field once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between.
        final BuildingViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no view model set, the click does nothing.
            viewModel.navigateUp(v);
        }
    }


    @Override
    public void executeBindings() {
        // Takes and clears every pending bit in one locked step. A setter that runs during the
        // pass sets a fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each variable is read once here; a setter call after this point affects only the next
        // pass.
        com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject builderProject = mBuilderProject;

        java.lang.String builderProjectNumberOfFloorsText = null;
        java.lang.String builderProjectCreatedDatePost = null;
        java.lang.String builderProjectBuildAgeText = null;
        java.lang.String builderProjectSituationPost = null;
        java.lang.String builderProjectParkingTypePost = null;
        BuildingViewModel viewModel = mViewModel;
        java.lang.String builderProjectRenewalCodePost = null;
        java.lang.String builderProjectNumberOfUnitsPost = null;
        int viewModelConstructionDetails = 0;
        com.vallatia.amlakplus.model.apiResponseModel.getbuilder.Builder builderProjectBuilderPost = null;
        java.lang.String regionName = null;
        java.lang.String parkingTypeText = null;
        java.lang.String constructionBuilderProjectDescriptionPrice = null;
        java.lang.String builderProjectConstructionAreaPost = null;
        java.lang.String builderProjectNumberOfRoofsPost = null;
        com.vallatia.amlakplus.model.Region builderProjectRegionPost = null;
        java.lang.String builderProjectProjectNamePost = null;
        java.lang.String builderProjectAddress = null;
        java.lang.String builderName = null;

        // Mask 7 means any change. For example, after setViewModel alone the flags are 2: this
        // block runs, but the mask-5 block below does not, so only the step and parking values are
        // recomputed.
        if ((dirtyFlags & 7) != 0) {


            // Mask 5 covers a new builderProject (1) or a full rebind (4). A view model change
            // alone (2) leaves these locals null, and the writes below are guarded by the same
            // mask, so those views are not touched.
            if ((dirtyFlags & 5) != 0) {




                    // A null project leaves every value null, and the matching text views are then
                    // cleared.
                    if (builderProject != null) {
                        // read builderProject.numberOfFloorsText
                        builderProjectNumberOfFloorsText = builderProject.getNumberOfFloorsText();
                        // read builderProject.createdDateText
                        builderProjectCreatedDatePost = builderProject.getCreatedDateText();
                        // read builderProject.region
                        builderProjectRegionPost = builderProject.getRegion();
                        // read builderProject.buildAgeText
                        builderProjectBuildAgeText = builderProject.getBuildAgeText();
                        // read builderProject.numberOfUnitsText
                        builderProjectNumberOfUnitsPost = builderProject.getNumberOfUnitsText();
                        // read builderProject.description
                        constructionBuilderProjectDescriptionPrice = builderProject.getDescription();
                        // read builderProject.renewalCode
                        builderProjectRenewalCodePost = builderProject.getRenewalCode();
                        // read builderProject.builder
                        builderProjectBuilderPost = builderProject.getBuilder();
                        // read builderProject.infrastructureText
                        builderProjectConstructionAreaPost = builderProject.getInfrastructureText();
                        // read builderProject.numberOfRoofsText
                        builderProjectNumberOfRoofsPost = builderProject.getNumberOfRoofsText();
                        // read builderProject.name
                        builderProjectProjectNamePost = builderProject.getName();
                        // read builderProject.address
                        builderProjectAddress = builderProject.getAddress();
                    }



                    // Nested names are read only when the parent object exists, so a project with
                    // no region or builder shows empty text and does not throw.
                    if (builderProjectRegionPost != null) {
                        // read builderProject.region.name
                        regionName = builderProjectRegionPost.getName();
                    }



                    if (builderProjectBuilderPost != null) {
                        // read builderProject.builder.name
                        builderName = builderProjectBuilderPost.getName();
                    }
            }


            // Step and parking are read under mask 7 rather than 5, because the values derived
            // from them also depend on the view model.
            if (builderProject != null) {
                // read builderProject.step
                builderProjectSituationPost = builderProject.getStep();
                // read builderProject.parking
                builderProjectParkingTypePost = builderProject.getParking();
            }
            // Without a view model, both derived values keep their defaults of 0 and null, so the
            // status and type views are cleared even when the project has a step and parking.
            if (viewModel != null) {
                // read viewModel.constructionDetails(builderProjectSituationPost)
                viewModelConstructionDetails = constructionDetails(viewModel, builderProjectSituationPost);
                // PILOT and RAMP each map to a fixed display string. Null, or any other value
                // under an exact case-sensitive match, shows "---".
                parkingTypeText = builderProjectParkingTypePost != null && builderProjectParkingTypePost.equals("PILOT") ? "\u067e\u06cc\u0644\u0648\u062a"
                        : builderProjectParkingTypePost != null && builderProjectParkingTypePost.equals("RAMP") ? "\u0631\u0645\u067e" : "---";
            }
        }


        // Bit 4 is set only by the constructor and invalidateAll, so the listener is attached on
        // the first pass and after a full invalidation, not on every change.
        if ((dirtyFlags & 4) != 0) {

            this.imageView.setOnClickListener(mCallback);
        }


        if ((dirtyFlags & 7) != 0) {

            {

                TextViewBindingAdapter.setText(this.typeTextView, parkingTypeText);
            }

            {
                // TextView.setText(int) looks the value up as a resource id, and 0 is not a valid
                // one. An unknown or missing step therefore clears the text instead.
                if (viewModelConstructionDetails != 0) {
                    this.statusTextView.setText(viewModelConstructionDetails);
                } else {
                    this.statusTextView.setText(null);
                }
            }
        }
        // Guarded by the same mask as the reads above, so a view is written only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 5) != 0) {

            TextViewBindingAdapter.setText(this.priceTextView2, builderProjectNumberOfUnitsPost);
            TextViewBindingAdapter.setText(this.areaTextView2, builderProjectRenewalCodePost);
            TextViewBindingAdapter.setText(this.addressTextView, builderProjectBuildAgeText);
            TextViewBindingAdapter.setText(this.roomsTextView2, builderProjectConstructionAreaPost);
            TextViewBindingAdapter.setText(this.regionTextView, regionName);
            TextViewBindingAdapter.setText(this.constructionTextView, builderProjectProjectNamePost);
            TextViewBindingAdapter.setText(this.builderNameTextView, builderProjectCreatedDatePost);
            TextViewBindingAdapter.setText(this.yearTextView, builderProjectNumberOfRoofsPost);
            TextViewBindingAdapter.setText(this.builderPhoneTextView, builderProjectNumberOfFloorsText);
            TextViewBindingAdapter.setText(this.priceTextView, builderProjectAddress);
            TextViewBindingAdapter.setText(this.areaTextView, builderName);
            TextViewBindingAdapter.setText(this.ageTextView, constructionBuilderProjectDescriptionPrice);

        }
    }




    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set: from construction until the first pass, and after each setter
        // until the next pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBuilderProject(com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject BuilderProject) {
        // The value is stored before bit 0 is set, so the pass that requestRebind triggers sees
        // the new project.
        this.mBuilderProject = BuilderProject;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setViewModel(BuildingViewModel ViewModel) {
        // A view model change alone recomputes only the status and parking text, since bit 1 lies
        // outside mask 5.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    // Maps a construction step to its string resource, or 0 when the step is unknown.
    private int constructionDetails(BuildingViewModel viewModel, java.lang.String constructionStep) {

        // A null step returns 0, and executeBindings then clears the status text.
        if (constructionStep == null) {
            return 0;
        }
        // Matching is exact and case-sensitive, so for example "built" in lower case falls through
        // and returns 0. EMPTY maps to R.string.dont_care.
        if (constructionStep.equals("BUILT")){
        	return R.string.build;
        }
        else if (constructionStep.equals("READY")){
        	return R.string.ready;
        }
        else if (constructionStep.equals("SKELETON")){
        	return R.string.skeleton;
        }
        else if (constructionStep.equals("PORCELAIN_BLADE_ROOF")){
        	return R.string.porcelain_blade_roof;
        }
        else if (constructionStep.equals("JOINERY")){
        	return R.string.joinery;
        }
        else if (constructionStep.equals("HARDENING")){
        	return R.string.hardening;
        }
        else  if (constructionStep.equals("FOUNDATION")){
        	return R.string.foundation;
        }

        else if (constructionStep.equals("EXCAVATION")){
        	return R.string.excavation;
        }

        else if (constructionStep.equals("EMPTY")){
        	return R.string.dont_care;
        }

        return 0;

    }
    /* flag mapping
        flag 0 (0x1L): builderProject
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (com.vallatia.amlakplus.BR.builderProject == variableId) {
            setBuilderProject((com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject) variable);
        } else if (com.vallatia.amlakplus.BR.viewModel == variableId) {
            setViewModel((BuildingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
