/*
 * A dialog popup that shows how many Mylo coins were applied and the price they stand for. Both
 * amounts arrive as fragment arguments read in onCreate and are formatted into string resources in
 * onViewCreated, once the binding exists. The user can close it by tapping outside it, going back,
 * or tapping the card.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.analytics.FirebaseAnalyticsUtil
import app.jobs.ResourceUtil
import app.prefs.SharedPreferencesUtil
import app.databinding.LayoutAppliedMyloCoinsPopupDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import javax.inject.Inject

@AndroidEntryPoint
class MyloCoinsPopupFragment : DialogFragment() {

    private var binding: LayoutAppliedMyloCoinsPopupDialogBinding? = null
    /**
     * Both amounts stay 0 when no arguments were set or a key is absent, since getInt defaults to
     * 0.
     */
    private var myloCoins: Int = 0
    private var price: Int = 0



    @Inject
    lateinit var sharedPreferences: SharedPreferencesUtil

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            myloCoins = it.getInt("mylo_coins")
            price = it.getInt("price")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the layout's own card visible.
        dialog?.window?.let { ResourceUtil.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        // Inflates the data-binding layout without a binding component
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_applied_mylo_coins_popup_dialog, container, false) as LayoutAppliedMyloCoinsPopupDialogBinding?
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        dialog!!.setCanceledOnTouchOutside(true)

        // Each amount is passed as an Int to String.format, so each resource's placeholder must
        // take an integer; for example, a price of 250 fills it with 250. No text is set while the
        // fragment has no context.
        binding?.subtitleTv?.text = context?.getString(R.string.mylocoin_price)?.let { String.format(it, price) }
        binding?.titleTv?.text = context?.getString(R.string.myloCoinsAmount)?.let { String.format(it, myloCoins) }

        binding?.cardView?.setOnClickListener { dismiss() }
    }

}
