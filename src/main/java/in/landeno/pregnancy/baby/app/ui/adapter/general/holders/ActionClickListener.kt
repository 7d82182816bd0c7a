/*
 * Routes clicks from many unrelated holders, custom views, sheets, dialogs and an activity through
 * one View.OnClickListener. Each instance pairs a target object with an integer action code, and
 * onClick casts the target to the type that code expects and runs the matching handler. Most codes
 * hand off to a static or member method on the target's class. A few are handled inline:
 * voice-comment playback toggling, two expand/collapse tool sections, dismissing sheets and
 * dialogs (some after logging an event), and a fallback that opens a deeplink from an activity's
 * top strip. Callers must pair each code with a target of the matching type, because a mismatch
 * throws ClassCastException only when the click happens.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.view.View
import android.view.animation.Animation
import android.widget.ListPopupWindow

import com.inmobi.media.E8
import com.inmobi.media.x2_2

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.ApiCallbackDispatcher
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.GstDetailPriceItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemProductInCartViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PremiumCartFillerProductsViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailFreeDeliveryItemViewHolder
import `in`.landeno.pregnancy.baby.app.ui.CommentBox
import `in`.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerSimilarProductOneLinerViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.AskAnonymouslyViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.CommentHolderV2
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.P2MNewV2CardViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.UpdateAvailableViewHolder
import `in`.landeno.pregnancy.baby.app.ui.customviews.CommentReplyView
import `in`.landeno.pregnancy.baby.app.ui.customviews.CommentVoicePlayer
import `in`.landeno.pregnancy.baby.app.ui.customviews.DiscoverToolsView
import `in`.landeno.pregnancy.baby.app.ui.customviews.ExploreToolsSectionView
import `in`.landeno.pregnancy.baby.app.ui.customviews.emoji.EmojiRecycler
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.MediaPlayerManager
import `in`.landeno.pregnancy.baby.app.utils.LikeCountCallback as VoicePlayCallback
import com.google.firebase.database.DatabaseReference
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.FramesAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.base.recycler.BaseRecyclerAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.chooseimage.ChooseImageRecyclerAdapter

import app.analytics.AnalyticsTracker
import app.glide.BaseMyloActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.LayoutPremiumCartFillerProductBinding as ItemPremiumCartFillerProductsBinding
import app.dialog.FeaturedTagBottomSheet
import app.dialog.NpsThankYouDialog
import app.dialog.VariantSelectionBottomSheet
import app.dialog.VerifyOtpDialog
import app.jobs.ResourceUtil
import app.bogo.BogoFilterBottomSheet
import app.bogo.BogoPopupSheet
import app.bogo.ProductSelectionSheet
import app.feed.visibility.ToolsSectionAnimation

import java.io.File
import java.util.ArrayList

import com.bumptech.glide.AppHelpers
import com.google.protobuf.StaticHelpers
import app.network2.ApiService

// Shared click listener; actionType selects which target handles the click.
class ActionClickListener(private val target: Any, private val actionType: Int) : View.OnClickListener {
    /**
     * Codes 0 to 28 each expect a specific target type; any other code, including negative ones,
     * falls to the else branch, which expects a BaseMyloActivity.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> StaggeredCatergoryViewHolder.onCategoryClick(target as StaggeredCatergoryViewHolder, v)
            // Unlike most branches, which pass v through as nullable, this one asserts v is
            // non-null and throws if the click arrives with a null view.
            1 -> (target as TopicLiveSessionViewHolder).showMorepopup(v!!)
            2 -> GrowthTrackerSimilarProductOneLinerViewHolder.onViewAllClicked(target as GrowthTrackerSimilarProductOneLinerViewHolder, v)
            3 -> GrowthTrackerViewHolder.onTrackerClick(target as GrowthTrackerViewHolder, v)
            // For this code the target is a list rather than a holder, and the list is what the
            // handler receives.
            4 -> AskAnonymouslyViewHolder.onModerationFilterClick(target as ArrayList<*>, v)
            5 -> (target as CommentHolderV2).openMenuFromButton(v)
            // The holder is both the receiver and the first argument of its own onCardClick.
            6 -> (target as P2MNewV2CardViewHolder).onCardClick(target, v)
            7 -> UpdateAvailableViewHolder.onUpdateNowClick(target as UpdateAvailableViewHolder, v)
            8 -> EmojiRecycler.SearchIconViewHolder.onSearchIconClicked(target as EmojiRecycler, v)
            9 -> FramesAdapter.MoreFrameVieHolder.onViewMoreClick(target as FramesAdapter, v)
            10 -> BaseRecyclerAdapter.onLoaderClick(target as BaseRecyclerAdapter, v)
            11 -> ChooseImageRecyclerAdapter.CameraViewHolder.onCameraClick(target as ChooseImageRecyclerAdapter, v)
            12 -> E8.a(target as E8, v)
            13 -> x2_2.a(target as x2_2, v)
            14 -> {
                val commentReplyView = target as CommentReplyView
                // onDismissListener is a nullable function, so clicking when no listener is set
                // does nothing.
                val listener = commentReplyView.onDismissListener
                if (listener != null) {
                    listener()
                }
            }
            // Play and pause toggle on the view's own isPlaying flag, not on the shared
            // MediaPlayer's state.
            15 -> {
                val player = target as CommentVoicePlayer
                val playing = player.isPlaying
                if (playing) {
                    // The shared player is stopped only if it is currently playing, then released;
                    // if there is no player, both steps are skipped.
                    MediaPlayerManager.mediaPlayer?.let {
                        if (it.isPlaying) it.stop()
                        MediaPlayerManager.release()
                    }
                    // The CommentVoicePlayer is itself the Runnable posted to progressHandler, so
                    // removing it stops the progress updates while paused.
                    player.progressHandler.removeCallbacks(player)
                    player.binding.chronometer.stop()
                    player.binding.imageView.setImageResource(R.drawable.ic_music_play)
                    player.isPlaying = false
                } else {
                    if (!playing) {
                        // A comment id of 0 logs play_va_preview with only the post id. A non-zero
                        // id logs play_va with both ids and also attaches a one-shot listener on
                        // that comment's child under the handler's fourth database reference.
                        if (player.commentData!!.id != 0) {
                            val firebaseAnalyticsUtil = player.firebaseAnalyticsUtil
                            val commentId = player.commentData!!.id
                            val postId = player.commentData!!.object_id
                            val analytics = firebaseAnalyticsUtil as AnalyticsTracker
                            val bundle = analytics.buildBaseBundle()
                            bundle.putInt("comment_id", commentId)
                            bundle.putInt("post_id", postId)
                            analytics.sendEvent(bundle, "play_va")
                            val taskHandler = AppTaskHandler.getInstance()
                            val commentIdText = player.commentData!!.id.toString()
                            (taskHandler.fourth as DatabaseReference).child(commentIdText)
                                .addListenerForSingleValueEvent(VoicePlayCallback(taskHandler, commentIdText))
                        } else {
                            val firebaseAnalyticsUtil = player.firebaseAnalyticsUtil
                            val postId = player.commentData!!.object_id
                            val analytics = firebaseAnalyticsUtil as AnalyticsTracker
                            val bundle = analytics.buildBaseBundle()
                            bundle.putInt("post_id", postId)
                            analytics.sendEvent(bundle, "play_va_preview")
                        }
                    }
                    // This derives a local file name from the message URL. For example,
                    // "x/voice_comments/voice_123.aac?t=1" is cut from the first "voice" through
                    // "aac", giving "voice_comments/voice_123.aac", and the prefix is then
                    // stripped to leave "123.aac". If either marker is missing, the whole message
                    // is used.
                    var messageId: String = player.commentData!!.message
                    val start = messageId.indexOf("voice")
                    var end = messageId.indexOf("aac")
                    if (start > -1 && end > -1) {
                        // subSequence excludes its end index, so 3 is added to keep the "aac"
                        // suffix in the name.
                        end += 3
                        messageId = messageId.subSequence(start, end).toString().replace("voice_comments/voice_", "")
                    }
                    val recordingsDir = AppHelpers.getRecordingsDir()
                    // If the recordings directory is null, the path starts with the text "null"
                    // and normally fails the existence check below, so playback falls back to the
                    // URL.
                    var fileName: String? = recordingsDir?.absolutePath + File.separator + messageId
                    try {
                        // A missing local file, or any exception while checking for it, clears
                        // fileName. Playback then streams from the message URL instead of the
                        // recordings directory.
                        if (!File(fileName).exists()) {
                            fileName = null
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        fileName = null
                    }
                    if (fileName != null) {
                        MediaPlayerManager.play(fileName, player, player, player)
                        player.isPlaying = true
                    } else {
                        MediaPlayerManager.play(player.commentData!!.message, player, player, player)
                        player.isPlaying = true
                    }
                    // The pause icon is set in both the local and the remote path, once playback
                    // has been requested.
                    player.binding.imageView.setImageResource(R.drawable.ic_pause_circle)
                }
            }
            16 -> {
                val view = target as DiscoverToolsView
                val adUnitIndex = view.adUnitIndex
                val screenName = view.screenName
                val model = view.model
                val analyticsManager = view.eventLogger
                // States 0 and 2 both expand and state 1 collapses. Any other value leaves the
                // view unchanged.
                when (view.expandState) {
                    0, 2 -> {
                        view.expandState = 1
                        view.arrowAction = "expand"
                        view.dividerView.visibility = View.VISIBLE
                        view.toolsList.visibility = View.VISIBLE
                        val drawable = view.context.resources.getDrawable(R.drawable.ic_collapse_arrow)
                        view.expandView.text = ""
                        view.expandView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                        (analyticsManager as AnalyticsTracker).trackExpandSection(adUnitIndex, screenName, model.title)
                        // The tools adapter is set up again on every expand, after the list has
                        // been made visible.
                        view.setupAdapter()
                    }
                    1 -> {
                        view.expandState = 0
                        // On collapse the divider becomes INVISIBLE and keeps its space, while the
                        // list becomes GONE and gives up its space.
                        view.dividerView.visibility = View.INVISIBLE
                        view.toolsList.visibility = View.GONE
                        val drawable = view.context.resources.getDrawable(R.drawable.ic_expand_arrow)
                        (analyticsManager as AnalyticsTracker).trackCollapseSection(adUnitIndex, screenName, model.title)
                        view.arrowAction = "collapse"
                        view.expandView.text = ""
                        view.expandView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    }
                }
            }
            17 -> {
                val view2 = target as ExploreToolsSectionView
                val sourceId = view2.sourceId
                val sourceName = view2.sourceName
                val model2 = view2.model
                val analyticsUtil = view2.analyticsUtil
                // toolsPosition 0 means collapsed and 1 means expanded. Values other than 0 and 1
                // are ignored.
                when (view2.toolsPosition) {
                    0 -> {
                        view2.toolsPosition = 1
                        view2.sourceType = "expand"
                        view2.divider!!.visibility = View.VISIBLE
                        view2.rvToolsSection.visibility = View.VISIBLE
                        view2.iconView!!.animate().rotation(0f).setDuration(200).start()
                        // The list is measured at the view's exact width with unbounded height to
                        // get its full content height before the animation starts.
                        view2.rvToolsSection.measure(View.MeasureSpec.makeMeasureSpec(view2.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        val targetHeight = view2.rvToolsSection.measuredHeight
                        // Setting the height to 0 first makes the expand animation grow the list
                        // from fully collapsed up to targetHeight.
                        view2.rvToolsSection.layoutParams.height = 0
                        val animation: Animation = ToolsSectionAnimation(view2, targetHeight, 1)
                        animation.duration = 250
                        view2.rvToolsSection.startAnimation(animation)
                        // Analytics is skipped when the tracker is null, and a missing model or
                        // title is sent as an empty string.
                        analyticsUtil?.let { (it as AnalyticsTracker).trackExpandSection(sourceId, sourceName, model2?.title.orEmpty()) }
                        view2.populateAdapter()
                    }
                    1 -> {
                        view2.toolsPosition = 0
                        view2.sourceType = "collapse"
                        view2.iconView!!.animate().rotation(180f).setDuration(200).start()
                        // Collapse starts from the last measured height, which the expand branch
                        // recorded, and animates with mode 0 instead of 1.
                        val initialHeight = view2.rvToolsSection.measuredHeight
                        val animation2: Animation = ToolsSectionAnimation(view2, initialHeight, 0)
                        animation2.duration = 250
                        view2.rvToolsSection.startAnimation(animation2)
                        analyticsUtil?.let { (it as AnalyticsTracker).trackCollapseSection(sourceId, sourceName, model2?.title.orEmpty()) }
                    }
                }
            }
            18 -> (target as BogoFilterBottomSheet).dismiss()
            19 -> (target as BogoPopupSheet).dismiss()
            20 -> (target as ProductSelectionSheet).dismiss()
            21 -> {
                val featuredTagBottomSheet = target as FeaturedTagBottomSheet
                // Starts a request with the sheet's title and contentId. The result goes to an
                // ApiCallbackDispatcher built from the sheet with code 16, and the sheet is not
                // dismissed here.
                featuredTagBottomSheet.dataManager.fetchAddressStringPair(ApiCallbackDispatcher(featuredTagBottomSheet, 16), featuredTagBottomSheet.title, featuredTagBottomSheet.contentId)
            }
            22 -> {
                val sheet = target as VariantSelectionBottomSheet
                val bundle = StaticHelpers.bundleWithString("parent", "PdpVariantSelectionBottomPopup")
                // The screen name comes from the variant data's tabkey and is null when
                // variantsData is null.
                bundle.putString("screen_name", sheet.variantsData?.tabkey)
                (sheet.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("discard_popup", bundle)
                sheet.dismiss()
            }
            23 -> {
                val dialog = target as NpsThankYouDialog
                // Like the variant sheet, this logs discard_popup with a screen name and parent
                // before dismissing.
                val bundle = ResourceUtil.bundleTwoStrings("screen_name", "home", "parent", "nps_rating_thanks")
                (dialog.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("discard_popup", bundle)
                dialog.dismiss()
            }
            24 -> (target as VerifyOtpDialog).dismiss()
            25 -> GstDetailPriceItemViewHolder.onGstDetailClick(target as GstDetailPriceItemViewHolder, v)
            26 -> ItemProductInCartViewHolder.onPopupItemClick(target as ListPopupWindow, v)
            27 -> PremiumCartFillerProductsViewHolder.performBindingClick(target as ItemPremiumCartFillerProductsBinding, v)
            28 -> PriceDetailFreeDeliveryItemViewHolder.handleFreeDeliveryClick(target as PriceDetailFreeDeliveryItemViewHolder, v)
            else -> {
                // The fallback builds a banner-card model from the activity's top-strip data so
                // that DeeplinkHandler can turn it into an intent.
                val baseActivity = target as BaseMyloActivity
                val topStripDeeplinkObj = ResponseListHomeBannerCardsDetails().apply {
                    // Appending "" turns a nullable deeplink into a String, so a null deeplink
                    // becomes the text "null".
                    deeplink = baseActivity.topStripData.deeplink + ""
                    deeplink_value = baseActivity.topStripData.deeplink_value
                    // The extra value is copied only when it is non-empty; otherwise the model
                    // keeps its default.
                    if (baseActivity.topStripData.deeplink_extra_value.isNotEmpty()) deeplinkExtraValue = baseActivity.topStripData.deeplink_extra_value
                }
                baseActivity.startActivity(DeeplinkHandler(baseActivity).getDeeplinkIntent(topStripDeeplinkObj))
            }
        }
    }
}
