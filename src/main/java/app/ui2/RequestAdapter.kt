/*
 * Binds a paged list of offers to expandable cards showing the type, regions, creation time, age
 * in days, area, amount, description and a contact button. Each bind sets the views from the
 * offer, and the nullable area and amount rows get a visibility on both branches because holders
 * are recycled. The show-number button gets a ClickHandler built from the adapter, the holder and
 * the offer, and the more-info button gets a ClickActionListener built from the offer and the
 * holder. The expanded section follows the offer's `selected` flag, and `listener` defaults to a
 * no-op until replaced from outside.
 */
package app.ui2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.di.ClickHandler
import app.model.DateStringBuilder
import app.model2.Offer
import app.ui.ClickActionListener
import app.ui.lastIndex

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.vallatia.amlakplus.R

import date.PersianDate

import java.util.Calendar

import androidx.paging.PagedListAdapter

class RequestAdapter :
    PagedListAdapter<Offer, RequestAdapter.RequestViewHolder>(object :
        DiffUtil.ItemCallback<Offer>() {

        /**
         * Identity is decided by `equals` on the whole offer.
         */
        override fun areItemsTheSame(oldItem: Offer, newItem: Offer): Boolean {
            return oldItem == newItem
        }

        /**
         * Content sameness is decided by id alone.
         */
        override fun areContentsTheSame(oldItem: Offer, newItem: Offer): Boolean {
            return oldItem.id == newItem.id
        }
    }) {

    interface ClickListener {
        fun onClick(btn: MaterialButton, progressBar: LottieAnimationView, request: Offer, position: Int)
    }
    class NoOpRequestClickListener : ClickListener {
        override fun onClick(btn: MaterialButton, progressBar: LottieAnimationView, request: Offer, position: Int) {
        }
    }


    // This starts as `NoOpRequestClickListener`, whose `onClick` does nothing. `@JvmField` exposes
    // it to Java as a plain field.
    @JvmField
    var listener: ClickListener = NoOpRequestClickListener()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val itemView: View =
            layoutInflater.inflate(R.layout.recycler_item_builder_request, parent, false)
        return RequestViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        // A null item, as from a paged placeholder, skips the whole bind, and the holder keeps its
        // previous content.
        val request: Offer? = getItem(position)

        request?.run {

            // The first region fills the location line; the full region list is joined further
            // down.
            holder.locationView.text = this.regions.first().name
            // BUY and PARTNERSHIP each set their own container and label backgrounds. Any other
            // type leaves the backgrounds as they were and only clears the label.
            if (this.type == "BUY") {
                holder.requestContainer.setBackgroundResource(R.drawable.bg_customer_sale_transaction)
                holder.requestTypeView.setBackgroundResource(R.drawable.bg_rec_left_30rad_e0d9ff)
                holder.requestTypeView.text = "خرید"
            } else if (this.type == "PARTNERSHIP") {
                holder.requestContainer.setBackgroundResource(R.drawable.bg_customer_partnership_transaction)
                holder.requestTypeView.setBackgroundResource(R.drawable.bg_rec_left_rad30_ffe2e2)
                holder.requestTypeView.text = "مشارکت"
            } else {
                holder.requestTypeView.text = ""
            }
            holder.requestTypeView.text =
                if (this.type == "BUY")
                    "خرید"
                else if (this.type == "PARTNERSHIP")
                    "مشارکت"
                else
                    ""
            // A creation time on the same calendar day as now shows the hour and minute. Minutes
            // are padded to two digits and hours are not, so 9:05 or 14:30. Any other day shows a
            // Persian date.
            holder.creationTimeView.text = this.createdAt.let {
                val dateByUser: Calendar = this.createdAt
                val calendarNow: Calendar = Calendar.getInstance()
                if (dateByUser[Calendar.YEAR] == calendarNow[Calendar.YEAR] &&
                    dateByUser[Calendar.MONTH] == calendarNow[Calendar.MONTH] &&
                    dateByUser[Calendar.DAY_OF_MONTH] == calendarNow[Calendar.DAY_OF_MONTH]
                ) {
                    val minutes: String = dateByUser[Calendar.MINUTE].toString()
                    val hours: String = dateByUser[Calendar.HOUR_OF_DAY].toString()
                    hours + ":" + if (dateByUser[Calendar.MINUTE] < 10) "0$minutes" else minutes
                } else {
                    // The Gregorian year, month and day of `createdAt` are copied into a
                    // PersianDate. The month goes through `DateStringBuilder.convert`, and
                    // `normalize` runs after the month is set and before the day is.
                    val date = PersianDate()
                    date.gregorianYear = dateByUser[Calendar.YEAR]
                    date.gregorianMonth =
                        DateStringBuilder.convert(date, dateByUser, Calendar.MONTH, 1)
                    date.normalize()
                    date.gregorianDay = dateByUser[Calendar.DAY_OF_MONTH]

                    // The text starts with what `DateStringBuilder.build` returns for the date.
                    // The Persian year, month and day follow, joined by slashes without zero
                    // padding.
                    val persianDateViewString: StringBuilder =
                        DateStringBuilder.build(date)
                    persianDateViewString.append(date.year)
                        .append('/')
                        .append(date.month).append('/')
                        .append(date.day)
                    persianDateViewString.toString()
                }
            }
            holder.nameView.text =
                if (this.name != null) "نام: ${this.name}" else "نام: ---"


            //update passed time text view which determine how many days passed
            holder.passedTimeView.text =
                this.createdAt?.run {
                    // Whole days are the millisecond gap divided by 86,400,000 and truncated, so
                    // 47 hours ago gives 1. A null `createdAt` falls back to the label after the
                    // elvis operator.
                    val nowCalendar: Calendar = Calendar.getInstance()
                    val msTime = nowCalendar.timeInMillis - this.timeInMillis
                    "${(msTime / (1000 * 60 * 60 * 24))} روز قبل"
                } ?: "نامشخص"


            //distinguish between empty area value
            this.area?.run {
                // Visibility is set in both branches so a recycled holder does not keep the
                // previous offer's state. A null area hides the whole area row.
                holder.areaLayout.visibility = View.VISIBLE
                holder.areaView.visibility = View.VISIBLE
                holder.areaView.text = this.toString()
            }
                ?: run {
                    holder.areaLayout.visibility = View.GONE
                }


            //distinguish between empty amount value
            this.amount?.run {
                holder.amountLayout.visibility = View.VISIBLE
                holder.amountView.visibility = View.VISIBLE
                // show the amount in thousand, million or billion toman
                holder.amountView.text =
                    request?.amount?.run {

                        // The text depends on the digit count. Four to six digits keep only the
                        // thousands part, so 1,500 shows 1 with the thousand suffix. Seven to nine
                        // digits scale to millions, and ten or more scale to billions, each with
                        // up to two decimals. Fewer than four digits show the raw number.
                        val temAmount = this.toString()
                        val len: Int = this.toString().length
                        val amount: String =
                            when (len) {
                                in 4..6 -> {
                                    val kilo = len - 3
                                    (temAmount.substring(0, kilo).plus("  هزار تومان" ))
                                }
                                in 7..9 -> {
                                    val m = len - 6
                                    var mil = temAmount.substring(0, m)
                                    // `digit1` and `digit2` are the two digits right after the
                                    // millions part. Two decimals are shown when the second digit
                                    // is nonzero, and one decimal when only the first is. So
                                    // 12,345,678 gives 12.34, 12,300,000 gives 12.3 and 12,000,000
                                    // gives 12.
                                    val digit1 = temAmount.toCharArray()[m]
                                    val digit2 = temAmount.toCharArray()[len - 5]
                                    if (temAmount.toCharArray()[len - 5] != '0') {
                                        mil += ".$digit1$digit2"
                                    } else if (digit1 != '0')  mil += ".$digit1"
                                    mil += "  میلیون تومان"
                                    mil
                                }
                                in 10..Int.MAX_VALUE -> {
                                    val bil = len - 9
                                    var billion = temAmount.substring(0, bil)
                                    // The same rule applies one group higher. 3,450,000,000 has 10
                                    // digits, so `bil` is 1, the next digits are 4 and 5, and the
                                    // text is 3.45 with the billion suffix.
                                    val digit1 = temAmount.toCharArray()[bil]
                                    val digit2 = temAmount.toCharArray()[len - 8]
                                    if (temAmount.toCharArray()[len - 8] != '0') {
                                        billion += ".$digit1$digit2"
                                    } else if (digit1 != '0')  billion += ".$digit1"
                                    billion += "  میلیارد تومان"
                                    billion
                                }
                                else -> {
                                    temAmount
                                }
                            }

                        amount
                    } ?: "تعیین نشده"
            }
                ?: run {
                    holder.amountLayout.visibility = View.GONE
                }


            //update holder views themselves
            holder.descriptionView.text = this.description
            // Region names are joined into one line, with a bullet separator after each region
            // whose index differs from `lastIndex(regions)`.
            var temText = ""
            for (i in this.regions.indices) {
                temText += this.regions[i].name
                if (i != lastIndex(this.regions)) {
                    temText += " • "
                }
            }
            holder.otherRegionView.text = temText
            //set expanded layout visibility
            holder.expandedLayout.visibility =
                if (this.selected) View.VISIBLE else View.GONE
            // A limit of zero or less switches the button to the red restricted style and label. A
            // positive limit appears in the label, so a limit of 3 adds (3).
            if (this.limit <= 0) {
                holder.showNumberButton.setBackgroundColor(Color.parseColor("#FFE2E2"))
                holder.showNumberButton.setTextColor(Color.parseColor("#F5554B"))
                holder.showNumberButton.text = "محدودیت انتشار"
            } else {
                holder.showNumberButton.setBackgroundColor(Color.parseColor("#CFDAE1"))
                holder.showNumberButton.setTextColor(Color.parseColor("#3A506B"))
                holder.showNumberButton.text = "نمایش شماره (${this.limit})"
            }

            //onClick
            holder.showNumberButton.setOnClickListener(ClickHandler(this@RequestAdapter, holder, this))
            // Both buttons get new listeners on every bind, so a recycled holder acts on the offer
            // it currently shows.
            holder.moreInfoButton.setOnClickListener(
                ClickActionListener(
                    this,
                    holder
                )
            )

        }

    }

    // The child views are looked up once per inflated row. The `@JvmField` members are read as
    // plain fields from Java.
    inner class RequestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val locationView: TextView = itemView.findViewById(R.id.location)
        val requestTypeView: TextView = itemView.findViewById(R.id.request_type)
        val requestContainer: TextView = itemView.findViewById(R.id.request_tv)
        val creationTimeView: TextView = itemView.findViewById(R.id.creation_time_textView)
        val nameView: TextView = itemView.findViewById(R.id.name)
        val passedTimeView: TextView = itemView.findViewById(R.id.passed_time)
        val areaLayout: LinearLayout = itemView.findViewById(R.id.area_layout)
        val areaView: TextView = itemView.findViewById(R.id.area_textView)
        val amountLayout: LinearLayout = itemView.findViewById(R.id.amount_layout)
        val amountView: TextView = itemView.findViewById(R.id.amount_textView)
        val descriptionView: TextView = itemView.findViewById(R.id.description_textView)
        val otherRegionView: TextView = itemView.findViewById(R.id.other_region_textView)
        @JvmField
        val expandedLayout: ConstraintLayout = itemView.findViewById(R.id.expanded_layout)
        @JvmField
        val moreInfoButton: MaterialButton = itemView.findViewById(R.id.moreInfo_btn)
        @JvmField
        val showNumberButton: MaterialButton = itemView.findViewById(R.id.showNumberBtn)
        @JvmField
        val loadingView: LottieAnimationView = itemView.findViewById(R.id.loading_view)
    }
}
