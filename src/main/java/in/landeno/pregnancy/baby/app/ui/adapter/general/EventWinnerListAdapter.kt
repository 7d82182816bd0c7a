/*
 * Binds a list of winner entries into cards inside a RecyclerView and handles taps on each card's
 * action button. The adapter creates one kind of holder, and each bind fills in the name, age,
 * avatar, badge, description, colours and loot state from a ResponseGeneralData item. A tap hands
 * control to handleLootClick. That method either posts the item id as a TokenHolder on the default
 * EventBus or shows a toast, depending on the host class name and the item's claim and loot flags.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import androidx.databinding.DataBindingUtil
import org.greenrobot.eventbus.EventBus
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemWinnerListMainBinding
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import app.payload.TokenHolder
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import com.bumptech.glide.Glide

/**
 * Binding reads only list and className. The other constructor arguments are stored in fields for
 * the adapter.
 */
class EventWinnerListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var screenWidths = 0
    var cardWidth = 0
    private var list: ArrayList<ResponseGeneralData>? = null
    var sectionPosition = 0
    var sectionName = ""
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var redirectionKey = ""
    private var sectionId: String? = null
    private var queryParams = ""
    private var screenName = ""
    private var outerPosition = 0
    private var className: String? = null

    /**
     * This is the constructor that supplies the list. With the no-arg constructor, list stays null
     * and getItemCount or onBindViewHolder would throw on the !!.
     */
    constructor(
        list: ArrayList<ResponseGeneralData>,
        sectionPosition: Int,
        sectionName: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sectionId: String,
        queryParams: String,
        screenName: String,
        outerPosition: Int,
        className: String
    ) : this() {
        this.list = list
        this.sectionPosition = sectionPosition
        this.sectionName = sectionName
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sectionId = sectionId
        this.queryParams = queryParams
        this.screenName = screenName
        this.outerPosition = outerPosition
        this.className = className
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EventWinnerListInnerViewHolder -> {
                holder.bindView(list!!.get(position), position, className!!)
            }
            else -> {

            }
        }
    }

    /**
     * There is only one view type, so every holder is an EventWinnerListInnerViewHolder and the
     * else branch in onBindViewHolder is never reached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EventWinnerListInnerViewHolder(
            DataBindingUtil.inflate<ItemWinnerListMainBinding>(LayoutInflater.from(parent.context), R.layout.item_winner_list_main, parent, false)
        )
    }

    inner class EventWinnerListInnerViewHolder(val binding: ItemWinnerListMainBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is captured once when the holder is created, before any bind changes the layout, so
         * it keeps the layout's original background for later restores.
         */
        private val defaultContentBackground = binding.contentLayout.background?.constantState
        fun bindView(data: ResponseGeneralData, position: Int, className: String) {
            binding.textFive.text = data.username
            try {
                // Show only the part inside the parentheses when the age text has them
                binding.textFour.visibility = View.VISIBLE
                val txtAge = data.userAgeText ?: ""
                // Example: "3 years (36 months)" has "(" at 8 and ")" at 18, so subSequence(9, 18)
                // shows "36 months". A "(" at index 0 fails the > 0 test and the whole text is
                // shown. If ")" comes before "(", subSequence throws, and the catch hides
                // textFour.
                val firstBracketIdx = txtAge.indexOf("(")
                val lastBracketIdx = txtAge.indexOf(")")
                if (firstBracketIdx > 0 && lastBracketIdx > 0) {
                    binding.textFour.text = txtAge.subSequence(firstBracketIdx + 1, lastBracketIdx);
                } else {
                    binding.textFour.text = data.userAgeText ?: ""
                }
            } catch (e: Exception) {
                binding.textFour.visibility = View.GONE
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // Glide's clear is needed because holders are recycled; without it, a previous entry's
            // photo would stay on an entry that has no image.
            if (data.profileImage != null && data.profileImage!!.isNotEmpty()) {
                binding.circularImage.loadImageAny(data.profileImage)
            } else {
                Glide.with(binding.circularImage).clear(binding.circularImage)
            }
            if (data.badge != null && data.badge!!.isNotEmpty()) {
                binding.imageAvatar.loadImageAny(data.badge)
                binding.imageAvatar.makeVisible()
            } else {
                binding.imageAvatar.makeGone()
            }

            // The listener is replaced on every bind so that it captures the item now shown, not
            // the one from before recycling.
            binding.cardTwo.setOnClickListener { handleLootClick(this, className, data, it) }

            // The shimmer's visibility follows the action text. Whether the shimmer animates is
            // decided by the loot flags below.
            if (data.ctaText != null && data.ctaText!!.length > 0) {
                binding.textOne.text = data.ctaText
                binding.textOne.makeVisible()
                binding.cardTwo.makeVisible()
                binding.shimmerLayout.makeVisible()
            } else {
                binding.textOne.makeGone()
                binding.cardTwo.makeGone()
                binding.shimmerLayout.makeGone()
            }
            // A looted item is dimmed to 0.38 alpha, hides the lock image and stops the shimmer.
            // The card colour set by an earlier bind is left as it was.
            if (data.isLooted != null && data.isLooted!!) {
                binding.cardTwo.alpha = 0.38f
                binding.imageMain.makeGone()
                binding.shimmerLayout.stopShimmer()
            } else {
                binding.cardTwo.alpha = 1f
                // A locked item gets a grey card, the lock image and no shimmer. Otherwise the
                // card uses the primary colour and the shimmer runs.
                if(data.lockLoot!=null && data.lockLoot!!){
                    binding.imageMain.makeVisible()
                    binding.cardTwo.setCardBackgroundColor(
                        binding.root.context.resources.getColor(
                            R.color.greyUnselect
                        )
                    )
                    binding.shimmerLayout.stopShimmer()
                }
                else {
                    binding.imageMain.makeGone()
                    binding.cardTwo.setCardBackgroundColor(
                        binding.root.context.resources.getColor(
                            R.color.colorPrimary
                        )
                    )
                    binding.shimmerLayout.startShimmer()
                }
            }
            if (data.description != null && data.description!!.length > 0) {
                // Html.FROM_HTML_MODE_COMPACT exists only from API 24. On older versions the raw
                // description, markup included, is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.textThree.text = Html.fromHtml(
                        data.description,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    binding.textThree.text = data.description
                }
                binding.textThree.makeVisible()
            } else {
                binding.textThree.makeGone()
            }
            if (data.bgColor != null && data.bgColor!!.isNotEmpty()) {
                try {
                    // Color.parseColor throws IllegalArgumentException for strings it cannot
                    // parse, such as "blue-ish" or "#12". The catch then falls back to the default
                    // background.
                    binding.contentLayout.setBackgroundColor(Color.parseColor(data.bgColor))
                } catch (e: IllegalArgumentException) {
                    // newDrawable gives each restore its own drawable built from the saved
                    // constant state. This undoes a colour set while the holder showed another
                    // entry.
                    binding.contentLayout.background = defaultContentBackground?.newDrawable()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } else {
                binding.contentLayout.background = defaultContentBackground?.newDrawable()
            }
            // The top-right label and its card are shown or hidden together.
            if (data.topRightText != null && data.topRightText!!.isNotEmpty()) {
                binding.textTwo.text = data.topRightText
                binding.textTwo.makeVisible()
                binding.cardOne.makeVisible()
            } else {
                binding.textTwo.makeGone()
                binding.cardOne.makeGone()
            }
        }

        private fun handleLootClick(
            holder: EventWinnerListInnerViewHolder,
            className: String,
            data: ResponseGeneralData,
            view: View
        ) {
            // The button text is swapped for the progress bar before any checks. Only the toast
            // branch swaps them back, so other paths leave the spinner showing.
            holder.binding.textOne.makeGone()
            holder.binding.progressBar.makeVisible()
            // Clicks act only when the host class name is exactly "NorleTixActivity".
            if (className == "NorleTixActivity") {
                // isToBeClaimed must be non-null here, or the !! throws. A claimable item posts
                // its id on the EventBus and leaves the progress bar showing.
                if (data.isToBeClaimed!!) {
                    // This throws if the item's id is null.
                    EventBus.getDefault().post(TokenHolder(data.id!!))
                } else if (data.isToBeLooted == null) {
                    // No loot flag: nothing to toast, so the !! below is not reached.
                } else if (!data.isToBeLooted!! && data.isToBeLooted != null && !data.isToBeLooted!! && data.isToBeClaimed != null && !data.isToBeClaimed!! && data.toastMessage != null && data.toastMessage!!.isNotEmpty()
                ) {
                    // This branch is reached only when both flags are false and there is non-empty
                    // toast text. The message is then shown, and the button text replaces the
                    // spinner again.
                    Toast.makeText(
                        holder.itemView.context,
                        data.toastMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    holder.binding.progressBar.makeGone()
                    holder.binding.textOne.makeVisible()
                }
            }
        }
    }
}
