/*
 * Supplies tab titles and pull-to-refresh handling for a GeneralFragment. As a TabLayoutMediator
 * strategy, it gives each tab a custom view titled from responseGeneralData at the same position.
 * As the refresh listener, it reloads the current tab's data.
 */
package app.ui.general

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.tabs.TabLayout

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.LanguageChangeUtil

import app.util.CommonUtils
import com.google.android.material.tabs.TabLayoutMediator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class GeneralTabListener(val fragment: GeneralFragment) : TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val customTab = LayoutInflater.from(fragment.context).inflate(R.layout.layout_custom_tabview, null)
        val textview = customTab.findViewById<View>(R.id.tabTv) as TextView
        // The Hindi name is used only when the app language is Hindi and that tab has one;
        // otherwise the default tabName is shown.
        if (LanguageChangeUtil.getInstance(fragment.activity).language == Language.HINDI && fragment.responseGeneralData[position].tabNameHi != null) {
            textview.text = fragment.responseGeneralData[position].tabNameHi
        } else {
            textview.text = fragment.responseGeneralData[position].tabName
        }
        tab.setCustomView(customTab)
    }

    override fun onRefresh() {
        if (CommonUtils.isNetworkConnected(fragment.context)) {
            fragment.getGeneralData(fragment.tabKey, true, false)
        } else {
            // When offline, the spinner is stopped here because no load will end it, and a long
            // toast reports the missing connection.
            fragment.binding.swipeRefresh.isRefreshing = false
            Toast.makeText(fragment.requireContext().applicationContext, R.string.noInternet, Toast.LENGTH_LONG).show()
        }
    }
}
