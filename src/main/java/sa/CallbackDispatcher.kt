/*
 * Acts as one multi-purpose callback object whose behaviour is picked by the `kind` number and the
 * `target` object supplied at construction. Most methods begin by casting `target` to the one type
 * they need. Network results reach onSuccess and onError2, which switch on `kind` to update feed
 * fragments, onboarding screens, login and notification screens. The medicine methods treat
 * `target` as a PlaybackStateDatabase and read or write the pills, alarms, pill_alarm and
 * histories tables. The remaining overrides serve Glide, jsoup, the loader framework and activity
 * results, so a caller must pair each instance's target with the interface method it will actually
 * invoke.
 */
package sa

import app.support.SupportUtils
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.CursorIndexOutOfBoundsException
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.load.data.j_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.auth.api.signin.internal.zbc
import com.google.android.gms.common.api.GoogleApiClient
import com.google.gson.Gson

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.ContestDataForYou
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.GUIDModel
import `in`.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.Tabs
import `in`.landeno.pregnancy.baby.app.medicinetime.source.model.MelreRio
import `in`.landeno.pregnancy.baby.app.medicinetime.source.model.Pills
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.CreateContentStory
import `in`.landeno.pregnancy.baby.app.ui.activity.AdEventListener as FeedAdEventListener
import `in`.landeno.pregnancy.baby.app.ui.activity.NativeAdLoadListener as FeedAdLoadListener
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.QnATabActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginWithOtpActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.WeekSelector
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetPeriodInfoActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.FeedRecyclerAdapterNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.community.filters.CommunityFilter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.LoginType
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import app.lambda.CallbackDispatcher as AdViewLoadedListener
import a20.TaskScheduler
import utils.AppUtils as ErrorHandler
import app.analytics.params.FeedTypes
import extensions.dpToPx
import b20.IdlePool
import app.network.AppContextModule
import app.jobs.ResourceUtil as Bundles
import app.playback.PlaybackStateDatabase
import app.tracker.CacheStore as KeyValueStore
import app.tracker.CacheStore as PrefsCleaner
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import app.callbacks8.ResultCallback
import app.auth2.ApiCallback
import app.prefs.AppPreferences as SharedPrefsManager
import androidx.loader.app.LoaderManager.LoaderCallbacks
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.bogo.ImpressionScrollListener as PagingScrollListener
import androidx.loader.content.Loader
import com.bumptech.glide.load.Option.CacheKeyUpdater
import app.payload.ToggleEvent as P2MFlowEvent
import app.ui.general.CommunityTabsFragment
import org.greenrobot.eventbus.EventBus
import app.util2.CommonUtils as EventLogger
import melrerio.GetAlarmCallback as AlarmEditPresenter
import rq.History
import app.dispatch6.CallbackHolder
import app.feed.CommunityFeedFragment
import app.feed.FeedFilter
import app.feed.SimpleFeedScrollListener as FeedScrollHandler
import app.feed.HomeFeedFragment
import app.feed.TagFeedFragment
import app.articledetail.ArticleFeedHolder
import articledetail.AppUtils as PostLauncher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import melrerio.AlarmListListener as AlarmsPresenter
import app.analytics.AnalyticsTracker
import app.notification.NotificationDispatcher
import app.util3.ServiceClient
import app.pdp.banner.PdpBannerFragment
import app.callbacks8.VideoListener
import app.profile.update.InstanceProvider
import config.AdSlotIds as AdUnits
import app.util2.CommonUtils
import yl.CityDataFetcher
import melrerio.GetAlarmCallback
import melrerio.AlarmListListener as LoadAlarmsCallback
import melrerio.MedicineDataSource
import app.feed.reactions.GroupFeedView

import app.dispatch9.TaskDispatcher as ConfigProvider

import java.io.InputStream
import java.net.URISyntaxException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Locale

import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.NodeVisitor

/**
 * A method called on an instance whose target is of another type fails at its first cast with a
 * ClassCastException, or a NullPointerException when target is null. One instance therefore serves
 * only the interfaces that match the target it was given.
 */
