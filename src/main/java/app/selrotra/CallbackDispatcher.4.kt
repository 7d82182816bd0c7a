package app.selrotra

import analytics.setBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import callbacks.Callback
import app.dates.CommonUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.TabsDataItems
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorHistoryItems
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.MiscHelpers
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PageChangeListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.HistoryClickListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.LoggingHistoryFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCycleHistoryFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorHistoryActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.TabFragmentPagerAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.AppUtils
import `in`.landeno.pregnancy.baby.app.utils.Language
import app.profile.listeners.TabSelectionHandler
import tabs.notifyDefault
import units.dp

/**
 * The activity is cast to a different concrete activity type in each populate method, so handing
 * in another activity type ends in a ClassCastException.
 */
class CallbackDispatcher(val kind: Int, val activity: Any) : Callback {

    /**
* Fills the history screen's header and its sub tabs from the response.
* */
    @Suppress("UNCHECKED_CAST")
    private fun populatePeriodHistoryTabs(response: Any?){
        val historyActivity = activity as DalnoLorHistoryActivity
        // A null response leaves the header unchanged and skips the tab setup. The moveToTab check
        // below still runs.
        val response = response as DalnoLorHistoryItems?
        if (response!=null) {
            // Only Hindi uses the Hi fields. Every other language falls back to the default text.
            if (AppUtils.getInstance(historyActivity).language == Language.HINDI) {
                historyActivity.binding.labelText.text = response.cta?.textHi
                historyActivity.binding.titleText.text = response.pageNameHi
            } else {
                historyActivity.binding.labelText.text = response.cta?.text
                historyActivity.binding.titleText.text = response.pageName
            }
            historyActivity.binding.labelText.setOnClickListener(HistoryClickListener(historyActivity,1))
        }
        if (response?.subTabs!=null) {
            val tabs = response.subTabs!!

            historyActivity.tabs=tabs
            // A new adapter is built on each call, so a later response replaces the pages instead
            // of appending to them.
            historyActivity.dalnoLorHistoryPagerAdapter= TabFragmentPagerAdapter(historyActivity.supportFragmentManager, 1)

            if (historyActivity.tabs.size>0){
                // Only the keys "cycleHistory" and "loggingHistory" produce pages. Any other key
                // is skipped.
                for(i in 0 until historyActivity.tabs.size){
                    val currentTabKey =  historyActivity.tabs[i].key
                    if(currentTabKey  == "cycleHistory"){
                        val bundle = Bundle()
                        val periodCycleFragment = PeriodCycleHistoryFragment()
                        periodCycleFragment.arguments = bundle

                        val periodCycleTabTitle = historyActivity.getTabTitle(historyActivity.tabs[i])
                        historyActivity.dalnoLorHistoryPagerAdapter.addFragment(periodCycleFragment, periodCycleTabTitle)
                    }
                    else if(currentTabKey  == "loggingHistory"){
                        val bundle = Bundle()
                        val periodLoggingFragment = LoggingHistoryFragment()
                        periodLoggingFragment.arguments = bundle

                        val dalnoLorLoggingTabTitle = historyActivity.getTabTitle(tabs[i])
                        historyActivity.dalnoLorHistoryPagerAdapter.addFragment(periodLoggingFragment, dalnoLorLoggingTabTitle)
                    }
                }

            }

            // With the limit equal to the page count, every page stays alive.
            historyActivity.binding.viewPager.offscreenPageLimit= historyActivity.dalnoLorHistoryPagerAdapter.fragments.size
            historyActivity.binding.viewPager.adapter = historyActivity.dalnoLorHistoryPagerAdapter
            // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set
            // after this call.
            historyActivity.binding.tabLayout.setupWithViewPager(historyActivity.binding.viewPager)
            for (e in 0 until historyActivity.binding.tabLayout.tabCount) {
                val tab = historyActivity.binding.tabLayout.getTabAt(e)!!
                // Child 0 of the TabLayout is the strip that holds the tab views.
                val vg = historyActivity.binding.tabLayout.getChildAt(0) as ViewGroup
                val mainTab = vg.getChildAt(e)
                mainTab.requestLayout()

                val mCustomView = LayoutInflater.from(historyActivity.mContext).inflate(R.layout.layout_custom_tabview, null)
                tab.customView = mCustomView

                val tabText = mCustomView.findViewById<TextView>(R.id.tabTv)!!
                // Titles are read by position, so tab e shows the title of tabs[e].
                tabText.text = historyActivity.getTabTitle(historyActivity.tabs[e])
            }
            historyActivity.highlightSelectedTab(0, historyActivity.binding.tabLayout)
            historyActivity.trackSubtabViewed()
            historyActivity.binding.tabLayout?.addOnTabSelectedListener(TabSelectionHandler(historyActivity,4))


            //analytics event
            val jsonObject = "{'landing_subtab' :" + historyActivity.tabs[0].tabName + "}"
            val mBundle = historyActivity.chatClient.setBundle("screen_name", "Period Tracker",
                "previous_screen",historyActivity.previousScreen)
            mBundle.putString("support_variable", jsonObject)
            historyActivity.chatClient.sendEvent(mBundle, "viewed_cycle_history_screen")
        }

        if(historyActivity.moveToTab.isNotEmpty()) {
            // Only "loggingHistory" triggers a jump. Any other value leaves the pager where it is.
            if(historyActivity.moveToTab  == "loggingHistory")
            historyActivity.binding.viewPager.setCurrentItem(2, true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun populateTopicTabs(response: Any?){
        val tagsTab = activity as TopicFilterDetailActivity
        // Both adapter branches apply !! to this, so a null response ends in a
        // NullPointerException.
        val response = response as ArrayList<TagsWithID>?
        var showPopup = false
        // Headings depend only on the first group having at least one tab.
        tagsTab.isHeadingEnabled = response != null && response.size>0 && response[0].tabs != null && response[0].tabs.size>0
        // The first group alone decides which adapter is used.
        tagsTab.useNewAdapter = response != null && response.size>0 && response[0].showNewViewAllPage

        if(!tagsTab.useNewAdapter) {
            var topicsFilterAdapter: TopicFilterAdapter
            tagsTab.tabCount = response!!.size
            tagsTab.tagsList = response
            topicsFilterAdapter = TopicFilterAdapter(response, tagsTab, tagsTab, tagsTab)

            val layoutManager = WrapContentLinearLayoutManager(1)
            tagsTab.binding.topicsRecycler.layoutManager = layoutManager
            tagsTab.binding.topicsRecycler.adapter = topicsFilterAdapter
            // Headings sit flush on the card, so elevation is 0. Otherwise it is 4dp.
            if (tagsTab.isHeadingEnabled)
                tagsTab.binding.topicsCard.cardElevation = 0.dp.toFloat()
            else
                tagsTab.binding.topicsCard.cardElevation = 4.dp.toFloat()
        }
        else{
            var topicsFilterAdapter: TopicFilterAdapterNew
            tagsTab.tabCount = response!!.size
            tagsTab.tabItems.clear()
            var bottomImgColor = ""
            // Only groups 0 and 1 get a header item. Each of those groups must have at least one
            // tab, or tabs[0] throws.
            for(num in 0 until response.size){
                if(num== 0){
                    val tabsDataItem = TabsDataItems()
                    tabsDataItem.image =  response[0].image
                    tabsDataItem.heading =  response[0].heading
                    response[0].tabs[0].firstTabItem = true
                    response[0].tabs[0].tabsDataItem = tabsDataItem
                } else  if(num== 1){
                    val tabsDataItem = TabsDataItems()
                    tabsDataItem.image =  response[1].image
                    tabsDataItem.heading =  response[1].heading
                    // Group 1's header takes group 0's bottom colour, while every tab below gets
                    // group 1's colour.
                    tabsDataItem.setBottomImgcolor( response[0].getBottomImgcolor())
                    // This stays empty when there is only one group, so every tab gets an empty
                    // bottom colour.
                    bottomImgColor = response[1].getBottomImgcolor()
                    response[1].tabs[0].middleTabItem = true
                    response[1].tabs[0].tabsDataItem = tabsDataItem
                }
            }
            //apply the bottom image colour to every tab and collect the tabs for the adapter
            for(tags in response){
                val tabs = tags.tabs
                val index = response.indexOf(tags)
                for( tab in tabs) {
                    tab.setBottomImgcolor(bottomImgColor)
                    tagsTab.tabItems.add(tab)
                }
            }
            tagsTab.tagsList = response
            val layoutManager = WrapContentLinearLayoutManager(1)
            tagsTab.binding.topicsRecycler.layoutManager = layoutManager
            topicsFilterAdapter=TopicFilterAdapterNew(
                tagsTab.tabItems,
                tagsTab,
                tagsTab,
                tagsTab
            )
            tagsTab.binding.topicsRecycler.adapter = topicsFilterAdapter
            if (tagsTab.isHeadingEnabled)
                tagsTab.binding.topicsCard.cardElevation = 0.dp.toFloat()
            else
                tagsTab.binding.topicsCard.cardElevation = 4.dp.toFloat()
        }
        val fragmentTopicList=tagsTab.pendingTabs
        val fragmentPageTitles=tagsTab.tabNames

        val fragmentsList= arrayListOf<Fragment>()

        if (tagsTab.pageType == "topic") {
            tagsTab.buildFilterItems(fragmentsList,response)
        } else {

            if (tagsTab.isHeadingEnabled) {
                // The lists belong to the activity and are refilled in place, so they are cleared
                // to avoid repeating titles on a later response.
                fragmentPageTitles.clear()
                fragmentTopicList.clear()

                fragmentPageTitles.clear()
                fragmentTopicList.clear()

                //tab title list setup here
                for(tags in response) {
                    val tabs = tags.tabs
                    val index = response.indexOf(tags)

                    for( tab in tabs) {
                        // indexOf returns the first equal tab, so the next-page lookup assumes
                        // tabs within a group are distinct.
                        var tabPostition = tabs.indexOf(tab)
                        tabPostition+=1
                        var key = ""
                        var colors = ""
                        // Each page gets the description and start colour of the page after it.
                        // For groups A (2 tabs) and B (1 tab), A0 takes A1, A1 takes B0, and B0
                        // wraps around to A0.
                        if (tabPostition < tabs.size) { //case 1 : when next ele is in range
                            key = tabs[tabPostition].description
                            colors = if(tabs[tabPostition].section_bg_color_start != null)
                                tabs[tabPostition].section_bg_color_start else  ""
                        } else if (tabPostition == tabs.size) { //case 2 : when next ele is out range
                            val index = index + 1
                            // Only the last group's last tab wraps to the very first tab of group
                            // 0.
                            if (index == response.size) { //for last tag get 0 index
                                key = response[0].tabs.get(0).getDescription()
                                colors = if(response[0].tabs.get(0).section_bg_color_start != null)
                                    response[0].tabs.get(0).section_bg_color_start else ""
                            } else if (index >= response.size) { //for out of range tag get own list 0 index
                                key = tabs.get(0).description
                                colors = if(tabs[0].section_bg_color_start != null)
                                    tabs[0].section_bg_color_start else ""
                            } else { //for next tags get 0 index
                                key = response[index].tabs.get(0).getDescription()
                                colors = if(response[index].tabs.get(0).section_bg_color_start != null)
                                    response[index].tabs.get(0).section_bg_color_start else ""
                            }
                        }else{
                            key =""
                            colors = ""
                        }
                        //prepare viewpager pages list
                        fragmentsList.add(
                            MiscHelpers.newTopicFilterFragment(
                                tab.term_id,
                                tagsTab.pageType,
                                key,
                                tab,
                                tagsTab.filterQuery,
                                colors,
                                tagsTab.useNewAdapter
                            )
                        )

                        fragmentPageTitles.add(tab.getDescription())
                        if(tab.section_bg_color_start !=null) {
                            // Empty or missing colours are skipped, so this list can be shorter
                            // than the titles and is not aligned with them by position.
                            if (tab.section_bg_color_start.isNotEmpty()) {
                                fragmentTopicList.add(tab.section_bg_color_start)
                            }
                        }
                    }
                }
                // This is the page index of group 1's first tab. With a first group of 3 tabs it
                // is 3.
                if (response.size > 1) {
                    tagsTab.lastSelectedPosition = response[0].tabs.size
                }
                // From here tabCount holds the page count, not the group count set earlier.
                tagsTab.tabCount = fragmentsList.size
            } else {
                tagsTab.buildFilterItems(fragmentsList,response)
            }
        }

        // The pager adapter is created once. Later responses add their fragments to the existing
        // adapter.
        if ( tagsTab.viewPagerAdapter == null){
            tagsTab.viewPagerAdapter = TopicFilterDetailActivity.TopicsFilterTagViewpagerAdapter(tagsTab.supportFragmentManager, tagsTab.lifecycle)
            tagsTab.viewPagerAdapter!!.addFragmentList(fragmentsList)
            tagsTab.binding.vpTopics.adapter = tagsTab.viewPagerAdapter!!

            //allows viewpager scroll for new ui
            if(response.size>0 && response[0].tabs!=null && response[0].tabs.size>0 && response[0].tabs.get(0).showNewViewAllPage!=null && response[0].tabs.get(0).showNewViewAllPage == true){
            tagsTab.binding.vpTopics.setUserInputEnabled(true)
            }else {
                tagsTab.binding.vpTopics.setUserInputEnabled(false)
            }

        }else{
            tagsTab.viewPagerAdapter!!.addFragmentList(fragmentsList)
            tagsTab.viewPagerAdapter?.notifyDataSetChanged()
        }

        // Keeps every page alive, so switching pages does not rebuild fragments.
        tagsTab.binding.vpTopics.offscreenPageLimit = fragmentsList.size
        if (!tagsTab.isHeadingEnabled) {
            // Without headings, the first group marked selected becomes the default. If none is
            // marked, the default is left as it is.
            for (i in 0 until response.size){
                if (response[i].isSelected) {
                    notifyDefault(tagsTab, i)
                    break
                }
            }
        } else if (tagsTab.deeplinkExtra.isNotEmpty()&& !tagsTab.useNewAdapter) {
            // A deeplink that matches a group key with more than one tab is replaced by that
            // group's first tab description before the popup is shown.
            for (i in 0 until response.size){
                if (response[i].key != null && response[i].key!!.isNotEmpty() && response[i].tabs!=null && response[i].tabs.size > 1 && tagsTab.deeplinkExtra == response[i].key) {
                    tagsTab.deeplinkExtra = response[i].tabs[0].description
                }
            }
            tagsTab.showToast2(tagsTab.deeplinkExtra)
            showPopup = true
            val pageName = tagsTab.resolveHeading(tagsTab.deeplinkExtra,response)
            tagsTab.showPopup(0, pageName, showPopup,tagsTab.deeplinkExtra)
        }
        CommonUtils.hide(tagsTab.binding.rvTopicsLoader)
        CommonUtils.show(tagsTab.binding.vpTopics)
        tagsTab.binding.vpTopics.registerOnPageChangeCallback(PageChangeListener(1,response,tagsTab))
    }


}
