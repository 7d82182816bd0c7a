/*
 * Routes many unrelated click handlers through one View.OnClickListener and picks the handler by
 * an integer code fixed at construction. Each instance carries two untyped payloads, exec and
 * optional, which the chosen branch casts to the screen, adapter or data types it needs. Whoever
 * creates the listener must pass the pair in the order and types that branch expects, or the tap
 * throws a ClassCastException. Most codes forward to a static handler on a view holder or adapter
 * along with the clicked view. The rest run inline logic against the cast host, such as the return
 * wizard, tag navigation, link routing and analytics.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import kotlinx.coroutines.launch
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.CoroutineTasks
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.InnerRefundData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.TopicsTagData
import `in`.landeno.pregnancy.baby.app.data.models.TrackerData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.CommonValue
import `in`.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserModel
import `in`.landeno.pregnancy.baby.app.data.models.returnflow.ReturnList
import `in`.landeno.pregnancy.baby.app.data.models.userTools.BmiString
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.DateSetListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ProfileSectionViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.CompletedRefundAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReasonImageAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnAccountAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnActivityCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.CategoryFilterFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.CategoryInnerFilterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.InfographicDetailPage
import `in`.landeno.pregnancy.baby.app.ui.activity.LiveVideoSessionActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.QnATabActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.WebActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.WeightTracker
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCycleHistoryAdapter
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.WhatIsItBottomSheet
import `in`.landeno.pregnancy.baby.app.ui.adapter.community.filters.FilterOptionAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.community.holders.HelpfulUsersViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.BogoFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.FeedTrackerNestedAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ArticleHighlightsAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.CategoryFilterViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.FeedingHistoryViewholder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralExoPlayerView
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTimerInBannerBottomNewViewHolder
import app.analytics.AnalyticsTracker
import app.util.EnumMappers
import app.gesture.AppLinkDispatcher
import app.helpers3.CommonHelpers
import app.jobs.ResourceUtil
import app.selrotra.FunctionObserverAdapter
import app.util3.AppHelpers
import app.databinding.ViewRadioSelectBankAccountBinding
import java.util.Calendar

/**
 * The code is read only at click time. Any value without its own branch, including negatives and
 * anything above 28, falls to the timer banner offer handler. The casts are not checked until
 * then, so a wrong payload shows up only when the view is tapped.
 */
