/*
 * Observer that ExpertProfileActivity uses for two streams, chosen by mode. Mode 0 takes the
 * profile page data and works out whether expert content exists. It then either builds the tab
 * pager of CommunityFeedFragments or shows the empty state. After that it fills the services card,
 * stores the expert's name, image and id, and logs a profile view. Any other mode takes an Int
 * follow status and updates the adapter and the follow icon. It writes many activity fields
 * directly, so the activity's binding and profileId must be ready before data arrives.
 */
package app.profile.listeners

import androidx.lifecycle.Observer
import com.landeno.dalnolor.R
import app.feed.CommunityFeedFragment
import app.feed.FeedFilter
import `in`.landeno.pregnancy.baby.app.data.models.CommunityTabsModel
import `in`.landeno.pregnancy.baby.app.data.models.ProfilePageListData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import strings.StringUtils
import extensions.makeGone
import extensions.makeVisible

class ExpertProfileObserver(
    private val activity: ExpertProfileActivity,
    private val mode: Int
) :
    Observer<Any> {
    override fun onChanged(o: Any) {
        when (mode) {
            0 -> {
                val responseGeneralDataData = o as ProfilePageListData
                // The tabs are stored first because the pager build below reads them back from
                // activity.communityTabs.
                activity.communityTabs = responseGeneralDataData.tabs
                // Every EXPERT_PROFILE_CARD item overwrites isSlotsLoaded, so the last one wins. A
                // null itemType becomes "" and never matches. Any exception here is dropped, and
                // isSlotsLoaded keeps its earlier value.
                try {
                    var responseGeneralData: ResponseGeneralData
                    for (items in responseGeneralDataData.items) {
                        responseGeneralData = items
                        if ((if ((responseGeneralData.itemType === null)) "" else responseGeneralData.itemType)
                                .equals("EXPERT_PROFILE_CARD")
                        ) {
                            activity.isSlotsLoaded = responseGeneralData.profileData!!.isExpertContentAvailable
                        }
                    }
                } catch (e: Exception) {
                }

                // set views
                if (activity.isSlotsLoaded) {
                    // With expert content, the app bar and frame layout are shown and
                    // constraintRoot is hidden before the tabs are built.
                    activity.binding.appBar.makeVisible()
                    activity.binding.frameLayout.makeVisible()
                    activity.binding.constraintRoot.makeGone()
                    activity.configureToolbar(true)
                    activity.setupFeedList(true)
                    try {
                        val rules: HashMap<FeedFilter, CommunityFeedFragment> = HashMap()
                        // A new fragment map and adapter are made on each emission, so a repeat
                        // emission rebuilds the tabs rather than adding to them.
                        activity.tabFragments = HashMap()
                        activity.pagerAdapter =
                            TabPagerAdapter(activity.supportFragmentManager, 0)
                        var model: CommunityTabsModel
                        // Only tabs with tabType 1 get a page. A null key or an unknown key maps
                        // to FeedFilter.ALL, and "stories", "new", "questions" and "videos" map to
                        // their filters. For example, tabs (type 1 "videos", type 2 "x", type 1
                        // "other") give two pages: VIDEOS, then ALL.
                        for (tab in activity.communityTabs!!) {
                            model = tab
                            if (model.tabType == 1) {
                                // A null key is stored as the HashMap's null key. Every branch
                                // passes the profile id as a string with the flags false and true.
                                if (model.getKey() === null) {
                                    val communityFeedFragment = CommunityFeedFragment.newUserInstance(
                                        FeedFilter.ALL,
                                        activity.profileId.toString() + "", false, true
                                    )
                                    activity.tabFragments!!.put(
                                        model.getKey(),
                                        communityFeedFragment
                                    )
                                    activity.pagerAdapter!!
                                        .addFragment(
                                            communityFeedFragment, model
                                                .getTabName()
                                        )
                                } else if (model.getKey()
                                        .equals("stories")
                                ) {
                                    val communityFeedFragment = CommunityFeedFragment.newUserInstance(
                                        FeedFilter.STORIES,
                                        activity.profileId.toString() + "", false, true
                                    )
                                    activity.tabFragments!!.put(
                                        model.getKey(),
                                        communityFeedFragment
                                    )
                                    activity.pagerAdapter!!
                                        .addFragment(
                                            communityFeedFragment, model
                                                .getTabName()
                                        )
                                } else if (model.getKey()
                                        .equals("new")
                                ) {
                                    val communityFeedFragment = CommunityFeedFragment.newUserInstance(
                                        FeedFilter.NEW,
                                        activity.profileId.toString() + "", false, true
                                    )
                                    activity.tabFragments!!.put(
                                        model.getKey(),
                                        communityFeedFragment
                                    )
                                    activity.pagerAdapter!!
                                        .addFragment(
                                            communityFeedFragment, model
                                                .getTabName()
                                        )
                                } else if (model.getKey()
                                        .equals("questions")
                                ) {
                                    val communityFeedFragment = CommunityFeedFragment.newUserInstance(
                                        FeedFilter.QUESTIONS,
                                        activity.profileId.toString() + "", false, true
                                    )
                                    activity.tabFragments!!.put(
                                        model.getKey(),
                                        communityFeedFragment
                                    )
                                    activity.pagerAdapter!!
                                        .addFragment(
                                            communityFeedFragment, model
                                                .getTabName()
                                        )
                                } else if (model.getKey()
                                        .equals("videos")
                                ) {
                                    val communityFeedFragment = CommunityFeedFragment.newUserInstance(
                                        FeedFilter.VIDEOS,
                                        activity.profileId.toString() + "", false, true
                                    )
                                    activity.tabFragments!!.put(
                                        model.getKey(),
                                        communityFeedFragment
                                    )
                                    activity.pagerAdapter!!
                                        .addFragment(
                                            communityFeedFragment, model
                                                .getTabName()
                                        )
                                } else {
                                    val communityFeedFragment = CommunityFeedFragment.newUserInstance(
                                        FeedFilter.ALL,
                                        activity.profileId.toString() + "", false, true
                                    )
                                    activity.tabFragments!!.put(
                                        model.getKey(),
                                        communityFeedFragment
                                    )
                                    activity.pagerAdapter!!
                                        .addFragment(
                                            communityFeedFragment, model
                                                .getTabName()
                                        )
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        // An exception stops the remaining tabs, and pages already added stay in
                        // the adapter.
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                    // The adapter is attached even when the loop stopped early, so a partial set
                    // of tabs can show.
                    activity.binding.pager.adapter = activity.pagerAdapter
                    // Up to five pages on each side of the current page are kept alive, so
                    // switching between feeds does not recreate them.
                    activity.binding.pager.offscreenPageLimit = 5
                    // Null tabs or more than three tabs take the padded branch. For example, 4
                    // tabs get value_12 padding on the left and right and keep the default tab
                    // mode.
                    if (activity.communityTabs != null && activity.communityTabs!!.size <= 3) {
                        activity.binding.tabs.tabMode = 1 // fixed
                        activity.binding.tabs.tabGravity = 0 // fill
                    } else {
                        val pixel =
                            activity.resources.getDimension(R.dimen.value_12).toInt()
                        activity.binding.tabs.setPadding(pixel, 0, pixel, 0)
                    }
                    // The tab titles come from the names given to addFragment above.
                    activity.binding.tabs.setupWithViewPager(activity.binding.pager)
                    activity.binding.toolbar.makeVisible()
                    activity.binding.relativeRoot.makeVisible()
                    activity.binding.tabs.addOnTabSelectedListener(
                        TabSelectionHandler(activity, 1)
                    )
                    // Loads the first tab's feed once the pager is wired.
                    activity.refreshTabFragment(0)
                } else {
                    // No EXPERT_PROFILE_CARD reported expert content, so the feed UI is not built.
                    activity.showNoFeedState()
                }
                // If the profile adapter does not exist yet, this data is not passed to it.
                if (activity.profileAdapter != null) {
                    activity.profileAdapter!!.setProfilePageListData(responseGeneralDataData)
                }
                // Ends up as the child count of the last matching package item, not a sum. For
                // example, matches with 3 and 5 children give 5.
                var totalVideoCount = 0
                var responseGeneralDataResponseGeneralData: ResponseGeneralData
                if (responseGeneralDataData.items != null && responseGeneralDataData.items.size > 0) {
                    for (responseGeneralData in responseGeneralDataData.items) {
                        responseGeneralDataResponseGeneralData = responseGeneralData
                        if ((if ((responseGeneralDataResponseGeneralData.itemType === null)) "" else responseGeneralDataResponseGeneralData.itemType)
                                .equals("MULTIPLE_ITEMS") || (if ((responseGeneralDataResponseGeneralData.itemType === null)) "" else responseGeneralDataResponseGeneralData.itemType)
                                .equals("EXPERT_PACKAGES")
                        ) {
                            // Only the first child decides the match, and it must be SERVICES or
                            // CLINIC.
                            if (responseGeneralDataResponseGeneralData.items != null && responseGeneralDataResponseGeneralData.items!!.size > 0 && ((responseGeneralDataResponseGeneralData.items!![0] as ResponseGeneralData).itemType == "SERVICES" ||
                                        (responseGeneralDataResponseGeneralData.items!![0] as ResponseGeneralData).itemType == "CLINIC")
                            ) {
                                activity.packageList.add(
                                    responseGeneralDataResponseGeneralData
                                )
                                totalVideoCount =
                                    responseGeneralDataResponseGeneralData.items!!.size
                                // isLoading works here as the flag that at least one package item
                                // was found.
                                activity.isLoading = true
                            }
                        }
                    }
                }
                // The card shows, for example, "5 Services Available", and tapping it calls
                // showPackagesSheet through code 2.
                if (activity.isLoading) {
                    activity.binding.subtitleText.text = activity.displayName
                    activity.binding.countText.text = "$totalVideoCount Services Available"
                    activity.binding.titleText.text = "Book Services!"
                    activity.binding.cardPrimary.setOnClickListener(
                        ExpertProfileClickListener(activity, 2)
                    )
                    activity.binding.cardSecondary.makeVisible()
                }
                // Unlike the loop at the top, this one stops at the first EXPERT_PROFILE_CARD that
                // has profileData.
                for (responseGeneralData in responseGeneralDataData.items) {
                    responseGeneralDataResponseGeneralData = responseGeneralData
                    if (StringUtils.equals(
                            responseGeneralDataResponseGeneralData.itemType,
                            "EXPERT_PROFILE_CARD",
                            false
                        ) && responseGeneralDataResponseGeneralData.profileData != null
                    ) {
                        activity.expertName =
                            responseGeneralDataResponseGeneralData.profileData!!.name
                        activity.expertImage =
                            responseGeneralDataResponseGeneralData.profileData!!.image
                        activity.expertId =
                            responseGeneralDataResponseGeneralData.profileData!!.primary_sku_id
                                .toString()
                        break
                    }
                }
                // Logged after every mode-0 emission, whether or not expert content was found.
                activity.sendAnalyticsEvent(null, "viewed_profile")
            }
            else -> {
                // Any mode other than 0 expects an Int. Only 1 counts as followed, and every other
                // value shows the follow icon.
                val isFollowed = o as Int
                if (activity.profileAdapter != null) {
                    activity.profileAdapter!!.setFollowUnFollowResponseStatus(isFollowed)
                }
                // The adapter is told first, and then the status is stored on the activity for
                // later reads.
                activity.followStatus = isFollowed
                if (isFollowed == 1) {
                    activity.setFollowIcon(`in`.landeno.pregnancy.baby.app.R.drawable.ic_followed_user)
                } else {
                    activity.setFollowIcon(`in`.landeno.pregnancy.baby.app.R.drawable.ic_follow_user_text)
                }
            }
        }
    }
}
