/*
 * Displays one baby profile card from the serialized TRACKER_DATA extra through
 * BabyProfileNewViewHolder, with a close button that finishes the activity. When the remote config
 * tooltip flag is on and the bound card's trackerText is empty, onCreate configures a tooltip
 * builder with a style, a text string and the view holder. It then creates the tooltip with the
 * view holder's activity and keeps it on the view holder. No screen view is logged, and a
 * StripDataEvent triggers nothing.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.babycardhilight

import android.os.Bundle

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails

import it.sephiroth.android.library.tooltip.a_2

import jw.EventSubscriber

import kn.ActivityBabyProfileHighlightNewBinding

import cn.RemoteConfig

import ns.BaseActivity

import pp.StripDataEvent

import sq.BabyProfileNewViewHolder

class BabyProfileHighlightNew : BaseActivity() {

    lateinit var binding: ActivityBabyProfileHighlightNewBinding
    /**
     * Assigned only when TRACKER_DATA is present.
     */
    lateinit var viewHolder: BabyProfileNewViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getDataBinding() as ActivityBabyProfileHighlightNewBinding
        if (intent != null) {
            if (intent.hasExtra("TRACKER_DATA")) {
                viewHolder = BabyProfileNewViewHolder(binding.includeTrackerCardNew, this, true)
                // Throws if the extra is null or of another type.
                val item = (intent.getSerializableExtra("TRACKER_DATA") as ResponseListFetchHomeCardsDetails)
                viewHolder.bind(item, 0, true, 0, true, 0, 0)

                if (RemoteConfig.getInstance().config.enableBabyProfileHighlight.tooltip) {
                    // Tooltip is only shown when the card has no tracker text
                    if (viewHolder.trackerText.isEmpty()) {
                        val builder: a_2.b_2 = a_2.b_2(100)
                        builder.f()
                        builder.m = true
                        builder.f()
                        builder.f = 10
                        builder.g = 90000L
                        builder.f()
                        // The !! makes this throw a NullPointerException if the view holder's
                        // activity is null.
                        builder.b = viewHolder.activity!!.getString(R.string.baby_card_tooltip)
                        builder.g()
                        builder.j(R.style.ToolTipLayoutDefaultStyle_Custom1)
                        builder.f()
                        builder.q = a_2.a_3.d
                        builder.f()
                        // The view holder is handed to the builder, and the tooltip created from
                        // it is stored back on that same view holder.
                        builder.n = viewHolder
                        builder.f()
                        builder.p = false
                        builder.b()
                        viewHolder.tooltip = a_2.f_2(viewHolder.activity, builder)
                        viewHolder.tooltip?.z()
                    }
                }
            }
        }

        binding.closeButton.setOnClickListener { finish() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_baby_profile_higlight_new
    }

    @EventSubscriber
    fun loadStripData(event: StripDataEvent) {
    }
}
