/*
 * Shows a PDP card with a heading, a subheading and a Lottie animation loaded from a URL, and
 * turns a tap into a deeplink launch. bindView fills the views and sets the click listener, which
 * passes the card data, the item view and this holder to openArDeeplink. That method builds the
 * deeplink request and starts it for a result from the hosting activity. It then posts a
 * clicked_card_in_pdp analytics bundle on the default EventBus.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdp360ArViewBinding as PdpArViewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.payload.BundleWithKey
import extensions.getActivityFromContext
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import org.greenrobot.eventbus.EventBus

class PDP360_ARViewNew(val binding: PdpArViewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindView(pdpCardsData: PdpCardsData, position: Int) {
        val context = itemView
        binding.titleText.setText(pdpCardsData.heading)
        binding.subtitleText.setText(pdpCardsData.subHeading)
        // An empty animationUrl skips loading, so the view keeps whatever composition it already
        // had.
        if (pdpCardsData.animationUrl.length > 0) binding.animationView.setAnimationFromUrl(
            pdpCardsData.animationUrl
        )
        // Start the animation once its composition has been loaded
        binding.animationView.removeAllLottieOnCompositionLoadedListener()
        // Earlier listeners are removed first, so a rebound holder plays once per load rather than
        // once for every past bind. A null result leaves the animation stopped.
        binding.animationView.addLottieOnCompositionLoadedListener { result ->
            if (result != null) {
                binding.animationView.playAnimation()
            }
        }
        binding.cardRoot.setOnClickListener { view: View ->
            openArDeeplink(
                pdpCardsData,
                context,
                this,
                view
            )
        }
    }

    companion object {
        /**
         * Does nothing unless both deeplink and deeplinkValue are set. The context parameter is
         * the item View and is used only for the handler, while the launching activity comes from
         * the holder's item view. Any exception, including a context with no activity, is recorded
         * to Crashlytics.
         */
        fun openArDeeplink(
            pdpCardsData: PdpCardsData,
            context: View,
            holder: PDP360_ARViewNew,
            view: View
        ) {
            try {
                if (pdpCardsData.deeplink != null && pdpCardsData.deeplinkValue != null) {
                    val data = ResponseListHomeBannerCardsDetails()
                    data.setDeeplink(pdpCardsData.deeplink.toString())
                    data.setDeeplink_value(pdpCardsData.deeplinkValue)
                    data.setPreviousScreenName("pdp")
                    val deeplinkHandler = DeeplinkHandler(context.context)
                    val intent: Intent = deeplinkHandler.getIntent(data)

                    val actvt = getActivityFromContext(holder.itemView.context)!!
                    actvt.startActivityForResult(intent, 405)
                    // The event is posted only after the launch call returns, so a launch that
                    // throws logs nothing.
                    val args = Bundle()
                    args.putString(
                        "section_name",
                        "VIEW_PRODUCT_360_AR"
                    )
                    args.putString(
                        "deeplink",
                        pdpCardsData.deeplink.toString()
                    )
                    args.putString(
                        "deeplink_value",
                        pdpCardsData.deeplinkValue
                    )
                    val bundleWithKey = BundleWithKey(
                        args, "clicked_card_in_pdp"
                    )
                    EventBus.getDefault().post(bundleWithKey)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
