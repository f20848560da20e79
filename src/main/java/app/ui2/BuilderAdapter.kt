/*
 * Shows a paged list of agent profiles as cards with a name, a region, a project count, a photo
 * and a call button. Each bind gives the call button a ClickHandler built from this adapter, the
 * profile and the holder. `listener` starts as a no-op and can be replaced from outside. The
 * holder exposes the button and progress bar that `onCall` receives.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.di.ClickHandler
import app.model2.AgentProfile

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.makeramen.roundedimageview.RoundedImageView
import com.vallatia.amlakplus.R

import androidx.paging.PagedListAdapter

class BuilderAdapter :
    PagedListAdapter<AgentProfile, BuilderAdapter.BuilderViewHolder>(object :
        DiffUtil.ItemCallback<AgentProfile>() {

        /**
         * Identity is decided by `equals` on the whole profile.
         */
        override fun areItemsTheSame(oldItem: AgentProfile, newItem: AgentProfile): Boolean {
            return oldItem == newItem
        }

        /**
         * Content sameness is decided by id alone, so two profiles with the same id count as
         * unchanged.
         */
        override fun areContentsTheSame(oldItem: AgentProfile, newItem: AgentProfile): Boolean {
            return oldItem.id == newItem.id
        }
    }) {

    interface BuilderClickListener {
        fun onCall(builder: AgentProfile, callBtn: MaterialButton, progressBar: ProgressBar)
    }

    class NoOpBuilderClickListener : BuilderClickListener {
        override fun onCall(
            builder: AgentProfile,
            callBtn: MaterialButton,
            progressBar: ProgressBar
        ) {
        }
    }

    // This starts as `NoOpBuilderClickListener`, so `onCall` does nothing until a caller assigns
    // another listener. `@JvmField` exposes it to Java as a plain field.
    @JvmField
    var listener: BuilderClickListener = NoOpBuilderClickListener()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuilderViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val itemView: View = layoutInflater.inflate(R.layout.recycler_item_builder, parent, false)
        return BuilderViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BuilderViewHolder, position: Int) {
        // `getItem` can return null for a placeholder row. `run` is then skipped, and the holder
        // keeps whatever a previous bind left in it.
        val builder: AgentProfile? = getItem(position)
        builder?.run {

            holder.nameView.text = this.fullName
            // A null region leaves the region text empty.
            holder.regionView.text = ""
            // The text is cleared first because holders are recycled; otherwise a profile with no
            // region would show the previous profile's region.
            this.region?.let {
                holder.regionView.text = "منطقه: " + it.name
            }

            // A project count equal to defaultValue (0) clears the count text.
            if (this.projectCount != defaultValue)
                holder.projectCountView.text = "تعداد پروژه: ${this.projectCount}"
            else
                holder.projectCountView.text = ""

            // A null or empty URL shows the bundled `sample_profile` image. Otherwise Glide loads
            // the URL, center-cropped, using the item view's context.
            if (this.profileImageUrl.isNullOrEmpty())
                holder.profileImageView.setImageResource(R.drawable.sample_profile)
            else
                Glide
                    .with(holder.view.context)
                    .load(this.profileImageUrl)
                    .centerCrop()
                    .into(holder.profileImageView)

            // A new ClickHandler is set on every bind, so the button refers to the profile this
            // holder currently shows.
            holder.callButton.setOnClickListener(
                ClickHandler(
                    this@BuilderAdapter,
                    builder,
                    holder
                )
            )
        }
    }

    companion object {

        private const val defaultValue: Int = 0
    }


    // The child views are looked up once per inflated row. `callButton` and `loadingProgress` are
    // `@JvmField`, so Java code reads them as fields.
    inner class BuilderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val profileImageView: RoundedImageView = itemView.findViewById(R.id.profile_iv)
        val nameView: TextView = itemView.findViewById(R.id.name_tv)
        val regionView: TextView = itemView.findViewById(R.id.region_tv)
        val projectCountView: TextView = itemView.findViewById(R.id.project_count_tv)
        @JvmField
        val callButton: MaterialButton = itemView.findViewById(R.id.call_btn)
        @JvmField
        val loadingProgress: ProgressBar = itemView.findViewById(R.id.loading_progress)
    }
}
