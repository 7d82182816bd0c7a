/*
 * Holds a loading row of the list; its bind method takes the usual context, preference and
 * analytics helpers but changes nothing on the view.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil

class LoadingViewHolder(view: View): RecyclerView.ViewHolder(view) {

    fun bindDataView(context: Context,sharedPreferencesUtil: SharedPreferencesUtil,firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {

    }

}
