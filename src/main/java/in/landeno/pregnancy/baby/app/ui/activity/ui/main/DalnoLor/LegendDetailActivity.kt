/*
 * Screen that shows the legend entries passed in through its intent, and closes with a slide
 * animation when the legend detail icon is tapped.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.os.Bundle

import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.AcitvityLegendDetailBinding
import com.landeno.dalnolor.calendar.model.LegendDetailsView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData

import java.util.ArrayList

class LegendDetailActivity : BaseActivity(), ActivityCallbacks {
    private var legendDetailsList: ArrayList<LegendDetailsView>? = null
    private var binding: AcitvityLegendDetailBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // These are set before super.onCreate so they are already in place when the base class's
        // onCreate runs.
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        binding = screenLayout as AcitvityLegendDetailBinding?

        try {
            val extras = intent.extras
            // The key must match the sender's key exactly, leading space included; a missing or
            // empty list leaves the legend view unset.
            legendDetailsList = extras?.getSerializable(" list") as ArrayList<LegendDetailsView>?

            if (legendDetailsList != null && legendDetailsList!!.size > 0) {
                binding?.legendView?.setLengendDetailsList(legendDetailsList!!)
            }

        } catch (e: Exception) {
            // A failed cast or read is recorded to Crashlytics and the screen still opens, with
            // the close icon wired below.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        binding?.legendDetailIcon?.setOnClickListener { v ->
            finish()
            overridePendingTransition(
                R.anim.slide_from_right,
                R.anim.slide_to_left
            )
        }
    }


    override fun getStripData(): StripData {
        return StripData()
    }

    override fun getLayoutId(): Int =
        R.layout.acitvity_legend_detail
}
