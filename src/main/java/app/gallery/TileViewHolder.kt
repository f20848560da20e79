/*
 * Defines the three holder kinds the grid adapter creates, one for each view type constant. Photo
 * holders send root-view clicks through ClickHandler and expose a mutable clickListener that is
 * assigned at bind time. Camera and gallery tiles wire a ForwardingClickListener with the fixed
 * indices 0 and 1, and each sets its own icon on the shared special layout.
 */
package app.gallery

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.vallatia.amlakplus.R

sealed class TileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class PhotoViewHolder(rootView: View) : TileViewHolder(rootView) {
        val image: ImageView = rootView.findViewById(R.id.ivImage)
        val selectIcon: View = rootView.findViewById(R.id.ivSelect)

        init {
            rootView.setOnClickListener(ClickHandler(this))
        }

        var clickListener: ((View, Int) -> Unit)? = null
    }

    class CameraTileHolder(rootView: View, listener: () -> Unit) :
        TileViewHolder(rootView) {
        init {
            rootView.setOnClickListener(ForwardingClickListener(listener, 0))
            rootView.findViewById<ImageView>(R.id.ivIcon)
                .setImageResource(R.drawable.ic_camera_tile)
        }
    }

    class GalleryTileHolder(rootView: View, listener: () -> Unit) :
        TileViewHolder(rootView) {
        companion object {
            const val defaultPosition = 0
        }

        init {
            rootView.setOnClickListener(ForwardingClickListener(listener, 1))
            rootView.findViewById<ImageView>(R.id.ivIcon)
                .setImageResource(R.drawable.ic_gallery_tile)
        }
    }

    companion object {
        /**
         * These view type ids are returned by getItemViewType; any other value makes
         * onCreateViewHolder fail.
         */
        const val CAMERA_TILE_VIEW_TYPE = 0x1000
        const val GALLERY_TILE_VIEW_TYPE = 0x1001
        const val IMAGE_VIEW_TYPE = 0x1002
    }
}
