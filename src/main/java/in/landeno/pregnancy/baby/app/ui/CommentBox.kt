/*
 * A comment entry bar for one feed item, built as a FrameLayout over an inflated data-binding
 * layout, that switches between a comments-disabled message, the full input form, a posting-result
 * view and an optional reply preview. bind() is the entry point: it acts only for a new non-null
 * item and, depending on whether useInCommentListener was assigned earlier, sets up either the
 * full input form or a single action row. Preferences and analytics come from the Hilt application
 * entry point, except in the layout editor. startVoiceRecording and setReplyComment both read
 * currentFeed with !!, so bind must have stored a feed first. Tooltip callbacks log clicks by
 * tooltip id and keep vaDisabledTooltipShown in step.
 */
package `in`.landeno.pregnancy.baby.app.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.Html
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import app.ui.actions.ActionClickListener
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import coupon.ui.ClickRouter as CommentClickListener
import app.callback3.CommentBoxFocusListener
import app.callback3.FeedLoadCallback
import app.component.SingletonComponentImpl
import dagger.hilt.android.EntryPointAccessors
import app.databinding.LayoutCommentBoxBinding
import app.dialog.VoiceRecordDialog
import app.launch.AppEntryPoint
import app.callbacks7.CommentBoxEmojiListener as EmojiSelectHandler
import app.util.CommonUtils as JobKit
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.MultiplexTextWatcher
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CheckedChangeListener
import `in`.landeno.pregnancy.baby.app.ui.activity.DismissHandler
import `in`.landeno.pregnancy.baby.app.ui.customviews.CommentReplyView
import `in`.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.feed.visibility.CommentReplyListener
import app.tooltip.TooltipListener
import app.tooltip.TooltipView

/**
 * The context must be an Activity for voice recording, since startVoiceRecording casts it both to
 * hide the keyboard and to request the microphone permission.
 */
