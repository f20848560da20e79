/*
 * Backs a RecyclerView of attachment thumbnails whose position 0 is an add button. The items list
 * holds a null placeholder at index 0. getItemViewType returns 0 there and 1 elsewhere, and each
 * type gets its own layout and holder. Clicks are wired at bind time: ClickDispatcher handles the
 * add button, and ItemActionClickListener handles image taps and error-icon taps. Both forward to
 * the public listener fields when they are set.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.Attachment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

public class CreateFileImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Attachment> items;
    public OnAddClickListener addClickListener;
    public OnImageRemoveListener imageRemoveListener;
    public OnImageClickListener imageClickListener;

    public CreateFileImageAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        // Position 0 is reserved for the "add image" button
        items.add(null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, not on whether the entry is null, so index 0 has to
        // stay the placeholder.
        if (position == 0)
            return 0;
        else
            return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View addBtn = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_create_file_add_image_btn, parent, false);
            return new AddButtonViewHolder(addBtn);
        } else if (viewType == 1) {
            View image = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_create_file_add_image_image, parent, false);
            return new ImageViewHolder(image);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            AddButtonViewHolder viewHolder = (AddButtonViewHolder) holder;
            viewHolder.itemView.setOnClickListener(new ClickDispatcher(this, position));
        } else if (viewType == 1) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            // An id of -1 shows the refresh overlay and any other id hides it. Because both cases
            // are set, a recycled holder is reset too.
            if (items.get(position).id == -1) {
                viewHolder.refreshLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.refreshLayout.setVisibility(View.GONE);
            }
            Attachment item = items.get(position);
            // A uri takes precedence. Otherwise the title field is handed to Glide as the source,
            // with a 10000 ms timeout. The cast restores the RequestBuilder type that the declared
            // return of timeout loses.
            if (item.uri != null) {
                Glide.with(context).load(item.uri).into(viewHolder.imageView);
            } else {
                BaseRequestOptions request = Glide.with(context).load(item.title);
                ((RequestBuilder) request.timeout(10000)).into(viewHolder.imageView);
            }
            // A kind of 0 shows the loading overlay, and every other value hides it.
            viewHolder.loadingLayout.setVisibility(item.kind == 0 ? View.VISIBLE : View.GONE);
            // Codes 0 and 1 send image taps to imageClickListener and error-icon taps to
            // imageRemoveListener, each with the item and the position from this bind.
            viewHolder.imageView.setOnClickListener(new ItemActionClickListener(this, position, item, 0));
            viewHolder.errorIcon.setOnClickListener(new ItemActionClickListener(this, position, item, 1));
        }
    }

    public interface OnAddClickListener {
        void onAddClick(View view);
    }

    public interface OnImageRemoveListener {
        void onImageRemove(Attachment attachment, int position);
    }

    public interface OnImageClickListener {
        void onImageClick(Attachment item, int position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout loadingLayout;
        public RoundedImageView imageView;
        public AppCompatImageView errorIcon;
        public RelativeLayout refreshLayout;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            loadingLayout = itemView.findViewById(R.id.recycler_item_create_file_add_image_loading_layout);
            refreshLayout = itemView.findViewById(R.id.recycler_item_create_file_refresh);
            imageView = itemView.findViewById(R.id.recycler_item_create_file_add_image_imageView);
            errorIcon = itemView.findViewById(R.id.iv_error);
            RelativeLayout rlRoot = itemView.findViewById(R.id.rl_root);
        }
    }

    public class AddButtonViewHolder extends RecyclerView.ViewHolder {

        public AddButtonViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
