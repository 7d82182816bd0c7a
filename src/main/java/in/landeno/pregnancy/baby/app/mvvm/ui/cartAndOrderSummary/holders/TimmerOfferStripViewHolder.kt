/*
 * Shows an offer strip whose HTML text and colors come from the item's stripData, then either runs
 * a countdown to its expiry or shows the expiry text as static HTML. The timer field keeps the
 * running countdown, and each bind cancels it first, so a recycled holder stops its previous
 * item's countdown. When stripData is null the bind stops right after that cancel.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutTimmerOfferStripBinding
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.OfferCountdownTimer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.google.firebase.crashlytics.FirebaseCrashlytics

class TimmerOfferStripViewHolder(val binding: LayoutTimmerOfferStripBinding):
    RecyclerView.ViewHolder(binding.root) {
    var timer: CountDownTimer?=null
    fun bindDataView(sectionData: CartAndOrderSummaryItem) {
        timer?.cancel()
        if (sectionData.stripData == null) {
            return
        }
        // Text, background and text color are each applied only when non-blank; a skipped field
        // keeps whatever an earlier bind set on this holder.
        if (sectionData.stripData!!.text != null && !sectionData.stripData!!.text!!.isBlank() && sectionData.stripData!!.text!!.length>0) {
            // The flag form of Html.fromHtml exists from API 24 (N); older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.subtitleTv.text = Html.fromHtml(sectionData.stripData!!.text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.subtitleTv.text = Html.fromHtml(sectionData.stripData!!.text)
            }

        }
        if (sectionData.stripData!!.backgroundColor != null && !sectionData.stripData!!.backgroundColor!!.isBlank() && sectionData.stripData!!.backgroundColor!!.length>0) {
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; any other string throws,
            // and this call is not inside a try.
            binding.rootLayout.setBackgroundColor(Color.parseColor(sectionData.stripData!!.backgroundColor))
        }
        if (sectionData.stripData!!.textColor != null && !sectionData.stripData!!.textColor!!.isBlank() && sectionData.stripData!!.textColor!!.length>0) {
            binding.subtitleTv.setTextColor(Color.parseColor(sectionData.stripData!!.textColor))
            binding.subtitleTv.setTextColor(Color.parseColor(sectionData.stripData!!.textColor))
        }
        val timeZone: String? = sectionData.stripData!!.expiryDate
        // A countdown starts only when both expiryDate and expiryText are non-blank; with only
        // expiryText present, the static branch below is used.
        if (timeZone != null && !sectionData.stripData!!.expiryDate!!.isBlank() && timeZone.length>0 && sectionData.stripData!!.expiryText!=null && sectionData.stripData!!.expiryText.length>0 && !sectionData.stripData!!.expiryText.isBlank()) {
            try {
                timer?.cancel()
                val currentDateTime = Calendar.getInstance().time
                // The result is the milliseconds left, expiry minus now: an expiry of 10:00:00.000
                // read at 09:59:00.000 gives 60000, and a past expiry gives a negative value.
                val expieryDateTime  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(timeZone).time.minus(currentDateTime.time)
                // Returning keeps the static branch from also writing titleTv, and the stored
                // timer lets the next bind cancel it.
                timer = OfferCountdownTimer(sectionData,expieryDateTime, this,3).start()
                return
            }catch (e:Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
                return
            }
        }
        // Expiry text without a countdown
        if (sectionData.stripData!!.expiryText.length>0 && !sectionData.stripData!!.expiryText.isBlank()) {
            // The same API 24 split as for the subtitle applies to the expiry title.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.titleTv.text = Html.fromHtml(sectionData.stripData!!.expiryText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.titleTv.text = Html.fromHtml(sectionData.stripData!!.expiryText)
            }
        }
    }
}
