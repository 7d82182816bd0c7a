/*
 * Fills a RecyclerView with quick-insert items for a comment box. The first item is a mention
 * sign, the second is a search icon, and any emojis from the dispatcher's config follow. Tapping
 * an emoji appends it to the CommentBox reached through onEmojiSelectListener and logs a click.
 * Tapping the search icon logs an event and opens SearchActivity for a result, passing the feed as
 * JSON. The holder bound to "@" is kept so showToolTip can anchor a mention tooltip to it, and
 * onTooltipShown stores a preference once that tooltip appears.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews.emoji

import app.util2.CommonUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import app.tooltip.TooltipBuilder
import app.tooltip.TooltipGravity
import app.tooltip.TooltipListener
import app.tooltip.TooltipPosition
import app.tooltip.TooltipView

import app.helpers.ServiceLocator

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.ui.CommentBox
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity

import app.tooltip.Tooltip

import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil

import app.util.KeyboardUtils

import app.databinding.ItemViewSearchIconBinding
import app.databinding.ItemViewEmojiBinding


import app.launch.AppEntryPoint

import app.callbacks7.CommentBoxEmojiListener
import app.callbacks7.CommentBoxEmojiListener as RemoveCardRunnable

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil

import preferences.PreferenceHelper

import app.component.SingletonComponentImpl

import app.dispatch9.TaskDispatcher

class EmojiRecycler(
    val activity: Activity?,
    val commonFeedV2Outer: CommonFeedV2Outer,
    val isBirthClubPost: Boolean,
    val inEditMode: Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), TooltipListener {
    /**
     * Holds the holder most recently bound to the "@" item; it stays null until that row is bound,
     * so showToolTip does nothing before the first bind.
     */
    private var emojiViewHolder: EmojiViewHolder? = null

    /**
     * Assigned only in init when inEditMode is false; showToolTip, onTooltipShown and the tooltip
     * checks read it, so they need an adapter built outside edit mode.
     */
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    /**
     * Like sharedPreferencesUtil, this is assigned only outside edit mode; the search icon click
     * logs through it.
     */
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    // "$" stands for the search icon item
    private val emojiList = ArrayList<String>()
    /**
     * Set through EmojiSelector's emojiSelectListener setter; while it is null, an emoji tap only
     * removes tooltips and changes no text.
     */
    var onEmojiSelectListener: RemoveCardRunnable? = null

    /**
     * Positions 0 and 1 always hold the mention sign and the search icon, and configured emojis
     * start at position 2; in edit mode the list keeps just these two entries and no services are
     * looked up.
     */
    init {
        emojiList.add("@")
        emojiList.add("$")
        if (!inEditMode) {
            val component = ServiceLocator.get(
                MyloApplication.getInstance(),
                AppEntryPoint::class.java) as SingletonComponentImpl
            sharedPreferencesUtil = component.session
            firebaseAnalyticsUtil = component.cache
            val emojis = (TaskDispatcher.getInstance().getConfig()).emojiList.emoji
            if (emojis != null) {
                emojiList.addAll(emojis)
            }
        }
    }

    /**
     * Serializes the whole feed object to JSON; the search click sends this string as the
     * FEED_TITLE extra.
     */
    private fun getCommonFeedV2String(commonFeedV2Outer: CommonFeedV2Outer): String {
        return Gson().toJson(commonFeedV2Outer,
            CommonFeedV2Outer::class.java)
    }

    /**
     * Maps the feed's contentType to the label sent as the analytics type, e.g. "Question" becomes
     * "post"; any unlisted value passes through unchanged.
     */
    private fun getContentType(commonFeedV2Outer: CommonFeedV2Outer): String {
        return when (commonFeedV2Outer.contentType) {
            "Poll" -> "poll"
            "Question" -> "post"
            "Media" -> "media"
            "Videos" -> "videos"
            "Article" -> "article"
            else -> commonFeedV2Outer.contentType
        }
    }

    /**
     * Builds a tooltip above textView that appears after 1000 ms, lasts up to 90000 ms, has
     * cancelable set to false and reports to this adapter's listener methods; without an activity
     * nothing is shown.
     */
    fun emojiToolTip(textView: TextView) {
        val activity = this.activity
        if (activity != null) {
            // 34 is the id that onTooltipShown compares against before marking the mention
            // education as given.
            val builder = TooltipBuilder(34)
            builder.attachTo(textView, TooltipGravity.TOP)
            builder.ensureNotBuilt()
            builder.ensureNotBuilt()
            builder.offset = 10
            builder.duration = 90000L
            val message = this.activity?.getString(R.string.text_toolbar_text_notify_user)
            builder.ensureNotBuilt()
            builder.text = message
            builder.applyText()
            builder.style(R.style.ToolTipLayoutDefaultStyle_Custom1)
            builder.ensureNotBuilt()
            builder.position = TooltipPosition.DEFAULT
            builder.ensureNotBuilt()
            builder.listener = this
            builder.ensureNotBuilt()
            builder.cancelable = false
            builder.ensureNotBuilt()
            builder.showDelay = 1000L
            builder.build()
            Tooltip.make(activity, builder).show()
        }
    }

    override fun getItemCount(): Int {
        return emojiList.size
    }

    /**
     * Type 1 marks the "$" search icon and 0 marks every other entry; onCreateViewHolder picks the
     * holder class from this value.
     */
    override fun getItemViewType(position: Int): Int {
        if (emojiList[position].contentEquals("$")) {
            return 1
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmojiViewHolder ) {
            // Keeping the "@" holder lets showToolTip anchor the tooltip to the mention item
            // later.
            if (emojiList[position] == "@") {
                emojiViewHolder = holder
            }
            val emoji: String = emojiList[holder.adapterPosition]
            holder.bindView(emoji)
        } else if (holder is SearchIconViewHolder) {
            holder.bindView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == 0) {
            return EmojiViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_view_emoji, parent, false, null),
                )
        }
        return SearchIconViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_view_search_icon, parent, false, null),
        )
    }

    /**
     * Shows the tooltip only when mention education hasn't been given, the post isn't a birth club
     * post, and detailPageFirstOpen is stored as false; a missing key counts as true and blocks
     * it.
     */
    fun showToolTip() {
        if (!(sharedPreferencesUtil as AppPreferences).getContextPrefs().getBoolean("mention_education_given", false) && !isBirthClubPost
            && !(sharedPreferencesUtil as AppPreferences).getContextPrefs().getBoolean("detailPageFirstOpen", true)) {
            emojiViewHolder?.showToolTip()
        }
    }

    inner class EmojiViewHolder(val binding: ItemViewEmojiBinding):
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is attached only outside edit mode, so an edit-mode preview shows the
         * text but doesn't react to taps.
         */
        fun bindView(emoji: String) {
            binding.tvEmoji.text = emoji
            if (!inEditMode) {
                itemView.setOnClickListener { view ->
                    onEmojiClicked(this@EmojiRecycler, emoji, view)
                }
            }
        }

        /**
         * Marks emojiSuggestionsUsed, logs click_emoji_insert with the value, and appends str with
         * the cursor at the trimmed length, e.g. "hi" plus "@" gives "hi@" with the cursor at 3;
         * for "@" the keyboard is also shown. The activity's tooltips are removed even when no
         * listener is set.
         */
        private fun onEmojiClicked(emojiRecycler: EmojiRecycler, str: String, view: View?) {
            emojiRecycler.onEmojiSelectListener?.let { listener ->
                val commentBox = (listener as CommentBoxEmojiListener).owner as CommentBox
                commentBox.emojiSuggestionsUsed = true
                val analytics = commentBox.firebaseAnalyticsUtil as AnalyticsTracker
                val bundle = analytics.buildBaseBundle()
                bundle.putString("value", str)
                analytics.logEvent("click_emoji_insert", bundle)
                commentBox.etComment.setText(commentBox.etComment.text.toString() + str)
                commentBox.etComment.setSelection(commentBox.etComment.text.toString().trim().length)
                if (str.contentEquals("@")) {
                    KeyboardUtils.showKeyboard(commentBox.context, commentBox.etComment)
                }
            }
            emojiRecycler.activity?.let {
                Tooltip.removeAll(it)
            }
        }

        /**
         * Applies the same preference and birth-club checks as the adapter's showToolTip, then
         * anchors the tooltip to this holder's text view.
         */
        fun showToolTip() {
            if (!(sharedPreferencesUtil as AppPreferences).getContextPrefs().getBoolean("mention_education_given", false) && !isBirthClubPost
                && !(sharedPreferencesUtil as AppPreferences).getContextPrefs().getBoolean("detailPageFirstOpen", true)) {
                emojiToolTip(binding.tvEmoji)
            }
        }
    }

    inner class SearchIconViewHolder(val binding: ItemViewSearchIconBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            itemView.setOnClickListener { view ->
                onSearchIconClicked(this@EmojiRecycler, view)
            }
        }

        /**
         * Logs clicked_search_in_comment with the content type and feed id. If an activity exists,
         * it then starts SearchActivity for a result with request code 5005, so the outcome
         * arrives in that activity's onActivityResult. The extras turn on the comment-snippet flag
         * and carry the feed JSON.
         */
        private fun onSearchIconClicked(emojiRecycler: EmojiRecycler, view: View?) {
            val analytics = emojiRecycler.firebaseAnalyticsUtil as AnalyticsTracker
            val contentType = emojiRecycler.getContentType(emojiRecycler.commonFeedV2Outer)
            val feedId = emojiRecycler.commonFeedV2Outer.content.feedId
            val bundle = analytics.buildBaseBundle()
            CommonUtils.putStringAndIntAsString(bundle, "type", contentType, feedId, "feed_id")
            analytics.logEvent("clicked_search_in_comment", bundle)
            if(emojiRecycler.activity != null) {
                emojiRecycler.activity?.let {
                    val feedTitle = emojiRecycler.getCommonFeedV2String(emojiRecycler.commonFeedV2Outer)
                    val extras = Bundle()
                    val intent = Intent(emojiRecycler.activity, SearchActivity::class.java)
                    extras.putBoolean("START_FOR_COMMENT_SNIPPET", true)
                    extras.putString("FEED_TITLE", feedTitle)
                    intent.putExtras(extras)
                    it.startActivityForResult(intent, 5005)
                }
            }
        }
    }

    /**
     * Close, failure and hide events need no handling; only the shown event updates state.
     */
    override fun onTooltipClose(tooltip: TooltipView?, fromUser: Boolean, containsTouch: Boolean) {
    }

    override fun onTooltipFailed(tooltip: TooltipView?) {
    }

    override fun onTooltipHidden(tooltip: TooltipView?) {
    }

    /**
     * Once the tooltip with id 34 appears, mention_education_given is saved as true, so later
     * showToolTip calls do nothing.
     */
    override fun onTooltipShown(tooltip: TooltipView) {
        tooltip.id.let {
            if (it == 34) {
                PreferenceHelper.putBoolean(sharedPreferencesUtil as AppPreferences, "mention_education_given", true)
            }
        }
    }

}
