/*
 * Routes TabLayout selection events to one of several screens, picking a branch by the integer
 * kind and casting target to the type that branch expects. Kinds 0 to 6 each handle a particular
 * activity or fragment, 7 handles a plain ViewPager, and any other value handles a ViewPager2. On
 * selection, most branches first move their pager to the tab's position, then restyle the tabs,
 * trigger lazy loading of the visible fragment, and log analytics or store the current tab name.
 * Unselection does work only for kind 6, and reselection only for kind 3. The handler keeps no
 * state beyond target and kind, so every list, map and fragment it reads belongs to the target.
 */
package app.profile.listeners

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsTracker
import app.feed.CommunityFeedFragment
import app.feed.TagFeedFragment as CommunityListFragment
import app.feed.FeedFragment
import app.prefs.AppPreferences
import app.ui.general.CommunityFragment
import app.ui.general.ContestFragment
import app.ui.general.GeneralTabFragment
import com.google.android.material.tabs.TabLayout
import `in`.landeno.pregnancy.baby.app.data.models.CommunityTabsModel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.TabTagDescription
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpGalleryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.BrandProfileActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorHistoryActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.TabPagerAdapter

/**
 * Callers must pair kind with a target of the matching type; a mismatch is not detected at
 * construction and fails with a ClassCastException on the first tab event.
 */
