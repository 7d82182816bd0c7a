/*
 * Binds a home card that shows a claimed-freebie count as separate digit tiles, with a header, an
 * optional heading and a horizontal list of items. bindView parses the count from the bottom
 * banner text, colours the tiles and splits the count into decimal digits. Each digit goes into a
 * target field paired with a rolling text view, and casinoScrollText later rolls a chosen view to
 * its stored digit, so bindView must run first for real targets. The list gets a fresh
 * GeneralFreebieClaimAdapter and a CardVisibilityScrollListener that receives this holder.
 * Exceptions are recorded to Crashlytics instead of being thrown.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.Color
import android.text.Html
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.databinding.ItemGeneralFreebieClaimedBinding
import app.prefs.SharedPreferencesUtil
import app.text.ScrambleTextGenerator
import app.util3.AppHelpers
import com.yy.mobile.rollingtextview.RollingTextView
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.GeneralFreebieClaimAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Shows freebie claim in a fun looking way
 * */

class GeneralFreebieClaimViewHolder(val binding: ItemGeneralFreebieClaimedBinding) : BaseViewHolder(binding.root),
        DestroyListener {

    /**
     * Replaced on every bind that has items; when items are empty the previous adapter stays
     * referenced here.
     */
    var adapter: GeneralFreebieClaimAdapter? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    internal var data: ResponseGeneralData? = null
    /**
     * Set in bindView to rtvOne through rtvSeven; the numeric suffixes skip 4 and 7 so they line
     * up with the digitPosition keys in casinoScrollText.
     */
    var rollingTextView: RollingTextView? = null
    var rollingTextView2: RollingTextView? = null
    var rollingTextView3: RollingTextView? = null
    var rollingTextView5: RollingTextView? = null
    var rollingTextView6: RollingTextView? = null
    var rollingTextView8: RollingTextView? = null
    var rollingTextView9: RollingTextView? = null
    /**
     * Each target holds one decimal digit (0 to 9) of the claimed count and is written only when
     * the parsed count is positive.
     */
    var target1 = 0
    var target2 = 0
    var target3 = 0
    var target5 = 0
    var target6 = 0
    var target8 = 0
    var target9 = 0

    var layoutManager: LinearLayoutManager?=null

    /**
     * Calls setText once for each integer from start to targetNumber, so the view ends on
     * targetNumber. With start 0 and target 3 it sets "0", "1", "2", "3". If targetNumber is below
     * start the range is empty and the text is left unchanged.
     */
    private fun casinoScrollAnim(rollingTextView: RollingTextView, start: Int, targetNumber: Int) {
        for (digit in start..targetNumber) {
            rollingTextView.setText("" + digit)
        }
    }

    /**
     * Binds the freebie claim card
     * @screenName current opened screen
     * @eventsData data passed to the card visibility listener
     * */

    fun bindView(responseGeneralData: ResponseGeneralData, screenName: String, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, sharedPreferencesUtil: SharedPreferencesUtil, isOpen: Boolean, eventsData: EventsData, sectionName: String, position: Int, sectionId: String) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.data = responseGeneralData
        try {
            // A null text gives a null count, but non-numeric text makes parseInt throw. The outer
            // catch then returns early, so the header, list and heading are not bound.
            val freebieClaimed = responseGeneralData.bottomBannerData?.text?.run { Integer.parseInt(this) }
            val textBackgroundColor = data?.bottomBannerData?.textBackground
            val textColor = data?.bottomBannerData?.textColor
            // A bad colour string makes Color.parseColor throw. That failure is caught here, so
            // the rest of the digit work is skipped but the header and list below still bind.
            try {
                if (textBackgroundColor != null && textBackgroundColor.length > 0) {
                    binding.cvThree.setCardBackgroundColor(Color.parseColor(textBackgroundColor))
                    binding.cvTwo.setCardBackgroundColor(Color.parseColor(textBackgroundColor))
                    binding.cvNine.setCardBackgroundColor(Color.parseColor(textBackgroundColor))
                    binding.cvEight.setCardBackgroundColor(Color.parseColor(textBackgroundColor))
                    binding.cvSeven.setCardBackgroundColor(Color.parseColor(textBackgroundColor))
                    binding.cvSix.setCardBackgroundColor(Color.parseColor(textBackgroundColor))
                    binding.cvFive.setCardBackgroundColor(Color.parseColor(textBackgroundColor))
                    binding.cvFour.setCardBackgroundColor(Color.parseColor(textBackgroundColor))
                    binding.cvOne.setCardBackgroundColor(Color.parseColor(textBackgroundColor))
                }
                if (textColor != null && textColor.length > 0) {
                    binding.rtvOne.setTextColor(Color.parseColor(textColor))
                    binding.rtvTwo.setTextColor(Color.parseColor(textColor))
                    binding.rtvThree.setTextColor(Color.parseColor(textColor))
                    binding.rtvFour.setTextColor(Color.parseColor(textColor))
                    binding.rtvFive.setTextColor(Color.parseColor(textColor))
                    binding.rtvSix.setTextColor(Color.parseColor(textColor))
                    binding.rtvSeven.setTextColor(Color.parseColor(textColor))
                    binding.tvOne.setTextColor(Color.parseColor(textColor))
                    binding.tvThree.setTextColor(Color.parseColor(textColor))
                    // The separators between digit groups take the card colour, only when one is given.
                    if (textBackgroundColor != null && textBackgroundColor.length > 0) {
                        binding.tvFour.setTextColor(Color.parseColor(textBackgroundColor))
                        binding.tvFive.setTextColor(Color.parseColor(textBackgroundColor))
                        binding.tvTwo.setTextColor(Color.parseColor(textBackgroundColor))
                    }
                }
                // A zero, negative or missing count leaves the tiles, visibility and targets as an
                // earlier bind left them.
                if (freebieClaimed != null && freebieClaimed > 0) {
                    // split the claimed count into its decimal digits, lowest first
                    rollingTextView = binding.rtvOne
                    // Worked example for 12345678: target1 8, target2 7, target3 6, target5 5,
                    // target6 4, target8 3, target9 2, and what remains above the seventh digit is
                    // 1.
                    target1 = freebieClaimed % 10
                    val afterDigit1 = freebieClaimed / 10
                    rollingTextView2 = binding.rtvTwo
                    target2 = afterDigit1 % 10
                    val afterDigit2 = afterDigit1 / 10
                    rollingTextView3 = binding.rtvThree
                    target3 = afterDigit2 % 10
                    val afterDigit3 = afterDigit2 / 10
                    rollingTextView5 = binding.rtvFour
                    target5 = afterDigit3 % 10
                    val afterDigit5 = afterDigit3 / 10
                    rollingTextView6 = binding.rtvFive
                    target6 = afterDigit5 % 10
                    val afterDigit6 = afterDigit5 / 10
                    rollingTextView8 = binding.rtvSix
                    target8 = afterDigit6 % 10
                    val afterDigit8 = afterDigit6 / 10
                    rollingTextView9 = binding.rtvSeven
                    target9 = afterDigit8 % 10
                    // Despite its name, this is the count divided by 10^7, the part above the
                    // seven rolling digits.
                    val length = afterDigit8 / 10

                    // Only the eighth digit (length % 10) is shown in tvThree. For 123456789,
                    // length is 12, so "2" appears. A count under 10^7 hides the extra tile and
                    // bottom row.
                    if (length > 0) {
                        HomeCardUtils.makeVisible(binding.cvThree)
                        HomeCardUtils.makeVisible(binding.clBottom)
                        binding.tvThree.text = (length % 10).toString()
                    } else {
                        HomeCardUtils.makeGone(binding.cvThree)
                        HomeCardUtils.makeGone(binding.clBottom)
                    }

                    // A missing showIcon is treated as false and hides cvTwo.
                    if (data?.bottomBannerData?.showIcon != null && data?.bottomBannerData?.showIcon!!) {
                        HomeCardUtils.makeVisible(binding.cvTwo)
                    } else {
                        HomeCardUtils.makeGone(binding.cvTwo)
                    }
                }
            }
            catch (e: Exception)
            {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return
        }
        try {
            // A null bottomText throws here. The catch below then skips the list, scroll listener,
            // heading and section colour.
            binding.tvHeader.text = AppHelpers.fromHtmlCompat(Html.FROM_HTML_MODE_COMPACT, data?.bottomBannerData?.bottomText!!)

            if (data?.items != null && data?.items!!.isNotEmpty()) {
                // Built anew on each bind from the current items and the utilities passed into
                // bindView.
                adapter = GeneralFreebieClaimAdapter(sharedPreferencesUtil, firebaseAnalyticsUtil, data?.items!!)
                itemView.context
                layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
                binding.rvList.layoutManager = layoutManager
                binding.rvList.adapter = adapter
                HomeCardUtils.makeVisible(binding.rvList)
            }
            else
            {
                HomeCardUtils.makeGone(binding.rvList)
            }

            val cardVisibilityListener = CardVisibilityScrollListener(this, eventsData, isOpen, screenName, sectionName, position, 4)
            // Clearing first matters because holders are reused; without it, listeners from
            // earlier binds would keep firing with stale events data.
            binding.rvList.clearOnScrollListeners()
            binding.rvList.addOnScrollListener(cardVisibilityListener)

            // The 2 px smooth scroll should make RecyclerView report a scroll to the listener just
            // added, before scrollToTopDelayed returns the list to its start.
            binding.rvList.smoothScrollBy(2, 0)
            HomeCardUtils.scrollToTopDelayed(binding.rvList)
            if (data?.heading != null && data?.heading!!.isNotEmpty()) {
                binding.tvSix.text = AppHelpers.fromHtmlCompat(Html.FROM_HTML_MODE_COMPACT, data?.heading.orEmpty())
                HomeCardUtils.makeVisible(binding.clTop)
            } else {
                HomeCardUtils.makeGone(binding.clTop)
            }

            // An unparsable start colour throws and is recorded by the catch below. Nothing after
            // this line is affected, since it is the last step.
            if (!data?.sectionBgColorStart.isNullOrEmpty()) {
                binding.clMiddle.setBackgroundColor(Color.parseColor(data?.sectionBgColorStart))
            }
        }
        catch (e: Exception)
        {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
    /**
     * Sets up the view to roll through the digit characters over 1200 ms with a scramble strategy,
     * then rolls from 0 to the stored target for positions 1, 2, 3, 5, 6, 8 and 9. Any other
     * position is configured but not animated. A null view with one of those positions throws at
     * the !! operator.
     */
    fun casinoScrollText(rollingTextView: RollingTextView?, digitPosition: Int) {
        rollingTextView?.setAnimationDuration(1200L)
        rollingTextView?.setCharStrategy(ScrambleTextGenerator())
        rollingTextView?.addCharOrder("0123456789")
        rollingTextView?.setAnimationInterpolator(AccelerateDecelerateInterpolator())
        when (digitPosition) {
            1 -> casinoScrollAnim(rollingTextView!!, 0, target1)
            2 -> casinoScrollAnim(rollingTextView!!, 0, target2)
            3 -> casinoScrollAnim(rollingTextView!!, 0, target3)
            5 -> casinoScrollAnim(rollingTextView!!, 0, target5)
            6 -> casinoScrollAnim(rollingTextView!!, 0, target6)
            8 -> casinoScrollAnim(rollingTextView!!, 0, target8)
            9 -> casinoScrollAnim(rollingTextView!!, 0, target9)
        }
    }

    override fun onDestroyed() {

    }

    /**
     * Lets nested lists share one view pool. Disabling nested scrolling keeps the inner list from
     * taking part in the parent's nested scroll, and setHasFixedSize tells RecyclerView that
     * adapter changes do not resize the list itself.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.rvList.setRecycledViewPool(sharedViewPool); binding.rvList.setNestedScrollingEnabled(false); binding.rvList.setHasFixedSize(true)
    }
}
