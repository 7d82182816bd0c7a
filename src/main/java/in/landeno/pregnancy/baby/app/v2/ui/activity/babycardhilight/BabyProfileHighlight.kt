/*
 * Displays one baby profile card received as the serialized TRACKER_DATA extra, with an optional
 * tooltip and a close button that finishes the activity. onCreate binds the card through
 * BabyProfileViewHolder at position 0 and logs a screen view, and loadStripData logs it again for
 * each StripDataEvent.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.babycardhilight

import android.os.Bundle

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails

import jw.EventSubscriber

import kn.ActivityBabyProfileHighlightBinding

import cn.RemoteConfig

import ns.BaseActivity

import pp.StripDataEvent

import sq.BabyProfileViewHolder

class BabyProfileHighlight : BaseActivity() {

    lateinit var binding: ActivityBabyProfileHighlightBinding
    /**
     * Assigned only when the intent carries TRACKER_DATA, so reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewHolder: BabyProfileViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getDataBinding() as ActivityBabyProfileHighlightBinding
        if (intent != null) {
            if (intent.hasExtra("TRACKER_DATA")) {
                viewHolder = BabyProfileViewHolder(binding.includeTrackerCard, this)
                // The cast to a non-null type throws if the extra is null or is not a
                // ResponseListFetchHomeCardsDetails.
                val item =
                    (intent.getSerializableExtra("TRACKER_DATA") as ResponseListFetchHomeCardsDetails)
                viewHolder.bind(item, 0)

                if (RemoteConfig.getInstance().config.enableBabyProfileHighlight.tooltip) {
                    viewHolder.showTooltip()
                }
            }
        }

        binding.closeButton.setOnClickListener { finish() }
        logScreenView("BabyProfileHighlight", getScreenData())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_baby_profile_higlight
    }


    @EventSubscriber
    fun loadStripData(event: StripDataEvent) {
        logScreenView("BabyProfileHighlight", getScreenData())
    }
}
