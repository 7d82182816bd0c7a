package app.selrotra

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.general.ClickListener
import app.ui.general.ProfileTabFragment
import app.ui.general.ScrollListener
import callback.Callback
import com.google.protobuf.q2_2
import crash.CrashReporter
import dimension.DimensionUtils
import `in`.landeno.pregnancy.baby.app.data.models.ProfileTabData
import `in`.landeno.pregnancy.baby.app.data.models.TabsDataItems
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.MiscHelpers
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PageChangeListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterAdapterNew
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.ProfileTabAdapter
import `in`.landeno.pregnancy.baby.app.ui.fragments.TopicFilterFragment
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.AppUtils
import topicfilter.TopicFilterActions
import views.hideView
import views.showView

// Handlers that apply profile tab data and topic tags to their fragment's views.
class CallbackDispatcher(
    val kind: Int,
    val activity: Any,
) : Callback {

    /**
     * A null input is stored as-is and skips all view setup.
     */
    private fun applyProfileTabData(
        input: Any?,
    ): Any {
        val fragment = activity as ProfileTabFragment
        fragment.profileTabData = input as ProfileTabData?

        fragment.run {
            if (profileTabData != null) {
                // Inside run the receiver is the fragment, so activity here is the fragment's host
                // activity, not this dispatcher's activity property.
                if (activity is HomeActivity) {


                    // Blank values are not saved, so an earlier saved tab is kept.
                    if (profileTabData?.tabName != null && profileTabData?.tabName!!.isNotEmpty()) {

                        q2_2.J(
                            sharedPreferencesUtil,
                            "lastExitTabFromProfile",
                            profileTabData?.tabName
                        )
                    }
                    if (profileTabData?.tabValue != null && profileTabData?.tabValue!!.isNotEmpty()) {
                        q2_2.J(
                            sharedPreferencesUtil,
                            "lastExitTabValueFromProfile",
                            profileTabData?.tabValue
                        )
                    }
                }

                // The left frame is shown only for users eligible for the shop.
                if (AppUtils.getInstance(activity).isShopEligible) {
                    binding.leftFrame.visibility = View.VISIBLE
                } else {
                    binding.leftFrame!!.visibility = View.GONE
                }


                val mLayoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
                binding.container.visibility = View.GONE

                // Adapter failures are logged and swallowed, so the listeners below are still
                // attached.
                try {
                    if (profileTabData?.items != null) {
                        // An existing adapter only gets new items. The adapter and layout manager
                        // are attached only when it is first created.
                        if (profileAdapter != null) {
                            profileAdapter!!.setData(profileTabData?.items!!)
                        } else {
                            profileAdapter = ProfileTabAdapter(
                                activity!!,
                                context!!,
                                firebaseAnalyticsUtil,
                                sharedPreferencesUtil,
                                profileTabData?.items!!,
                                fragment
                            )
                            binding.recyclerView.adapter = profileAdapter
                            binding.recyclerView.layoutManager = mLayoutManager
                        }
                    }

                } catch (e: Exception) {
                    CrashReporter.getInstance().log(e)
                }

                //setting click listeners .. 
                binding.leftIcon.setOnClickListener(
                    ClickListener(
                        fragment,
                        0
                    )
                )

                binding.subtitleText.text = profileTabData?.firstName
                // ClickListener ids 0, 1 and 2 tell the left icon, left frame and right icon
                // apart.
                binding.leftFrame.setOnClickListener(
                    ClickListener(
                        fragment,
                        1
                    )
                )
                binding.rightIcon.setOnClickListener(
                    ClickListener(
                        fragment,
                        2
                    )
                )

                binding.recyclerView.addOnScrollListener(
                    ScrollListener(
                        3,
                        mLayoutManager,
                        fragment
                    )
                )

            }
        }
        return Unit
    }

    /**
     * input must be non-null. A null list leaves both flags false, and then tags!! is dereferenced
     * in the else branch.
     */
    private fun applyTopicTags(
        input: Any?,
    ): Any {
        val fragment = activity as TopicFilterFragment

        @Suppress("UNCHECKED_CAST")
        val tags = input as ArrayList<TagsWithID>?
        fragment.useTagHeading = tags != null && tags.size > 0 && tags[0].tabs != null && tags[0].tabs.size > 0
        fragment.useNewAdapter = tags != null && tags.size > 0 && tags[0].showNewViewAllPage
        if (fragment.useNewAdapter) {
            fragment.pendingTabIndex = tags!!.size
            fragment.cachedItems.clear()
            var middleColor = ""

            // The first tag's first tab is marked as the first item, the second tag's as the middle item
            for (toti in 0 until tags.size) {
                if (toti == 0) {
                    val tabsDataItems = TabsDataItems()
                    tabsDataItems.image = tags!![toti].image
                    tabsDataItems.heading = tags!![toti].heading
                    tags!![toti].tabs[0].firstTabItem = true
                    tags!![toti].tabs[0].tabsDataItem = tabsDataItems
                } else if (toti == 1){
                    val tabsDataItems = TabsDataItems()
                    tabsDataItems.image = tags!![toti].image
                    tabsDataItems.heading = tags!![toti].heading
                    // The second tag's header item takes the first tag's colour, while middleColor
                    // keeps the second tag's own colour.
                    tabsDataItems.bottomImgcolor = tags!![0].bottomImgcolor
                    middleColor = tags!![toti].bottomImgcolor
                    tags!![toti].tabs[0].middleTabItem = true
                    tags!![toti].tabs[0].tabsDataItem = tabsDataItems
                }
            }

            // Flattens every tag's tabs into cachedItems in order. Every tab's bottomImgcolor is
            // overwritten with the second tag's colour, or "" when there is only one tag.
            for(tagWithId in tags) {
                val index = tags?.indexOf(tagWithId)
                val tabs = tagWithId.tabs
                for(tab in tabs) {
                    tab.bottomImgcolor = middleColor
                    fragment.cachedItems.add(tab)
                }
            }

            fragment.tagsList = tags
            val mLayoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)

            fragment.binding?.listRecycler?.layoutManager = mLayoutManager
            fragment.binding?.listRecycler?.adapter = TopicFilterAdapterNew(
                fragment.cachedItems,
                fragment.context!!,
                fragment,
                fragment.activity!!,
            )

            // The heading layout drops the card shadow; the plain list keeps 4dp.
            if (fragment.useTagHeading) {
                fragment.binding?.articleCard?.cardElevation = DimensionUtils.dpToPx(0)
            } else {
                fragment.binding?.articleCard?.cardElevation = DimensionUtils.dpToPx(4)
            }
        } else {
            fragment.pendingTabIndex = tags!!.size

            fragment.tagsList = tags
            val topicFilterAdapter = TopicFilterAdapter(tags, fragment.activity!!, fragment, fragment.activity!!)

            val mLayoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
            fragment.binding?.listRecycler?.layoutManager = mLayoutManager
            fragment.binding?.listRecycler?.adapter = topicFilterAdapter

            if (fragment.useTagHeading) {
                fragment.binding?.articleCard?.cardElevation = DimensionUtils.dpToPx(0)
            } else {
                fragment.binding?.articleCard?.cardElevation = DimensionUtils.dpToPx(4)
            }
        }

        // Creating Fragments list and corresponding tabs
        val tabs = fragment.cachedTabs
        val tabNames = fragment.tabNames
        val fragments = arrayListOf<Fragment>()
        if (fragment.pageType != "topic") {
            if (fragment.useTagHeading) {
                tabNames.clear()
                tabs.clear()
                tabNames.clear()
                tabs.clear()

                for (a in tags) {
                    val tagTabs = a.tabs
                    val alpha = tags.indexOf(a)
                    for (tag in tagTabs) {
                        val beta = tagTabs.indexOf(tag)
                        var middleColor = ""
                        val middleText: String
                        // middleText and middleColor come from the next tab. A tag's last tab
                        // takes the next tag's first tab and wraps to tags[0] after the last tag.
                        // With A[a1,a2], B[b1]: a1→a2, a2→b1, b1→a1.
                        if (beta + 1 < tagTabs.size) {
                            middleText = tagTabs[beta + 1].description!!
                            if (tagTabs[beta + 1].section_bg_color_start != null) {
                                middleColor = tagTabs[beta + 1].section_bg_color_start!!
                            }
                        } else if (beta + 1 == tagTabs.size) {
                            middleText = if (alpha + 1 == tags.size) {
                                tags[0].tabs[0].description!!
                            } else if (alpha + 1 < tags.size) {
                                tags[alpha + 1].tabs[0].description!!
                            } else {
                                tagTabs[0].description!!
                            }

                            if (alpha + 1 == tags.size) {
                                if (tags[0].tabs[0].section_bg_color_start != null) {
                                    middleColor = tags[0].tabs[0].section_bg_color_start!!
                                }
                            } else if (alpha + 1 < tags.size) {
                                if (tags[alpha + 1].tabs[0].section_bg_color_start != null) {
                                    middleColor = tags[alpha + 1].tabs[0].section_bg_color_start!!
                                }
                            } else {
                                if (tagTabs[0].section_bg_color_start != null) {
                                    middleColor = tagTabs[0].section_bg_color_start!!
                                }
                            }
                        } else {
                            middleText = ""
                        }

                        fragments.add(
                            MiscHelpers.newTopicFilterFragment(
                                tag.term_id,
                                fragment.pageType,
                                middleText,
                                tag,
                                fragment.screenQuery,
                                middleColor,
                                fragment.useNewAdapter,
                            )
                        )

                        tabNames.add(tag.description)
                        // Colours are added only when non-empty, so tabs can end up shorter than
                        // tabNames.
                        if (tag.section_bg_color_start != null && tag.section_bg_color_start!!.isNotEmpty()) {
                            tabs.add(tag.section_bg_color_start)
                        }
                    }
                }

                // Overrides the tag count set earlier with the total tab count across all tags;
                // the example above gives 3.
                fragment.pendingTabIndex = fragments.size

                // With two or more tags, records how many pages belong to the first tag.
                if (tags.size > 1) {
                    fragment.lastSubIndex = tags[0].tabs.size
                }
            } else {
                fragment.addTagItems(fragments, tags)
            }
        } else {
            fragment.addTagItems(fragments, tags)
        }

        // The pager adapter is built once. Later calls append their fragments to the existing
        // adapter and notify it instead of replacing it.
        if (fragment.tagPagerAdapter == null) {
            fragment.tagPagerAdapter = TopicFilterFragment.TopicsFilterTagViewpagerAdapter(
                fragment.parentFragmentManager,
                fragment.lifecycle
            )

            fragment.tagPagerAdapter?.addFragmentList(fragments)
            fragment.binding?.viewPager?.adapter = fragment.tagPagerAdapter!!
            // Swiping between pages is enabled only when the first tab of the first tag asks for
            // the new view-all page.
            if (tags.size > 0 && tags[0].tabs != null && tags[0].tabs.size > 0 && tags[0].tabs[0].showNewViewAllPage != null && tags[0].tabs[0].showNewViewAllPage) {
                fragment.binding?.viewPager?.isUserInputEnabled = true
            } else {
                fragment.binding?.viewPager?.isUserInputEnabled = false
            }
        } else {
            fragment.tagPagerAdapter!!.addFragmentList(fragments)
            fragment.tagPagerAdapter?.notifyDataSetChanged()
        }

        // Keeps every page alive off screen.
        fragment.binding?.viewPager?.offscreenPageLimit = fragments.size
        if (!fragment.useTagHeading) {
            // Selects the first tag flagged isSelected and stops there. A null isSelected throws.
            for (a in 0 until tags.size) {
                if (tags[a].isSelected!!) {
                    TopicFilterActions.selectTag(
                        fragment,
                        a
                    )
                    break
                }
            }
        } else {
            fragment.run {
                // A deeplink extra names the starting tab. Otherwise the first tag's heading is
                // used, falling back to "tabName" when it has no tabs.
                if (deeplinkExtra.isNotEmpty()) {
                    fragment.showToast2(deeplinkExtra)
                    fragment.lEvent(0, getHeadingForTab(deeplinkExtra, tags), true, deeplinkExtra)
                } else {
                    var res = "tabName"
                    try {
                        if (tags.size != 0 && tags[0].tabs != null && tags[0].tabs.size > 0)
                            res =
                                tags[0].heading
                    } catch (e: Exception) {
                        CrashReporter.getInstance().log(e)
                    }

                    fragment.showToast2(res)
                    fragment.lEvent(0, res, true, deeplinkExtra)
                }
            }
        }

        fragment.run {
            // Swaps the list view out for the pager.
            binding?.secondRecycler?.hideView()
            binding?.viewPager?.showView()

            binding?.viewPager?.registerOnPageChangeCallback(
                PageChangeListener(3, tags, fragment)
            )
        }

        return Unit
    }
}
