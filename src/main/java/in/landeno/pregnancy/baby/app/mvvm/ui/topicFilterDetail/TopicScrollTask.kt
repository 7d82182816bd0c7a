/*
 * Runs one of three tab-switch actions chosen by kind. Kind 0 drives TopicFilterDetailActivity and
 * the last branch drives TopicFilterFragment in much the same way: record the chosen tab, move the
 * pager to it, scroll the tag list to match, post delayed follow-up scrolls, then select the first
 * item of the page's fragment. Kind 1 just forwards its fields to u2_2.a. The tab branches read
 * and update position fields on the activity or fragment, so each run depends on the values the
 * previous run left there, with -1 meaning none yet.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import app.ui.general.TagListFragment
import app.ui.general.TopicScrollRunnable
import com.inmobi.media.X1
import com.inmobi.media.f5_2
import com.inmobi.media.u2_2
import `in`.landeno.pregnancy.baby.app.ui.fragments.TopicFilterFragment
import kotlin.jvm.internal.Ref.IntRef
import app.comments.dpToPx

class TopicScrollTask(val kind: Int, val target: Any?, val payload: Any?, val tag: String, val flag: Boolean, val extra: Any?) : Runnable {

    /**
     * Used for the tab kinds: payload carries the tab index and extra the tag description matched
     * in the tag list.
     */
    constructor(target: Any?, payload: IntRef, tag: String, flag: Boolean, extra: String, kind: Int) :
        this(kind, target, payload, tag, flag, extra)

    // Forwards the arguments to the InMobi handler (kind 1).
    constructor(tag: String, target: Map<*, *>, flag: Boolean, payload: f5_2, extra: X1) :
        this(1, target, payload, tag, flag, extra)

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as TopicFilterDetailActivity
                val element = payload as IntRef
                val tagName = extra as String
                activity.currentTabIndex = element.element

                activity.selectedHeading = tag
                // flag true switches the pager without smooth scrolling.
                activity.binding.pager.setCurrentItem(
                    element.element,
                    !flag
                )

                // With headings on, list positions differ from tab indexes, so the tag is looked
                // up by description; otherwise the tab index is used as the list position
                // directly.
                if (activity.isHeadingEnabled) {
                    val tagIndex: Int = activity.findTagIndexByDescription(tagName)
                    // The list jumps only when the tag changed or no tag was scrolled to before;
                    // isUserSelection is cleared before each programmatic scroll in this branch.
                    if (tagIndex != activity.lastScrollTarget || activity.lastScrollTarget == -1) {
                        activity.isUserSelection = false
                        activity.binding.listOne.scrollToPosition(tagIndex)
                    }

                    // pendingScrollTarget still holds the previous tab here, since it is only
                    // updated below: going from tab 1 to 3 posts kind 1, while any other move with
                    // a known previous tab, including staying put, posts kind 2.
                    if (activity.currentTabIndex > activity.pendingScrollTarget && activity.pendingScrollTarget != -1) {
                        activity.isUserSelection = false
                        Handler(Looper.getMainLooper()).postDelayed(
                            ScrollRunnable(activity, 1),
                            1
                        )
                    } else if (activity.pendingScrollTarget != -1) {
                        activity.isUserSelection = false
                        Handler(Looper.getMainLooper()).postDelayed(
                            ScrollRunnable(activity, 2),
                            1
                        )
                    }

                    // On the first run, a tag not at list position 0 gets the list nudged back by
                    // 400 dp, converted to pixels.
                    if (activity.pendingScrollTarget == -1 && activity.findTagIndexByDescription(
                            tagName
                        ) != 0
                    ) {
                        activity.binding.listOne.smoothScrollBy(0, dpToPx(-400))
                        activity.isUserSelection = true
                    }

                    // Remembered for the comparisons in the next run.
                    activity.pendingScrollTarget = activity.currentTabIndex
                    activity.lastScrollTarget = activity.findTagIndexByDescription(tagName)
                } else {
                    activity.binding.listOne.scrollToPosition(element.element)
                }

                val fragment: Fragment? =
                    (activity.binding.pager.adapter as TopicFilterDetailActivity.TopicsFilterTagViewpagerAdapter).getFragment(
                        element.element
                    )
                // A CategoryFilterFragment gets its tab selection posted to the main looper a
                // millisecond later, while a TagListFragment is updated at once.
                if (fragment is CategoryFilterFragment) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        SelectTabRunnable(
                            fragment,
                            0
                        ), 1
                    )
                } else if (fragment is TagListFragment) {
                    fragment.onItemStateChanged(0, true)
                }
            }
            1 -> u2_2.a(tag, target as Map<*, *>, flag, payload as f5_2, extra as X1)
            else -> {
                // Same steps as kind 0 on the fragment, except every binding access is null-safe,
                // so a released binding skips that view call.
                val fragment = target as TopicFilterFragment
                val item = payload as IntRef
                val desc = extra as String
                fragment.currentPosition = item.element
                fragment.selectedHeading = tag
                fragment.binding?.viewPager?.setCurrentItem(item.element, !flag)

                if (fragment.useTagHeading) {
                    val tagIndex: Int = fragment.findTagIndex(desc)
                    if (tagIndex != fragment.initialTab || fragment.initialTab == -1) {
                        fragment.instantScroll = false
                        fragment.binding?.listRecycler?.scrollToPosition(tagIndex)
                    }
                    // Going forward posts kind 1; going back posts kind 2 for tab 1 to 0 and kind
                    // 3 for any other backward move, such as 3 to 1; an unchanged position posts
                    // nothing, unlike kind 0.
                    if (fragment.currentPosition > fragment.previousPosition && fragment.previousPosition != -1) {
                        fragment.instantScroll = false
                        Handler(Looper.getMainLooper()).postDelayed(
                            TopicScrollRunnable(fragment, 1),
                            1
                        )
                    } else if (fragment.currentPosition < fragment.previousPosition && fragment.previousPosition != -1) {
                        fragment.instantScroll = false
                        if (fragment.currentPosition == 0 && fragment.previousPosition == 1) {
                            Handler(Looper.getMainLooper()).postDelayed(
                                TopicScrollRunnable(fragment, 2),
                                1
                            )
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed(
                                TopicScrollRunnable(fragment, 3),
                                1
                            )
                        }
                    }

                    if (fragment.previousPosition == -1 && fragment.findTagIndex(desc) != 0) {
                        fragment.binding?.listRecycler?.smoothScrollBy(0, dpToPx(-400))
                        fragment.instantScroll = true
                    }

                    fragment.previousPosition = fragment.currentPosition
                    fragment.initialTab = fragment.findTagIndex(desc)
                } else {
                    fragment.binding?.listRecycler?.scrollToPosition(item.element)
                }

                // The view binding may already be released when this task runs.
                if (fragment.binding?.viewPager?.adapter == null) return
                val topicFragment =
                    (fragment.binding?.viewPager?.adapter as TopicFilterFragment.TopicsFilterTagViewpagerAdapter).getFragment(
                        item.element
                    )
                if (topicFragment is CategoryFilterFragment) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        SelectTabRunnable(
                            topicFragment,
                            1
                        ), 1
                    )
                } else if (topicFragment is TagListFragment) {
                    topicFragment.onItemStateChanged(0, true)
                }
            }
        }
    }
}
