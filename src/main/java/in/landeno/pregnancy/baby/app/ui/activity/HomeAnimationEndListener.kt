/*
 * Reacts to the end of animations on the home screen, with the behaviour picked by a case index
 * given at construction. Case 0 hides the login animation overlay and clears the stage-change and
 * parenting-tab flags in preferences. Case 1 does the same clean-up, but first may open the free
 * gift chooser for users whose user id last digit is listed in the P2M data. Any other case steps
 * a facts sequence: each call bumps the activity's retry counter and reveals the next message, and
 * at other counts slides the card off screen.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.ViewAnimatorListener
import preferences.PreferenceHelper
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.data.models.Facts
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

internal class HomeAnimationEndListener  constructor(val activity: HomeActivity,private val caseIndex: Int):AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        when (caseIndex) {
            0 -> {
                // In cases 0 and 1 the overlay and its background are hidden before any preference
                // work.
                activity.binding.loginAnimationLayout.animationOverlay.visibility = View.GONE
                activity.binding.loginAnimationLayout.animationBackground.visibility = View.GONE
                if (activity.preferenceManager != null) {
                    if (activity.preferenceManager!!.getContextPrefs()
                            .getBoolean("StageChangeShopFirst", false)
                    ) {
                        // A pending StageChangeShopFirst flag switches to the home tab, and the
                        // flag is then cleared so the switch happens once.
                        activity.selectTab("home", "", "", false)
                    }
                    activity.preferenceManager!!.setStageChangeShopFirst(false)
                    // Clears both the stored IsFromParentingTabAndDirectMother key and the flag
                    // set through setFromParentingTab.
                    if (activity.preferenceManager!!.getContextPrefs()
                            .getBoolean("IsFromParentingTabAndDirectMother", false)
                    ) {
                        PreferenceHelper.putBoolean(
                            activity.preferenceManager!!,
                            "IsFromParentingTabAndDirectMother",
                            false
                        )
                        activity.preferenceManager!!.setFromParentingTab(false)
                    }
                    activity.updateLoginAnimationState(false)
                }
                if (activity.preferenceManager!!.getContextPrefs()
                        .getBoolean("StageChangeShopFirst", false)
                ) {
                    activity.selectTab("home", "", "", false)
                }
                activity.preferenceManager!!.setStageChangeShopFirst(false)
            }
            1 -> {
                activity.binding.loginAnimationLayout.animationOverlay.visibility = View.GONE
                activity.binding.loginAnimationLayout.animationBackground.visibility = View.GONE
                // The chooser is considered only when preferences, P2M data and its
                // giftPopupAbUserIds list are all present.
                if (activity.preferenceManager != null && activity.p2mNewData != null && activity.p2mNewData!!.giftPopupAbUserIds != null) {
                    val isABUser =
                        SessionManager2.getInstance(activity.getApplicationContext())
                            .getUserIdLastDigit()
                    // Matches the last digit of the user id against the list; for example, a user
                    // id ending in 3 matches a list containing 3. The loop stops at the first
                    // match whether or not the chooser opens.
                    for (p: Int in activity.p2mNewData!!.giftPopupAbUserIds) {
                        if (isABUser == p  /*user id last digit check*/) {
                            // Users flagged as coming from the parenting tab match but do not get
                            // the chooser.
                            if (!activity.preferenceManager!!.getContextPrefs()
                                    .getBoolean("IsFromParentingTabAndDirectMother", false)
                            ) { //check from parenting tab
                                // The screen name is the current tab's key, except for the general
                                // tab, which reports the tab's value instead.
                                val tabName =
                                    activity.tabItems.get(activity.viewPagerHome.getCurrentItem()).key
                                var screenName: String? = tabName
                                if (tabName == "general") {
                                    screenName =
                                        activity.tabItems.get(activity.viewPagerHome.getCurrentItem()).value
                                }
                                val activityRouter = activity.currentActivity
                                val context = activity.activityContext
                                // Appending an empty string turns the offer id into text for the
                                // bundle.
                                val offerId: String? = activity.p2mNewData!!.offerId.toString() + ""
                                val bundle = Bundle()
                                bundle.putString(
                                    "ScreenName",
                                    screenName
                                )
                                bundle.putString("offerId", offerId)
                                // The chooser opens in product selection mode, with the screen
                                // name and offer id as extras.
                                bundle.putBoolean("isProductSelection", true)
                                val simpleIntent = Intent(
                                    context, ChooseFreeGiftActivityNew::class.java
                                )
                                simpleIntent.putExtras(bundle)
                                activityRouter.startActivity(simpleIntent)
                            }
                            break
                        }
                    }
                }

                // The parenting-tab and stage-change clean-up runs after the chooser check,
                // whether or not the chooser was opened.
                if (activity.preferenceManager != null) {
                    if (activity.preferenceManager!!.getContextPrefs()
                            .getBoolean("IsFromParentingTabAndDirectMother", false)
                    ) {
                        PreferenceHelper.putBoolean(
                            activity.preferenceManager!!,
                            "IsFromParentingTabAndDirectMother",
                            false
                        )
                        activity.preferenceManager!!.setFromParentingTab(false)
                    }
                }
                if (activity.preferenceManager != null && activity.preferenceManager!!.getContextPrefs()
                        .getBoolean("StageChangeShopFirst", false)
                ) {
                    activity.selectTab("home", "", "", false)
                }
                if (activity.preferenceManager != null) activity.preferenceManager!!.setStageChangeShopFirst(
                    false
                )
            }
            else -> {
                // retryCount lives on the activity, so each animation end on this path advances
                // the sequence by one; for example, going from 1 to 2 shows the facts layout with
                // the first message.
                activity.retryCount++
                when (activity.retryCount) {
                    2 -> {
                        activity.binding.loginAnimationLayout.factsLayout.visibility = View.VISIBLE
                        activity.animateTextIn(activity.binding.loginAnimationLayout.firstMessage)
                    }
                    3 -> {
                        val loginAnimationData = activity.loginAnimationData
                        val arrFacts: ArrayList<Facts>? = loginAnimationData?.facts
                        // The first fact's icon is loaded and shown only when a fact list exists
                        // and that icon is non-empty; otherwise the icon view is hidden.
                        if (arrFacts != null && !arrFacts.isEmpty()) {
                            if (arrFacts.get(0).icon != null && !arrFacts.get(0).icon.isEmpty()) {
                                HomeCardUtils.loadImageAny(
                                    activity.binding.loginAnimationLayout.factIcon,
                                    arrFacts.get(0).icon
                                )
                                activity.binding.loginAnimationLayout.factIcon.visibility = View.VISIBLE
                            } else {
                                activity.binding.loginAnimationLayout.factIcon.visibility = View.GONE
                            }
                        } else {
                            activity.binding.loginAnimationLayout.factIcon.visibility = View.GONE
                        }
                        activity.animateTextIn(activity.binding.loginAnimationLayout.secondMessage)
                    }

                    // Counts 4 and 5 reveal the third and fourth messages.
                    4 -> activity.animateTextIn(activity.binding.loginAnimationLayout.thirdMessage)
                    5 -> activity.animateTextIn(activity.binding.loginAnimationLayout.fourthMessage)

                    else -> {
                        // Any count outside 2 to 5 animates translationX from the card's current x
                        // to minus its width over 800 ms.
                        val xTravel: Float = activity.binding.loginAnimationLayout.animationCard.getX()
                        val animator1 = ObjectAnimator.ofFloat(
                            activity.binding.loginAnimationLayout.animationCard, "translationX", xTravel, (-activity.binding.loginAnimationLayout.animationCard.width).toFloat()
                        )
                        animator1.setDuration(800)
                        animator1.start()
                        // The new animator's end is handled by a ViewAnimatorListener built from
                        // this listener with index 5.
                        animator1.addListener(ViewAnimatorListener(this@HomeAnimationEndListener, 5))
                    }
                }
            }
        }
    }

}
