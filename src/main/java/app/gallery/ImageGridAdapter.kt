/*
 * Feeds a RecyclerView grid of image URIs, optionally preceded by a camera tile and a gallery
 * tile. getItemCount, getItemViewType and onBindViewHolder must agree on this layout: enabled
 * tiles come first, so every image position is shifted by the number of tiles shown. Assigning
 * uris or selectedPositions does not notify the RecyclerView; the adapter only reads them when it
 * binds.
 */
package app.gallery

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallatia.amlakplus.R

class ImageGridAdapter(
    val hideTiles: Boolean,
    val showCamera: Boolean,
    val showGallery: Boolean,
    val onTileAction: (action: TileAction) -> Unit,
    val onSelectionChanged: (position: Int) -> Unit
) : RecyclerView.Adapter<TileViewHolder>() {
    var uris: List<Uri> = emptyList()
    /**
     * Adapter positions of the selected images, tile offset included; onBindViewHolder checks this
     * set to show or hide the select icon.
     */
    var selectedPositions: HashSet<Int> = HashSet()

    override fun getItemCount(): Int {
        // With both tiles enabled and 5 uris, the count is 7; hideTiles drops both tiles whatever
        // showCamera and showGallery say.
        return if (hideTiles)
            uris.size
        else
            uris.size + (if (showCamera) 1 else 0) + (if (showGallery) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        if (!hideTiles) {
            // The camera tile always takes slot 0 when shown; the gallery tile takes slot 0
            // without the camera, otherwise slot 1.
            if (position == 0 && showCamera)
                return TileViewHolder.CAMERA_TILE_VIEW_TYPE
            else if (position == 0 && showGallery)
                return TileViewHolder.GALLERY_TILE_VIEW_TYPE
            else if (position == 1 && showCamera && showGallery)
                return TileViewHolder.GALLERY_TILE_VIEW_TYPE
        }
        return TileViewHolder.IMAGE_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: TileViewHolder, unadjustedPosition: Int) {
        // Example: with camera and gallery on, adapter position 2 maps to uris[0].
        val position = if (hideTiles)
            unadjustedPosition
        else
            unadjustedPosition - (if (showGallery) 1 else 0) - (if (showCamera) 1 else 0)

        if (holder is TileViewHolder.PhotoViewHolder) {
            val uri = uris[position]
            // Selection is keyed by the unadjusted adapter position, not by the index into uris.
            val selected = selectedPositions.contains(unadjustedPosition)
            holder.clickListener = ItemClickListener(this)
            holder.selectIcon.visibility = if (selected) View.VISIBLE else View.GONE
            Glide
                .with(holder.image)
                .load(uri)
                .error(R.drawable.ic_broken_image)
                .into(holder.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                when (viewType) {
                    // The camera and gallery tiles share the special layout, and their holders set
                    // the icon.
                    TileViewHolder.IMAGE_VIEW_TYPE -> R.layout.tile_image
                    else -> R.layout.tile_special
                },
                parent,
                false
            )

        return when (viewType) {
            TileViewHolder.CAMERA_TILE_VIEW_TYPE ->
                TileViewHolder.CameraTileHolder(view, CameraClickListener(this))
            TileViewHolder.GALLERY_TILE_VIEW_TYPE ->
                TileViewHolder.GalleryTileHolder(view, GalleryClickListener(this))
            TileViewHolder.IMAGE_VIEW_TYPE ->
                TileViewHolder.PhotoViewHolder(view)
            else ->
                error("viewType $viewType not allowed")
        }
    }
}
