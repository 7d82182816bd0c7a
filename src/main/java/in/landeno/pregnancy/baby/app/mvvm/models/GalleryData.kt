/*
 * Groups gallery tabs with a name, a product id and review-image counts.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.util.ArrayList

/**
 * Only tabs has no default, so callers must pass it.
 */
data class GalleryData(var tabs: ArrayList<GalleryTabData>, var name: String = "", var productId:Int = 0, var isUserReviewImageAvailable:Boolean = false, var userReviewTotalCount:Int = 0, var totalLimitCount: Int = 0)
