/*
 * Shows a paged list of user profiles as cards, each with a photo, a full name and a phone number.
 * The PagedListAdapter base uses DIFF_CALLBACK to work out which rows changed when a new paged
 * list arrives. onCreateViewHolder inflates a row, and onBindViewHolder fills it from the item at
 * that position. Each holder wires its card, delete button and edit button to HolderClickListener,
 * which reaches back through the holder's adapter field and the public getItem.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.vallatia.amlakplus.R;

import app.model2.UserProfile;
import androidx.paging.PagedListAdapter;

public class AdviserAdapter extends PagedListAdapter<UserProfile, AdviserAdapter.AdviserViewHolder> {


    /**
     * Rows count as the same entry when their ids match, and need no rebind when
     * UserProfile.equals reports them equal; a row whose id changes is therefore treated as a
     * removal plus an insertion.
     */
    public static DiffUtil.ItemCallback<UserProfile> DIFF_CALLBACK = new DiffUtil.ItemCallback<UserProfile>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(UserProfile oldItem, UserProfile newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(UserProfile oldItem, UserProfile newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };
    public AdviserClickListener listener;
    public Context context;

    /**
     * The context is kept for the Glide loads in onBindViewHolder.
     */
    public AdviserAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public AdviserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_my_adviser, parent, false);
        return new AdviserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdviserViewHolder holder, int position) {
        UserProfile item = getItem(position);
        // Both branches set the image because holders are recycled: without the fallback, a row
        // with no profile image would keep the photo of the profile it showed before.
        if (item.getProfileImage() != null) {
            Glide.with(context).load(item.getProfileImage().getId()).centerCrop().into(holder.imageView);
        } else {
            holder.imageView.setImageResource(R.drawable.sample_profile);
        }
        // With a first name present, shows the first and last names separated by one space;
        // without one, shows a fixed fallback label instead.
        holder.nameView.setText(item.getFirstName() != null ? item.getFirstName() + " " + item.getLastName() : "نامشخص");
        holder.phoneView.setText(item.getPhone());
    }

    public interface AdviserClickListener {

    }

    public class AdviserViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to; the click listeners read its listeners and items. */
        public final AdviserAdapter adapter = AdviserAdapter.this;
        public TextView nameView, phoneView;
        public ImageView imageView;
        public MaterialCardView cardView;
        public MaterialButton deleteButton, editButton;

        /**
         * Views are looked up once here, so each bind only sets their contents; the card's
         * listener gets kind 0, the delete button's kind 1 and the edit button's kind 2.
         */
        public AdviserViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.recycler_item_my_adviser_name_textView);
            phoneView = itemView.findViewById(R.id.recycler_item_my_adviser_phone_textView);
            imageView = itemView.findViewById(R.id.recycler_item_my_adviser_image_view);
            cardView = itemView.findViewById(R.id.mcv_root);
            deleteButton = itemView.findViewById(R.id.recycler_item_my_adviser_delete_btn);
            editButton = itemView.findViewById(R.id.edit_adviser);
            cardView.setOnClickListener(new HolderClickListener(this, 0));
            deleteButton.setOnClickListener(new HolderClickListener(this, 1));
            editButton.setOnClickListener(new HolderClickListener(this, 2));
        }

    }

    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public UserProfile getItem(int position) {
        return super.getItem(position);
    }
}
