/*
 * Binds a banner row with a title, a description and an image; only the heading, subheading and
 * image fields of the data are read.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.databinding.ViewBannerWithTitleAndDescriptionBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class BannerImageWithTitleAndDescriptionItem(
    val binding: ViewBannerWithTitleAndDescriptionBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        config: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        position: Int
    ) {
        // Null heading and subheading become empty text, so a reused row clears the previous
        // item's strings.
        binding.title.text = responseGeneralData.heading ?: ""
        binding.description.text = responseGeneralData.subHeading ?: ""


        // Image loading is delegated to HomeCardUtils with the raw image value, which may be null.
        HomeCardUtils.loadImageAny(
            binding.ivBanner,
            responseGeneralData.image
        )
    }
}
