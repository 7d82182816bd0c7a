/*
 * A RecyclerView adapter that shows either contest winner cards or a row of week filter chips,
 * picked by the isWinnerList flag given to the secondary constructor. onCreateViewHolder,
 * getItemCount and onBindViewHolder all branch on that flag: winnerList feeds
 * WinnerFestViewHolder, and weekList feeds FilterFestViewHolder. Taps go out through the nullable
 * listener. A congratulate tap on the screen named "NorleTixActivity" also posts a LabelCount on
 * the default EventBus. Once the caller has handled a congratulation, it calls
 * changeCongratulateData so the row is redrawn in its finished state.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFilterBinding
import app.databinding.ItemUserWinnerBinding
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.payload.LabelCount
import extensions.hide
import extensions.show
import androidx.databinding.DataBindingUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.WeeksData
import `in`.landeno.pregnancy.baby.app.data.models.WinnerData
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import extensions.makeInvisible
import app.comments.dpToPx

class FestFilterWinnerAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the index of the selected week chip. It stays -1 until a row whose data is selected
     * has been bound. changeTheSelection uses it as the old index.
     */
    private var selectedPosition = -1
    private var dataList: java.util.ArrayList<ResponseGeneralData> = java.util.ArrayList()
    /**
     * The caller fills these lists and notifies the adapter. Filter mode reads only weekList, and
     * winner mode reads only winnerList.
     */
    var weekList: java.util.ArrayList<WeeksData> = java.util.ArrayList()
    var winnerList: java.util.ArrayList<WinnerData> = java.util.ArrayList()
    private lateinit var context: Context
    private var isWinnerList: Boolean = false
    var isActiveWinners: Boolean = false
    private var className: String? = null

    /**
     * Use this constructor: context is lateinit, is set only here, and winner rows pass it on when
     * bound.
     */
    constructor(context: Context, isWinnerList: Boolean, className: String) : this() {
        this.context = context
        this.isWinnerList = isWinnerList
        this.className = className
    }

    /**
     * A winner is marked only once, and only when congratulate is true. data must then be non-null
     * for the wishedCount copy. The row is redrawn in every case, and bindView hides the loading
     * bar a click left showing.
     */
    fun changeCongratulateData(position: Int, congratulate: Boolean, data: WinnerData?) {
        if (!this.winnerList[position].congratulated && congratulate) {
            winnerList[position].congratulated = true
            winnerList[position].wishedCount = data?.wishedCount!!
        }
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (isWinnerList)
            return WinnerFestViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_user_winner,
                    parent,
                    false
                )
            )
        else {
            val binding: ItemFilterBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_filter,
                parent,
                false
            )
            // firstLayout gets a selector background, so setting isSelected in bindView switches
            // its look.
            binding.firstLayout.background =
                parent.context.getDrawable(R.drawable.bg_week_filter_selector)
            return FilterFestViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        if (isWinnerList) {
            return winnerList.size
        } else {
            return weekList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type, fixed by the same flag, picks which list and which bindView to use.
        if (holder is WinnerFestViewHolder) {
            holder.bindView(context, winnerList[position], isActiveWinners, position)
        } else if (holder is FilterFestViewHolder) {
            holder.bindView(weekList[position], position)
        }
    }

    inner class WinnerFestViewHolder(val binding: ItemUserWinnerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The starting elevation is kept here because congratulated rows set it to 0. A recycled
         * holder needs this value to restore it.
         */
        private val ctaElevation = binding.containerLayout.elevation
        fun bindView(context: Context, data: WinnerData, active: Boolean, position: Int) {
            binding.loadingBar.hide()
            if (!data.toBeAnnounced) {
                // A claimed winner whose community post is null, or whose post lacks contentId or
                // objectId, gets no congratulate button.
                if (data.claimed && data.communityPostData == null) {
                    binding.containerLayout.makeInvisible()
                } else if (data.claimed && data.communityPostData?.contentId == null) {
                    binding.containerLayout.makeInvisible()
                } else if (data.claimed && data.communityPostData?.objectId == null) {
                    binding.containerLayout.makeInvisible()
                } else {
                    // In other cases the button shows only when cta is non-empty and the winner is
                    // not the signed-in user. It is enabled only for claimed wins, so an unclaimed
                    // one shows but cannot be tapped.
                    if (data.cta.isNotEmpty()) {
                        // The user cannot congratulate their own win
                        if (data.userId != SessionManager2.getInstance(context).getId()) {
                            binding.containerLayout.isEnabled = data.claimed
                            binding.containerLayout.show()
                        } else {
                            binding.containerLayout.makeInvisible()
                        }
                    } else {
                        binding.containerLayout.makeInvisible()
                    }
                }

                // A congratulated row hides the cta text, drops the button's elevation and shows
                // toolbarLayout. The else branch undoes all three, because holders are reused.
                if (data.congratulated) {
                    binding.subtitleText.visibility = View.INVISIBLE
                    binding.containerLayout.elevation = 0f
                    binding.toolbarLayout.show()
                } else {
                    binding.subtitleText.isEnabled = data.claimed
                    binding.containerLayout.elevation = ctaElevation
                    binding.subtitleText.show()
                    binding.toolbarLayout.hide()
                }

                // Claimed wins show the icon and a 3dp ring on the cover image. Unclaimed rows
                // reset the ring to 0 for reuse.
                if (data.claimed) {
                    binding.iconImage.show()
                    binding.coverImage.strokeWidth = dpToPx(3).toFloat()
                } else {
                    binding.iconImage.hide()
                    binding.coverImage.strokeWidth = dpToPx(0).toFloat()
                }


                var data3 = data
                var img = binding.avatarImage
                var prize = binding.priceText
                img.show()
                binding.actionText.text = data3.userData?.fullName
                binding.amountText.text = "LVL" + data3.userData?.level + ' '
                binding.subtitleText.text = data3.cta
                var stage: String = ""
                try {
                    // Keeps the part of the stage string that stands inside the parentheses
                    val regex = Pattern.compile("\\)").matcher(data3.userData?.stageString!!)
                        .replaceAll("").split("(")
                    // For "Week 12 (Second trimester)", removing ")" and splitting on "(" gives
                    // ["Week 12 ", "Second trimester"], so the footer shows "Second trimester". A
                    // string with no "(" or a null stageString throws, the exception is caught and
                    // the footer is left empty.
                    stage = regex[1]
                } catch (e: Exception) {
                }
                binding.footerText.text = stage

                binding.titleText.text = data3.wishedCount
                // prize must be non-null. An empty prize hides the price text instead of showing a
                // blank label.
                if (data3.prize!!.length > 0) {
                    prize.text = data3.prize
                    prize.isEnabled = data3.claimed
                    prize.show()
                } else {
                    prize.hide()
                }


                GlideAndShareUtils.loadUrl(binding.coverImage, data3.userData?.image)

                // A tap counts only before congratulating. It swaps the cta text for the loading
                // bar and reports that text, and the row stays in that state until it is bound
                // again.
                binding.containerLayout.setOnClickListener {
                    if (!data.congratulated) {
                        binding.subtitleText.visibility = View.INVISIBLE
                        binding.loadingBar.show()

                        listener?.clickedCta(binding.subtitleText.text.toString())

                        // The class-name check is case-sensitive, since ignoreCase is false. The
                        // event carries the winner id as its label and the adapter position as its
                        // count.
                        if (className.equals("NorleTixActivity", false)) {
                            val id = data.id
                            val event = LabelCount()
                            event.label = id
                            event.count = position
                            EventBus.getDefault().post(event)
                        }

                    }
                }

                binding.clUserCard.setOnClickListener {
                    // The winner's userId goes out as a string along with the row position.
                    listener?.clickedCard(26, data.userId.toString(), position)
                }
            } else {
                // Winners still to be announced show the full unparsed stageString and
                // toBeAnnouncedText. The avatar, button, icon and ring are hidden, and no click
                // listeners are set here.
                var img = binding.coverImage

                binding.actionText.text = data.userData?.fullName
                binding.footerText.text = data.userData?.stageString
                binding.titleText.text = data.toBeAnnouncedText

                if (data.prize!!.length > 0) {
                    binding.priceText.text = data.prize
                    binding.priceText.show()
                } else {
                    binding.priceText.hide()
                }

                binding.avatarImage.makeInvisible()
                GlideAndShareUtils.loadUrl(img, data.userData?.image)

                binding.containerLayout.makeInvisible()
                binding.iconImage.hide()
                binding.coverImage.strokeWidth = dpToPx(0).toFloat()


            }
        }
    }

    inner class FilterFestViewHolder(val binding: ItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: WeeksData, position: Int) {
            // Each chip gets 4dp of padding on all sides.
            binding.rootLayout.setPadding(
                dpToPx(4),
                dpToPx(4),
                dpToPx(4),
                dpToPx(4)
            )

            // Binding is how the adapter learns which chip is selected, so selectedPosition is
            // correct only after that row has been bound.
            if (data.isSelected)
                selectedPosition = position

            binding.firstLayout.isSelected = data.isSelected
            binding.titleView.isSelected = data.isSelected
            binding.titleView.text = data.heading

            binding.firstLayout.setOnClickListener {
                // Tapping the chip that is already selected does nothing.
                if (!data.isSelected) {

                    changeTheSelection(selectedPosition, position, data)
                    selectedPosition = position
                }
            }
        }

        /**
         * Example: chip 0 is selected and chip 2 is tapped. Item 0 is cleared, item 2 is set, both
         * rows are redrawn and changeFilter gets item 2's eventContestId with 2. The caller then
         * sets selectedPosition to 2. Writing the item back into weekList stores the same object.
         */
        private fun changeTheSelection(oldPosition: Int, newPosition: Int, data: WeeksData) {

            if (weekList[oldPosition].isSelected) {
                var data = weekList[oldPosition]
                data.isSelected = false
                weekList[oldPosition] = data
            }

            notifyItemChanged(oldPosition)

            if (!weekList[newPosition].isSelected) {
                var data = weekList[newPosition]
                data.isSelected = true
                weekList[newPosition] = data
            }
            notifyItemChanged(newPosition)

            listener?.changeFilter(data.eventContestId.toString(), newPosition)

        }

    }

    /**
     * If no listener is set, the click callbacks are skipped. EventBus posting and the on-screen
     * changes still happen.
     */
    var listener: FilterCardListener? = null
}
