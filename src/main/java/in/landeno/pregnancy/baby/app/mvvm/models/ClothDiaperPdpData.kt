/*
 * Bundles product-page heading, ratings, CTA, sub-rating factors, video review feed items and
 * price strings into one Parcelable for passing through a Bundle or Intent.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import android.os.Parcelable
import `in`.landeno.pregnancy.baby.app.data.models.CTA
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClothDiaperPdpData(
    val heading: String,
    val avgRating: PdpStarRatings = PdpStarRatings(),
    val cta: CTA = CTA(),
    val requestBody: String,
    val factorsData: SubRatingFactorData = SubRatingFactorData(),
    val userVideoReviewItems: ArrayList<ResponseListFeedData> = ArrayList(),
    val title: String,
    val subHeading: String,
    val strikePrice: String,
    val price: String,
    val image: String
) : Parcelable
