/*
 * Listens to a wallet node in Firebase Realtime Database and updates the home screen's wallet
 * balance. When a record exists, it shows the balance. For each balance and reward pair, it also
 * shows a reward tooltip once, counting that pair in AppPreferences. When no record exists, it
 * shows a zero balance and sends it to the rewards tab's adapter if that tab is registered. Any
 * exception is recorded to Crashlytics rather than thrown.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.view.View
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.database.firebase.WalletCountModel
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import app.prefs.AppPreferences

class HomeWalletCallback(
    private val activity: HomeActivity,
) : com.google.firebase.database.ValueEventListener {
    override fun onDataChange(dataSnapshot: com.google.firebase.database.DataSnapshot) {
        val exists: Boolean
        try {
            // Reading the snapshot is guarded on its own, so a failure here ends the callback
            // before any view is touched.
            exists = dataSnapshot.exists()
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            return
        }
        val instance = activity
        try {
            if (exists) {
                val model = dataSnapshot.getValue(WalletCountModel.Account::class.java)
                // A snapshot that cannot be mapped to an Account leaves the views unchanged.
                if (model != null) {
                    instance.injectedTextView.visibility = View.VISIBLE
                    instance.injectedTextView.text =
                        instance.activityContext.getString(R.string.price_rupee_symbol) + model.balance
                    val balance = model.balance
                    // The preference key combines balance and reward, so balance 50 with reward 10
                    // gives "tool_tip_reward_imp_50_Home_10". A change in either number makes a
                    // new key with a count of 0.
                    val str = "${balance}_Home_${model.value}"
                    val preferences = instance.injected as AppPreferences
                    val count = preferences.getPreferences().getInt("tool_tip_reward_imp_$str", 0)
                    // The tooltip is shown only when this key's count is 0 and the reward is
                    // positive. The count is raised to 1 afterwards, so each pair is shown once.
                    if (count < 1 && model.value > 0) {
                        val previousTooltip = instance.tooltip
                        previousTooltip?.b()
                        // If the hint view was visible, it is hidden and the flag records that the
                        // tooltip caused it.
                        if (instance.binding.mainContent.hintView.visibility == View.VISIBLE) {
                            instance.binding.mainContent.hintView.visibility = View.GONE
                            instance.hintHiddenForTooltip = true
                        }
                        var view: View = instance.injectedTextView
                        var anchor = d00.e_2.TOP
                        // By default the tooltip is placed at TOP of the balance text. On the
                        // "rewards" tab, when an anchor view exists, it is placed at BOTTOM of
                        // that view instead.
                        if (instance.getTabValue(instance.binding.mainContent.viewPager.currentItem) != null &&
                            instance.getTabValue(instance.binding.mainContent.viewPager.currentItem) == "rewards"
                        ) {
                            val view2 = instance.anchorView
                            if (view2 != null) {
                                anchor = d00.e_2.BOTTOM
                                view = view2
                            }
                        }
                        val builder = d00.c_2(26)
                        builder.c()
                        builder.c()
                        builder.e = 10
                        builder.f = 90000L
                        // The text reads as the plus symbol, a space, the currency symbol followed
                        // by the reward, another space and the cash-added string, all from
                        // resources.
                        val cashAddedMessage = "${instance.activityContext.getString(R.string.plus_symbol)} ${instance.activityContext.getString(R.string.price_rupee_symbol)}${model.value} ${instance.activityContext.getString(R.string.mylo_cash_added)}"
                        builder.c()
                        builder.b = cashAddedMessage
                        builder.d()
                        builder.e(R.style.ToolTipLayoutDefaultStyle_Custom1)
                        val closePolicy = d00.b_2.e
                        builder.c()
                        builder.o = closePolicy
                        // The callback is given this listener and the same preference key used for
                        // the count.
                        val callback = j9.c_2(11, this, str, false)
                        builder.c()
                        builder.l = callback
                        builder.c()
                        builder.n = false
                        builder.a(view, anchor)
                        builder.b()
                        val tooltipView = it.sephiroth.android.library.tooltip.g_2.a(instance, builder)
                        // The new tooltip is stored on the activity and flagged as showing before
                        // show() is called.
                        instance.tooltip = tooltipView
                        instance.isTooltipShowing = true
                        tooltipView.show()
                        val preferences2 = instance.injected as AppPreferences
                        val editor = preferences2.getEditor()
                        // apply() writes the raised count asynchronously.
                        editor.putInt("tool_tip_reward_imp_$str", count + 1).apply()
                    }
                }
            } else {
                // With no wallet record, the balance text shows the currency symbol followed by 0.
                instance.injectedTextView.visibility = View.VISIBLE
                instance.injectedTextView.text =
                    instance.activityContext
                        .getString(R.string.price_rupee_symbol) + "0"
                if (instance.generalTabFragments["rewards"] != null) {
                    val generalFragment =
                        instance.generalTabFragments["rewards"] as GeneralFragment?
                    val context = instance.activityContext
                    val str4 = "${instance.activityContext.getString(R.string.price_rupee_symbol)}0"
                    val str5 = "${instance.activityContext.getString(R.string.price_rupee_symbol)}0"
                    // The fragment found under "rewards" is assumed non-null by !!, while its tab
                    // fragment and adapter may each be null and are then skipped.
                    val tabFragment =
                        generalFragment!!.generalTabFragment
                    tabFragment?.adapter?.updateWalletData(context, str4, str5)
                    return
                }
            }
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCancelled(firebaseError: com.google.firebase.database.DatabaseError) {
    }
}
