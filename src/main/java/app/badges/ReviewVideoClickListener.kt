/*
 * Handles taps in VerticalVideoFragment according to mode. Mode 0 goes back in the host activity,
 * and modes 1 and 2 open the reposted item's deeplink. Any other mode logs
 * clicked_card_in_video_review and opens the product page for the repost id. Both the deeplink and
 * product paths pass query parameters built from the fragment's verticalVideoData.
 */
package app.badges

import android.view.View
import extensions.openDeeplink
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.createPdpIntent
import `in`.landeno.pregnancy.baby.app.ui.activity.VerticalVideoActivity

class ReviewVideoClickListener : View.OnClickListener {
    private val fragment: VerticalVideoFragment
    private val mode: Int

    constructor(fragment: VerticalVideoFragment, mode: Int) {
        this.mode = mode
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {

                // Skipped when the fragment is detached, and the cast throws if the host is not a
                // VerticalVideoActivity.
                if (fragment?.activity != null) {
                    (fragment?.activity as VerticalVideoActivity).onBackPressed()
                }

            }

            1 -> {
                // The deeplink string is parsed with toInt, which throws NumberFormatException if
                // it is not numeric, and a missing repost or value throws at !!.
                openDeeplink(
                    fragment?.requireContext()!!,
                    fragment?.feedItem?.generic_repost?.deeplink?.toInt()!!,
                    fragment?.feedItem?.generic_repost?.deeplink_value!!,
                    VerticalVideoFragment.buildQueryParams(fragment.verticalVideoData),
                    48
                )
            }

            2 -> {
               openDeeplink(
                    fragment?.requireContext()!!,
                    fragment?.feedItem?.generic_repost?.deeplink?.toInt()!!,
                    fragment?.feedItem?.generic_repost?.deeplink_value!!,
                    VerticalVideoFragment.buildQueryParams(fragment.verticalVideoData),
                    48
                )
            }

            else -> {
                fragment?.trackEvent(
                    null,
                    "clicked_card_in_video_review"
                )
                val intent = createPdpIntent(
                    fragment?.requireContext()!!,
                    fragment?.feedItem?.generic_repost?.id?.toString()!!,
                    VerticalVideoFragment.buildQueryParams(fragment.verticalVideoData),
                    null
                )
                fragment?.startActivity(intent)
            }
        }
    }
}
