/*
 * Binds a paged list of builder projects into RecyclerView rows through data binding.
 * onBindViewHolder copies the project's text fields into the row and maps the project step,
 * through two parallel chains, to a badge tint colour and a label resource. It also loads one
 * fixed image and attaches two action listeners, each given the holder and the item.
 * PROJECT_DIFF_CALLBACK matches rows by id and skips rebinding when the items are equal.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject;

import app.databinding.BuilderProjectItemBinding;
import androidx.paging.PagedListAdapter;

public class BuilderProjectListAdapter extends PagedListAdapter {
    /**
     * Used only to resolve the step colour resources into colour values while binding.
     */
    public Context context;
    /**
     * Set by the owner; holders reach the adapter, and so this field, through their adapter field.
     */
    public BuilderProjectClickListener clickListener;

    public BuilderProjectListAdapter(Context context) {
        super(PROJECT_DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates a fresh recycler_item_builder_project from the parent's context each time,
        // without attaching it, because RecyclerView attaches the row.
        BuilderProjectItemBinding binding = (BuilderProjectItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_builder_project, parent, false);
        BuilderProjectViewHolder holder = new BuilderProjectViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BuilderProjectViewHolder holder = (BuilderProjectViewHolder) viewHolder;
        BuilderProject data = (BuilderProject) getItem(position);

        holder.binding.primaryTitle.setText(data.getName());
        // getRegion() is dereferenced directly, so every bound project needs a region.
        holder.binding.infoText.setText(data.getRegion().getName());
        holder.binding.valueText.setText(data.getAddress());
        // The counts arrive as pre-formatted text, and each gets its unit word appended.
        holder.binding.captionText.setText(data.getNumberOfFloorsText() + " طبقه");
        holder.binding.contentLayout.setText(data.getNumberOfRoofsText() + " سقف");
        holder.binding.captionTwoText.setText(data.getNumberOfUnitsText() + " واحد");
        holder.binding.noteText.setText(data.getParkingText());
        holder.binding.summaryText.setText(data.getInfrastructureText());
        holder.binding.secondActionButton.setText(data.getCreatedDateText());
        holder.binding.footerText.setText(data.getRenewalCode());
        holder.binding.avatarImage.setText(data.getDescription());
        holder.binding.secondaryTitle.setText(data.getBuildAgeText());


        // Each step name appears in both chains below, in the same order, so a new step has to be
        // added to both. Steps without a colour give 0; EMPTY then gets a light grey tint, and any
        // other step gets a tint of 0, which is fully transparent.
        holder.binding.badgeText.setBackgroundResource(R.drawable.bg_project_list_step);
        int stepColorRes =
                data.getStep().equals("BUILT") ? R.color.built :
                        data.getStep().equals("READY") ? R.color.ready :
                                data.getStep().equals("SKELETON") ? R.color.skeleton :
                                        data.getStep().equals("PORCELAIN_BLADE_ROOF") ? R.color.porcelain_blade_roof :
                                                data.getStep().equals("JOINERY") ? R.color.joinery :
                                                        data.getStep().equals("HARDENING") ? R.color.hardening :
                                                                data.getStep().equals("FOUNDATION") ? R.color.foundation :
                                                                        data.getStep().equals("EXCAVATION") ? R.color.excavation :
                                                                                0;
        holder.binding.badgeText.setBackgroundTintList(ColorStateList.valueOf(stepColorRes != 0
                ? context.getResources().getColor(stepColorRes)
                : data.getStep().equals("EMPTY") ? Color.LTGRAY : 0));
        // EMPTY is the one step that has no colour resource but still maps to a label, the unknown
        // string.
        holder.binding.badgeText.setText(data.getStep().equals("BUILT") ? R.string.build :
                data.getStep().equals("READY") ? R.string.ready :
                        data.getStep().equals("SKELETON") ? R.string.skeleton :
                                data.getStep().equals("PORCELAIN_BLADE_ROOF") ? R.string.porcelain_blade_roof :
                                        data.getStep().equals("JOINERY") ? R.string.joinery :
                                                data.getStep().equals("HARDENING") ? R.string.hardening :
                                                        data.getStep().equals("FOUNDATION") ? R.string.foundation :
                                                                data.getStep().equals("EXCAVATION") ? R.string.excavation :
                                                                        data.getStep().equals("EMPTY") ? R.string.unknown :
                                                                                0
        );


        // Every row shows the same bundled drawable, center-cropped; Glide replaces any earlier
        // load into that view.
        final com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(holder.binding.getRoot().getContext());
        ((com.bumptech.glide.RequestBuilder) requestManager.load(R.drawable.image_builder_project).centerCrop()).into(holder.binding.projectImage);

        // The selection marker follows data.selected, so a change to that flag shows only after
        // the row is rebound.
        holder.binding.firstActionButton.setVisibility(data.selected ? View.VISIBLE : View.GONE);
        // Both listeners get the holder and the bound item; the indices 0 and 1 tell the two
        // clickable views apart.
        holder.binding.detailText.setOnClickListener(new ProjectActionListener(holder, data, 0));
        holder.binding.highlightText.setOnClickListener(new ProjectActionListener(holder, data, 1));
    }


    /**
     * Inner class, so each holder exposes the adapter it belongs to.
     */
    public class BuilderProjectViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to; the click listeners read its listeners and items. */
        public final BuilderProjectListAdapter adapter = BuilderProjectListAdapter.this;
        public BuilderProjectItemBinding binding;

        public BuilderProjectViewHolder(BuilderProjectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Ids are compared with equals, so getId returns an object, and it must be non-null on the old
     * item.
     */
    public static androidx.recyclerview.widget.DiffUtil.ItemCallback<BuilderProject> PROJECT_DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<BuilderProject>() {
        // Same contents
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(BuilderProject oldItem, BuilderProject newItem) {
            return oldItem.equals(newItem);
        }

        // Same item
        @Override
        public boolean areItemsTheSame(BuilderProject oldItem, BuilderProject newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };


    public interface BuilderProjectClickListener {
    }

    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public BuilderProject getItem(int position) {
        return (BuilderProject) super.getItem(position);
    }
}
