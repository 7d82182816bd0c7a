/*
 * Binds the gift-plus-coins card of the cart and order summary. Heading and sub-heading come from
 * the nested data object, and the action text comes from the item itself; each is rendered as
 * HTML. The sub-heading alone decides whether mainLayout is shown. Tapping containerLayout turns
 * the nested data into a deeplink model and opens it through DeeplinkHandler, using the activity
 * held by the WeakReference passed in.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import app.databinding.LayoutYouWillEarnGiftPlusCoinsBinding
import extensions.loadImage
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import java.lang.ref.WeakReference

class EarnGiftPlusCoinsViewHolder(val binding: LayoutYouWillEarnGiftPlusCoinsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindDataView(cartSection: CartAndOrderSummaryItem, activity: WeakReference<Activity>) {
        //setting subTitle text
        if (cartSection.data?.heading != null && !cartSection.data?.heading!!.isBlank() && cartSection.data?.heading!!.isNotEmpty()
        ) {
            // On API 24 (N) and above, the compact HTML mode is used; older devices fall back to
            // the single-argument overload. A null or blank heading skips this block, so a
            // recycled holder keeps whatever subtitle text it showed before.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.subtitleView.text =
                    Html.fromHtml(
                        cartSection.data?.heading,
                        Html.FROM_HTML_MODE_COMPACT
                    )
            } else {
                binding.subtitleView.text = Html.fromHtml(cartSection.data?.heading)
            }
        }
        // A sub-heading with visible text both fills titleView and shows mainLayout. A null, empty
        // or blank one hides mainLayout.
        if (cartSection.data?.subHeading != null && !cartSection.data?.subHeading!!.isBlank() && cartSection.data!!.subHeading!!.isNotEmpty()
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.titleView.text =
                    Html.fromHtml(cartSection.data?.subHeading, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.titleView.text = Html.fromHtml(cartSection.subHeading)
            }
            makeVisible(binding.mainLayout)
        }else{
            makeGone(binding.mainLayout)
        }

        if (cartSection.heading != null && !cartSection.heading!!.isBlank() && cartSection.heading!!.isNotEmpty()
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.actionView.text =
                    Html.fromHtml(cartSection.heading, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.actionView.text = Html.fromHtml(cartSection.title)
            }
        }
        binding.iconView.loadImage(cartSection.data?.image)
        // The deeplink string goes into the model, and the whole data object is serialised with
        // Gson into deeplink_value. If data is null, toString() on the null deeplink yields the
        // text "null".
        binding.containerLayout.setOnClickListener {
            try {
                val model = ResponseListHomeBannerCardsDetails()
                model.deeplink = cartSection.data?.deeplink.toString()
                val strJson = Gson().toJson(cartSection.data)
                model.deeplink_value = strJson
                // If the activity has already been released, activity.get() is null and the safe
                // call skips startActivity. Any exception from building or starting the intent is
                // caught, so a tap never crashes the list.
                val intent: Intent =
                    DeeplinkHandler(activity.get()).getIntent(model)
                activity.get()?.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }
}