class CallbackDispatcher :
    LoaderFactory, RemoveCardRunnable, ApiCallback, ResultCallback, VideoListener, NodeVisitor, CacheKeyUpdater<Any?>,
    LoaderCallbacks<Any?>, InstanceProvider, ActivityResultCallback<ActivityResult>, MedicineDataSource,
    AssetUriLoader.AssetFetcherFactory<Any?>
{
    companion object {
        @JvmField
        var instance: CallbackDispatcher? = null
    }

    /**
     * Chooses the branch taken in onSuccess, onError2, build and the one-argument constructor. It
     * is fixed at construction, so one instance always follows the same branch.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the single collaborator each method casts to its own type. It is mutable:
     * takeInputStream hands it over once and sets it back to null.
     */
    @JvmField
    var target: Any? = null

    /**
     * The Boolean is not read. Target stays null, so any method that casts target to a non-null
     * type fails until target is assigned.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    /**
     * Used when the caller supplies the collaborator directly, for example a fragment together
     * with the kind that picks its branch in onSuccess and onError2.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // Kinds 19 and 24 get their own helper. Every other kind gets the 4-byte buffer that
    // update reuses for each Int.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> target = IdlePool(TaskScheduler.INSTANCE)
            24 -> target = CallbackHolder(23)
            else -> target = ByteBuffer.allocate(4)
        }
    }

    /**
     * Handles the kind 6 success path for TagFeedFragment. It labels each post for its page
     * context, splices the server's special cards in on page 1, resets the list on a first page or
     * a refresh, and appends the new items. While pageNumber is still low it requests ads and adds
     * ad placeholders. Finally it either notifies the existing adapter or builds and attaches a
     * new one.
     */
    private fun handleTagFeedResponse(result: Any?) {
        val aPICommonResponse = result as APICommonResponse<*>
        val fragment = target as TagFeedFragment
        val responseListFeedData = aPICommonResponse.data as ResponseListFeedData
        fragment.feedResponse = responseListFeedData
        // The response's own post list is changed in place, so every card inserted below goes into
        // this same list, and the list is then appended to loadedItems.
        val items = responseListFeedData.posts.items
        // Records the raw post count before any cards or ads are added, so it reflects only what
        // the server returned.
        fragment.itemCount = items.size
        if (items.size > 0) {
            var i = 0
            while (i < items.size) {
                // Each post gets one of three labels. Interest-tag and feed-activity posts are
                // marked micro-community. Topic-detail posts carry a "topic_detail_" title. All
                // others are marked not micro-community. searchText is rewritten on every pass
                // with the same value, so only emptyText decides its final value.
                if (fragment.isInterestTag || fragment.fromFeedActivity) {
                    if (fragment.activity is QnATabActivity) {
                        fragment.emptyText = (fragment.activity as QnATabActivity).getDescriptionText()
                    }
                    (items[i] as CommonFeedV2Outer).setMicroCommunity(true)
                    (items[i] as CommonFeedV2Outer).setMicroCommunityTitle(
                        fragment.emptyText
                    )
                    (items[i] as CommonFeedV2Outer).setFeaturedActivity(
                        fragment.fromFeedActivity
                    )
                    // For example, an emptyText of "Sleep" gives the searchText
                    // "microcommunity_Sleep".
                    fragment.searchText = "microcommunity_" + fragment.emptyText
                } else if (fragment.fromTopicDetail) {
                    if (fragment.activity is TopicDetailActivity) {
                        fragment.emptyText =
                            (fragment.activity as TopicDetailActivity).getTopicTitle()
                    }
                    (items[i] as CommonFeedV2Outer).setMicroCommunityTitle("topic_detail_" + fragment.emptyText)
                    fragment.searchText = "new_topic_" + fragment.emptyText
                } else {
                    (items[i] as CommonFeedV2Outer).setMicroCommunity(false)
                    fragment.searchText = "old_topic_" + fragment.emptyText
                }
                // This is kept apart from the chain above, so posts that took the interest-tag
                // branch are still flagged for the topic-detail page when fromTopicDetail is also
                // true.
                if (fragment.fromTopicDetail) {
                    (items[i] as CommonFeedV2Outer).setFromTopicDetailPage(true)
                } else {
                    (items[i] as CommonFeedV2Outer).setFromTopicDetailPage(false)
                }
                i++
            }
        }
        // Cards are spliced in only for the first page. Each card goes to its server-given
        // position if that index is below the current size, and is appended otherwise. The list
        // grows with each insert, so later positions count earlier cards. Example: with 10 posts,
        // a question card at position 2 lands at index 2 and the size becomes 11; an explore card
        // at position 11 then fails 11 < 11 and is appended.
        if (fragment.pageNumber == 1) {
            if (responseListFeedData.questionForYou != null && responseListFeedData.questionForYou.data != null && responseListFeedData.questionForYou.data.size > 0) {
                val position = responseListFeedData.questionForYou.position
                val commonFeedV2Outer = CommonFeedV2Outer()
                commonFeedV2Outer.setContentType("Question_for_you")
                commonFeedV2Outer.setQuestionForYou(responseListFeedData.questionForYou)
                if (position < items.size) {
                    items.add(position, commonFeedV2Outer)
                } else {
                    items.add(commonFeedV2Outer)
                }
            }
            // The explore card carries the whole exploreMoreInterest section, and its content type
            // is set to "Explore_more_interest".
            if (responseListFeedData.exploreMoreInterest != null && responseListFeedData.exploreMoreInterest.data != null && responseListFeedData.exploreMoreInterest.data.size > 0) {
                val position = responseListFeedData.exploreMoreInterest.position
                val commonFeedV2Outer = CommonFeedV2Outer()
                commonFeedV2Outer.setContentType("Explore_more_interest")
                val commonFeedV2 = CommonFeedV2()
                commonFeedV2.setTitle(responseListFeedData.exploreMoreInterest.text)
                commonFeedV2Outer.setExploreMoreInterest(
                    responseListFeedData.exploreMoreInterest
                )
                if (position < items.size) {
                    items.add(position, commonFeedV2Outer)
                } else {
                    items.add(commonFeedV2Outer)
                }
            }
            if (responseListFeedData.banner_card != null && responseListFeedData.banner_card.data != null && responseListFeedData.banner_card.data.size > 0) {
                val position = responseListFeedData.banner_card.position
                val commonFeedV2Outer = CommonFeedV2Outer()
                commonFeedV2Outer.setContentType("banner_card")
                commonFeedV2Outer.setBanner_card(
                    responseListFeedData.banner_card
                )
                if (position < items.size) {
                    items.add(position, commonFeedV2Outer)
                } else {
                    items.add(commonFeedV2Outer)
                }
            }
            // Contest insertion is wrapped in its own try with an empty catch. Any exception while
            // building or inserting the card just drops that card and leaves the rest of the page
            // untouched.
            if (responseListFeedData.contest_data != null && responseListFeedData.contest_data.data != null && responseListFeedData.contest_data.data.size > 0) {
                try {
                    val position = responseListFeedData.contest_data.position
                    val commonFeedV2Outer = CommonFeedV2Outer()
                    commonFeedV2Outer.setContentType("contest_card")
                    val contestDataForYou = ContestDataForYou()
                    contestDataForYou.setContestData(
                        responseListFeedData.contest_data
                    )
                    commonFeedV2Outer.setContestDataForYou(contestDataForYou)
                    if (position < items.size) {
                        items.add(position, commonFeedV2Outer)
                    } else {
                        items.add(commonFeedV2Outer)
                    }
                } catch (e: Exception) {
                }
            }
            // Offer data reuses ContestDataForYou. The adapter can tell it apart from a contest
            // only by the "offer_card" content type.
            if (responseListFeedData.offer_data != null && responseListFeedData.offer_data.data != null && responseListFeedData.offer_data.data.size > 0) {
                try {
                    val position = responseListFeedData.offer_data.position
                    val commonFeedV2Outer = CommonFeedV2Outer()
                    commonFeedV2Outer.setContentType("offer_card")
                    val contestDataForYou = ContestDataForYou()
                    contestDataForYou.setContestData(
                        responseListFeedData.offer_data
                    )
                    commonFeedV2Outer.setContestDataForYou(contestDataForYou)
                    if (position < items.size) {
                        items.add(position, commonFeedV2Outer)
                    } else {
                        items.add(commonFeedV2Outer)
                    }
                } catch (e: Exception) {
                }
            }
            if (responseListFeedData.followSuggestions != null && responseListFeedData.followSuggestions.data != null && responseListFeedData.followSuggestions.data.size > 0) {
                val position = responseListFeedData.followSuggestions.position
                val commonFeedV2Outer = CommonFeedV2Outer()
                commonFeedV2Outer.setContentType("follow_user_suggestions")
                commonFeedV2Outer.setFollowSuggestions(
                    responseListFeedData.followSuggestions
                )
                if (position < items.size) {
                    items.add(position, commonFeedV2Outer)
                } else {
                    items.add(commonFeedV2Outer)
                }
            }
            if (responseListFeedData.helpful_user != null && responseListFeedData.helpful_user.data != null && responseListFeedData.helpful_user.data.size > 0) {
                val position = responseListFeedData.helpful_user.position
                val commonFeedV2Outer = CommonFeedV2Outer()
                commonFeedV2Outer.setContentType("helpful_user")
                commonFeedV2Outer.setHelpful_user(
                    responseListFeedData.helpful_user
                )
                if (position < items.size) {
                    items.add(position, commonFeedV2Outer)
                } else {
                    items.add(commonFeedV2Outer)
                }
            }
            // Offer users are stored through setHelpful_user, the same setter as helpful users.
            // Only the "offer_user" content type marks them apart.
            if (responseListFeedData.offer_user != null && responseListFeedData.offer_user.data != null && responseListFeedData.offer_user.data.size > 0) {
                val position = responseListFeedData.offer_user.position
                val commonFeedV2Outer = CommonFeedV2Outer()
                commonFeedV2Outer.setContentType("offer_user")
                commonFeedV2Outer.setHelpful_user(
                    responseListFeedData.offer_user
                )
                if (position < items.size) {
                    items.add(position, commonFeedV2Outer)
                } else {
                    items.add(commonFeedV2Outer)
                }
            }
            // Each general item gets its content type from FeedTypes.contentTypeOf, an empty
            // CommonFeedV2 as content, and the generalItem flag. A null communityPosition becomes
            // -1, which fails the > -1 check, so the item is appended at the end.
            if (responseListFeedData.generalItems != null && responseListFeedData.generalItems.size > 0) {
                for (i in responseListFeedData.generalItems.indices) {
                    val position: Int =
                        if ((responseListFeedData.generalItems[i] as ResponseGeneralData).communityPosition != null) (responseListFeedData.generalItems[i] as ResponseGeneralData).communityPosition!! else -1
                    val commonFeedV2Outer = CommonFeedV2Outer()
                    commonFeedV2Outer.setContentType(FeedTypes.contentTypeOf(responseListFeedData.generalItems[i] as ResponseGeneralData))
                    commonFeedV2Outer.setGeneralData(
                        responseListFeedData.generalItems[i] as ResponseGeneralData
                    )
                    val commonFeedV2 = CommonFeedV2()
                    commonFeedV2Outer.setContent(commonFeedV2)
                    commonFeedV2Outer.setGeneralItem(true)
                    if (position < items.size && position > -1) {
                        items.add(position, commonFeedV2Outer)
                    } else {
                        items.add(commonFeedV2Outer)
                    }
                }
            }
            // On page 1 the old items are cleared and the adapter reference is dropped, so a fresh
            // adapter is built further down.
            fragment.loadedItems.clear()
            fragment.feedAdapter = null
        }
        // && binds tighter than ||, so this reads as (loadedItems != null && refreshing) ||
        // pageNumber <= 1. On a refresh or first page, the existing adapter is notified while its
        // list is empty and is then dropped, so it is rebuilt below.
        if (fragment.loadedItems != null && fragment.binding.refreshLayout.isRefreshing || fragment.pageNumber <= 1) {
            fragment.loadedItems.clear()
            val adapter = fragment.feedAdapter
            if (adapter != null) {
                adapter.isLoading = fragment.hasMorePages()
                fragment.feedAdapter!!.notifyDataSetChanged()
            }
            fragment.feedAdapter = null
        }
        // The spinner stops and the page counter moves on before any ad logic runs, so the checks
        // below see the next page number.
        fragment.binding.refreshLayout.setRefreshing(false)
        // For a response to page 1, pageNumber becomes 2 here and the ad block below runs. For
        // page 2 it becomes 3, and the block is skipped.
        fragment.pageNumber++
        fragment.showError(false)
        val currentAdapter = fragment.feedAdapter
        if (currentAdapter != null) {
            currentAdapter.itemCount
        }
        // loadedItems now holds the previous pages plus this page's posts and any cards spliced in
        // above.
        fragment.loadedItems.addAll(items)
        if (fragment.pageNumber < 3) {
            try {
                if (fragment.activity != null && !(fragment.activity!!.isFinishing) && fragment.context != null) {
                    // For each tag slot that isTrackedAdSlot approves, an "ad_served" event is
                    // logged and an AdLoader request is started. The request asks for both native
                    // and medium-rectangle Ad Manager formats, and its listeners receive the
                    // fragment and the slot index. loadAd only starts the request; results arrive
                    // later through those listeners.
                    for (slotIndex in 0 until AdUnits.tagSlots.size) {
                        if (SupportUtils.isTrackedAdSlot(
                                AdUnits.tagSlots[slotIndex] as String,
                                fragment.stripDataRepository
                            )
                        ) {
                            TagFeedFragment.reportAdError(
                                "ad_served",
                                AdUnits.tagSlots[slotIndex] as String, "",
                                fragment.analyticsTracker
                            )
                            AdLoader.Builder(
                                fragment.requireActivity(),
                                AdUnits.tagSlots[slotIndex] as String
                            )
                                .forNativeAd(FeedAdLoadListener(fragment, slotIndex, 3))
                                .forAdManagerAdView(AdViewLoadedListener(fragment, slotIndex, 23), AdSize.MEDIUM_RECTANGLE)
                                .withAdListener(FeedAdEventListener(fragment, slotIndex, 9))
                                .withAdManagerAdViewOptions(
                                    AdManagerAdViewOptions.Builder().build()
                                )
                                .build()
                                .loadAd(AdManagerAdRequest.Builder().build())
                        }
                    }
                }
            } catch (e: Exception) {
                // The exception is recorded rather than rethrown, so a failure in ad setup does
                // not stop the feed from being displayed.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Up to six placeholders go in at indices 1, 3, 5, 7, 9 and 11, each only while the
            // growing list is long enough. Because every insert shifts later items, one content
            // item sits between ads. Example: with posts A and B, size 2 ≥ 1 gives A P0 B; the
            // size is now 3 ≥ 3, so P1 is appended, giving A P0 B P1. A slot that is not tracked
            // is skipped, and any exception stops the remaining placements.
            val commonFeedV2Outers3 = fragment.loadedItems
            try {
                if (SupportUtils.isTrackedAdSlot(
                        AdUnits.tagSlots[0] as String,
                        fragment.stripDataRepository
                    ) && commonFeedV2Outers3.size >= 1
                ) {
                    // A placeholder carries only the ad flag, the "AD_MANAGER" content type and
                    // its slot name.
                    val commonFeedV2Outer = CommonFeedV2Outer()
                    commonFeedV2Outer.setAdSection(true)
                    commonFeedV2Outer.setContentType("AD_MANAGER")
                    commonFeedV2Outer.setSlotname(AdUnits.tagSlots[0] as String)
                    commonFeedV2Outers3.add(1, commonFeedV2Outer)
                }
                if (SupportUtils.isTrackedAdSlot(
                        AdUnits.tagSlots[1] as String,
                        fragment.stripDataRepository
                    ) && commonFeedV2Outers3.size >= 3
                ) {
                    val commonFeedV2Outer = CommonFeedV2Outer()
                    commonFeedV2Outer.setAdSection(true)
                    commonFeedV2Outer.setContentType("AD_MANAGER")
                    commonFeedV2Outer.setSlotname(AdUnits.tagSlots[1] as String)
                    commonFeedV2Outers3.add(3, commonFeedV2Outer)
                }
                if (SupportUtils.isTrackedAdSlot(
                        AdUnits.tagSlots[2] as String,
                        fragment.stripDataRepository
                    ) && commonFeedV2Outers3.size >= 5
                ) {
                    val commonFeedV2Outer = CommonFeedV2Outer()
                    commonFeedV2Outer.setAdSection(true)
                    commonFeedV2Outer.setContentType("AD_MANAGER")
                    commonFeedV2Outer.setSlotname(AdUnits.tagSlots[2] as String)
                    commonFeedV2Outers3.add(5, commonFeedV2Outer)
                }
                if (SupportUtils.isTrackedAdSlot(
                        AdUnits.tagSlots[3] as String,
                        fragment.stripDataRepository
                    ) && commonFeedV2Outers3.size >= 7
                ) {
                    val commonFeedV2Outer = CommonFeedV2Outer()
                    commonFeedV2Outer.setAdSection(true)
                    commonFeedV2Outer.setContentType("AD_MANAGER")
                    commonFeedV2Outer.setSlotname(AdUnits.tagSlots[3] as String)
                    commonFeedV2Outers3.add(7, commonFeedV2Outer)
                }
                if (SupportUtils.isTrackedAdSlot(
                        AdUnits.tagSlots[4] as String,
                        fragment.stripDataRepository
                    ) && commonFeedV2Outers3.size >= 9
                ) {
                    val commonFeedV2Outer = CommonFeedV2Outer()
                    commonFeedV2Outer.setAdSection(true)
                    commonFeedV2Outer.setContentType("AD_MANAGER")
                    commonFeedV2Outer.setSlotname(AdUnits.tagSlots[4] as String)
                    commonFeedV2Outers3.add(9, commonFeedV2Outer)
                }
                if (SupportUtils.isTrackedAdSlot(
                        AdUnits.tagSlots[5] as String,
                        fragment.stripDataRepository
                    ) && commonFeedV2Outers3.size >= 11
                ) {
                    val commonFeedV2Outer = CommonFeedV2Outer()
                    commonFeedV2Outer.setAdSection(true)
                    commonFeedV2Outer.setContentType("AD_MANAGER")
                    commonFeedV2Outer.setSlotname(AdUnits.tagSlots[5] as String)
                    commonFeedV2Outers3.add(11, commonFeedV2Outer)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // This assigns back the same list object that was modified above.
            fragment.loadedItems = commonFeedV2Outers3
        }
        // When an adapter survived the resets above, it is only told the new loading state and
        // notified of the change.
        val existingAdapter = fragment.feedAdapter
        if (existingAdapter != null) {
            existingAdapter.isLoading = fragment.hasMorePages()
            fragment.feedAdapter!!.notifyDataSetChanged()
        } else {
            try {
                // The GUID model gives the new adapter the request guids, whether any are present,
                // and the group name.
                val gUIDModel = GUIDModel()
                gUIDModel.setGUIDAvailable(fragment.hasRequestGuids)
                gUIDModel.setGuids(fragment.requestGuids)
                gUIDModel.setGroup_name(fragment.groupName)
                // For tags that are not interest tags, every loaded item is stamped with the tab
                // name and the current title. Items that are not from topic detail are marked as
                // old-topic pages. The QnATabActivity description is read again for each item.
                if (!fragment.isInterestTag) {
                    for (commonFeedV2Outer in fragment.loadedItems) {
                        commonFeedV2Outer.setQnaTabName(fragment.tabName)
                        if (fragment.activity is QnATabActivity) {
                            fragment.emptyText = (fragment.activity as QnATabActivity).getDescriptionText()
                        }
                        commonFeedV2Outer.setMicroCommunityTitle(fragment.emptyText)
                        if (fragment.fromTopicDetail) {
                            commonFeedV2Outer.setFromTopicDetailPage(true)
                        } else {
                            commonFeedV2Outer.setOldTopicPage(true)
                        }
                    }
                }
                val commonFeedV2Outers4 = fragment.loadedItems
                val askQuestionVisible = fragment.askQuestionVisible
                val supportFragmentManager2 = fragment.fragmentManager
                // This is true when the feed sits in the feed activity or on a topic detail page,
                // and it is passed to the adapter as a single flag.
                val booleanValue = fragment.fromFeedActivity || fragment.fromTopicDetail
                val simpleName = fragment.activity!!.javaClass.simpleName
                val sharedPreferencesUtil = fragment.stripDataRepository
                val analytics = fragment.analyticsTracker
                val apiService = fragment.notificationRepository
                fragment.feedAdapter = FeedRecyclerAdapterNew(
                    commonFeedV2Outers4,
                    askQuestionVisible,
                    gUIDModel,
                    supportFragmentManager2,
                    booleanValue,
                    simpleName,
                    sharedPreferencesUtil,
                    analytics,
                    apiService
                )
                fragment.feedAdapter!!.setFragmentManager(fragment.fragmentManager)
                fragment.feedAdapter!!.setTabName(fragment.tabName)
                fragment.feedAdapter!!.setFromHome(fragment.isHome)
                fragment.feedAdapter!!.setSharePermissionListener(fragment)
                // requestGuids must have at least one entry. Otherwise the exception jumps to the
                // catch below, and the recycler setup after this line does not run.
                fragment.feedAdapter!!.setIsFromTagDetailPage(
                    true,
                    fragment.emptyText,
                    fragment.requestGuids[0] as String
                )
                if (fragment.isInterestTag) {
                    // with no filter name, the filter comes from the content filter's ordinal
                    if (fragment.defaultFilter.isEmpty()) {
                        // This maps contentFilter minus one to a filter. For example,
                        // contentFilter 2 gives 1, which is FEATURED; 6 gives 5, which is POLLS;
                        // values such as 1 or 7 fall to ALL.
                        val filter = when (fragment.contentFilter - 1) {
                            1 -> CommunityFilter.FEATURED
                            2 -> CommunityFilter.QUESTIONS
                            3 -> CommunityFilter.STORIES
                            4 -> CommunityFilter.VIDEOS
                            5 -> CommunityFilter.POLLS
                            else -> CommunityFilter.ALL
                        }
                        fragment.feedAdapter?.setFilterState(true, filter)
                    } else {
                        // Names are matched exactly and case-sensitively, so "videos" or any
                        // unknown name gives ALL.
                        val filter = when (fragment.defaultFilter) {
                            "VIDEOS" -> CommunityFilter.VIDEOS
                            "STORIES" -> CommunityFilter.STORIES
                            "POLLS" -> CommunityFilter.POLLS
                            "FEATURED" -> CommunityFilter.FEATURED
                            "QUESTIONS" -> CommunityFilter.QUESTIONS
                            else -> CommunityFilter.ALL
                        }
                        fragment.feedAdapter?.setFilterState(true, filter)
                    }
                    fragment.feedAdapter!!.setShowAskQuestionBox(false)
                    fragment.feedAdapter!!.setIsFeaturedPostsData(true)
                    // The pending items are handed over as the featured list only when there is at
                    // least one, together with the current title.
                    if (fragment.pendingItems.size > 0) {
                        fragment.feedAdapter!!.setFeaturedList(
                            fragment.pendingItems,
                            fragment.emptyText
                        )
                    }
                }
                // This also covers the non-interest case; interest tags have already had the ask
                // box hidden above.
                if (!fragment.askQuestionVisible) {
                    fragment.feedAdapter!!.setShowAskQuestionBox(false)
                }
                fragment.context
                // A new layout manager is created for every new adapter, and the paging scroll
                // listener is added after the adapter is attached.
                fragment.layoutManager = WrapContentLinearLayoutManager()
                fragment.binding.recyclerView.setLayoutManager(fragment.layoutManager)
                fragment.binding.recyclerView.setAdapter(fragment.feedAdapter)
                fragment.binding.recyclerView.setHasFixedSize(true)
                fragment.binding.recyclerView.setNestedScrollingEnabled(true)
                fragment.binding.recyclerView.addOnScrollListener(PagingScrollListener(fragment, 16))
                // The flag is cleared before the empty-state checks, so this block runs only for
                // the first adapter build after needsRefresh is set.
                if (fragment.needsRefresh) {
                    fragment.needsRefresh = false
                    // There are three outcomes. An empty list for a normal tag shows the no-posts
                    // message and sets up the empty state. An empty list for an interest tag shows
                    // the message, with margins when featured items exist. Anything else hides the
                    // content layout.
                    if (fragment.loadedItems != null && fragment.loadedItems.size == 0 &&
                        !fragment.isInterestTag
                    ) {
                        fragment.binding.contentLayout.setVisibility(
                            View.VISIBLE
                        )
                        fragment.binding.actionText.setText(R.string.text_no_posts_yet)
                        if (fragment.isInterestTag) {
                            if (fragment.pendingItems != null && fragment.pendingItems.size > 0) {
                                // -1 is MATCH_PARENT for both width and height. The 300 and 120 dp
                                // margins are converted to pixels through dpToPx.
                                val layoutParams: ViewGroup.MarginLayoutParams =
                                    RelativeLayout.LayoutParams(-1, -1)
                                layoutParams.setMargins(
                                    0,
                                    300.dpToPx(),
                                    0,
                                    120.dpToPx()
                                )
                                fragment.binding.contentLayout.setLayoutParams(layoutParams)
                            }
                        }
                        fragment.setupEmptyState(fragment.binding.recyclerView, null)
                    } else if (fragment.loadedItems != null && fragment.loadedItems.size == 0 && fragment.isInterestTag) {
                        fragment.binding.contentLayout.setVisibility(
                            View.VISIBLE
                        )
                        fragment.binding.actionText.setText(R.string.text_no_posts_yet)
                        if (fragment.isInterestTag) {
                            if (fragment.pendingItems != null && fragment.pendingItems.size > 0) {
                                val layoutParams: ViewGroup.MarginLayoutParams =
                                    RelativeLayout.LayoutParams(-1, -1)
                                layoutParams.setMargins(
                                    0,
                                    300.dpToPx(),
                                    0,
                                    120.dpToPx()
                                )
                                fragment.binding.contentLayout.setLayoutParams(layoutParams)
                            }
                        }
                    } else {
                        fragment.binding.contentLayout.setVisibility(View.GONE)
                    }
                }
                // The adapter's loading footer follows hasMorePages, whether or not the
                // empty-state block ran.
                fragment.feedAdapter!!.isLoading = fragment.hasMorePages()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // When contentFilter is 2 and the response carries tags, they are forwarded only when the
        // host activity is a QnATabActivity. Failures are recorded, not rethrown.
        if (fragment.contentFilter == 2 && responseListFeedData.tags != null && responseListFeedData.tags.size > 0) {
            try {
                if (fragment.activity is QnATabActivity) {
                    (fragment.activity as QnATabActivity).setTags(
                        responseListFeedData.tags
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Clearing isLoading lets the fragment send its next page request; the spinner is stopped
        // again in case it was restarted in the meantime.
        fragment.isLoading = false
        val swipeRefresh = fragment.binding.refreshLayout
        if (swipeRefresh != null && swipeRefresh.isRefreshing) {
            swipeRefresh.setRefreshing(false)
        }
    }

    /**
     * Each kind shows the error in its own screen and resets that screen's loading state, so a
     * later request can run. Kinds 4 to 7 also pass the error to ErrorHandler.showApiError. Kinds
     * without their own branch fall to the CityDataFetcher path.
     */
    override fun onError2(apiError: ApiError) {
        when (kind) {
            4 -> {
                val fragment = target as CommunityFeedFragment
                ErrorHandler.showApiError(fragment.activity, apiError)
                fragment.showError(true)
                fragment.finishRefresh()
            }
            5 -> {
                val fragment = target as HomeFeedFragment
                ErrorHandler.showApiError(fragment.activity, apiError)
                fragment.showErrorView(true)
                fragment.loading = false
                val swipeRefresh = fragment.binding.refreshLayout
                if (swipeRefresh != null && swipeRefresh.isRefreshing) {
                    swipeRefresh.setRefreshing(false)
                }
            }
            6 -> {
                val fragment = target as TagFeedFragment
                ErrorHandler.showApiError(fragment.activity, apiError)
                fragment.showError(true)
                fragment.isLoading = false
                val swipeRefresh = fragment.binding.refreshLayout
                if (swipeRefresh != null && swipeRefresh.isRefreshing) {
                    swipeRefresh.setRefreshing(false)
                }
            }
            // The article holder gets both the API error display and a short generic toast; a
            // duration of 0 is Toast.LENGTH_SHORT.
            7 -> {
                val holder = target as ArticleFeedHolder
                ErrorHandler.showApiError(holder.context, apiError)
                Toast.makeText(holder.context, "Something Went Wrong. Please try again.", 0).show()
            }
            // setVisibility(8) is View.GONE, so the progress bar is hidden before the generic
            // error toast.
            8 -> {
                val activity = target as GetBabyInfoP2M
                activity.binding.progressBar.setVisibility(8)
                Toast.makeText(
                    activity,
                    R.string.error_something_went_wrong,
                    0
                ).show()
            }
            11 -> {
                val activity = target as WeekSelector
                activity.binding.loadingBar.setVisibility(8)
                Toast.makeText(
                    activity,
                    R.string.error_something_went_wrong,
                    0
                ).show()
            }
            // Notification errors are not shown to the user. The message is only logged to
            // analytics under the "notification_blocked_email_error" label.
            13 -> {
                val analytics = (target as NotificationDispatcher).analytics
                val message = apiError.message
                EventLogger.sendBundleString(
                    analytics as AnalyticsTracker,
                    "error",
                    message,
                    "notification_blocked_email_error"
                )
            }
            // This hides the data container and shows a long toast; a duration of 1 is
            // Toast.LENGTH_LONG.
            14 -> {
                val activity = target as GetPeriodInfoActivity
                activity.binding.dataHolder.container.setVisibility(8)
                Toast.makeText(activity, R.string.error_something_went_wrong, 1).show()
            }
            // Here target is a View, and its context is used to show the server's own error
            // message.
            21 -> {
                Toast.makeText(
                    (target as View).context,
                    apiError.message,
                    0
                ).show()
            }
            else -> {
                // Any other kind expects a CityDataFetcher whose view is a GroupFeedView, and
                // tells it that the feed failed.
                val view = (target as CityDataFetcher).view
                apiError.message
                (view as GroupFeedView).onFeedError()
            }
        }
    }

    /**
     * This logs only when the fragment is hosted in PdpActivityNew. The same bundle is reused, so
     * the "video_action" pause event also carries the url, position, time spent and length fields
     * already set for "video_time_spent".
     */
    override fun onVideoPause() {
        val fragment = target as PdpBannerFragment
        // The fragment's context must be a Hilt FragmentContextWrapper, or this cast throws before
        // any logging.
        if ((fragment.context as FragmentContextWrapper).baseContext is PdpActivityNew) {
            val pdpActivity = (fragment.context as FragmentContextWrapper).baseContext as PdpActivityNew
            val bundle = Bundle()
            CommonUtils.putAppended(StringBuilder("https://www.youtube.com/watch?v="), fragment.videoUrl, bundle, "url")
            bundle.putString("autoplay", "1")
            bundle.putString("position", fragment.position.toString())
            bundle.putString("time_spent_in_sec", fragment.timeSpentSeconds.toString())
            bundle.putString("video_length", fragment.videoLength.toString())
            val viewModel = pdpActivity.viewModel
            viewModel?.logEvent("video_time_spent", bundle)
            bundle.putString("action", "pause")
            viewModel?.logEvent("video_action", bundle)
        }
    }

    /**
     * This handles the phone-number hint picker. On success it hides the hint container,
     * normalises the chosen number, logs it and fills the phone input. A null result or a result
     * code other than -1 (RESULT_OK) leaves the screen unchanged.
     */
    override fun onActivityResult(res: ActivityResult) {
        val result = res as ActivityResult?
        val activity = target as LoginActivitySeperatedV2
        if (result != null) {
            try {
                if (result.resultCode == -1) {
                    activity.hintSelected = true
                    val binding = activity.binding
                    if (binding != null) {
                        binding.includedBindingB.container.setVisibility(8)
                    }
                    val data = result.data
                    // The sign-in client can throw while reading the intent. The surrounding catch
                    // records that, and the phone field stays unchanged.
                    var phoneNumber: String? = Identity.getSignInClient(activity.activityContext).getPhoneNumberFromIntent(data)
                    if (phoneNumber != null && !phoneNumber.isEmpty()) {
                        val firstChar = phoneNumber.substring(0, 1)
                        // Examples: "+919876543210" becomes "9876543210" after the first three
                        // characters are dropped, and "09876543210" becomes "9876543210" after the
                        // leading zero is dropped.
                        if (phoneNumber.contains("+91")) {
                            phoneNumber = phoneNumber.substring(3)
                        } else if (firstChar == "0") {
                            phoneNumber = phoneNumber.substring(1)
                        }
                        activity.phoneNumber = phoneNumber
                        val bundle = Bundle()
                        bundle.putString("screen_name", "login_page")
                        bundle.putString("value", phoneNumber)
                        (activity.chatClient as AnalyticsTracker).logEvent("clicked_popup", bundle)
                        val currentBinding = activity.binding
                        if (currentBinding != null) {
                            currentBinding.inputPhone.setText(phoneNumber)
                            return
                        }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * This loads every pill's name and id, closes the cursor, then compares ids only. A pill whose
     * id is -1 never matches, so a pill not yet saved gives false.
     */
    override fun pillExists(pills: Pills): Boolean {
        val playbackStateDatabase = target as PlaybackStateDatabase
        val arrayList = ArrayList<Pills>()
        val cursor = playbackStateDatabase.getReadableDatabase().rawQuery("SELECT * FROM pills", null)
        if (cursor.moveToFirst()) {
            do {
                val pills2 = Pills()
                pills2.setPillName(cursor.getString(cursor.getColumnIndex("pillName")))
                pills2.setPillId(cursor.getLong(cursor.getColumnIndex("id")))
                arrayList.add(pills2)
            } while (cursor.moveToNext())
        }
        cursor.close()
        for (pills3 in arrayList) {
            if (pills.getPillId() != -1L && pills3.getPillId() == pills.getPillId()) {
                return true
            }
        }
        return false
    }

    // Mixes the image bytes, then the Int as four big-endian bytes, into the digest. A null Int
    // returns before anything is written, so only the digest's existing input counts. For example,
    // 1 adds the bytes 00 00 00 01 after keyBytes.
    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {
        // A value that is not an Int makes this cast throw, and nothing is then added to the
        // digest.
        val integer = value as Int?
        if (integer == null) {
            return
        }
        digest.update(keyBytes)
        // The one 4-byte buffer from the constructor is shared across calls, so access is locked.
        // Setting the position back to 0 lets putInt write bytes 0 to 3 each time; without the
        // reset, a second putInt would throw BufferOverflowException.
        synchronized(target as ByteBuffer) {
            (target as ByteBuffer).position(0)
            digest.update((target as ByteBuffer).putInt(integer).array())
        }
    }

    /**
     * The thumbnail impression is logged once per fragment, guarded by impressionLogged. A
     * "video_action" play event is logged on every call, and both need the fragment to be hosted
     * in PdpActivityNew.
     */
    override fun onVideoPlay() {
        val fragment = target as PdpBannerFragment
        if ((fragment.context as FragmentContextWrapper).baseContext is PdpActivityNew && !fragment.impressionLogged) {
            val pdpActivity = (fragment.context as FragmentContextWrapper).baseContext as PdpActivityNew
            val bundle = Bundle()
            bundle.putString("url", "https://www.youtube.com/watch?v=" + fragment.videoUrl)
            // is_mute is read from the remote config object, which must be a FirebaseConfig, and
            // is sent as "true" or "false".
            bundle.putString(
                "is_mute",
                (ConfigProvider.getInstance().config as FirebaseConfig).getPDPYoutubeVideo().isMute.toString()
            )
            bundle.putString("autoplay", "1")
            bundle.putString("position", fragment.position.toString())
            pdpActivity.viewModel?.logEvent("impression_thumbnail_video", bundle)
            fragment.impressionLogged = true
        }
        if ((fragment.context as FragmentContextWrapper).baseContext is PdpActivityNew) {
            val pdpActivity = (fragment.context as FragmentContextWrapper).baseContext as PdpActivityNew
            val bundle = Bundle()
            CommonUtils.putAppended(StringBuilder("https://www.youtube.com/watch?v="), fragment.videoUrl, bundle, "url")
            bundle.putString("action", "play")
            bundle.putString("autoplay", "1")
            bundle.putString("position", fragment.position.toString())
            pdpActivity.viewModel?.logEvent("video_action", bundle)
        }
    }

    /**
     * GROUP BY pill_id returns one row per pill, so a pill with several alarms gives only one
     * MelreRio, and the query does not fix which row that is. The list is passed to the callback
     * synchronously once the cursor is closed.
     */
    override fun getAlarms(callback: LoadAlarmsCallback) {
        val playbackStateDatabase = target as PlaybackStateDatabase
        val mutableList = ArrayList<MelreRio>()
        val cursor = playbackStateDatabase.getReadableDatabase().rawQuery("SELECT * FROM alarms GROUP BY pill_id", null)
        if (cursor.moveToFirst()) {
            do {
                val melreRio = MelreRio()
                melreRio.id = cursor.getInt(cursor.getColumnIndex("id"))
                melreRio.setHour(cursor.getInt(cursor.getColumnIndex("hour")))
                melreRio.setMinute(cursor.getInt(cursor.getColumnIndex("minute")))
                melreRio.setPillName(cursor.getString(cursor.getColumnIndex("pillName")))
                melreRio.setDoseQuantity(cursor.getString(cursor.getColumnIndex("dose_quantity")))
                melreRio.setDoseUnit(cursor.getString(cursor.getColumnIndex("dose_units")))
                melreRio.setDateString(cursor.getString(cursor.getColumnIndex("date")))
                // enabled and isDefault are stored as 1 and 0, and only 1 reads as true.
                melreRio.setEnabled((cursor.getInt(cursor.getColumnIndex("enabled")) == 1))
                melreRio.setDefault((cursor.getInt(cursor.getColumnIndex("isDefault")) == 1))
                melreRio.setPillId(cursor.getLong(cursor.getColumnIndex("pill_id")))
                // The weekdays are stored as a comma list like
                // "true,false,true,false,false,false,true". Trailing empty pieces are dropped, and
                // toBoolean is true only for "true" in any case, so missing days stay false.
                val split = cursor.getString(cursor.getColumnIndex("week_days_enabled")).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val daysOfWeek = BooleanArray(7)
                val length = split.size
                var i = 0
                var dayIndex = 0
                while (i < length) {
                    daysOfWeek[dayIndex] = split[i].toBoolean()
                    i++
                    dayIndex++
                }
                melreRio.setDayOfWeek(daysOfWeek)
                mutableList.add(melreRio)
            } while (cursor.moveToNext())
        }
        cursor.close()
        (callback as AlarmsPresenter).onAlarmsLoaded(mutableList)
    }

    /**
     * The row is matched by id; its pill_id column is not changed. Boolean values stored through
     * ContentValues end up in SQLite as 1 and 0, which matches what getAlarms and
     * updateAlarmEnabled expect.
     */
    override fun updateAlarm(melreRio: MelreRio) {
        val playbackStateDatabase = target as PlaybackStateDatabase
        val writableDatabase = playbackStateDatabase.getWritableDatabase()
        // Arrays.toString gives "[true, false, ...]". Removing the brackets and spaces leaves
        // "true,false,...", the exact format getAlarms splits on commas.
        val replace = Arrays.toString(melreRio.getDayOfWeek()).replace("[", "").replace("]", "").replace(" ", "")
        val contentValues = ContentValues()
        contentValues.put("hour", melreRio.getHour())
        contentValues.put("minute", melreRio.getMinute())
        contentValues.put("week_days_enabled", replace)
        contentValues.put("pillName", melreRio.getPillName())
        contentValues.put("dose_quantity", melreRio.getDoseQuantity())
        contentValues.put("dose_units", melreRio.getDoseUnit())
        contentValues.put("date", melreRio.getDateString())
        contentValues.put("enabled", melreRio.isEnabled())
        contentValues.put("isDefault", melreRio.isDefault())
        writableDatabase.update("alarms", contentValues, "id=" + melreRio.id, null)
    }

    /**
     * As a jsoup visitor, this appends the full text of each TextNode to the target StringBuilder
     * in document order. tail does nothing, so element boundaries add no separators:
     * "<p>a</p><p>b</p>" gives "ab".
     */
    override fun head(node: Node, depth: Int) {
        if (node is TextNode) {
            (target as StringBuilder).append(node.getWholeText())
        }
    }

    /**
     * Writes one histories row per call. hour, minute and action are stored as integers, and the
     * name and dose fields must be Strings or the casts throw.
     */
    override fun addHistory(history: History) {
        val database = target as PlaybackStateDatabase
        val writableDatabase = database.getWritableDatabase()
        val contentValues = ContentValues()
        contentValues.put("pillName", history.pillName as String)
        contentValues.put("date", history.date)
        contentValues.put("hour", Integer.valueOf(history.hour))
        contentValues.put("minute", Integer.valueOf(history.minute))
        contentValues.put("dose_quantity", history.doseQuantity as String)
        contentValues.put("dose_units", history.doseUnit as String)
        contentValues.put("action", Integer.valueOf(history.action))
        writableDatabase.insert("histories", null, contentValues)
    }

    /**
     * Acts as the fetcher factory that build passes to AssetUriLoader for kind 0; it returns a new
     * fetcher for the given asset path.
     */
    override fun buildFetcher(assetManager: AssetManager, assetPath: String): DataFetcher<Any?> {
        return j_2(assetManager, assetPath, 1)
    }

    // Only id, time, pill name, dose and date are filled in. Enabled, weekdays and pill id keep
    // the MelreRio defaults.
    fun queryAlarmById(alarmId: Long): MelreRio {
        // alarmId is a Long, so the value put into the query is only digits.
        val playbackStateDatabase = target as PlaybackStateDatabase
        val query = "SELECT * FROM alarms WHERE id = $alarmId"
        val cursor = playbackStateDatabase.getReadableDatabase().rawQuery(query, null)
        try {
            // The result of moveToFirst is not checked. When no row matches, the first getInt
            // throws CursorIndexOutOfBoundsException, which getAlarmById turns into
            // onAlarmNotFound. The finally block closes the cursor either way.
            cursor?.moveToFirst()
            val melreRio = MelreRio()
            melreRio.id = cursor.getInt(cursor.getColumnIndex("id"))
            melreRio.setHour(cursor.getInt(cursor.getColumnIndex("hour")))
            melreRio.setMinute(cursor.getInt(cursor.getColumnIndex("minute")))
            melreRio.setPillName(cursor.getString(cursor.getColumnIndex("pillName")))
            melreRio.setDoseQuantity(cursor.getString(cursor.getColumnIndex("dose_quantity")))
            melreRio.setDoseUnit(cursor.getString(cursor.getColumnIndex("dose_units")))
            melreRio.setDateString(cursor.getString(cursor.getColumnIndex("date")))
            return melreRio
        } finally {
            cursor.close()
        }
    }

    /**
     * SQLiteDatabase.insert returns the new row id, or -1 on failure. That value becomes the
     * pill's id, so a failed insert leaves an id that pillExists never matches.
     */
    override fun insertPill(pills: Pills): Long {
        val writableDatabase = (target as PlaybackStateDatabase).getWritableDatabase()
        val contentValues = ContentValues()
        contentValues.put("pillName", pills.getPillName())
        val insert = writableDatabase.insert("pills", null, contentValues)
        pills.setPillId(insert)
        return insert
    }

    /**
     * The callback gets exactly one of onAlarmLoaded or onAlarmNotFound for the two caught
     * exception types. Any other exception propagates to the caller.
     */
    override fun getAlarmById(alarmId: Long, callback: GetAlarmCallback) {
        try {
            val queryAlarmById = queryAlarmById(alarmId)
            (callback as AlarmEditPresenter).onAlarmLoaded(queryAlarmById)
        } catch (uriSyntaxException: URISyntaxException) {
            FirebaseCrashlytics.getInstance().recordException(uriSyntaxException)
            (callback as AlarmEditPresenter).onAlarmNotFound()
        } catch (e: CursorIndexOutOfBoundsException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            (callback as AlarmEditPresenter).onAlarmNotFound()
        }
    }

    /**
     * The consent intent comes from the bundle and is started with request code 2. A missing extra
     * throws at !!, because only ActivityNotFoundException is caught and ignored.
     */
    override fun onResult(bundle: Bundle) {
        val parcelableExtra = bundle.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
        try {
            (target as LoginWithOtpActivity).startActivityForResult(parcelableExtra!!, 2)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Hands the stream over once and clears target, so a second call returns null and the caller
     * takes responsibility for closing the stream.
     */
    fun takeInputStream(): InputStream? {
        val inputStream = target as InputStream?
        target = null
        return inputStream
    }

    /**
     * The empty synchronized block takes and releases the set's lock before the set is passed,
     * along with the activity, into the returned loader.
     */
    override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<Any?> {
        val singleClientSignInHubActivity = target as SignInHubActivity
        val set = GoogleApiClient.a
        synchronized(set) {}
        return zbc(singleClientSignInHubActivity, set)
    }

    override fun onError() {}

    /**
     * The loaded data is ignored. The activity's result is set from its Y1 and Z1 fields, and then
     * it finishes.
     */
    override fun onLoadFinished(loader: Loader<Any?>, data: Any?) {
        (target as SignInHubActivity).run {
            setResult(Y1, Z1)
            finish()
        }
    }

    override fun onLoaderReset(loader: Loader<Any?>) {}

    /**
     * Routes a successful response by kind. Each branch casts result to the response type it
     * expects, so a result of another shape throws ClassCastException.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            // Moderation filters replace the fragment's filters only when the response carries at
            // least one. The fragment then loads the feed and finishes its refresh.
            4 -> {
                val aPICommonResponse = result as APICommonResponse<*>
                val fragment = target as CommunityFeedFragment
                if (fragment.feedFilter == FeedFilter.MODERATION && (aPICommonResponse.data as ResponseListFeedData).filters != null && (aPICommonResponse.data as ResponseListFeedData).filters.size > 0) {
                    fragment.filters = (aPICommonResponse.data as ResponseListFeedData).filters
                }
                fragment.onFeedLoaded(aPICommonResponse.data as ResponseListFeedData)
                fragment.finishRefresh()
            }
            // Follows the same page and refresh flow as handleTagFeedResponse, but without
            // splicing cards, adding ads or labelling posts. scrollOffset records the raw post
            // count.
            5 -> {
                val aPICommonResponse = result as APICommonResponse<*>
                val fragment = target as HomeFeedFragment
                val responseListFeedData = aPICommonResponse.data as ResponseListFeedData
                val commonFeedV2Outers = fragment.feedItems
                fragment.feedData = responseListFeedData
                val items = responseListFeedData.posts.items
                fragment.scrollOffset = items.size
                if (fragment.page == 1) {
                    commonFeedV2Outers.clear()
                    fragment.feedAdapter = null
                }
                // This uses the same precedence as in the tag feed: (list != null && refreshing)
                // || page <= 1.
                if (commonFeedV2Outers != null && fragment.binding.refreshLayout.isRefreshing || fragment.page <= 1) {
                    commonFeedV2Outers.clear()
                    val adapter = fragment.feedAdapter
                    if (adapter != null) {
                        adapter.isLoading = fragment.hasNextPage()
                        fragment.feedAdapter!!.notifyDataSetChanged()
                    }
                    fragment.feedAdapter = null
                }
                fragment.binding.refreshLayout.setRefreshing(false)
                fragment.page++
                fragment.showErrorView(false)
                val adapter2 = fragment.feedAdapter
                if (adapter2 != null) {
                    adapter2.itemCount
                }
                commonFeedV2Outers.addAll(items)
                val adapter3 = fragment.feedAdapter
                if (adapter3 != null) {
                    adapter3.isLoading = fragment.hasNextPage()
                    fragment.feedAdapter!!.notifyDataSetChanged()
                } else {
                    try {
                        val gUIDModel = GUIDModel()
                        gUIDModel.setGUIDAvailable(fragment.hasRequestGuids)
                        gUIDModel.setGuids(fragment.requestGuids)
                        gUIDModel.setGroup_name(fragment.groupName)
                        val askQuestionVisible = fragment.askQuestionVisible
                        val supportFragmentManager = fragment.fragmentManager
                        val simpleName = fragment.activity!!.javaClass.simpleName
                        fragment.feedAdapter = FeedRecyclerAdapterNew(
                            commonFeedV2Outers,
                            askQuestionVisible,
                            gUIDModel,
                            supportFragmentManager,
                            false,
                            simpleName,
                            fragment.stripDataRepository,
                            fragment.analyticsTracker,
                            fragment.notificationRepository
                        )
                        fragment.feedAdapter!!.setFragmentManager(fragment.fragmentManager)
                        fragment.feedAdapter!!.setFromHome(fragment.isHome)
                        fragment.feedAdapter!!.setSharePermissionListener(fragment)
                        fragment.context
                        fragment.layoutManager = WrapContentLinearLayoutManager()
                        fragment.binding.recyclerView.setLayoutManager(fragment.layoutManager)
                        fragment.binding.recyclerView.setAdapter(fragment.feedAdapter)
                        fragment.binding.recyclerView.setHasFixedSize(true)
                        fragment.binding.recyclerView.setNestedScrollingEnabled(true)
                        // Old listeners are cleared before the two handlers are added, so
                        // rebuilding the adapter does not stack duplicate scroll callbacks.
                        fragment.binding.recyclerView.clearOnScrollListeners()
                        fragment.binding.recyclerView.addOnScrollListener(FeedScrollHandler(fragment, 1))
                        fragment.binding.recyclerView.addOnScrollListener(FeedScrollHandler(fragment, 0))
                        // The flag is consumed once. setVisibility(0) is View.VISIBLE and 8 is
                        // View.GONE.
                        if (fragment.refreshPending) {
                            fragment.refreshPending = false
                            if (commonFeedV2Outers.size == 0) {
                                fragment.binding.contentLayout.setVisibility(0)
                                fragment.binding.actionText.setText(R.string.text_no_posts_yet)
                                fragment.setupEmptyState(fragment.binding.recyclerView, null)
                            } else {
                                fragment.binding.contentLayout.setVisibility(8)
                            }
                        }
                        fragment.feedAdapter!!.isLoading = fragment.hasNextPage()
                    } catch (e: Exception) {
                    }
                }
                // Tags go to the parent CommunityTabsFragment. A parent of any other type throws,
                // and the empty catch ignores that.
                if (fragment.contentFilter == 2 && responseListFeedData.tags != null && responseListFeedData.tags.size > 0) {
                    try {
                        (fragment.parentFragment as CommunityTabsFragment).setTags(
                            responseListFeedData.tags
                        )
                    } catch (e: Exception) {
                    }
                }
                fragment.loading = false
                val swipeRefresh = fragment.binding.refreshLayout
                if (swipeRefresh != null && swipeRefresh.isRefreshing) {
                    swipeRefresh.setRefreshing(false)
                }
            }
            6 -> handleTagFeedResponse(result)
            // Only a successful response with data is posted to the holder's LiveData; liveData
            // must already exist or !! throws.
            7 -> {
                val aPICommonResponse = (result as APICommonResponse<*>?)!!
                if (aPICommonResponse.isSuccess && aPICommonResponse.data != null) {
                    val liveData = (target as ArticleFeedHolder).liveData
                    liveData!!.setValue(aPICommonResponse)
                }
            }
            // The baby-info screen first caches the tabs and the top-left profile setting. It then
            // takes one of three exits: open a question post with the stored message, open the
            // story editor with the stored title and body, or go home with an optional deeplink on
            // top.
            8 -> {
                val aPICommonResponse = result as APICommonResponse<*>
                val activity = target as GetBabyInfoP2M
                activity.binding.progressBar.setVisibility(8)
                if (aPICommonResponse.data != null && (aPICommonResponse.data as Tabs).tabs != null &&
                    (aPICommonResponse.data as Tabs).tabs.size > 0
                ) {
                    // getInstance(context) is called before each static get and put; its return
                    // value is not used. The tabs JSON is rewritten under "home_tabs" only when it
                    // differs from the stored copy.
                    KeyValueStore.getInstance(activity.context)
                    val savedTabs = KeyValueStore.getString("home_tabs")
                    val tabsJson = Gson().toJson((aPICommonResponse.data as Tabs).tabs)
                    if (!savedTabs.equals(tabsJson)) {
                        KeyValueStore.getInstance(activity.context)
                        val newTabsJson = Gson().toJson((aPICommonResponse.data as Tabs).tabs)
                        KeyValueStore.putString("home_tabs", newTabsJson)
                    }
                }
                if (activity.preferenceManager != null && aPICommonResponse.data != null &&
                    (aPICommonResponse.data as Tabs).tabs != null &&
                    (aPICommonResponse.data as Tabs).showTopLeftProfile != null
                ) {
                    (activity.preferenceManager as SharedPrefsManager).setShowProfileOnTop((aPICommonResponse.data as Tabs).showTopLeftProfile!!)
                }
                // Both redirects need isFromP2M, stored redirection data and a tag. A non-empty
                // postMessage is checked first, so when both message and title are set, the
                // question-post exit wins.
                if ((activity.isFromP2M && (activity.preferenceManager as SharedPrefsManager).getP2mRedirectionData() != null && (activity.preferenceManager as SharedPrefsManager).getP2mRedirectionData().postMessage.length != 0) &&
                    (activity.preferenceManager as SharedPrefsManager).getP2mRedirectionData().postTagId != null
                ) {
                    val repost = (activity.preferenceManager as SharedPrefsManager).getP2mRedirectionData()
                    val postTagsList_OLD = ArrayList<TagsWithID>()
                    postTagsList_OLD.add(repost.postTagId!!)
                    PostLauncher.openQuestionPostWithMessage(
                        activity.context,
                        repost.postMessage,
                        postTagsList_OLD
                    )
                    (activity.preferenceManager as SharedPrefsManager).setP2mPostData(null)
                    (activity.preferenceManager as SharedPrefsManager).setP2MPostHandled(true)
                    // The flow event is posted before this activity finishes, and the stored post
                    // data is already cleared, so the redirect is not repeated.
                    EventBus.getDefault().post(P2MFlowEvent(false))
                    activity.finish()
                } else if ((activity.isFromP2M && (activity.preferenceManager as SharedPrefsManager).getP2mRedirectionData() != null && (activity.preferenceManager as SharedPrefsManager).getP2mRedirectionData().postTitle.length != 0) &&
                    (activity.preferenceManager as SharedPrefsManager).getP2mRedirectionData().postTagId != null
                ) {
                    val reRepost = (activity.preferenceManager as SharedPrefsManager).getP2mRedirectionData()
                    val postTagsList_OLD = ArrayList<TagsWithID>()
                    postTagsList_OLD.add(reRepost.postTagId!!)
                    val context = activity.activityContext
                    val postTitle = reRepost.postTitle
                    val postBody = reRepost.postBody
                    // The bundle starts with content_type "article" and value "QAFragmentMorgan",
                    // then gets the edit, tag, contest, title and body extras that
                    // CreateContentStory receives.
                    val bundle = Bundles.bundleTwoStrings("content_type", "article", "value", "QAFragmentMorgan")
                    bundle.putBoolean("editMode", false)
                    bundle.putParcelableArrayList("repost_tags", postTagsList_OLD)
                    bundle.putBoolean("isContest", false)
                    bundle.putString("title", postTitle)
                    bundle.putString("body", postBody)
                    val storyIntent = Intent(context, CreateContentStory::class.java)
                    storyIntent.putExtras(bundle)
                    context.startActivity(storyIntent)
                    (activity.preferenceManager as SharedPrefsManager).setP2mPostData(null)
                    (activity.preferenceManager as SharedPrefsManager).setP2MPostHandled(true)
                    (activity.preferenceManager as SharedPrefsManager).setP2MArticleHandled(true)
                    (activity.preferenceManager as SharedPrefsManager).setP2MFlowDone(true)
                    // The animation flag goes through the editor and is written with apply, which
                    // saves in the background.
                    val prefsManager = activity.preferenceManager as SharedPrefsManager
                    prefsManager.getContextEditor().putBoolean("animationForP2M", false)
                    prefsManager.getContextEditor().apply()
                    EventBus.getDefault().post(P2MFlowEvent(false))
                    activity.finish()
                } else {
                    var intent: Intent? = null
                    //if there is an entry in sharedpref
                    //that means you need to redirect the user to the  specified activity
                    if (activity.isFromP2M && (activity.preferenceManager as SharedPrefsManager).getExitDeeplinkPath() > -1) {
                        val responseListHomeBannerCardsDetails =
                            ResponseListHomeBannerCardsDetails()
                        responseListHomeBannerCardsDetails.setDeeplink("" + (activity.preferenceManager as SharedPrefsManager).getExitDeeplinkPath())
                        responseListHomeBannerCardsDetails.setDeeplink_value((activity.preferenceManager as SharedPrefsManager).getExitDeeplinkValue())
                        intent = DeeplinkHandler(activity.context)
                            .getDeeplinkIntent(responseListHomeBannerCardsDetails)
                        (activity.preferenceManager as SharedPrefsManager).clearExitDeeplink()
                    }
                    if (activity.shouldSetHomeShown) {
                        (activity.preferenceManager as SharedPrefsManager).setHomeShown(true)
                        activity.shouldSetHomeShown = false
                    }
                    if (intent != null) {
                        // startActivities puts the home screen under the deeplink target, so
                        // pressing back from the target returns to home.
                        activity.startActivities(arrayOf(HomeActivity.createIntent(activity), intent))
                        activity.overridePendingTransition(
                            R.anim.enter_foward_transiton, R.anim.exit_foward_transition
                        )
                    } else {
                        //if there is nothing set then this will redirect you to the home activity
                        HomeActivity.start(activity)
                        activity.overridePendingTransition(
                            R.anim.enter_foward_transiton, R.anim.exit_foward_transition
                        )
                    }
                }
            }
            // Saves the login, marks the user logged in and clears all period-tracking state, then
            // fetches user details using the returned guid as a Bearer token. A null response does
            // nothing.
            11 -> {
                val aPICommonResponse = result as APICommonResponse<*>?
                val weekSelector = target as WeekSelector
                if (aPICommonResponse != null) {
                    val context = weekSelector.activityContext
                    // The shop-first flag is set only when the session's login type is SHOP_FIRST
                    // and the screen was opened from the shop flow.
                    if (SessionManager2.getInstance(context).getLoginTypeEnum() == LoginType.SHOP_FIRST && weekSelector.fromShopFlow) {
                        (weekSelector.preferenceManager as SharedPrefsManager).setShopFirstUser(true)
                    }
                    val responseLogin = ResponseLogin()
                    responseLogin.data = aPICommonResponse.data as ResponseLoginData
                    SessionManager2.getInstance(weekSelector.getApplicationContext()).saveLogin(responseLogin)
                    (weekSelector.preferenceManager as SharedPrefsManager).setLoggedIn(true)
                    KeyValueStore.getInstance(weekSelector.getApplicationContext())
                    // PrefsCleaner and KeyValueStore are both aliases of CacheStore, so this
                    // removes "period_tabs" from the same store that getInstance just set up.
                    PrefsCleaner.remove("period_tabs")
                    (weekSelector.preferenceManager as SharedPrefsManager).setPeriodTracking(false)
                    (weekSelector.preferenceManager as SharedPrefsManager).setPeriodData(null)
                    (weekSelector.preferenceManager as SharedPrefsManager).setLastPeriodDate("")
                    (weekSelector.preferenceManager as SharedPrefsManager).setCycleData(null)
                    val guid = (aPICommonResponse.data as ResponseLoginData).guid
                    weekSelector.notificationRepository.fetchUserDetails(
                        CallbackHolder(weekSelector, 13), "Bearer " + guid
                    )
                }
            }
            // Kind 13 only writes the response to the debug log.
            13 -> {
                Log.d("userBlockedNotify:Success", (result as APICommonResponse<*>).toString())
            }
            // The period-info screen saves the response and navigates on its own; a null response
            // is passed through as is.
            14 -> {
                GetPeriodInfoActivity.saveResponseAndNavigate(target as GetPeriodInfoActivity, result as APICommonResponse<*>?)
            }
            21 -> {
                val action = result as APICommonResponse<*>?
            }
            else -> {
                val action = result as APICommonResponse<*>?
                val view = (target as CityDataFetcher).view
                if (action != null) {
                    action.message
                    (view as GroupFeedView).onFeedLoaded(action.data as ResponseListFeedData)
                    val refreshGroupFeed = RefreshGroupFeed()
                    refreshGroupFeed.isRefresh = true
                    EventBus.getDefault().post(refreshGroupFeed)
                }
            }
        }
    }

    /**
     * The statement is built as text. For example, alarm 7 with enabled true gives "UPDATE alarms
     * SET enabled = 1 WHERE id = 7", the same 1/0 encoding that getAlarms reads.
     */
    override fun updateAlarmEnabled(melreRio: MelreRio) {
        val playbackStateDatabase = target as PlaybackStateDatabase
        val alarmEnableUpdateQuery =
            (("UPDATE alarms SET enabled = " + (if (melreRio.isEnabled) "1" else "0")) + " WHERE id = ") + melreRio.id
        playbackStateDatabase.getWritableDatabase().execSQL(alarmEnableUpdateQuery)
    }

    /**
     * Kind 0 builds an AssetUriLoader over the target AssetManager, with this instance as its
     * fetcher factory through buildFetcher. Every other kind treats target as Resources for a
     * ResourceLoader. The registry argument is not used.
     */
    override fun build(registry: UriLoaderRegistry): UriLoader {
        return when (kind) {
            0 -> AssetUriLoader(target as AssetManager, this)
            else -> ResourceLoader(target as Resources, UnitModelLoader.getInstance<android.net.Uri>())
        }
    }

    /**
     * Inserts the alarm row, then a pill_alarm row linking the pill's id to the new alarm id
     * returned by the first insert. The pill must already have its id set.
     */
    override fun insertAlarm(alarm: MelreRio, pills: Pills) {
        val database = target as PlaybackStateDatabase
        val pillId = pills.getPillId()
        val writableDatabase = database.getWritableDatabase()
        // This uses the same "true,false,..." weekday format that updateAlarm writes and getAlarms
        // reads.
        val replace = Arrays.toString(alarm.getDayOfWeek()).replace("[", "").replace("]", "").replace(" ", "")
        val contentValues = ContentValues()
        contentValues.put("hour", alarm.getHour())
        contentValues.put("minute", alarm.getMinute())
        contentValues.put("week_days_enabled", replace)
        contentValues.put("pillName", alarm.getPillName())
        contentValues.put("pill_id", pillId)
        contentValues.put("dose_quantity", alarm.getDoseQuantity())
        contentValues.put("dose_units", alarm.getDoseUnit())
        contentValues.put("date", alarm.getDateString())
        contentValues.put("enabled", alarm.isEnabled)
        contentValues.put("isDefault", alarm.isDefault)
        val insert = writableDatabase.insert("alarms", null, contentValues)
        val writableDatabase2 = database.getWritableDatabase()
        val contentValues2 = ContentValues()
        contentValues2.put("pill_id", pillId)
        contentValues2.put("alarm_id", insert)
        writableDatabase2.insert("pill_alarm", null, contentValues2)
    }

    /**
     * This does nothing, so head alone decides what reaches the StringBuilder.
     */
    override fun tail(node: Node, depth: Int) {}

    /**
     * Target must be a ContextHolder wrapping an AppContextModule. A new ServiceClient is built on
     * every call.
     */
    override fun create(): Any {
        val context = ((target as ContextHolder).value as AppContextModule).context
        return ServiceClient(context)
    }

    /**
     * Creates a pill and one default alarm for it. The pill row is saved first, and its id is used
     * for the alarm before insertAlarm writes the alarm and the link row.
     */
    override fun scheduleAlarm(
        pillName: String,
        hour: Int,
        minute: Int,
        daysOfWeek: BooleanArray,
        enabled: Boolean,
    ) {
        val alarmTime = Calendar.getInstance().time
        // The "MMM d, yyyy" pattern gives an abbreviated month name, an unpadded day and a
        // four-digit year. The month text follows the device's default locale.
        val dateFormatter = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
        val dateStr = dateFormatter.format(alarmTime)

        // instantiate new Alarm object with current data
        val alarm = MelreRio()
        val pills = Pills()

        pills.setPillName(pillName)
        alarm.setDateString(dateStr)
        alarm.setHour(hour)
        alarm.setMinute(minute)
        alarm.setPillName(pillName)
        alarm.setDayOfWeek(daysOfWeek)
        // New alarms default to a dose of "1" in "tablet(s)" and are marked as default.
        alarm.setDoseUnit("tablet(s)")
        alarm.setDoseQuantity("1")
        alarm.isEnabled = enabled
        alarm.setDefault(true)
        // This links the alarm to the pill object in memory only; the database rows are written
        // below.
        pills.addAlarm(alarm)

        val writableDatabase = (target as PlaybackStateDatabase).getWritableDatabase()
        val contentValues = ContentValues()
        contentValues.put("pillName", pills.getPillName())
        // This repeats insertPill inline. The returned row id becomes the pill's id and the
        // alarm's pill id, so insertAlarm links the two under the same id.
        val insert = writableDatabase.insert("pills", null, contentValues)
        pills.setPillId(insert)
        pills.setPillId(insert)
        alarm.setPillId(insert)
        insertAlarm(alarm, pills)
    }
}
