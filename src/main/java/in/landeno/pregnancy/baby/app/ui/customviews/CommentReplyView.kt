/*
 * A data-bound reply row for a comment thread. bindComment sets the author label with an optional
 * badge, then calls setComment for the body text and setImage for the profile picture, and finally
 * shows or hides the avatar button. setComment chooses between three displays: a deleted-comment
 * message, a voice-answer placeholder, or the body rendered as HTML with edited or deleted labels
 * appended. If rendering fails, the exception is reported to Crashlytics and the plain text is
 * shown instead.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import app.databinding.LayoutCommentReplyBinding

import com.google.firebase.crashlytics.FirebaseCrashlytics

import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ActionClickListener

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.utils.ProfileImageLoader

import app.util.CommonUtils

class CommentReplyView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * Created in init by inflating layout_comment_reply attached to this view; every method reads
     * views through it.
     */
    val binding: LayoutCommentReplyBinding
    /**
     * Read from a string resource on first use; Kotlin's toBoolean gives true only for "true" in
     * any letter case.
     */
    val showDeletedLabel by lazy { context.getString(R.string.string_enable_deleted_mark).toBoolean() }
    var onDismissListener: (() -> Unit)? = null
    private fun setComment(commentReply: CommonCommentV2) {
        // The message must be non-null; newlines become <br> so HTML rendering keeps the line
        // breaks.
        val comment_body = commentReply.message!!.replace("\n", "<br>")
        // A deleted_by of null or DEFAULT_VALUE (0) means the reply is not deleted; any other
        // value selects the deleted display.
        if ((commentReply.deleted_by != null) && (commentReply.deleted_by != DEFAULT_VALUE)) {
            // A non-empty deleted_message from the server is preferred; otherwise a fixed text is
            // shown.
            if (commentReply.deleted_message != null && commentReply.deleted_message.length > 0) {
                binding.mentionText.setText(commentReply.deleted_message)
            } else {
                binding.mentionText.setText("This comment has been deleted by moderator")
            }
            binding.mentionText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_del_comm,
                0,
                0,
                0
            )
            binding.mentionText.visibility = VISIBLE
        } else {
            // Type 2 replies show a "Voice Answer" label with a mic icon instead of the message
            // text.
            if (commentReply.type == 2) {
                binding.mentionText.setText("Voice Answer")
                binding.mentionText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_mic_disabled,
                    0,
                    0,
                    0
                )
            } else {
                binding.mentionText.visibility = VISIBLE
                // Icons are cleared here because a reused row may still carry the deleted or mic
                // icon from an earlier binding.
                binding.mentionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                try {
                    var text = SpannableString(Html.fromHtml(comment_body))
                    // Only is_edited equal to 1 appends the edited label; null or any other value
                    // leaves the text as it is.
                    if ((commentReply.is_edited != null) && (commentReply.is_edited == 1)) {
                        text = CommonUtils.appendEditedLabel(
                            context,
                            text
                        )
                    }
                    if (showDeletedLabel && (commentReply.deleted_by != null) && (commentReply.deleted_by != DEFAULT_VALUE)) {
                        text = CommonUtils.appendDeletedLabel(
                            context,
                            text
                        )
                    }
                    binding.mentionText.setText(text)
                } catch (exception: Exception) {
                    // Any failure in HTML parsing or label appending is reported, and the text
                    // view falls back to comment_body as plain text.
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    binding.mentionText.text = comment_body
                }
            }
        }
    }

    private fun setImage(commentReply: CommonCommentV2) {
        ProfileImageLoader.ofPostUser(
            null,
            commentReply.user_details,
            binding.profileImage
        ).loadProfileImage()
    }

    fun bindComment(
        replyComment: CommonCommentV2?,
        postedUserId: Int,
        showAvatar: Boolean
    ) {
        // A null reply returns at once and leaves the row showing its previous content.
        if (replyComment == null) return
        // Clearing the badge first matters for reused rows, since only some branches below set a
        // new one.
        binding.tagText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        if (replyComment.anonymus) {
            binding.tagText.setText(R.string.text_anonymous_user)
        } else {
            // When the reply's creator is the post's author, the original-poster label is shown
            // with no badge.
            if (postedUserId == replyComment.created_by) {
                binding.tagText.setText(R.string.text_original_poster)
            } else {
                binding.tagText.setText("@" + replyComment.user_details.username)
                // A role of 4 takes priority and puts a badge on the right side. Only other users
                // get the verified tick, and only when is_verified is true.
                if (replyComment.user_details != null && replyComment.user_details.role == 4) {
                    binding.tagText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_posted_on_mylo,
                        0
                    )
                } else {
                    if (replyComment.user_details.is_verified) {
                        binding.tagText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_verified_tick_community,
                            0
                        )
                    }
                }
            }
        }
        setComment(replyComment)
        setImage(replyComment)
        if (showAvatar) {
            binding.avatarImage.visibility = VISIBLE
            // Clicks on the avatar go to ActionClickListener, built with this view and the code
            // 14.
            binding.avatarImage.setOnClickListener(ActionClickListener(this, 14))
        } else {
            binding.avatarImage.visibility = GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Inflating with attachToRoot true places the layout inside this LinearLayout and returns
        // its binding.
        binding =
            DataBindingUtil.inflate<LayoutCommentReplyBinding>(
                LayoutInflater.from(context),
                R.layout.layout_comment_reply,
                this,
                true
            )
    }
}
