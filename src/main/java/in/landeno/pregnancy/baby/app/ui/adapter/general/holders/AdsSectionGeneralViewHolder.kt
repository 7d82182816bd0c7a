/*
 * Loads the first ad config in the list into the holder's ad view. Any type containing "NATIVE_AD"
 * goes to the native loader. Other types pick a banner loader by size, compared
 * case-insensitively. A null or empty list leaves the view untouched.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemGeneralAdsSectionBinding
import `in`.landeno.pregnancy.baby.app.data.models.AdsModel
import `in`.landeno.pregnancy.baby.app.utils.AdMobAdLoader
import java.util.Locale

class AdsSectionGeneralViewHolder(val binding: ItemGeneralAdsSectionBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bindView(
        data: ArrayList<AdsModel>?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        if (data != null) {
            if (data.size > 0) {
                val adView = binding.adView
                // Only element 0 is used; any further configs are ignored.
                val adsModel = data[0]
                val relativeLayout = binding.adView
                when {
                    // The !! throws if the config has a null type.
                    adsModel.type!!.contains("NATIVE_AD") -> {
                        val context = adView.context
                        AdMobAdLoader.loadNativeAd(context, relativeLayout, adsModel, firebaseAnalyticsUtil)
                    }
                    else -> {
                        val _size = adsModel.size
                        // Locale.ROOT makes lowercasing independent of the device locale, so
                        // "LARGE_BANNER" always becomes "large_banner" and reaches
                        // loadLargeBanner.
                        val sz = _size?.lowercase(Locale.ROOT)
                        when {
                            sz == "large_banner" -> {
                                AdMobAdLoader.loadLargeBanner(relativeLayout, adsModel, firebaseAnalyticsUtil)
                            }
                            sz == "medium_rectangle" -> {
                                AdMobAdLoader.loadMediumRectangle(relativeLayout, adsModel, firebaseAnalyticsUtil)
                            }
                            else -> {
                                // A null size gives a null sz, which matches neither branch and
                                // falls through to the small banner.
                                AdMobAdLoader.loadSmallBanner(relativeLayout, adsModel, firebaseAnalyticsUtil)
                            }
                        }
                    }
                }
            }
        }
    }

}