class CommentBox(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    context,
    attrs
), TooltipListener {

    /**
     * This and firebaseAnalyticsUtil are assigned only in init outside edit mode, so reading them
     * in a layout preview throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferencesUtil: AppPreferences

    lateinit var firebaseAnalyticsUtil: AnalyticsTracker

    @JvmField
    var isActive = true

    /**
     * Inflated with attachToParent true, so the layout's views become children of this frame. This
     * initializer is declared above init, so it runs first.
     */
    val binding: LayoutCommentBoxBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_comment_box, this, true)
    val etComment: SocialAutoCompleteTextView by lazy { binding.mentionInput }
    /**
     * Each assignment of true adds another MultiplexTextWatcher, on top of the one bind adds to
     * the same input.
     */
    var birthClubPost = false
        set(value) {
            field = value
            binding.emojiSelector.birthClubPost = value
            if (value) {
                binding.mentionInput.addTextChangedListener(MultiplexTextWatcher(this, 12))
            }
        }
    var emojiSuggestionsUsed = false

    var keyboardOpen = false

    /**
     * Set to true when tooltip 2 is shown and back to false when any tooltip other than 0 or 1
     * closes.
     */
    var vaDisabledTooltipShown = false
    /**
     * Holds the most recently shown dialog so that dismissVoiceDialog and pause can close it.
     */
    var recordVoiceAnswer: VoiceRecordDialog? = null
    /**
     * Stored by bind and compared with equals on the next call, so rebinding an equal item does
     * nothing.
     */
    var currentFeed: CommonFeedV2Outer? = null
    /**
     * Becomes true on any assignment to useInCommentListener, even null, and is never reset here.
     * The listener must therefore be assigned before bind to get the action-row branch.
     */
    private var useInCommentSet = false
    var liveSession = false
    val flPost: FrameLayout by lazy { binding.frameLayout }
    val tvPostLock: TextView by lazy { binding.nameText }
    /**
     * Always true, so the visibility and early-return checks that read it always pass.
     */
    val voiceAnswerEnabled by lazy { true }
    /**
     * Set by setReplyComment and cleared either when the reply preview is dismissed or after a
     * successful post.
     */
    var replyCommentId: Int? = null
    var onCommentReplyViewClickListener: CommentReplyListener? = null
    var useInCommentListener: FeedLoadCallback? = null
        set(value) {
            field = value
            useInCommentSet = true
        }

    init {
        if (!isInEditMode) {
            // Both component fields are cast to their concrete types, so a component wired with
            // other types fails here at construction.
            val component = EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java) as SingletonComponentImpl
            sharedPreferencesUtil = component.session as AppPreferences
            firebaseAnalyticsUtil = component.cache as AnalyticsTracker
        }
    }

    /**
     * Hides the form, the frame, the root layout and the emoji selector, and shows only the
     * message view.
     */
    fun showCommentsDisabled(commentsDisabledMsg: String?) {
        binding.constraintContent.visibility = View.GONE
        binding.frameLayout.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE
        binding.nameText.visibility = View.VISIBLE
        binding.emojiSelector.visibility = View.GONE

        // Uses the server message first, then the father-specific text for male sessions, then the
        // default text. Only the default text gets a click listener.
        if (commentsDisabledMsg != null) {
            binding.nameText.text = Html.fromHtml(commentsDisabledMsg)
        } else if (SessionManager2.getInstance(context)
                .isMale()
        ) {
            binding.nameText.text = Html.fromHtml(context.getString(R.string.text_comments_disabled_father))
        } else {
            binding.nameText.text = Html.fromHtml(context.getString(R.string.text_comments_disabled))
            binding.nameText.setOnClickListener(CommentClickListener(this, 12))
        }
    }

    fun dismissVoiceDialog() {
        recordVoiceAnswer?.dismiss()
    }

    fun bind(activity: Activity, content: CommonFeedV2Outer?, listener: CommentReplyListener?) {
        // Example: bind(a, feedX) followed by bind(a, feedX) runs the setup once, so watchers and
        // listeners are not stacked. A null content is ignored.
        if (content != null && currentFeed?.equals(content) != true) {
            currentFeed = content
            if (!useInCommentSet) {
                showCommentInput()
                onCommentReplyViewClickListener = listener
                setAnonymous(content.content)
                binding.mentionInput.addTextChangedListener(MultiplexTextWatcher(this, 12))
                binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, 3))
                // liveSession must be set before bind, or the emoji selector is initialised
                // anyway.
                if (!liveSession) {
                    binding.emojiSelector.initialize(activity, content)
                    binding.emojiSelector.emojiSelectListener = EmojiSelectHandler(this, 2)
                }
                if (voiceAnswerEnabled)
                    binding.avatarView.visibility = View.VISIBLE
                binding.mentionInput.setOnFocusChangeListener(CommentBoxFocusListener(this, content))
            } else {
                binding.actionLayout.visibility = VISIBLE
                // Article and Media share the same label, and unrecognised types get an empty
                // label.
                binding.tagText.text = when (content.contentType) {
                    "Article" -> context.getString(R.string.text_use_story)
                    "Media" -> context.getString(
                        R.string.text_use_story
                    )
                    "Question" -> context.getString(R.string.text_use_question)
                    "Poll" -> context.getString(R.string.text_use_poll)
                    "Videos" -> context.getString(R.string.text_use_video)
                    else -> ""
                }
                binding.actionLayout.setOnClickListener(ActionClickListener(3, this, content))
            }
            // Only swaps texts here. liveSession also keeps the emoji selector visible in
            // showPostResult.
            if (liveSession) {
                binding.bodyText.setText(R.string.text_ask_now)
                etComment.setHint(R.string.hint_text_ask_your_question)
            }
            if (Build.VERSION.SDK_INT >= 26) {
                etComment.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            }
            // Multi-line text input with sentence capitalisation
            etComment.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
    }

    /**
     * Java callers see this method as isAnonymous().
     */
    @JvmName("isAnonymous")
    fun isAnonymousChecked(): Boolean {
        return binding.checkBox.isChecked
    }

    /**
     * Leaves frameLayout and rootLayout untouched, so after showCommentsDisabled those stay
     * hidden.
     */
    fun showCommentInput() {
        binding.constraintContent.visibility = View.VISIBLE
        binding.emojiSelector.visibility = View.VISIBLE
        binding.nameText.visibility = View.GONE
    }

    /**
     * Three outcomes. (true, any) shows the result view while posting. (false, false) is a
     * success: the reply target and the text are cleared. (false, true) is a failure: a toast is
     * shown and the typed text is kept.
     */
    fun showPostResult(showResult: Boolean, failed: Boolean) {
        if (showResult) {
            binding.replyLayout.visibility = View.VISIBLE
            binding.constraintContent.visibility = View.GONE
            if (!liveSession) {
                binding.emojiSelector.visibility = View.GONE
            }
            binding.frameLayout.visibility = View.GONE
        } else {
            binding.replyLayout.visibility = View.GONE
            if (!failed) {
                replyCommentId = null
                binding.commentReply.visibility = View.GONE
                etComment.setText("")
            } else {
                Toast.makeText(context, context.getString(R.string.text_error_comment_post), Toast.LENGTH_SHORT).show()
                binding.frameLayout.visibility = View.VISIBLE
            }
            showCommentInput()
        }
    }

    /**
     * The keyboard is hidden before the enabled check, so it closes even on the early return.
     */
    fun startVoiceRecording() {
        JobKit.hideKeyboard(context as Activity)
        if (!voiceAnswerEnabled) {
            return
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 1 is what the host screen matches before calling onPermissionsGranted,
            // which re-enters this method.
            ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
        } else {
            // Passes the session user id, both feed ids, and the path from toContentPath. Throws
            // if bind has not stored a feed.
            val dialog = VoiceRecordDialog(
                context,
                SessionManager2.getInstance(context).id,
                currentFeed!!.content.feedId,
                currentFeed!!.feedId,
                toContentPath(currentFeed!!)
            )
            dialog.setOnDismissListener(DismissHandler(10, dialog, this))
            dialog.show()
            // Assigned only after show, so a dialog that was never shown is not tracked.
            recordVoiceAnswer = dialog
        }
    }

    override fun onTooltipClose(tooltipView: TooltipView, isCloseByTimeout: Boolean, isClosedByClick: Boolean) {
        // Tooltip 0 and tooltip 1 each log their own click event. Any other id only resets the
        // voice-answer tooltip flag.
        if (tooltipView.id == 0)
            (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackSimpleEvent("clicked_tooltip_D1")
        else if (tooltipView.id == 1) {
            (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackSimpleEvent("clicked_tooltip_birthclub_comment")
        } else {
            vaDisabledTooltipShown = false
        }
    }

    override fun onTooltipFailed(tooltipView: TooltipView) {
    }

    override fun onTooltipHidden(tooltipView: TooltipView) {
    }

    override fun onTooltipShown(tooltipView: TooltipView) {
        if (tooltipView.id == 2) {
            vaDisabledTooltipShown = true
        }
    }

    /**
     * For the viewer's own post, the checkbox mirrors the post's anonymous flag. Example:
     * created_by "42", session id 42, anonymous 1 gives a checked but hidden box with timeText
     * shown. For other posts, the box defaults to the stored isAnswer preference.
     */
    fun setAnonymous(commonFeed: CommonFeedV2) {
        val userId = SessionManager2.getInstance(context).id
        if (commonFeed.created_by != null && commonFeed.created_by!!.toInt() == userId) {
            binding.checkBox.isChecked = commonFeed.anonymous == 1
            binding.checkBox.visibility = if (commonFeed.anonymous == 1) View.GONE else View.VISIBLE
            binding.timeText.visibility = if (commonFeed.anonymous == 1) View.VISIBLE else View.GONE
        } else {
            binding.checkBox.isChecked = (sharedPreferencesUtil as SharedPreferencesUtil).isAnswer
        }
    }

    /**
     * Needs currentFeed and its content's created_by to be non-null, because both are unwrapped
     * with !! here.
     */
    fun setReplyComment(commentV2: CommonCommentV2) {
        replyCommentId = commentV2.id
        binding.commentReply.visibility = VISIBLE
        val commentReply: CommentReplyView = binding.commentReply
        commentReply.bindComment(
            commentV2,
            currentFeed!!.content.created_by!!.toInt(),
            true
        )
        // Dismissing the preview drops the reply target, so the next post is a top-level comment.
        binding.commentReply.onDismissListener = {
            replyCommentId = null
            binding.commentReply.visibility = GONE
        }
        binding.commentReply.setOnClickListener(ActionClickListener(2, this, commentV2))
    }

    companion object {
        @JvmStatic
        fun toContentPath(commonFeedV2Outer: CommonFeedV2Outer): String {
            return when (commonFeedV2Outer.contentType) {
                "Poll" -> "poll"
                "Question" -> "post"
                "Media" -> "media"
                "Videos" -> "videos"
                "Article" -> "article"
                else -> ""
            }
        }

        const val defaultType = 0
    }

    /**
     * Called by the screens' onRequestPermissionsResult (request code 1) once the permissions are
     * granted; the activity version of the same screen (ImageGifFeedDetailActivity) calls
     * startVoiceRecording there.
     */
    fun onPermissionsGranted() {
        // Calls startVoiceRecording again, which now takes the dialog branch because the
        // permission is granted.
        startVoiceRecording()
    }

    /**
     * The screens call this from onPause (ImageGifFeedDetailFragment, OwnArticleFeedDetailFragment,
     * LiveVideoSessionActivity, OwnArticleContestEntryFragment); dismissVoiceDialog is the
     * CommentBox member for it, which nothing else calls.
     */
    fun pause() {
        // Closes any open voice dialog so that it does not outlive the paused screen.
        dismissVoiceDialog()
    }
}
