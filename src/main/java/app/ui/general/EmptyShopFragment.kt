/*
 * Fragment that shows the fragment_shop_first_empty layout, supplied through layoutId, and
 * describes itself to StripData by its class's simple name with the login flag off; onPageReady
 * does nothing.
 */
package app.ui.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callbacks.ActivityCallbacks
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData

class EmptyShopFragment : HiltFragmentBaseAlt(), ActivityCallbacks {
    override fun createStripData(): StripData? {
        val data = StripData()
        data.setScreenName(EmptyShopFragment::class.java.getSimpleName())
        data.setSharedPreferences(sharedPreferencesUtil)
        data.setFromlogin(false)
        return data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // instance is assigned before the superclass call runs, so it already points at this
        // fragment during that call.
        instance = this
        super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun onPageReady() {

    }

    override val layoutId: Int
        get() = R.layout.fragment_shop_first_empty
}
