/*
 * Sets up the comment prompt area of a feed post row by choosing which of four views (askQuestion,
 * info, infoCard, inviteCard) is shown and what text they hold. Rows whose generic_repost has a
 * rating above zero use the footer layout, and all other rows use the header layout, with the same
 * rules in both branches. Only posts with zero comments show a prompt. The prompt depends on
 * whether the signed-in user wrote the post and on the isAlternate flag, and its wording depends
 * on the session's isMale setting. Clicks send the ask action to the listener from
 * setFeedDetailListener and send the share icons' events to the default EventBus.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.utils.LoginType
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.ProfileImageLoader
import app.callbacks8.PostActionListener
import app.payload.CommentEntry
import payload.InviteEntry
import org.greenrobot.eventbus.EventBus
import app.databinding.BaseCategoryListBinding
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class CommentQuestionEmptyViewHolder(val binding: BaseCategoryListBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This stays null until setFeedDetailListener runs. While it is null, the askAQuestion click
     * does nothing because of the safe call.
     */
    private var listener: PostActionListener? = null

    /**
     * Each path sets all four views' visibility in the chosen layout only. The other layout keeps
     * whatever state an earlier bind of this recycled holder left.
     */
    fun bindView(commonFeedV2Outer: CommonFeedV2Outer, isAlternate: Boolean) {
        val entity = commonFeedV2Outer.content
        val mContext = binding.root.context
        val helper = SessionManager2.cache
        // A null repost, or a rating of 0 or below, goes to the header branch. For example, rating
        // 2 binds the footer and rating 0 binds the header.
        if (commonFeedV2Outer.generic_repost != null && commonFeedV2Outer.generic_repost.rating > 0) {
            // Only a count of 0 shows a prompt. A count of 1 and every other count, negatives
            // included, hide all four views, so the 1 case and the else case behave the same.
            when (entity.comments) {
                0 -> {
                    // Owner check: created_by is trimmed and parsed to Int, so " 42 " matches
                    // session id 42. A non-numeric created_by throws NumberFormatException here.
                    if (SessionManager2.getInstance(binding.root.context.applicationContext).getId() == entity.created_by.trim().toInt()) {
                        binding.footer.info.visibility = View.GONE
                        val askQuestion = binding.footer.askQuestion
                        val messageCardInfo = binding.footer.infoCard
                        val inviteCard = binding.footer.inviteCard
                        askQuestion.visibility = View.GONE
                        // For the post's author, isAlternate swaps the info card for the invite
                        // card. Both cards carry waiting-for-replies wording chosen by isMale.
                        if (isAlternate) {
                            inviteCard.visibility = View.VISIBLE
                            messageCardInfo.visibility = View.GONE
                            binding.footer.inviteCardTitle.text = if (SessionManager2.getInstance(mContext).isMale()) mContext.getString(R.string.text_waiting_for_mylo_preggies_to_reply_father) else mContext.getString(R.string.text_dont_worry_help)
                            binding.footer.inviteCardSubTitle.text = mContext.getString(if (SessionManager2.getInstance(mContext).isMale()) R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out_father else R.string.text_in_the_meantime_checkout)
                        } else {
                            messageCardInfo.visibility = View.VISIBLE
                            inviteCard.visibility = View.GONE
                            binding.footer.infoText.text = if (SessionManager2.getInstance(mContext).isMale()) mContext.getString(R.string.text_waiting_for_mylo_preggies_to_reply_father) else mContext.getString(R.string.text_waiting_for_mylo_preggies_to_reply)
                            binding.footer.infoSubText.text = mContext.getString(if (SessionManager2.getInstance(mContext).isMale()) R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out_father else R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out)
                        }
                        // This runs after either branch and overwrites infoText. trimIndent strips
                        // the shared indent and the blank first and last lines. So contest
                        // "Spring" gives the participated prefix, a newline, "Spring" and a
                        // trailing newline. A null or empty name keeps the earlier text.
                        val contestName = commonFeedV2Outer.contest?.contest_name
                        if (contestName != null && contestName.isNotEmpty()) {
                            binding.footer.infoText.text = """
                                    ${mContext.getString(R.string.text_successfully_participated_in)}
                                    $contestName
                                    
                                    """.trimIndent()
                        }
                    } else {
                        // Here the viewer is not the author. The alternate style shows the info
                        // view with the viewer's avatar and a greeting; otherwise only the
                        // ask-question prompt is shown.
                        if (isAlternate) {
                            val inviteCard = binding.footer.inviteCard
                            // the avatar lives in the header layout only
                            ProfileImageLoader.ofLoginData(SessionManager2.getInstance(mContext).loginData, binding.header.recentQuestionAvatar).setImageSizeAndLoad(mContext.resources.getDimensionPixelSize(R.dimen.image_108))
                            // Guests get the two greeting strings joined with no space between
                            // them. Signed-in users get the greeting, a space and the FIRSTNAME
                            // profile field.
                            binding.footer.askATitle.text = if (SessionManager2.getInstance(mContext).getLoginTypeEnum() == LoginType.GUEST) mContext.resources.getString(R.string.text_hey) + mContext.resources.getString(R.string.text_can_you_answer) else mContext.resources.getString(R.string.text_hey) + " " + SessionManager2.getInstance(mContext).getProfileField(AppConfigKeys.FIRSTNAME)
                            binding.footer.infoCard.visibility = View.GONE
                            binding.footer.info.visibility = View.VISIBLE
                            binding.footer.askQuestion.visibility = View.GONE
                            inviteCard.visibility = View.GONE
                        } else {
                            binding.footer.infoCard.visibility = View.GONE
                            binding.footer.askQuestion.visibility = View.VISIBLE
                            binding.footer.info.visibility = View.GONE
                            binding.footer.inviteCard.visibility = View.GONE
                        }
                    }
                }
                1 -> {
                    binding.footer.askQuestion.visibility = View.GONE
                    binding.footer.infoCard.visibility = View.GONE
                    binding.footer.info.visibility = View.GONE
                    binding.footer.inviteCard.visibility = View.GONE
                }
                else -> {
                    binding.footer.askQuestion.visibility = View.GONE
                    binding.footer.infoCard.visibility = View.GONE
                    binding.footer.info.visibility = View.GONE
                    binding.footer.inviteCard.visibility = View.GONE
                }
            }
            // Handlers are set on every bind and replace those from an earlier bind. The lambda
            // reads listener at click time, so setting it after bindView still works.
            binding.footer.askAQuestion.setOnClickListener { listener?.goToCommunity() }
            // The WhatsApp and Snapchat icons post identical CommentEntry events (an empty string
            // and two nulls), so subscribers cannot tell them apart by the event. copyLink posts
            // an InviteEntry.
            binding.footer.whatsAppIcon.setOnClickListener { EventBus.getDefault().post(CommentEntry("", null, null)) }
            binding.footer.snapChatIcon.setOnClickListener { EventBus.getDefault().post(CommentEntry("", null, null)) }
            binding.footer.copyLinkIcon.setOnClickListener { EventBus.getDefault().post(InviteEntry()) }
        } else {
            // Header branch: the same rules as the footer branch above, applied to binding.header
            // views.
            when (entity.comments) {
                0 -> {
                    if (SessionManager2.getInstance(binding.root.context).getId() == entity.created_by.trim().toInt()) {
                        binding.header.info.visibility = View.GONE
                        val askQuestion = binding.header.askQuestion
                        val messageCardInfo = binding.header.infoCard
                        val inviteCard = binding.header.inviteCard
                        askQuestion.visibility = View.GONE
                        if (isAlternate) {
                            inviteCard.visibility = View.VISIBLE
                            messageCardInfo.visibility = View.GONE
                            binding.header.inviteCardTitle.text = if (SessionManager2.getInstance(mContext).isMale()) mContext.getString(R.string.text_waiting_for_mylo_preggies_to_reply_father) else mContext.getString(R.string.text_dont_worry_help)
                            binding.header.inviteCardSubTitle.text = mContext.getString(if (SessionManager2.getInstance(mContext).isMale()) R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out_father else R.string.text_in_the_meantime_checkout)
                        } else {
                            messageCardInfo.visibility = View.VISIBLE
                            inviteCard.visibility = View.GONE
                            binding.header.infoText.text = if (SessionManager2.getInstance(mContext).isMale()) mContext.getString(R.string.text_waiting_for_mylo_preggies_to_reply_father) else mContext.getString(R.string.text_waiting_for_mylo_preggies_to_reply)
                            binding.header.infoSubText.text = mContext.getString(if (SessionManager2.getInstance(mContext).isMale()) R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out_father else R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out)
                        }
                        // Same contest override as in the footer branch, written to the header's
                        // infoText.
                        val contestName = commonFeedV2Outer.contest?.contest_name
                        if (contestName != null && contestName.isNotEmpty()) {
                            binding.header.infoText.text = """
                                    ${mContext.getString(R.string.text_successfully_participated_in)}
                                    $contestName
                                    
                                    """.trimIndent()
                        }
                    } else {
                        if (isAlternate) {
                            val inviteCard = binding.header.inviteCard
                            // Loads the viewer's avatar at the image_108 dimension converted to
                            // pixels.
                            ProfileImageLoader.ofLoginData(SessionManager2.getInstance(mContext).loginData, binding.header.recentQuestionAvatar).setImageSizeAndLoad(mContext.resources.getDimensionPixelSize(R.dimen.image_108))
                            binding.header.askATitle.text = if (SessionManager2.getInstance(mContext).getLoginTypeEnum() == LoginType.GUEST) mContext.resources.getString(R.string.text_hey) + mContext.resources.getString(R.string.text_can_you_answer) else mContext.resources.getString(R.string.text_hey) + " " + SessionManager2.getInstance(mContext).getProfileField(AppConfigKeys.FIRSTNAME)
                            binding.header.infoCard.visibility = View.GONE
                            binding.header.info.visibility = View.VISIBLE
                            binding.header.askQuestion.visibility = View.GONE
                            inviteCard.visibility = View.GONE
                        } else {
                            binding.header.infoCard.visibility = View.GONE
                            binding.header.askQuestion.visibility = View.VISIBLE
                            binding.header.info.visibility = View.GONE
                            binding.header.inviteCard.visibility = View.GONE
                        }
                    }
                }
                1 -> {
                    binding.header.askQuestion.visibility = View.GONE
                    binding.header.infoCard.visibility = View.GONE
                    binding.header.info.visibility = View.GONE
                    binding.header.inviteCard.visibility = View.GONE
                }
                else -> {
                    binding.header.askQuestion.visibility = View.GONE
                    binding.header.infoCard.visibility = View.GONE
                    binding.header.info.visibility = View.GONE
                    binding.header.inviteCard.visibility = View.GONE
                }
            }
            // Same click wiring as in the footer branch, bound to the header views.
            binding.header.askAQuestion.setOnClickListener { listener?.goToCommunity() }
            binding.header.whatsAppIcon.setOnClickListener { EventBus.getDefault().post(CommentEntry("", null, null)) }
            binding.header.snapChatIcon.setOnClickListener { EventBus.getDefault().post(CommentEntry("", null, null)) }
            binding.header.copyLinkIcon.setOnClickListener { EventBus.getDefault().post(InviteEntry()) }
        }
    }

    /**
     * Stores the target for the ask-a-question click. Because the click reads the field lazily,
     * this only has to happen before the user taps, either before or after bindView.
     */
    fun setFeedDetailListener(listener: PostActionListener) {
        this.listener = listener
    }
}
