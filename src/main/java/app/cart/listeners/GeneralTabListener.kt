package app.cart.listeners

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.callbacks8.TabPositionListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesDeltaActivity
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralScrollRetryCoroutine
import kotlinx.coroutines.launch

/**
 * Tab position callback.
 * mode 0: [target] is an AllCategoriesDeltaActivity that broadcasts a tab switch.
 * other modes: [target] is a GeneralFragment that launches a coroutine when the tab key matches.
 */
class GeneralTabListener(private val target: Any, private val mode: Int) : TabPositionListener {

    override fun getTabPos(number: Int, string: String) {
        when (mode) {
            0 -> {
                // Receivers of "TABSWITCH" must read the position from "pos" and the tab key from
                // "tabKey".
                val intent = Intent("TABSWITCH")
                intent.putExtra("pos", number)
                intent.putExtra("tabKey", string)
                (target as AllCategoriesDeltaActivity).sendBroadcast(intent)
            }
            else -> {
                val vmFragment = target as GeneralFragment
                // The coroutine starts only when the tab key matches this fragment's tabKey and
                // the position is non-negative. Callbacks meant for other tabs are ignored.
                if (string == vmFragment.tabKey && number >= 0) {
                    vmFragment.lifecycleScope.launch(block = GeneralScrollRetryCoroutine(vmFragment, number, null))
                }
            }
        }
    }
}
