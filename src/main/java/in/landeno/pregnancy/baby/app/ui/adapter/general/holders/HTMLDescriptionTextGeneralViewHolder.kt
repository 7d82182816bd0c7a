/*
 * Renders a section's htmlText as styled text, or hides the text view when there is none.
 * Non-empty text is parsed with Html.fromHtml and shown; null or empty text makes the view gone.
 * Only data is read from the bind arguments.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.analytics.FirebaseAnalyticsUtil
import android.os.Build
import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import app.databinding.ItemHtmlDescriptionGeneralBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class HTMLDescriptionTextGeneralViewHolder(val binding: ItemHtmlDescriptionGeneralBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        data: ResponseGeneralData,
        screenName: String,
        config: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        position:Int
    ) {
        val text = data.htmlText?:""
        // A null htmlText becomes "", so null and empty both take the hide branch.
        if (text.isNotEmpty() == true) {
            HomeCardUtils.makeVisible(binding.htmlTextDescription)
            // The two-argument fromHtml exists only from API 24 (N). Compact mode separates block
            // elements with single line breaks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.htmlTextDescription?.text = Html.fromHtml(data.htmlText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                // Older devices use the one-argument fromHtml, deprecated from API 24.
                binding.htmlTextDescription?.text = Html.fromHtml(data.htmlText ?: "")
            }
        }
        else {
            HomeCardUtils.makeGone(binding.htmlTextDescription)
        }
    }

}
