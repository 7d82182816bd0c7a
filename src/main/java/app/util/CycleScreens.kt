package app.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpGalleryFragment

/*
 * The helpers of CommonUtils that build the question detail screen and the PDP gallery. They
 * stand here, as extensions of CommonUtils, because CommonUtils is built before those screens are.
 */

/**
 * The detail screen of question (post) id, opened from a link or a notification: the question is
 * the "quesID" extra, as the poll and media detail screens build their own.
 */
fun CommonUtils.createQuestionDetailIntent(id: Int, context: Context): Intent {
    val intent = Intent(context, QandAFeedDetailActivity::class.java)
    intent.putExtra("quesID", id)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return intent
}

/**
 * One tab of the PDP gallery, with the arguments PdpGalleryFragment reads: the images and the one
 * selected, their ids, the section and query of the gallery, the video position, the tab heading,
 * the product, whether the tab holds review images, the review thumbnails and the counts.
 * context is the gallery screen; nothing of it goes into the arguments.
 */
fun CommonUtils.createPdpGalleryFragment(
    images: List<String?>,
    selectedImage: String,
    context: Context,
    itemIds: ArrayList<Int>,
    sectionName: String,
    queryParams: String,
    videoPosition: Int,
    tabName: String,
    productId: Int,
    isReview: Boolean,
    reviewImages: List<String?>,
    reviewImageCount: Int,
    limitCount: Int,
    reviewListCount: Int
): PdpGalleryFragment {
    val args = Bundle()
    args.putStringArrayList("ITEM_LIST", ArrayList(images))
    args.putString("IMG_ITEM", selectedImage)
    args.putString("section_name", sectionName)
    args.putString("query_params", queryParams)
    args.putIntegerArrayList("ITEM_LIST_IDS", itemIds)
    args.putInt("VIDEO_POSITION", videoPosition)
    args.putInt("SKU_ID", productId)
    args.putString("SUB_TABNAME", tabName)
    args.putBoolean("IS_REVIEW", isReview)
    args.putInt("REVIEWIMAGECOUNT", reviewImageCount)
    args.putInt("LIMITCOUNT", limitCount)
    args.putStringArrayList("REVIEWLIST", ArrayList(reviewImages))
    args.putInt("REVIEWLISTCOUNT", reviewListCount)
    val fragment = PdpGalleryFragment()
    fragment.arguments = args
    return fragment
}