class MultiClickListener(val type: Int, val exec: Any?, val optional: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Codes 0 through 6 pass exec, optional and the clicked view unchanged to a static
            // handler, and that handler holds the real behaviour.
            0 -> PdpDiscussionOuterViewHolder.onShowMoreFaqClick(
                exec as PdpDiscussionOuterViewHolder,
                optional as String,
                v
            )
            1 -> PdpVariantDataViewHolder.onSizeChartClick(
                exec as PdpVariantDataViewHolder,
                optional as PdpVariant,
                v
            )
            2 -> RatingTopPdpViewHolder.onRatingClicked(
                exec as RatingTopPdpViewHolder,
                optional as PdpCardsData,
                v
            )
            3 -> ProfileSectionViewHolder.onFeedClick(
                exec as ProfileSectionViewHolder,
                optional as CommonFeedV2Outer,
                v
            )
            4 -> CompletedRefundAdapter.CompletedRefundInnerViewHolder.showRefundPopup(
                exec as CompletedRefundAdapter,
                optional as InnerRefundData,
                v
            )
            5 -> ReasonImageAdapter.ReasonImageViewHolder.onDeleteImageClick(
                exec as ReasonImageAdapter,
                optional as Uri,
                v
            )
            6 -> ReturnAccountAdapter.ReturnAccountViewHolder.onAddBankCancelClick(
                exec as ReturnAccountAdapter,
                optional as ViewRadioSelectBankAccountBinding,
                v
            )
            // Proceed button of the return wizard. It checks that the current page allows moving
            // on, hides the keyboard and logs the click with the button label. It then either
            // moves the pager forward one page and sets up the button for that page, or submits
            // the return on the last page.
            7 -> {
                val activity = exec as ReturnActivity
                val returnList = optional as ArrayList<ReturnList>
                val proceedEnabled = activity.canProceed
                val imagePaths1 = activity.imagePaths
                val postRequest = activity.postRequest
                // When proceeding is disabled, the error shows unless pendingFlag is set. The
                // early return skips analytics, paging and the step indicator update.
                if (!proceedEnabled) {
                    if (!activity.pendingFlag) {
                        activity.setErrorVisible(true)
                    }
                    return
                }
                activity.setErrorVisible(false)
                val currentFocus = activity.getCurrentFocus()
                if (currentFocus != null) {
                    val systemService = activity.getSystemService("input_method")
                    // The type check leaves the manager null when the service is not an
                    // InputMethodManager, and then the keyboard is not hidden.
                    val inputMethodManager = if (systemService is InputMethodManager) systemService else null
                    inputMethodManager?.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0)
                }
                val buildAnalyticsBundle = activity.buildAnalyticsBundle()
                buildAnalyticsBundle.putString("cta", activity.binding.firstText.text.toString())
                (activity.chatClient as AnalyticsTracker).logEvent("clicked_proceed", buildAnalyticsBundle)
                // The pager moves only while a next page exists. With 4 pages and currentItem 2, 3
                // < 4 holds and it moves to page 3. At currentItem 3, 4 < 4 fails and the else
                // branch submits instead.
                if (activity.binding.pagerView.currentItem + 1 < returnList.size) {
                    activity.binding.pagerView.currentItem = activity.binding.pagerView.currentItem + 1
                    val buildAnalyticsBundle2 = activity.buildAnalyticsBundle()
                    (activity.chatClient as AnalyticsTracker).logEvent("viewed_refund_page", buildAnalyticsBundle2)
                    // This is read after the pager moved, so it gives the type of the page just
                    // shown, not the page the user left.
                    val viewType = returnList.get(activity.binding.pagerView.currentItem).viewType
                    // The hash comparisons only narrow the choice, and each branch also compares
                    // the full string. So a type with a matching hash but different text, or any
                    // type not listed, leaves the button as it was.
                    val hashCode = viewType.hashCode()
                    if (hashCode != -1147692044) {
                        if (hashCode != -934964668) {
                            if (hashCode == -496932397 && viewType == "payment_type") {
                                // On the payment page the button stays disabled until a payment
                                // method has been chosen.
                                if (postRequest.paymentMethod.isEmpty()) {
                                    activity.binding.firstText.setText("Proceed")
                                    activity.setProceedEnabled(false)
                                } else {
                                    activity.binding.firstText.setText("Confirm Refund")
                                    activity.setProceedEnabled(true)
                                }
                            }
                        } else if (viewType == "reason") {
                            activity.binding.firstText.setText("Proceed")
                        }
                    } else if (viewType == "address") {
                        // The upload starts only when local images exist and either some URLs
                        // already exist or the counts differ. With 2 local paths and 0 URLs the
                        // test is true. With 0 local paths it is false whatever the URLs. With 2
                        // paths and 2 URLs it is also true, because the URL list is not empty.
                        if ((0 < postRequest.imageUrl.size || imagePaths1.size != postRequest.imageUrl.size) && imagePaths1.size > 0) {
                            val viewModel = activity.viewModel
                            val imageFiles1 = activity.imageFiles
                            // The job runs in viewModelScope, so it is cancelled with the view
                            // model and not with the activity.
                            viewModel.viewModelScope.launch(block = CoroutineTasks(viewModel, imageFiles1, 16) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                            // Removing the activity's observers first stops repeated Proceed taps
                            // from stacking callbacks on detailLiveData, each of which would
                            // otherwise run on every later update.
                            viewModel.detailLiveData.removeObservers(activity)
                            viewModel.detailLiveData.observe(
                                activity,
                                FunctionObserverAdapter(ReturnActivityCallback(activity, 3), 14)
                            )
                        }
                        activity.setProceedEnabled(true)
                        activity.binding.firstText.setText("Proceed")
                        // The comment text is logged only when the user typed something, so an
                        // empty comment sends no event.
                        if (postRequest.comments.length > 0) {
                            val buildAnalyticsBundle3 = activity.buildAnalyticsBundle()
                            buildAnalyticsBundle3.putString("value", postRequest.comments)
                            (activity.chatClient as AnalyticsTracker).logEvent("entered_value", buildAnalyticsBundle3)
                        }
                    }
                } else {
                    val buildAnalyticsBundle4 = activity.buildAnalyticsBundle()
                    (activity.chatClient as AnalyticsTracker).logEvent("viewed_refund_page", buildAnalyticsBundle4)
                    // The pager did not move on this path, so this checks the type of the last
                    // page, the one the user is confirming.
                    if (returnList.get(activity.binding.pagerView.currentItem).viewType == "payment_type") {
                        if (postRequest.paymentMethod != "BANK_DETAIL") {
                            activity.submitReturn()
                        } else {
                            // The activity's bank details are copied into the request before
                            // validation, so they are kept there even when validation fails. A
                            // null value throws at the !! below.
                            postRequest.bankDetails = activity.bankDetails
                            val bankDetails = postRequest.bankDetails!!
                            // Account number, IFSC code and bank name are checked in that order.
                            // The first empty one shows the toast and returns, with no submit and
                            // no step indicator update.
                            if (bankDetails.accountNumber.length == 0) {
                                Toast.makeText(activity, "Please enter all details", 0).show()
                                return
                            }
                            val bankDetails2 = postRequest.bankDetails!!
                            if (bankDetails2.ifscCode.length == 0) {
                                Toast.makeText(activity, "Please enter all details", 0).show()
                                return
                            }
                            val bankDetails3 = postRequest.bankDetails!!
                            if (bankDetails3.bankName.length == 0) {
                                Toast.makeText(activity, "Please enter all details", 0).show()
                                return
                            }
                            activity.submitReturn()
                        }
                    } else {
                        activity.submitReturn()
                    }
                }
                // This runs after either moving forward or submitting, and every early return
                // above skips it.
                activity.updateStepIndicator()
            }
            // Category tap: it moves the host screen to the matching tab, then logs clicked_cta.
            8 -> {
                val categoryFilterFragment = exec as CategoryFilterFragment
                val category = optional as TopicsTagData
                // getActivity is null when the fragment is detached. The tab switch is then
                // skipped, but the event below is still logged. A host that is neither of the two
                // activity types also gets no tab change.
                if (categoryFilterFragment.getActivity() != null) {
                    if (categoryFilterFragment.getActivity() is TopicFilterDetailActivity) {
                        val fragmentActivity = categoryFilterFragment.getActivity()
                        (fragmentActivity as TopicFilterDetailActivity).scrollToNextTab(category.description)
                    } else if (categoryFilterFragment.getActivity() is HomeActivity) {
                        val fragmentActivity2 = categoryFilterFragment.getActivity()
                        (fragmentActivity2 as HomeActivity).selectTopicTab(category.description)
                    }
                }
                val newBundleWithString = StaticHelpers.bundleWithString("screen_name", "all_categories")
                // filterData may be null, and then parent, subtab_screen and section_name go into
                // the bundle as null values.
                newBundleWithString.putString("parent", categoryFilterFragment.filterData?.description)
                newBundleWithString.putString("cta", categoryFilterFragment.binding.nameTv.text.toString())
                newBundleWithString.putString("subtab_screen", categoryFilterFragment.filterData?.description)
                newBundleWithString.putString("section_name", categoryFilterFragment.filterData?.description)
                newBundleWithString.putString("query_params", categoryFilterFragment.queryParams)
                val firebaseAnalyticsUtil = categoryFilterFragment.analyticsTracker
                // With no analytics tracker the event is dropped without notice.
                if (firebaseAnalyticsUtil != null) {
                    (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_cta", newBundleWithString)
                }
            }
            9 -> CategoryInnerFilterAdapter.CategoryInnerFilterViewHolder.onViewAllClick(
                exec as CategoryInnerFilterAdapter,
                optional as CategoryInnerFilterAdapter.CategoryInnerFilterViewHolder,
                v
            )
            // Repost tap on a daily tip: it logs a detailed product snippet click, then opens the
            // repost through the shared helper.
            10 -> {
                val dailyTipDetailActivity = exec as DailyTipDetailActivity
                // The media type sent is "gif" when the card's image URL contains ".gif", and
                // "image" otherwise. Each firstCard!! throws if the card is null, before anything
                // is logged or opened.
                val genericRepost = optional as GenericRepost
                // The slug carries the flag text only when a text flag exists and is marked intro
                // UX. Otherwise the slug argument is left empty.
                val repostSlug: String = if (genericRepost.textFlag != null && genericRepost.textFlag.isIntroUx) {
                    genericRepost.textFlag.text
                } else {
                    ""
                }
                (dailyTipDetailActivity.analytics as AnalyticsTracker).trackProductSnippetClickDetailed(
                    "daily_tip_detail",
                    dailyTipDetailActivity.firstCard!!.generic_repost.deeplink_value,
                    if (dailyTipDetailActivity.firstCard!!.generic_repost.image_url.contains(".gif")) "gif" else "image",
                    CommonHelpers.appendOuterFeedId(dailyTipDetailActivity.firstCard!!, StringBuilder("")),
                    repostSlug,
                    dailyTipDetailActivity.firstCard!!.generic_repost.deeplink_value,
                    dailyTipDetailActivity.firstCard!!.content.feedId,
                    dailyTipDetailActivity.firstCard!!.generic_repost.productType
                )
                AppHelpers.openRepostFromCommunity(
                    dailyTipDetailActivity,
                    dailyTipDetailActivity.firstCard!!.generic_repost,
                    dailyTipDetailActivity.analytics as AnalyticsTracker,
                    dailyTipDetailActivity.firstCard!!.content.feedId
                )
            }
            // Passes the CTA's deeplink and its value to the activity's own deeplink handling.
            11 -> {
                val dailyTipDetailActivity2 = exec as DailyTipDetailActivity
                val cta = optional as CTAData
                dailyTipDetailActivity2.handleDeeplink(cta.deeplink, cta.deeplinkValue)
            }
            // Survey Prev button: it moves the bottom sheet's pager back one page.
            12 -> {
                val homeActivity = exec as HomeActivity
                val pageNum = optional as Int?
                val viewPager = homeActivity.surveyBottomSheet.findViewById<ViewPager2>(R.id.rvPager)!!
                val currentItem = viewPager.currentItem
                // On the first page nothing happens, not even the click tracking.
                if (currentItem > 0) {
                    homeActivity.trackClickedCta("Prev")
                    viewPager.setCurrentItem(currentItem - 1, true)
                    // Navigation gets the index before the move, but CTA colours get the new one.
                    // With currentItem 3, updateSurveyProgress receives 3 and updateCtaColors receives
                    // 2. pageNum may be null.
                    homeActivity.updateSurveyProgress(currentItem, pageNum)
                    homeActivity.updateCtaColors(currentItem - 1)
                }
            }
            // Tag tap on an article. Tags eligible for the general tab open the topic detail
            // screen by term id. Other tags open the Q&A tabs for that id.
            13 -> {
                val homeArticleDetailsActivity = exec as HomeArticleDetailsActivity
                val tagsWithID2 = optional as TagsWithID
                AnalyticsTracker(homeArticleDetailsActivity).trackPrimaryTagClick(tagsWithID2.name)
                if (tagsWithID2.is_general_tab_eligible) {
                    // term_id must not be null on this path, or the !! throws.
                    val tagId = tagsWithID2.term_id!!
                    val intent = Intent(homeArticleDetailsActivity, TopicDetailActivity::class.java)
                    intent.addFlags(268435456)
                    // An empty tag id leaves the intent unused. Nothing opens and there is no
                    // fallback to the Q&A screen.
                    if (tagId.length > 0) {
                        intent.putExtra("TAG_ID", tagId)
                        homeArticleDetailsActivity.startActivity(intent)
                    }
                } else {
                    // On this path term_id is passed as it is, so it may be null.
                    QnATabActivity.startWithTagId(homeArticleDetailsActivity, tagsWithID2.term_id)
                }
            }
            // A tap on the infographic toggles the surrounding chrome. The choice rests only on
            // whether the content layout is visible at that moment.
            14 -> {
                val infographicDetailPage = exec as InfographicDetailPage
                val toolbar = optional as Toolbar
                if (infographicDetailPage.binding.contentLayout.visibility == View.VISIBLE) {
                    infographicDetailPage.binding.contentLayout.visibility = View.GONE
                    infographicDetailPage.binding.footerLayout.visibility = View.GONE
                    toolbar.visibility = View.GONE
                } else {
                    infographicDetailPage.binding.contentLayout.visibility = View.VISIBLE
                    toolbar.visibility = View.VISIBLE
                }
            }
            // Same tag routing as code 13, with the infographic page as the host.
            15 -> {
                val infographicDetailPage2 = exec as InfographicDetailPage
                val tagsWithID3 = optional as TagsWithID
                AnalyticsTracker(infographicDetailPage2).trackPrimaryTagClick(tagsWithID3.name)
                if (tagsWithID3.is_general_tab_eligible) {
                    val tagId2 = tagsWithID3.term_id!!
                    val intent2 = Intent(infographicDetailPage2, TopicDetailActivity::class.java)
                    intent2.addFlags(268435456)
                    if (tagId2.length > 0) {
                        intent2.putExtra("TAG_ID", tagId2)
                        infographicDetailPage2.startActivity(intent2)
                    }
                } else {
                    QnATabActivity.startWithTagId(infographicDetailPage2, tagsWithID3.term_id)
                }
            }
            // Link tap in a live session. Store links open through a plain view intent, app links
            // are resolved through the feed repository, and everything else opens in the in-app
            // web screen.
            16 -> {
                val liveVideoSessionActivity = exec as LiveVideoSessionActivity
                val str = optional as String
                val context = v.getContext()
                // The store link is matched as a substring, so any URL containing it takes this
                // path.
                if (str.contains(liveVideoSessionActivity.getResources().getString(R.string.play_store_link))) {
                    val intent3 = Intent("android.intent.action.VIEW", Uri.parse(str))
                    liveVideoSessionActivity.startActivity(intent3)
                } else {
                    val containsText = str.contains("https://links.app.example/")
                    val containsText2 = str.contains("https://links.test-app.example/")
                    if (containsText || containsText2) {
                        val feedRepository = liveVideoSessionActivity.feedRepository
                        // A URL containing "test-app" uses the test key resource and all others
                        // the live key. The match is case-sensitive.
                        val string = if (str.contains("test-app", false)) liveVideoSessionActivity.getString(R.string.branch_key_test) else liveVideoSessionActivity.getString(R.string.branch_key_live)
                        feedRepository.postStringPair(AppLinkDispatcher(liveVideoSessionActivity, 2, false), str, string)
                    } else {
                        // Remaining URLs go to WebActivity under the "url" extra, with the article
                        // type set.
                        val buildIntentExtra = ResourceUtil.buildIntentExtra(context, WebActivity::class.java, "url", str)
                        buildIntentExtra.putExtra("article_type", "Acme")
                        liveVideoSessionActivity.startActivity(buildIntentExtra)
                    }
                }
            }
            // BMI result button: an OK label closes the dialog. Otherwise the tag opens as in
            // codes 13 and 15.
            17 -> {
                val weightTracker = exec as WeightTracker
                val bmiString = optional as BmiString
                // equals is case-sensitive, so a label such as "Ok" does not dismiss and goes on
                // to tag navigation.
                if (bmiString.btn_text.equals("OK")) {
                    weightTracker.dialog.dismiss()
                } else if (bmiString.is_general_tab_eligible) {
                    // Joining with "" turns any tag_id into text, and a null tag_id becomes the
                    // text "null".
                    val flag = "" + bmiString.tag_id
                    val intent4 = Intent(weightTracker, TopicDetailActivity::class.java)
                    intent4.addFlags(268435456)
                    if (flag.length > 0) {
                        intent4.putExtra("TAG_ID", flag)
                        weightTracker.startActivity(intent4)
                    }
                } else {
                    QnATabActivity.startWithTagId(weightTracker, "" + bmiString.tag_id)
                }
            }
            // Date field tap: it opens a picker seeded from the current calendar. The chosen date
            // goes to DateSetListener together with this text view.
            18 -> {
                val weightTracker2 = exec as WeightTracker
                val txtViewDate = optional as TextView
                val instance = Calendar.getInstance()
                val datePickerDialog = DatePickerDialog(
                    weightTracker2.activityContext,
                    DateSetListener(weightTracker2, txtViewDate, 1),
                    instance[1],
                    instance[2],
                    instance[5]
                )
                // The maximum is the current time, so no future date can be picked.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()
            }
            // Here the data object comes first: exec is cast to CommonValue and optional to the
            // view holder.
            19 -> PeriodCycleHistoryAdapter.openDeeplink(
                exec as CommonValue,
                optional as PeriodCycleHistoryAdapter.HistoryViewHolder,
                v
            )
            // Close button of the explanation sheet: it logs discard_popup with the previous
            // screen, then dismisses the sheet.
            20 -> {
                val whatIsItBottomSheet = exec as WhatIsItBottomSheet
                val screenName = optional as String
                val analyticsUtil = whatIsItBottomSheet.firebaseAnalyticsUtil
                val screenName2 = whatIsItBottomSheet.previousScreen
                // With screenName "ovulation" the parent value becomes "ovulation_popup".
                val dismissModal = screenName + "_popup"
                val analyticsTracker = analyticsUtil as AnalyticsTracker
                val buildAnalyticsBundle5 = EnumMappers.buildBundle(analyticsTracker, "screen_name", "Period Tracker", "previous_screen", screenName2)
                buildAnalyticsBundle5.putString("parent", dismissModal)
                // The event is sent before dismiss, so it goes out even though the sheet closes
                // right after.
                analyticsTracker.sendEvent(buildAnalyticsBundle5, "discard_popup")
                whatIsItBottomSheet.dismiss()
            }
            // Codes 21 to 28 forward to static handlers. Codes 25 and 26 take the
            // ResponseGeneralData in exec and the adapter or holder in optional, the reverse of
            // the neighbouring codes.
            21 -> FilterOptionAdapter.FilterOptionViewHolder.onOptionClicked(
                exec as FilterOptionAdapter.FilterOptionViewHolder,
                optional as FilterOptionAdapter,
                v
            )
            22 -> HelpfulUsersViewHolder.onSayThanksClicked(
                exec as HelpfulUsersViewHolder,
                optional as HelpfulUserModel,
                v
            )
            23 -> BogoFilterAdapter.LoadMoreBogoViewHolder.onLoadMoreClicked(
                exec as BogoFilterAdapter,
                optional as ArrayList<*>,
                v
            )
            24 -> FeedTrackerNestedAdapter.FeedTrackerNestedViewHolderDuration.onDurationClick(
                exec as FeedTrackerNestedAdapter,
                optional as TrackerData,
                v
            )
            25 -> ArticleHighlightsAdapter.ArticleHighlightsInnerViewHolder.onCardClick(
                exec as ResponseGeneralData,
                optional as ArticleHighlightsAdapter,
                v
            )
            26 -> CategoryFilterViewHolder.onViewAllClicked(
                exec as ResponseGeneralData,
                optional as CategoryFilterViewHolder,
                v
            )
            27 -> FeedingHistoryViewholder.onMenuImageClicked(
                exec as FeedingHistoryViewholder,
                optional as ResponseGeneralData,
                v
            )
            28 -> GeneralExoPlayerView.productClick(
                exec as GeneralExoPlayerView,
                optional as ResponseGeneralData,
                v
            )
            else -> GeneralTimerInBannerBottomNewViewHolder.onOfferClick(
                exec as GeneralTimerInBannerBottomNewViewHolder,
                optional as ResponseGeneralData,
                v
            )
        }
    }
}
