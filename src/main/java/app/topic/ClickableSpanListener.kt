/*
 * Provides two link-span click handlers. One acts on a GST price row: it either opens the row's
 * popup deeplink or expands the row's text. The other resets a topic-detail TextView to its stored
 * text and asks the activity to animate it into the state chosen at construction.
 */
package app.topic

import android.view.View
import android.widget.TextView
import app.analytics.AnalyticsTracker
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.GstDetailPriceItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpLinkSpan
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

class ClickableSpanListenerOthers(val isExpand: Boolean, val holder: GstDetailPriceItemViewHolder, val txtHtmlText: TextView):
    PdpLinkSpan(1) {
    override fun onClick(widget: View) {
        // In the expanded state, a click logs "clicked_cta" with the holder's screen name. It then
        // copies the popup deeplink fields into a banner model and resolves them to an intent.
        if (isExpand) {

            val bundle = com.google.protobuf.StaticHelpers.bundleWithString("parent", "gst")
            bundle.putString("screen_name",holder.screenName)
            (holder.firebaseAnalyticsUtil as AnalyticsTracker?)?.logEvent("clicked_cta",bundle)
            val model = ResponseListHomeBannerCardsDetails()
            model.deeplink = holder.data?.popupData?.deeplink
            model.deeplink_value = holder.data?.popupData?.deeplink_value

            // If no intent can be built, nothing starts, but the bottom sheet below is still
            // dismissed.
            val intent = DeeplinkHandler(holder.itemView.context).getDeeplinkIntent(model)
            if (intent != null)
                holder.itemView.context.startActivity(intent)
            holder.gstBottomSheetDialog?.dismiss()
        } else {
            holder.handleExpandUi(txtHtmlText)
        }

    }
}

class ClickableSpanListener(
    val textView: TextView,
    val isSeeMore: Boolean,
    val activity: TopicDetailActivity

) : PdpLinkSpan(1){
    override fun onClick(widget: View) {
        // re-applies the current params so the view is laid out again
        val layoutParams = textView.layoutParams
        textView.layoutParams = layoutParams
        // Full text is read from the view's tag, so the tag must be set before this span can be
        // clicked.
        textView.setText(textView.tag.toString(), TextView.BufferType.SPANNABLE)
        textView.invalidate()

        // A see-more click passes -1, an empty string and false. The other state passes 5, the
        // "...know more" text and true.
        if (isSeeMore) {
            activity.animateText(
                textView,
                -1,
                "",
                false
            )
        } else {
            activity.animateText(
                textView,
                5,
                "...know more",
                true
            )
        }
    }
}
