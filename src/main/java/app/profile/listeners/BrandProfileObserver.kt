/*
 * Reads each emitted value according to the kind fixed at construction: either as a Boolean
 * loading flag, or as profile page data that fills the activity's adapter, tab list and profile
 * name. For page data, it then builds one community feed fragment per tab of type 1 and wires them
 * into the activity's view pager and tab layout. State lives on the activity: tabsModels,
 * tabFragments and profileHelper are written here before the binding reads them, so the pager
 * setup has to follow the fragment loop.
 */
package app.profile.listeners

import androidx.lifecycle.Observer
import app.analytics.params.HomeCardUtils
import app.feed.CommunityFeedFragment
import androidx.fragment.app.Fragment
import app.feed.FeedFilter
import com.google.android.material.tabs.TabLayout
import com.landeno.dalnolor.R
import `in`.landeno.pregnancy.baby.app.data.models.ProfilePageListData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.BrandProfileActivity

/**
 * Observer for [BrandProfileActivity]: kind 0 toggles the progress bar,
 * any other kind builds the profile tabs from the loaded page data.
 */
class BrandProfileObserver(val activity: BrandProfileActivity, val kind: Int) : Observer<Any?> {
       override fun onChanged(o2: Any?) {
           when(kind) {
              // The cast assumes a kind 0 observer is only attached to a Boolean source; any other
              // value type throws ClassCastException here.
              0 ->  { val o: Boolean =  o2 as Boolean
                      val dvFlag = BrandProfileActivity.DEFAULT_FLAG
                      if (o) {
                          activity.showProgressBar()
                      } else {
                          activity.hideProgressBar()
                      }
              }
                else-> {
                   // Every non-zero kind treats the value as ProfilePageListData.
                   val profilePageListData = o2 as ProfilePageListData
                   val watermelon1 = BrandProfileActivity.DEFAULT_FLAG;
                   activity.profilePageAdapter?.setProfilePageListData(profilePageListData)
                   activity.tabsModels = profilePageListData.tabs
                   // Only the first item whose type equals BRAND_PROFILE_CARD with matching case
                   // and whose profileData is non-null sets the name; the break skips any later
                   // matches.
                   for (profileItem in profilePageListData.items) {
                       if (profileItem.itemType.equals("BRAND_PROFILE_CARD", false) && profileItem.profileData != null) {
                           val data = profileItem.profileData
                           activity.profileName = data!!.name
                           break
                       }
                   }
                   activity.trackEvent("viewed_profile")
                   try {
                       // A fresh map and pager adapter replace those from an earlier emission, so
                       // new data rebuilds the tabs instead of appending to them.
                       val tabMap: HashMap<String, Fragment> =
                           HashMap<String, Fragment>()
                       activity.tabFragments = tabMap
                       activity.profileHelper =
                           TabPagerAdapter(
                               activity.getSupportFragmentManager(),
                               0
                           )
                       for (currModel in activity.tabsModels!!) {
                           // Tabs of any other tabType get no fragment or page.
                           if (currModel.tabType == 1) {

                               // Keys are matched exactly, so an unlisted key such as "photos"
                               // falls back to FeedFilter.ALL.
                               val selectedFeed: FeedFilter =
                                   if ("new" == currModel.key) {
                                       FeedFilter.NEW
                                   } else if ("stories" == currModel.key) {
                                       FeedFilter.STORIES
                                   } else if ("questions" == currModel.key) {
                                       FeedFilter.QUESTIONS
                                   } else if ("videos" == currModel.key) {
                                       FeedFilter.VIDEOS
                                   } else {
                                       FeedFilter.ALL
                                   }
                               val fragment: CommunityFeedFragment = CommunityFeedFragment.newUserInstance(
                                   selectedFeed,
                                   (activity.profileId).toString() + "",
                                   false,
                                   false
                               )
                               // The map is keyed by tab key, so two tabs sharing a key keep only
                               // the later fragment in the map, while both are still added to the
                               // pager.
                               activity.tabFragments!!.put(currModel.key, fragment)
                               activity.profileHelper.addFragment(fragment, currModel.tabName)
                           }
                       }
                   } catch (ex: Exception) {

                   }
                   val currBinding = activity.binding
                   currBinding.viewPager.adapter = activity.profileHelper
                   currBinding.viewPager.offscreenPageLimit = 5
                   // With three or fewer tabs (for example two), the tabs stretch to fill the
                   // width. With four or more, or a null list, the layout instead gets the
                   // value_12 dimension as horizontal padding.
                   if (activity.tabsModels != null && activity.tabsModels!!.size <= 3){
                       currBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
                       currBinding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                   }
                   else{
                       val padding = activity.getResources().getDimension(R.dimen.value_12).toInt()
                       currBinding.tabLayout.setPadding(padding, 0, padding, 0)
                   }
                   // This populates the tabs from the pager's adapter, so it must run after the
                   // adapter is assigned above.
                   currBinding.tabLayout.setupWithViewPager(currBinding.viewPager)
                   HomeCardUtils.makeVisible(currBinding.toolbar)
                   HomeCardUtils.makeVisible(currBinding.container)
                   currBinding.tabLayout.addOnTabSelectedListener(TabSelectionHandler(activity, 0))
                   // The selection listener is attached after the tabs exist, and the first tab is
                   // then refreshed explicitly.
                   activity.refreshTabAt(0)
               }
           }

    }
}
