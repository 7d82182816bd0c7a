/*
 * Binds one cash-reward entry into its row and decides what a tap on the row does. bindDataView
 * sets the heading from text and shows the body and the wallet tip card only when their strings
 * are non-empty. It also loads the icon and toggles the red dot. For entries of type
 * "3rd_party_ads", the click handler shows a preloaded rewarded ad from the application's reward
 * ad manager. For all other entries, it opens the entry's deeplink through
 * openSectionCardDefaults, using the section and event context passed in by the adapter.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.rewarded.RewardedAd

import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.MyloCashRewardsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

import app.databinding.EarnMyloCashRewardsItemBinding
import app.ads.gam.FullScreenAdCallback
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil
import callbacks.AdShowCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.getActivityFromContext
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import extensions.openSectionCardDefaults
import extensions.setBackgroundColorSafe
import extensions.setHtmlText

class EarnMyloCashRewardsItemViewHolder(var binding: EarnMyloCashRewardsItemBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ) {

    fun bindDataView(
        myloCashRewardsData: MyloCashRewardsData,
        context: Context,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int,
        parentKey: String,
        sharedPreferencesUtil: SharedPreferencesUtil?,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        data: ResponseGeneralData
    ) {
        // The heading is set without an emptiness check because the adapter creates this holder
        // only for entries whose text is non-empty.
        binding.tvEarnMyloCashRewardHeading.setHtmlText(myloCashRewardsData.text)

        if (myloCashRewardsData.body?.isNotEmpty() == true) {
            binding.tvEarnMyloCashRewardBody.setHtmlText(myloCashRewardsData.body)
            binding.tvEarnMyloCashRewardBody.makeVisible()
        } else binding.tvEarnMyloCashRewardBody.makeGone()

        // Visibility is toggled on the card, not the text view, so the tip text and its background
        // colour are hidden together when subText is null or empty.
        if (myloCashRewardsData.subText?.isNotEmpty() == true) {
            binding.tvWalletTip.setHtmlText(myloCashRewardsData.subText)
            binding.tvWalletTip.setBackgroundColorSafe(
                myloCashRewardsData.subTextBackgroundColor
            )
            binding.cvWalletTip.makeVisible()
        } else binding.cvWalletTip.makeGone()
        binding.ivEarnMyloCashRewardsIcon.loadImageAny(myloCashRewardsData.icon)

        if (!myloCashRewardsData.showRedDot) binding.ivRedDot.makeGone() else binding.ivRedDot.makeVisible()

        binding.clEarnMyloCashRewards.setOnClickListener {

            if (myloCashRewardsData.type == "3rd_party_ads") {
                val activity: Activity = itemView.context.getActivityFromContext()!!
                try {
                    // Nothing is shown when the activity is already finishing. The ad comes from
                    // the shared manager, so it is whatever that manager has loaded at the moment
                    // of the tap.
                    if (!activity.isFinishing) {
                        val rewardAdManager = MyloApplication.getInstance().rewardAdManager
                        val rewardedAd: RewardedAd? = rewardAdManager.rewardedAd
                        if (rewardedAd != null) {
                            rewardedAd.show(activity, AdShowCallback(19, rewardAdManager, screenName))
                            rewardedAd.fullScreenContentCallback =
                                FullScreenAdCallback(rewardAdManager, 3)
                        } else {
                            // When no ad has been loaded, the tap only writes a debug log and
                            // changes nothing on screen.
                            Log.d("RewardAdManager", "The rewarded ad wasn't ready yet.")
                        }
                    }
                } catch (e: Exception) {
                    Log.e("MyloRewardAd", "Error showing ad: ${e.message}")
                }

            } else {
                try {
                    // Overwrites the heading of the shared ResponseGeneralData with this entry's
                    // text before navigating. EarnMyloCashRewardsViewHolder shows that same
                    // heading as the section title, so a later rebind displays the text of the
                    // last tapped entry.
                    data.heading = myloCashRewardsData.text
                    // Null deeplink fields are replaced by 0 and empty strings before the call.
                    // Exceptions thrown by the navigation are recorded in Crashlytics rather than
                    // passed on.
                    openSectionCardDefaults(context,
                        myloCashRewardsData.deeplink ?: 0,
                        myloCashRewardsData.deeplinkValue ?: "",
                        myloCashRewardsData.queryParam ?: "",
                        data,
                        position,
                        screenName,
                        sectionName,
                        sectionId,
                        sectionPosition,
                        false,
                        eventsData,
                        viewPagerListener,
                        parentKey,
                        true)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}
