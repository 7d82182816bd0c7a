/*
 * Binds a referral-code card in a list: it picks the Hindi or default background image and heading
 * by the language resolved for the item view, and shows the referral code as the title. A tap on
 * the card copies the code to the system clipboard, shows a short toast and sends an analytics
 * event. The click listener is replaced on every bind, so a recycled holder always copies the code
 * of the item it currently shows.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.analytics.FirebaseAnalyticsUtil
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewReferralCodeBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.helpers3.CommonHelpers as LocaleHelper

@SuppressLint("SetTextI18n")
class ReferralCodeViewHolder(
    val binding: ViewReferralCodeBinding
) : RecyclerView.ViewHolder(binding.root) {

    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Assigned only inside the click listener, just before setPrimaryClip reads it.
     */
    lateinit var myClip: ClipData
    var myClipboard: ClipboardManager? = null
    var firebaseConfig: FirebaseConfig? = null
    var screenName: String = ""

    fun bindDataView(
        data: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?
    ) {
        this.firebaseConfig = firebaseConfig
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
        // Null image fields become an empty string, so a missing image for the chosen language
        // counts as no image.
        val l10nSectionBgImage = if (LocaleHelper.getAppComponentFor(itemView, SessionManager2.cache) == Language.HINDI) {
            data.sectionBgImageHi.orEmpty()
        } else data.sectionBgImage.orEmpty()

        // Example: for a Hindi user with sectionBgImageHi null and sectionBgImage set, the string
        // is empty and the icon is hidden.
        if (l10nSectionBgImage.isNotEmpty()) {
            binding.iconImage.visibility = View.VISIBLE
            HomeCardUtils.loadImageAny(binding.iconImage, data.sectionBgImage)
            HomeCardUtils.loadImageAny(binding.iconImage, l10nSectionBgImage)
        } else {
            binding.iconImage.visibility = View.GONE
        }

        // Uses the same language check as the image, so the heading and the image always come from
        // the same language.
        if (LocaleHelper.getAppComponentFor(itemView, SessionManager2.cache) == Language.HINDI) {
            binding.subtitleText.text = data.headingHi.orEmpty()
        } else {
            binding.subtitleText.text = data.heading.orEmpty()
        }
        // A null code shows as empty text, and the click copies an empty string.
        binding.titleText.text = data.referralCode.orEmpty()
        binding.cardContainer.setOnClickListener{
            // The clipboard is looked up at click time from the item view's context, not at bind
            // time.
            myClipboard =
                itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            myClip = ClipData.newPlainText("text",data.referralCode.orEmpty()
            )
            myClipboard!!.setPrimaryClip(myClip)

            Toast.makeText(
                itemView.context,
                itemView.context.getString(R.string.referral_code_copied),
                Toast.LENGTH_SHORT
            ).show()

            // query_params and user_type are always sent as empty strings for this event.
            val bundle = Bundle()
            bundle.putString("referral_code", data.referralCode.orEmpty())
            bundle.putString("screen_name", screenName)
            bundle.putString("query_params", "")
            bundle.putString("user_type", "")
            // Here screenName and firebaseAnalyticsUtil are the bind parameters captured by the
            // lambda, not the holder fields.
            firebaseAnalyticsUtil?.sendEvent(Bundle().apply { putAll(bundle) }, "clicked_copy_referral_code")
        }
    }
}
