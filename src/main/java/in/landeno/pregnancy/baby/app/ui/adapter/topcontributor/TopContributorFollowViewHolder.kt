/*
 * Binds one top-contributor row that has a follow/unfollow button. handleUi fills in the follower
 * count, the text taken from weekPreg, the avatar and the divider, stores the ApiService, sets the
 * button state and wires the clicks. A follow click works out the intended action from the
 * button's current text, logs analytics and sends a toggle request through followUnfollow. The
 * request uses a FollowUnfollowCallback that is given this holder, the status, the new expected
 * count and the user id. setFollowData switches the button between its followed and not-followed
 * looks. It restores the icons and alpha that were saved from the layout when the holder was
 * built.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.topcontributor

import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import listeners.FollowUnfollowCallback
import listeners.GlideImageListener

import app.network2.ApiService

import com.bumptech.glide.request.RequestOptions

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.RequestFollowUnfollowUSer
import `in`.landeno.pregnancy.baby.app.data.models.TopContributor
import `in`.landeno.pregnancy.baby.app.ui.activity.UserProfileView
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import app.databinding.ItemTopContriFollowBinding

import app.util.EnumMappers

import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.util.CommonUtils

class TopContributorFollowViewHolder(val binding: ItemTopContriFollowBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * This is assigned only in handleUi, so followUnfollow must not run before the first bind.
     */
    private lateinit var dataManager: ApiService
    private var data: TopContributor? = null
    /**
     * The layout's original button drawables and alpha are captured at construction, before
     * setFollowData can clear them. Later they are used to restore the Follow look after a row has
     * shown Following.
     */
    private val followIcons = binding.nameText.compoundDrawablesRelative
    private val followAlpha = binding.nameText.alpha
    /**
     * The status and the expected follower count go to the callback, which receives this holder
     * along with the user id.
     */
    private fun followUnfollow(status: Int, userId: Int, count: Long) {
        dataManager!!.toggleFollowUser(
            getRequest(status, userId),
            FollowUnfollowCallback(status, this, count, userId)
        )
    }

    /**
     * The user id and the status are both sent as strings, for example status 1 and user 42 become
     * "1" and "42".
     */
    private fun getRequest(status: Int, userId: Int): RequestFollowUnfollowUSer {
        val request = RequestFollowUnfollowUSer()
        request.setUser_id("" + userId)
        request.setStatus("" + status)
        return request
    }

    /**
     * Followed shows "Following" in the primary colour on white, with no icons and alpha 0.87. Not
     * followed shows "Follow" in white on the primary colour, with the saved icons and alpha.
     */
    fun setFollowData(isFollowed: Boolean) {
        if (isFollowed) {
            binding.nameText.setText(R.string.text_following)
            binding.nameText
                .setTextColor(binding.nameText.context.resources.getColor(R.color.colorPrimary))
            binding.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.nameText.alpha = 0.87f
            binding.cardView
                .setCardBackgroundColor(binding.cardView.context.resources.getColor(R.color.white))
        } else {
            binding.nameText.setText(R.string.text_follow)
            binding.nameText
                .setTextColor(binding.nameText.context.resources.getColor(R.color.white))
            binding.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                followIcons[0], followIcons[1], followIcons[2], followIcons[3]
            )
            binding.nameText.alpha = followAlpha
            binding.cardView
                .setCardBackgroundColor(binding.cardView.context.resources.getColor(R.color.colorPrimary))
        }
    }

    fun handleUi(
        topContributor: TopContributor,
        position: Int,
        dataManager: ApiService,
        isLast: Boolean,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        tagName: String
    ) {
        // Counts above 500 are capped in the label. For example, 742 shows "500+ Followers" and 37
        // shows "37 Followers".
        val followers = if (topContributor.followedBy.toInt() > 500) "500+" else topContributor.followedBy.toInt().toString()
        binding.dateText.setText("$followers Followers")
        binding.captionText.setText(topContributor.userName)
        // weekPreg must be non-null and contain "(". The text after the first "(" is shown with
        // every ")" removed, so "A (B)" becomes "B".
        binding.countText.setText(
            topContributor.propertytags.weekPreg!!.split("\\(".toRegex()).get(1)
                .replace(")", "")
        )
        this.data = topContributor
        this.dataManager = dataManager
        if (binding.circleImage.context != null) {
            Glide.with(binding.circleImage.context).load(topContributor.profileImage).apply(
                RequestOptions().fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerInside()
                    .error(R.drawable.ic_user_profile)
            ).listener(
                GlideImageListener(
                    firebaseAnalyticsUtil,
                    topContributor, 0
                )
            )
                .into(binding.circleImage)

        }
        // The divider is hidden only under the final item, using the flag computed by the adapter.
        if (isLast) {
            binding.divider.setVisibility(View.GONE)
        } else {
            binding.divider.setVisibility(View.VISIBLE)
        }
        // The button look comes from the model's isFollowed on every bind, so a recycled holder
        // does not keep the previous row's state.
        setFollowData(topContributor.isFollowed)
        binding.nameText.setOnClickListener { view ->
            onFollowButtonClicked(
                topContributor, this,
                firebaseAnalyticsUtil, tagName, view
            )
        }
        binding.container.setOnClickListener { view ->
            onProfileClicked(
                this,
                topContributor, view
            )
        }
    }

    companion object {
        /**
         * Does nothing when the card belongs to the signed-in user. The session's user id must
         * parse as an integer here. The action is chosen by comparing the button label with the
         * "Follow" string, so it follows whatever setFollowData last displayed.
         */
        fun onFollowButtonClicked(
            data: TopContributor,
            holder: TopContributorFollowViewHolder,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            fromWhereScreen: String,
            view: View?
        ) {
            // Taps on the signed-in user's own card are ignored
            if (data.userId.toInt() != Integer.parseInt(
                    SessionManager2.Companion
                        .getInstance(holder.binding.nameText.context.getApplicationContext())
                        .getProfileField(AppConfigKeys.USER_ID)
                )
            ) {
                if (holder.binding.nameText.getText().toString() == holder.binding.nameText.context.getString(
                        R.string.text_follow
                    )
                ) {
                    (firebaseAnalyticsUtil as AnalyticsTracker).trackMicrocommunityFollow(
                        fromWhereScreen,
                        "" + data.userId
                    )

                    // A follow request is sent only when the network is connected, otherwise a
                    // toast is shown. The follow analytics event has already been logged either
                    // way.
                    if (CommonUtils.isNetworkConnected(holder.binding.nameText.context)) {
                        holder.followUnfollow(1, data.userId.toInt(), data.followedBy + 1)
                    } else Toast.makeText(
                        holder.binding.nameText.context,
                        R.string.text_no_internet_access,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {

                    val tracker = firebaseAnalyticsUtil as AnalyticsTracker
                    tracker.sendEvent(
                        EnumMappers.buildBundle(
                            tracker,
                            "screen_id",
                            fromWhereScreen,
                            "whom_unfollowed",
                            "" + data.userId
                        ),
                        "clicked_unfollow"
                    )

                    // Unfollow sends status 0 with the count reduced by one. This branch has no
                    // connectivity check.
                    holder.followUnfollow(0, data.userId.toInt(), data.followedBy - 1)
                }
            }
        }

        /**
         * Opens the contributor's profile using the context of the row's container. The view
         * argument is not used.
         */
        private fun onProfileClicked(holder: TopContributorFollowViewHolder, data: TopContributor, view: View?) {
            holder.binding.container.context.startActivity(
                UserProfileView.createAutoFollowIntent(
                    holder.binding.container.context,
                    data.userId.toInt(),
                    false
                )
            )
        }
    }
}
