package app.selrotra

import formatting.DimensionUtils
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import archive.zip.MenuUtils
import com.google.android.material.tabs.TabLayout
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseTopicDetail
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.PagerPageChangeListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.TabFragmentPagerAdapter
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.topic.AppBarOffsetListener
import app.topic.TopicDetailClickListener
import app.ui.general.GeneralTabFragment
import app.feed.TagFeedFragment
import crash.CrashReporter
import callback.Callback

// Callback that, among others, binds a topic detail response to the topic detail screen:
// header, description, follow state, counts and the tab pager.
class CallbackDispatcher(val value: Int, val activity: Any) : Callback {

    private fun bindTopicDetail(response: Any?) {
        (activity as TopicDetailActivity).apply {
            // With a null response, only the loader is hidden and the app bar shown. The header
            // and pager stay unbound.
            val responseTopicDetail: ResponseTopicDetail? = response as ResponseTopicDetail?
            HomeCardUtils.makeGone(binding.rvLoader)
            HomeCardUtils.makeVisible(binding.appBar)
            var showHeader = false;
            var responseGeneralDataList: ArrayList<ResponseGeneralData>? = null
            if (responseTopicDetail != null) {
                tagDetail = responseTopicDetail.tagData
                val filter = TagsWithID()
                filter.term_id = tagDetail!!.term_id.toString()
                filter.description = tagDetail!!.description

                filter.meta_description = tagDetail!!.meta_description
                // topicItems is replaced with a single entry for this topic.
                topicItems = ArrayList()
                topicItems.add(filter)
                tagDetail?.let {
                    try {
                        searchQuery = tagDetail!!.description
                        binding.toolbar.title = tagDetail!!.description
                        binding.tvTitle.text = tagDetail!!.description
                        if (tagDetail?.icon != null && tagDetail?.icon!!.isNotEmpty()) {
                            showHeader = true
                            HomeCardUtils.makeVisible(binding.rlContent)
                            HomeCardUtils.loadImageAny(binding.ivBgImage, tagDetail?.icon)
                            // A transparent toolbar over the header image with a zero top margin
                            // lets the header sit under the toolbar.
                            binding.toolbar.setBackgroundColor(hostActivity?.resources?.getColor(R.color.transparent)!!)
                            val params = binding.headerContainer.layoutParams as ViewGroup.MarginLayoutParams
                            params.topMargin = 0
                            binding.headerContainer.layoutParams = params
                        } else {
                            HomeCardUtils.makeGone(binding.rlContent)
                            binding.toolbar.setBackgroundColor(hostActivity?.resources?.getColor(R.color.white)!!)
                        }
                        // The listener needs showHeader, so it is added only after the icon check
                        // has set it.
                        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(showHeader, activity))
                        if (tagDetail!!.meta_description != null && tagDetail!!.meta_description.length > 0) {
                            binding.tvDescription.text = tagDetail!!.meta_description
                            // Long descriptions are cut to three lines with a "...Know more" suffix
                            if (tagDetail!!.meta_description.length > animationDelay) animateText(
                                binding.tvDescription,
                                3,
                                "...Know more",
                                true
                            )
                        } else {
                            HomeCardUtils.makeGone(binding.tvDescription)
                        }
                        // hasLoaded mirrors the follow state and decides the "following" or "not
                        // following" value sent to analytics.
                        hasLoaded = tagDetail!!.isFollow
                        // A null or non-positive count hides its group instead of showing zero.
                        if (tagDetail!!.contentCount != null && tagDetail!!.contentCount!!.toInt() > 0) {
                            binding.tvContentCount.text =
                                (tagDetail!!.contentCount!!).toInt().let { it1 ->
                                    DimensionUtils.formatCount(
                                        it1,
                                        false
                                    )
                                }
                        } else {
                            // The separator is hidden when either count is missing or zero.
                            binding.countSeparator.visibility = View.GONE
                            binding.contentCountGroup.visibility = View.GONE
                        }
                        if (tagDetail!!.following != null && tagDetail!!.following!!.toInt() > 0) {
                            binding.tvFollowingCount.text = tagDetail!!.following!!.toInt().let { it1 ->
                                DimensionUtils.formatCount(
                                    it1,
                                    false
                                )
                            }
                        } else {
                            binding.countSeparator.visibility = View.GONE
                            binding.followingCountGroup.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        CrashReporter.getInstance().recordException(e)
                    }
                    if (tagDetail!!.isFollow) {
                        binding.tvFollow.setTextColor(resources.getColor(R.color.colorPrimary))
                        binding.cvFollow.setCardBackgroundColor(resources.getColor(R.color.white))
                        binding.tvFollow.setText(R.string.text_following)
                    } else {
                        binding.tvFollow.setTextColor(Color.WHITE)
                        binding.cvFollow.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                        binding.tvFollow.setText(R.string.text_follow)
                    }
                    binding.cvFollow.setOnClickListener(TopicDetailClickListener(activity, 2))
                    val followedString = if (hasLoaded) {
                        "following"
                    } else {
                        "not following"
                    }
                    (chatClient as AnalyticsTracker).trackTopicsPageViewed("new_topic_" + searchQuery, tagId, "All", followedString, false)
                }
                // An empty or null tab list leaves responseGeneralDataList null, so no pager is
                // built.
                if (responseTopicDetail.generalTabs != null && responseTopicDetail.generalTabs!!.size > 0) {
                    responseGeneralDataList = responseTopicDetail.generalTabs
                    bannerItems = responseGeneralDataList!!
                }
            }
            // This runs only when the response carried tabs, which also means tagDetail was set
            // above, so the tagDetail!! calls below rely on that.
            responseGeneralDataList?.let {

                val tabAdapter = TabFragmentPagerAdapter(activity.supportFragmentManager, 2)
                val arrayList = activity.loadedTagIds
                // The map is rebuilt on every bind, so fragments from an earlier response are not
                // kept.
                generalTabFragmentHashMap = HashMap<String, GeneralTabFragment>()
                var year = 0
                // This is cleared first so repeated binds do not stack keys.
                pendingItems.clear()
                for (item in it) {
                    // Every key is recorded in list order, including entries that add no tab. A
                    // null key throws here, before the check further down.
                    pendingItems.add(year++, item.key!!)
                    // A null tabType becomes "", which matches neither branch, so that entry adds
                    // no tab.
                    val tabType = if (item.tabType == null) "" else item.tabType
                    if (tabType == "GENERAL") {
                        val appStateTrackerParams = EventsData()
                        appStateTrackerParams.setScreenName("new_topic_" + activity.searchQuery)
                        appStateTrackerParams.setMainScreenName("new_topic_" + activity.searchQuery)
                        appStateTrackerParams.setTagDetailTagId(activity.tagId)
                        if (item.key != null) {
                            appStateTrackerParams.setScreenKey(item.key!!)
                            appStateTrackerParams.setSubTabKey(item.key!!)
                        }
                        if (item.tabName != null) {
                            appStateTrackerParams.setSubTabScreenName(item.tabName!!)
                        }
                        appStateTrackerParams.setFromTopicDetail(true)
                        val generalTabFragment = MenuUtils.createGeneralTabFragment(item.key!!, false, appStateTrackerParams,
                            "topic_detail", item.key!!, SessionManager2.getHelperInstance(activity).getUserState(), activity.tagId, "", false, null, null, false, null, "TopicDetailActivity")
                        activity.generalTabFragmentHashMap.put(item.key!!, generalTabFragment)
                        tabAdapter.addFragment(generalTabFragment, item.tabName!!)
                    } else if (tabType == "COMMUNITY") {
                        // Community tabs with any other key add no fragment.
                        when (item.key) {
                            "featured" -> {
                                val tagFeedFragment = TagFeedFragment.newInstance(arrayList, "", "", 2, false, "",
                                    activity.tagDetail!!.interest, false, false, true, item.tabName)
                                activity.featuredFragment = tagFeedFragment
                                tabAdapter.addFragment(tagFeedFragment, item.tabName!!)
                            }

                            "questions" -> {
                                val tagFeedFragment = TagFeedFragment.newInstance(arrayList, "", "", 3, false, "",
                                    activity.tagDetail!!.interest, false, false, true, item.tabName)
                                activity.questionsFragment = tagFeedFragment
                                tabAdapter.addFragment(tagFeedFragment, item.tabName!!)
                            }

                            "live_session" -> {
                                val tagFeedFragment = TagFeedFragment.newInstance(arrayList, "", "", 7, false, "",
                                    activity.tagDetail!!.interest, false, false, true, item.tabName)
                                activity.liveSessionFragment = tagFeedFragment
                                tabAdapter.addFragment(tagFeedFragment, item.tabName!!)
                            }
                        }
                    }
                }

                binding.viewPager.adapter = tabAdapter
                binding.viewPager.setPagingEnabled(true)
                // Keeping every page alive keeps the fragments stored in generalTabFragmentHashMap
                // and in the featured, questions and live session fields attached while other tabs
                // are shown.
                binding.viewPager.offscreenPageLimit = it.size
                binding.tabLayout.setupWithViewPager(binding.viewPager)
                try {
                    // With fewer than five tabs, the tabs share the full width. With five or more,
                    // the strip scrolls.
                    if (binding.tabLayout.tabCount < 5) {
                        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
                        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL)
                    } else {
                        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
                    }
                } catch (e: java.lang.Exception) {
                    CrashReporter.getInstance().recordException(e)
                }
                for (i in 0 until binding.tabLayout.tabCount) {
                    // Tab i is labelled from it[i], so each list entry is expected to have added
                    // exactly one tab, in list order; entries that added no tab shift the labels.
                    val tab: TabLayout.Tab = binding.tabLayout.getTabAt(i)!!

                    val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
                    val view: View = tabStrip.getChildAt(i)
                    view.requestLayout()

                    val tabLayout = LayoutInflater.from(activity).inflate(R.layout.layout_custom_tabview, null)

                    tab.setCustomView(tabLayout)
                    val tabTextView = tabLayout.findViewById<TextView>(R.id.tabTv)
                    // The Hindi name is used only when the language is Hindi and a Hindi name is
                    // present; otherwise the default tabName is shown.
                    if (SessionManager2.getHelperInstance(activity).getLanguage() === Language.HINDI && it[i].tabNameHi != null) {
                        tabTextView.text = it[i].tabNameHi
                    } else {
                        tabTextView.text = it[i].tabName
                    }
                }

                binding.viewPager.addOnPageChangeListener(PagerPageChangeListener(it, activity, 2))
                // The first tab is highlighted here because the page change listener fires only on
                // later changes.
                highlightTab(0, binding.tabLayout)
            }
        }
    }

}
