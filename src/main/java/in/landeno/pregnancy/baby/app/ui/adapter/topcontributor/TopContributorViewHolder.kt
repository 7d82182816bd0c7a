/*
 * Binds one top-contributor card for the non-dialog list, with no follow button. It fills in the
 * name, a level badge shown only above level 2, the text taken from weekPreg and the avatar.
 * Tapping the card opens that user's profile screen.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.topcontributor

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import listeners.GlideImageListener

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.TopContributor
import `in`.landeno.pregnancy.baby.app.ui.activity.UserProfileView

import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.databinding.ItemTopContributorBinding


import app.analytics.FirebaseAnalyticsUtil

import app.analytics.params.HomeCardUtils
import app.util2.CommonUtils

class TopContributorViewHolder(val binding: ItemTopContributorBinding) : RecyclerView.ViewHolder(binding.root) {
    fun handleView(topContributor: TopContributor, position: Int, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, tagName: String) {
        binding.countText.setText(topContributor.userName)
        // The badge and its divider appear only from level 3 up, so level 3 shows "LVL 3 " while
        // level 2 hides both views.
        if (topContributor.userLevel > 2) {
            binding.bioText.setText("LVL " + topContributor.userLevel + " ")
            HomeCardUtils.makeVisible(binding.bioText)
            HomeCardUtils.makeVisible(binding.divider)
        } else {
            HomeCardUtils.makeGone(binding.bioText)
            HomeCardUtils.makeGone(binding.divider)
        }
        // The same parsing as the follow card: weekPreg must be non-null and contain "(", and the
        // text after it is shown without ")".
        binding.nameText.setText(
            topContributor.propertytags.weekPreg!!.split("\\(".toRegex()).get(1)
                .replace(")", "")
        )
        if (binding.avatarImage.context != null) {
            // Uses the shared default request plus resource caching and a fallback profile icon.
            // The listener is given 1 where the follow card passes 0.
            Glide.with(binding.avatarImage.context).load(topContributor.profileImage)
                .apply(CommonUtils.createDefaultRequest().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerInside().error(R.drawable.ic_user_profile))
                .listener(GlideImageListener(firebaseAnalyticsUtil, topContributor, 1)).into(binding.avatarImage)
        }
        // The listener is set again on each bind, so a recycled card opens the profile of the
        // contributor it currently shows.
        binding.rootLayout.setOnClickListener { view -> onProfileClicked(this, topContributor, view) }
    }

    companion object {
        private fun onProfileClicked(holder: TopContributorViewHolder, data: TopContributor, view: View?) {
            holder.binding.rootLayout.context.startActivity(
                UserProfileView.createAutoFollowIntent(
                    holder.binding.rootLayout.context,
                    data.userId.toInt(),
                    false
                )
            )
        }
    }
}
