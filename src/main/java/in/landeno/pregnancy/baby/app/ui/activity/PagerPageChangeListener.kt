/*
 * One ViewPager listener serves three screens, and pageType decides how onPageSelected treats the
 * list items. For type 0 it logs an impression event once per banner and moves the highlighted
 * page dot. For type 1 it relabels the next button on the last page. For any other type it logs
 * topic-tab analytics for the selected tab. The scroll callbacks do nothing for any type.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.FirebaseAnalyticsUtil
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.cart.BaseNotificationActivity
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorActivity
import app.prefs.AppPreferences

/**
 * pageType picks what `activity` is cast to: 0 DailyTipDetailActivity, 1 DalnoLorActivity,
 * any other value TopicDetailActivity. If they don't match, the first page selection throws
 * ClassCastException.
 */
class PagerPageChangeListener(val items:ArrayList<*>, val activity: BaseNotificationActivity, val pageType:Int):ViewPager.OnPageChangeListener{
    /**
     * This constructor fixes pageType to 0 for a DailyTipDetailActivity, so the cast in
     * onPageSelected always matches.
     */
    constructor(activity: DailyTipDetailActivity, items:ArrayList<*>):this(items, activity, 0)
    override fun  onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when(pageType){
            0->{  }
            1->{ }
        }

    }

    override fun  onPageSelected(position: Int) {
        when(pageType){
            0->{ val activity = activity as DailyTipDetailActivity
                // bannerPosition is written first, and the lookups below read it back, so they
                // address the same item as position.
                activity.bannerPosition = position

                // The fired flag is stored on the item itself, so swiping back to a banner does
                // not log it again while the same list instance is in use.
                if (!(items[position] as ResponseListHomeBannerCardsDetails).isImpressionEventFired()) {
                    val id = (items[activity.bannerPosition] as ResponseListHomeBannerCardsDetails).id
                    val bundle = Bundle()
                    bundle.putBoolean("is_fsow_home", (activity.preferences as AppPreferences).isFirstSessionOfWeekOfHome())
                    bundle.putInt("banner_id", id)
                    bundle.putString("screen", "daily_tip")
                    // The non-null assertion throws if the remote config object is not loaded when
                    // a banner is first shown.
                    bundle.putString("display_type", activity.firebaseConfig3!!.dailyTipBannerOrientation)
                    (activity.chatClient as FirebaseAnalyticsUtil).logEvent("impression_utility_banner", bundle)
                    (items[activity.bannerPosition] as ResponseListHomeBannerCardsDetails).setImpressionEventFired(true)
                }
                // Every dot is reset before one is selected. The size check means that with five
                // banners and three dots, pages 3 and 4 leave no dot highlighted instead of
                // throwing.
                for (imageView in activity.pageIndicators!!) {
                    imageView!!.setImageResource(R.drawable.page_indicator_unselector)
                }

                if (activity.pageIndicators!!.size > position) {
                    activity.pageIndicators!![position]!!.setImageResource(R.drawable.page_indicator_selector)
                }
            }
            1->{ val activity = activity as DalnoLorActivity
                // With four items, position 3 shows "SUBMIT" and positions 0 to 2 show the next
                // label.
                if ((items.size - 1) == position) {
                    activity.binding.nextButton.text = "SUBMIT"
                } else {
                    activity.binding.nextButton.text =
                        activity.resources.getString(R.string.text_next)
                }
            }
            else -> { val activity = activity as TopicDetailActivity
                // Out-of-range positions are skipped. Otherwise both the tab-click and tab-viewed
                // events fire on each selection, with the same arguments.
                if (position > -1 && position < items.size) {
                    val feed: ResponseGeneralData = items.get(position) as ResponseGeneralData
                    (activity.chatClient as FirebaseAnalyticsUtil).trackTopicsTabClick(
                        activity.newTopicPrefix + activity.searchQuery, feed.tabName, activity.tagId, "vertical", "", false
                    )
                    (activity.chatClient as FirebaseAnalyticsUtil).trackTopicTabViewed(
                        activity.newTopicPrefix + activity.searchQuery, feed.tabName, activity.tagId, "vertical", "", false
                    )
                }}
        }

    }

    override fun  onPageScrollStateChanged(state: Int) {
        when(pageType){
            0->{  }
            1->{ }
        }
    }
}
