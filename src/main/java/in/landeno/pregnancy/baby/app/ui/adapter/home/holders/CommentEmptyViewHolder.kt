/*
 * Binds the empty-comments state of a feed post by setting text, a check mark and a congratulation
 * panel in one of two included layouts. bindView picks the rated layout when the post has a
 * generic_repost rated above 0, and the plain layout otherwise. It then adjusts that layout from
 * the comment count and from whether the logged-in user created the post. Both layouts send their
 * community button to a PostActionListener and their empty image to an EventBus post.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseCategoryListBinding
import app.callbacks8.PostActionListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.payload.CommentEntry
import org.greenrobot.eventbus.EventBus

class CommentEmptyViewHolder(val binding: BaseCategoryListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Read only when clicked, so it may be set before or after bindView; taps do nothing while it
     * is null.
     */
    private var listener: PostActionListener? = null

    /**
     * Suppression covers the title built by joining a string resource, a newline and the contest
     * name.
     */
    @SuppressLint("SetTextI18n")
    fun bindView(commonFeedV2Outer: CommonFeedV2Outer) {
        val view = binding.root
        val binding1 = binding.commentEmptyLayout
        val binding2 = binding.ratedCommentEmptyLayout
        val context = view.context

        // comments is null when content is; a null count matches neither 0 nor 1 and takes the
        // else branch.
        val comments = commonFeedV2Outer.content?.comments
        val generic_repost = commonFeedV2Outer.generic_repost
        val preferenceHolder = SessionManager2.PreferenceHolderInstance

        if (generic_repost != null && commonFeedV2Outer.generic_repost.rating > 0f) {
            // With zero comments, the post's creator sees waiting text with male or default
            // wording by isMale, and any other user sees only the check mark; one or more comments
            // hide both the check mark and the congratulation panel.
            when (comments) {
                0 -> {
                    // created_by is trimmed and parsed as an Int before comparing, so " 42 "
                    // matches user ID 42.
                    if (preferenceHolder
                            .getHelperInstance(context).getUserIdInt() == commonFeedV2Outer.content.created_by.trim()
                            .toString().toInt()
                    ) {
                        binding2.checkMark.visibility = View.GONE
                        binding2.congratsLayout.visibility = View.GONE
                        binding2.title.text =
                            if (preferenceHolder.getHelperInstance(context).isMale()) context.getString(
                                R.string.text_waiting_for_mylo_preggies_to_reply_father
                            ) else context.getString(R.string.text_waiting_for_mylo_preggies_to_reply)
                        binding2.subTitle.text =
                            if (preferenceHolder.getHelperInstance(context).isMale()) context.getString(
                                R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out_father
                            ) else context.getString(R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out)
                        // A non-empty contest name replaces the waiting title with the
                        // participation text followed by the name on a new line.
                        if (commonFeedV2Outer.contest != null && commonFeedV2Outer.contest.contest_name != null && !commonFeedV2Outer.contest.contest_name.isEmpty()) {
                            binding2.title.text =
                                context.getString(R.string.text_successfully_participated_in) + "\n" + commonFeedV2Outer.contest.contest_name
                        }
                    } else {
                        binding2.congratsLayout.visibility = View.GONE
                        binding2.checkMark.visibility = View.VISIBLE
                    }
                }

                1 -> {
                    binding2.checkMark.visibility = View.GONE
                    binding2.congratsLayout.visibility = View.GONE
                }

                else -> {
                    binding2.checkMark.visibility = View.GONE
                    binding2.congratsLayout.visibility = View.GONE
                }
            }
            binding2.goToCommunity.setOnClickListener {
                if (listener != null) {
                    listener!!.goToCommunity()
                }
            }
            // The rated layout posts through postNewFeedEvent, the plain one through
            // postEmptyFeedEvent.
            binding2.emptyImage.setOnClickListener { postNewFeedEvent() }
        } else {
            when (comments) {
                0 -> {
                    if (preferenceHolder
                            .getHelperInstance(context).getUserIdInt() == commonFeedV2Outer.content.created_by.trim()
                            .toString().toInt()
                    ) {
                        binding1.checkMark.visibility = View.GONE
                        // Unlike the rated layout, the plain layout shows the congratulation panel
                        // to the creator.
                        binding1.congratsLayout.visibility = View.VISIBLE
                        binding1.title.text =
                            if (preferenceHolder.getHelperInstance(context).isMale()) context.getString(
                                R.string.text_waiting_for_mylo_preggies_to_reply_father
                            ) else context.getString(R.string.text_waiting_for_mylo_preggies_to_reply)
                        binding1.subTitle.text =
                            if (preferenceHolder.getHelperInstance(context).isMale()) context.getString(
                                R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out_father
                            ) else context.getString(R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out)
                        if (commonFeedV2Outer.contest != null && commonFeedV2Outer.contest.contest_name != null && !commonFeedV2Outer.contest.contest_name.isEmpty()) {
                            binding1.title.text =
                                context.getString(R.string.text_successfully_participated_in) + "\n" + commonFeedV2Outer.contest.contest_name
                        }
                    } else {
                        binding1.congratsLayout.visibility = View.GONE
                        binding1.checkMark.visibility = View.VISIBLE
                    }
                }

                1 -> {
                    binding1.checkMark.visibility = View.GONE
                    binding1.congratsLayout.visibility = View.GONE
                }

                else -> {
                    binding1.checkMark.visibility = View.GONE
                    binding1.congratsLayout.visibility = View.GONE
                }
            }
            binding1.goToCommunity.setOnClickListener {
                if (listener != null) {
                    listener!!.goToCommunity()
                }
            }
            binding1.emptyImage.setOnClickListener { postEmptyFeedEvent() }
        }
    }

    fun setFeedDetailListener(listener: PostActionListener) {
        this.listener = listener
    }

    /**
     * Both helpers post a new CommentEntry built from an empty string and two nulls to the default
     * EventBus, so subscribers to CommentEntry receive taps on either empty image alike.
     */
    companion object {
        private fun postNewFeedEvent() {
            val commentEntry = CommentEntry("", null, null)
            EventBus.getDefault().post(commentEntry)
        }

        private fun postEmptyFeedEvent() {
            val commentEntry = CommentEntry("", null, null)
            EventBus.getDefault().post(commentEntry)
        }
    }
}