class TabSelectionHandler(
        val target: Any,
        val kind: Int
) : TabLayout.OnTabSelectedListener {

    /**
     * tab.position is used directly as an index into the target's own tab lists, so those lists
     * must line up with the TabLayout's tabs, or indexing throws.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> { // BrandProfileActivity
                val activity = target as BrandProfileActivity
                // The pager is switched before refreshTabAt runs, so the refresh sees the newly
                // selected page already in place.
                activity.binding.viewPager.setCurrentItem(tab.position)
                activity.refreshTabAt(tab.position)
            }
            1 -> { // ExpertProfileActivity
                val activity = target as ExpertProfileActivity
                activity.binding.pager.setCurrentItem(tab.position)
                activity.refreshTabFragment(tab.position)
            }
            2 -> { // PdpGalleryActivity
                val activity = target as PdpGalleryActivity
                val selectedTab = tab
                // Indexing tabs by the tab position throws if the gallery's tab list is shorter
                // than the TabLayout.
                val found = activity.tabs[selectedTab.position].type
                // The tab type is checked, but no type changes the flow
                when (found) {
                    "product_images", "review_images" -> {
                    }
                }
                activity.binding.viewPager.setCurrentItem(selectedTab.position)
                activity.highlightTab(selectedTab.position, activity.binding.tabLayout)
                val heading: String = activity.tabs[selectedTab.position].heading
                // The analytics bundle is built after the page switch; galleryData and its
                // productId must be non-null here, or the !! throws after the pager has already
                // moved.
                val bundle = Bundle().apply {
                    putString("screen_name", "image_gallery")
                    putInt("id", activity.galleryData?.productId!!)
                    putString("subtab_name", heading)
                }
                (activity.chatClient as AnalyticsTracker).logEvent(
                        "clicked_subtab_in_general_screen",
                        bundle
                )
            }
            3 -> { // DalnoLorActivity
                val activity = target as DalnoLorActivity
                activity.binding.secondaryPager.setCurrentItem(tab.position)
                // The page is switched and the tab colours are updated before trackSubtabViewed,
                // so the tracking call sees the new selection.
                activity.updateTabColors(tab.position, activity.binding.tabLayout)
                activity.trackSubtabViewed()
                // currentItem was just set to tab.position, so this looks up the fragment for the
                // selected tab's key. The app bar is collapsed with animation only when that
                // fragment exists and its _binding is non-null; otherwise the step is skipped.
                val pTracker_ = activity.fragmentsByKey[activity.tabs[activity.binding.secondaryPager.currentItem].key] as DalnoLorFragment?
                if (pTracker_?._binding != null) pTracker_.binding.appBar?.setExpanded(
                        false, true
                )
            }
            4 -> { // DalnoLorHistoryActivity
                val activity = target as DalnoLorHistoryActivity
                // Same order as kind 3, switching the page, highlighting the tab, then tracking,
                // but without the app-bar step.
                activity.binding.viewPager.setCurrentItem(tab.position)
                activity.highlightSelectedTab(tab.position, activity.binding.tabLayout)
                activity.trackSubtabViewed()
            }
            5 -> { // TopicDetailActivity
                val activity = target as TopicDetailActivity
                // This branch moves no pager; it only highlights the tab, triggers loading for the
                // tab's content, and toggles the follow button.
                activity.highlightTab(tab.position, activity.binding.tabLayout)
                // When bannerItems is null, loading is skipped entirely, but the follow-button
                // rule below still runs.
                if (activity.bannerItems != null) {
                    // A null tabType becomes an empty string, which matches neither GENERAL nor
                    // COMMUNITY, so no loading happens for that tab.
                    val tab_: String =
                            if (activity.bannerItems!![tab.position].tabType == null) "" else activity.bannerItems!![tab.position].tabType as String
                    when (tab_) {
                        "GENERAL" -> {
                            // The non-null cast means a GENERAL tab whose key is missing from
                            // generalTabFragmentHashMap throws instead of being skipped.
                            val fragment2_: GeneralTabFragment =
                                    activity.generalTabFragmentHashMap[activity.bannerItems!![tab.position].key] as GeneralTabFragment
                            fragment2_.setUserVisible(false)
                        }
                        "COMMUNITY" -> when (activity.bannerItems!![tab.position].key) {
                            "live_session" -> {
                                // Each COMMUNITY key maps to its own fragment field on the
                                // activity; the safe call skips loading when that field is still
                                // null, and keys other than these three do nothing.
                                val fragment1: CommunityListFragment? = activity.tabSelectListener
                                fragment1?.loadIfNeeded()
                            }
                            "featured" -> {
                                val fragment3: CommunityListFragment? = activity.shareListener
                                fragment3?.loadIfNeeded()
                            }
                            "questions" -> {
                                val fragment: CommunityListFragment? = activity.loadListener
                                fragment?.loadIfNeeded()
                            }
                        }
                    }
                }

                // The follow button is visible only on the first tab; for example, position 0
                // shows it and position 2 hides it.
                if (tab.position == 0) activity.binding.followButton.setVisibility(View.VISIBLE) else activity.binding.followButton.setVisibility(
                        View.GONE
                )
            }
            6 -> { // CommunityFragment
                val activity = target as CommunityFragment
                activity.binding.pager.setCurrentItem(tab.position)
                // Selected text colour is applied before the bounds check, so it applies even to
                // positions outside tabs; onTabUnselected reverts it with false.
                TabPagerAdapter.setTabTextColor(activity.activity, tab, true)

                // Positions at or beyond tabs.size skip all loading, analytics and preference
                // updates.
                if (tab.position < activity.tabs.size) {
                    val len = activity.tabs[tab.position] as CommunityTabsModel
                    // tabType 1 covers fixed feed tabs keyed by name. Each known key loads its
                    // feed only if its fragment already exists, logs its own event, and stores a
                    // tab name that does not always match the key, for example forYou is stored as
                    // for_you and newQuestions as new_questions.
                    if (len.tabType == 1) {
                        when (len.key) {
                            "forYou" -> {
                                // loadIfStale(false) runs only when feedFragments already holds
                                // this key; the !! is reached only after the null check has
                                // passed.
                                if (activity.feedFragments[len.key] != null) (activity.feedFragments[len.key] as CommunityFeedFragment?)!!.loadIfStale(false)
                                (activity.analyticsTracker as AnalyticsTracker).trackSimpleEvent("clicked_tab_feed")
                                activity.binding.topContainer.setVisibility(View.VISIBLE)
                                (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab("for_you")
                            }
                            "stage" -> {
                                if (activity.feedFragments[len.key] != null) (activity.feedFragments[len.key] as CommunityFeedFragment?)!!.loadIfStale(false)
                                (activity.analyticsTracker as AnalyticsTracker).trackSimpleEvent("clicked_tab_stage")
                                (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab("stage")
                                // Showing topContainer comes after the preference write here,
                                // while forYou shows it first; both end in the same state.
                                activity.binding.topContainer.setVisibility(View.VISIBLE)
                            }
                            "stories" -> {
                                if (activity.feedFragments[len.key] != null) (activity.feedFragments[len.key] as CommunityFeedFragment?)!!.loadIfStale(false)
                                (activity.analyticsTracker as AnalyticsTracker).trackSimpleEvent("clicked_tab_post")
                                (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab("stories")
                                activity.binding.topContainer.setVisibility(View.VISIBLE)
                            }
                            "poll" -> {
                                if (activity.feedFragments[len.key] != null) (activity.feedFragments[len.key] as CommunityFeedFragment?)!!.loadIfStale(false)
                                (activity.analyticsTracker as AnalyticsTracker).trackSimpleEvent("clicked_tab_poll")
                                (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab("poll")
                                activity.binding.topContainer.setVisibility(View.VISIBLE)
                            }
                            "newQuestions" -> {
                                if (activity.feedFragments[len.key] != null) (activity.feedFragments[len.key] as CommunityFeedFragment?)!!.loadIfStale(false)
                                (activity.analyticsTracker as AnalyticsTracker).trackSimpleEvent("clicked_tab_unanswered")
                                (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab("new_questions")
                                activity.binding.topContainer.setVisibility(View.VISIBLE)
                            }
                            "questions" -> {
                                if (activity.feedFragments[len.key] != null) (activity.feedFragments[len.key] as CommunityFeedFragment?)!!.loadIfStale(false)
                                (activity.analyticsTracker as AnalyticsTracker).trackSimpleEvent("clicked_tab_questions")
                                (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab("questions")
                                activity.binding.topContainer.setVisibility(View.VISIBLE)
                            }
                            "moderation" -> {
                                if (activity.feedFragments[len.key] != null) (activity.feedFragments[len.key] as CommunityFeedFragment?)!!.loadIfStale(false)
                                (activity.analyticsTracker as AnalyticsTracker).trackSimpleEvent("clicked_tab_moderation")
                                // In this branch the container is shown before the preference
                                // write; the outcome is the same as in the other keys.
                                activity.binding.topContainer.setVisibility(View.VISIBLE)
                                (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab(
                                        "moderation"
                                )
                            }
                            "new" -> {
                                if (activity.feedFragments[len.key] != null) (activity.feedFragments[len.key] as CommunityFeedFragment?)!!.loadIfStale(false)
                                (activity.analyticsTracker as AnalyticsTracker).trackSimpleEvent("clicked_tab_new")
                                (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab("new")
                                activity.binding.topContainer.setVisibility(View.VISIBLE)
                            }
                            "videos" -> {
                                if (activity.feedFragments[len.key] != null) (activity.feedFragments[len.key] as CommunityFeedFragment?)!!.loadIfStale(false)
                                (activity.analyticsTracker as AnalyticsTracker).trackSimpleEvent("clicked_tab_video")
                                (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab("videos")
                                activity.binding.topContainer.setVisibility(View.VISIBLE)
                            }
                            "group" -> {
                                (activity.analyticsTracker as AnalyticsTracker).trackSimpleEvent("clicked_tab_group")
                                (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab("group")
                                // group is the one fixed key that hides topContainer and triggers
                                // no feed load.
                                activity.binding.topContainer.setVisibility(View.GONE)
                            }
                            else -> activity.binding.topContainer.setVisibility(View.VISIBLE)
                        }
                    } else if (len.tabType == 3) {
                        // tabType 3 loads and stores the tab name but logs no analytics event. The
                        // stored name replaces spaces with underscores, so a tab named "Baby
                        // Names" is stored as Baby_Names.
                        if (activity.feedFragments[len.key] != null) (activity.feedFragments[len.key] as CommunityFeedFragment?)!!.loadIfStale(false)
                        (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab(
                                len.tabName.replace(" ", "_")
                        )
                        activity.binding.topContainer.setVisibility(View.VISIBLE)

                    }
                    else if (len.tabType == 4) {
                        (activity.analyticsTracker as AnalyticsTracker).trackSimpleEvent("clicked_tab_contest")
                        // Contest tabs hide topContainer, like the group tab.
                        activity.binding.topContainer.setVisibility(View.GONE)
                        // The contest fragment is taken from the pager adapter at this position
                        // and kept on the activity before setupTabs runs; pagerAdapter must be
                        // non-null, and the item must really be a ContestFragment, or this throws.
                        val fragment: ContestFragment = activity.pagerAdapter!!.getItem(tab.position) as ContestFragment
                        activity.contestFragment = fragment
                        fragment.setupTabs()
                        (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab(
                                len.tabName.replace(" ", "_")
                        )
                    } else if (len.tabType == 5) {
                        // tabType 5 uses the activity's ugcFragment rather than an adapter item;
                        // if that field is null, the whole branch, including analytics, is
                        // skipped.
                        val f = activity.ugcFragment
                        if (f != null) {
                            val data: ResponseListFeedData? = f.feedData
                            // A refresh happens on the first visit, when no feed data exists, or
                            // when the loaded list is empty. firstLoad is cleared first, so a
                            // later selection with, say, 10 items does not refresh, while one with
                            // 0 items still does.
                            if (f.firstLoad || data == null || data.posts.items.size == 0) {
                                f.firstLoad = false
                                f.refresh()
                            }
                            val properties: Bundle = Bundle().apply {
                                putString("tag_id", len.key)
                                putString("tag_name", len.tagDetail.tagName)
                                // is_first_visit is the negation of the boolean stored under
                                // "tab_" plus eventText, which defaults to false; for eventText
                                // city_tag the key is tab_city_tag, and a missing key gives true.
                                putBoolean(
                                        "is_first_visit",
                                        !((activity.stripDataRepository as AppPreferences).contextPrefs.getBoolean(
                                                "tab_" + len.tagDetail.eventText,
                                                false
                                        ))
                                )
                            }
                            (activity.analyticsTracker as AnalyticsTracker).logEvent(
                                    "clicked_tab_" + len.tagDetail.eventText,
                                    properties
                            )
                            (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab(
                                    len.tabName.replace(" ", "_")
                            )
                            // tagDetail is read again here and used only for the city_tag check
                            // below.
                            val tagItem: TabTagDescription = len.tagDetail
                            activity.binding.topContainer.setVisibility(View.VISIBLE)

                            if (activity.ugcFragment != null) {
                                // The location listener is attached only for a non-null, non-empty
                                // eventText equal to city_tag; other tags leave the fragment's
                                // listener as it was.
                                if (tagItem.eventText != null && !tagItem.eventText.isEmpty()) {
                                    if (tagItem.eventText == "city_tag") {
                                        f.locationListener = activity
                                    }
                                }
                            }
                        }

                    } else if (len.tabType == 2 && len.tagDetail != null) {
                        // tabType 2 is handled here only when tagDetail is present; a tabType 2
                        // without tagDetail falls into the final else. The item comes from the
                        // pager adapter, which must be non-null.
                        val fy_f: FeedFragment? =
                                activity.pagerAdapter!!.getItem(tab.position) as FeedFragment?
                        if (fy_f != null) {
                            // The feed is ensured loaded before the analytics event, which uses
                            // the same is_first_visit rule as the tabType 5 branch.
                            fy_f.ensureFeedLoaded()
                            val properties_: Bundle = Bundle().apply {
                                putString("tag_id", len.key)
                                putString("tag_name", len.tagDetail.tagName)
                                putBoolean(
                                        "is_first_visit",
                                        !((activity.stripDataRepository as AppPreferences).contextPrefs.getBoolean(
                                                "tab_" + len.tagDetail.eventText,
                                                false
                                        ))
                                )
                            }
                            (activity.analyticsTracker as AnalyticsTracker).logEvent(
                                    "clicked_tab_" + len.tagDetail.eventText,
                                    properties_
                            )
                            (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab(
                                    len.tabName.replace(" ", "_")
                            )
                            activity.binding.topContainer.setVisibility(View.VISIBLE)
                        }
                    } else {
                        // Every remaining tab type, including tabType 2 without tagDetail, is
                        // looked up in listFragments by key; if no fragment is stored, nothing
                        // happens at all.
                        val fy_f: FeedFragment? =
                                activity.listFragments[len.key] as FeedFragment?
                        if (fy_f != null) {
                            // The event name is built from the raw key; for example, key abc logs
                            // clicked_tab_abc, while the stored tab name comes from tabName.
                            fy_f.ensureFeedLoaded()
                            (activity.analyticsTracker as AnalyticsTracker).trackSimpleEvent("clicked_tab_" + len.key)
                            (activity.stripDataRepository as AppPreferences).setCurrentCommunityTab(
                                    len.tabName.replace(" ", "_")
                            )

                            activity.binding.topContainer.setVisibility(View.VISIBLE)
                        }
                    }
                }
            }
            7 -> { // ViewPager
                val pager = target as ViewPager
                // The single-argument setCurrentItem leaves the scroll animation to ViewPager's
                // default behaviour.
                pager.setCurrentItem(tab.position)
            }
            else -> { // ViewPager2
                val pager = target as ViewPager2
                // Every kind above 7 or below 0 lands here and needs a ViewPager2 target; the
                // change scrolls smoothly.
                pager.setCurrentItem(tab.position, true)
            }
        }
    }

    /**
     * Only kind 6 reacts, restoring the unselected text colour that onTabSelected changed; every
     * other kind ignores unselection.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        when (kind) {
            0, 1 -> { /* No action */ }
            2, 3, 4, 5 -> { /* No action */ }
            6 -> { // CommunityFragment
                val activity = target as CommunityFragment
                TabPagerAdapter.setTabTextColor(activity.activity, tab, false)
            }
            else -> { /* No action */
            }
        }
    }

    /**
     * Reselecting a tab triggers no page change or loading for any kind.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        when (kind) {
            0, 1 -> { /* No action */ }
            2 -> { /* No action */ }
            3 -> { // DalnoLorActivity (reselected case)
                // For kind 3, reselecting the current tab collapses the app bar again, using the
                // same lookup and _binding guard as in onTabSelected.
                val activity = target as DalnoLorActivity
                val pTracker_ = activity.fragmentsByKey[activity.tabs[activity.binding.secondaryPager.currentItem].key] as DalnoLorFragment?
                if (pTracker_?._binding != null) pTracker_.binding.appBar?.setExpanded(
                        false, true
                )
            }
            else -> { /* No action */
            }
        }
    }

    private fun ignoreTab(xxx: TabLayout.Tab) {}
    private fun skipTab(xxx: TabLayout.Tab) {}
    private fun dropTab(xxx: TabLayout.Tab) {}
    private fun discardTab(xxx: TabLayout.Tab) {}
    private fun bypassTab(xxx: TabLayout.Tab) {}
    private fun overlookTab(xxx: TabLayout.Tab) {}
    private fun disregardTab(xxx: TabLayout.Tab) {}
    private fun omitTab(xxx: TabLayout.Tab) {}
    private fun neglectTab(xxx: TabLayout.Tab) {}
    private fun passTab(xxx: TabLayout.Tab) {}
    private fun dismissTab(xxx: TabLayout.Tab) {}
    private fun waiveTab(xxx: TabLayout.Tab) {}

}
