/*
 * Handles taps on a product-page banner, using the click action fixed at construction to decide
 * which analytics event to send and which screen to open. Actions 0 and 1 open PdpGalleryActivity
 * with "review_images" when the fragment's context wraps a PdpActivityNew. Action 0 sends
 * clicked_card_in_pdp with position, url and auto entries, and action 1 sends clicked_zoom_img.
 * Any other action picks its host by testing the fragment's activity, then its context, and opens
 * PdpGalleryActivity or PdpBannerActivity. Every path reads the fragment's imageUrl, sectionName,
 * videoPosition and the host's queryParams at click time.
 */
package app.pdp.banner

import android.view.View
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.jobs.ResourceUtil
import app.util2.CommonUtils
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpBannerActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpGalleryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity

/**
 * onClick handles clickAction 0 and 1 explicitly, and every other value goes to the last branch.
 */
class PdpClickListener(private val fragment: PdpBannerFragment, private val clickAction: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickAction) {
            0 -> {
                // The context is cast to ContextWrapper before the is-check, so it must be a
                // ContextWrapper. Only the wrapped baseContext is tested for PdpActivityNew.
                if ((fragment.context as ContextWrapper).baseContext is PdpActivityNew) {
                    val activity =
                        (fragment.context as ContextWrapper).baseContext as PdpActivityNew
                    val bundle =
                        ResourceUtil.bundleTwoStrings("screen_name", "pdp", "section_name", "pdp_listings")
                    bundle.putString("display_type", "pdp_listing")
                    // Case 0 passes "video" as the last argument, while the last branch passes
                    // "image" with the same position keys.
                    CommonUtils.putIntAsString(fragment.videoPosition, bundle, "position", "shape", "video")
                    bundle.putString("url", fragment.imageUrl)
                    // auto is the string "1" for any videoPosition of 0 or more and the literal
                    // string "null" otherwise, so videoPosition -1 gives "null".
                    if (fragment.videoPosition > -1) {
                        bundle.putString("auto", "1")
                    } else {
                        bundle.putString("auto", "null")
                    }
                    // The event is sent only when nativePdpFragment is set. The intent below reads
                    // its queryParams through !!, so it needs that fragment to be non-null.
                    activity.nativePdpFragment?.trackEvent("clicked_card_in_pdp", bundle)
                    // galleryData goes to the intent as a Gson JSON string. Cases 0 and 1 pass
                    // "review_images" as the last argument, and the last branch passes
                    // "product_images".
                    val reviewIntent =
                        PdpGalleryActivity.createIntent(fragment.imageUrl, fragment.requireContext(), fragment.contentIds,
                            fragment.sectionName, activity.nativePdpFragment!!.queryParams, fragment.videoPosition,
                            Gson().toJson(fragment.galleryData), "review_images")
                    activity.startActivity(reviewIntent)
                }
            }
            // The zoom action puts only the screen, section and display_type entries in the
            // bundle, with no position, url or auto, and then opens the same gallery as case 0.
            1 -> {
                if ((fragment.context as ContextWrapper).baseContext is PdpActivityNew) {
                    val activity =
                        (fragment.context as ContextWrapper).baseContext as PdpActivityNew
                    val bundle =
                        ResourceUtil.bundleTwoStrings("screen_name", "pdp", "section_name", "pdp_listings")
                    bundle.putString("display_type", "pdp_listings")
                    activity.nativePdpFragment?.trackEvent("clicked_zoom_img", bundle)
                    val reviewIntent =
                        PdpGalleryActivity.createIntent(fragment.imageUrl, fragment.requireContext(), fragment.contentIds,
                            fragment.sectionName, activity.nativePdpFragment!!.queryParams, fragment.videoPosition,
                            Gson().toJson(fragment.galleryData), "review_images")
                    activity.startActivity(reviewIntent)
                }
            }
            else -> {
                // The first test uses fragment.activity, and the two later tests use
                // fragment.context directly rather than its baseContext. When no branch matches,
                // the tap does nothing.
                val currentActivity = fragment.activity
                var intent: android.content.Intent
                val pdpProductId = fragment.contentIds
                if (currentActivity is PdpActivityNew) {
                    val bundle =
                        ResourceUtil.bundleTwoStrings("screen_name", "pdp", "section_name", "pdp_listings")
                    CommonUtils.putIntAsString(fragment.videoPosition, bundle, "position", "shape", "image")
                    bundle.putString("url", fragment.imageUrl)
                    if (fragment.videoPosition > -1) {
                        bundle.putString("auto", "1")
                    } else {
                        bundle.putString("auto", "null")
                    }
                    currentActivity.nativePdpFragment?.trackEvent("clicked_card_in_pdp", bundle)
                    // The gallery opens only while the fragment is active and galleryData reports
                    // user review images. When isActive is true, galleryData must be non-null
                    // because of the !!, and otherwise the banner screen opens.
                    if (fragment.isActive && fragment.galleryData?.isUserReviewImageAvailable!!) {
                        val reviewIntent1 = PdpGalleryActivity.createIntent(fragment.imageUrl, fragment.requireContext(), pdpProductId,
                            fragment.sectionName, currentActivity.nativePdpFragment!!.queryParams, fragment.videoPosition,
                            Gson().toJson(fragment.galleryData), "product_images")
                        currentActivity.startActivity(reviewIntent1)
                    } else {
                        // ITEM_LIST must be in the fragment arguments. requireArguments throws
                        // when there are no arguments, and the !! throws when the key is missing.
                        val itemList = fragment.requireArguments().getStringArrayList("ITEM_LIST")!!
                        var lastIndex = fragment.requireArguments().getStringArrayList("ITEM_LIST")!!.size
                        // Copy of the item list without its last entry
                        val list = ArrayList<String>()
                        if (itemList.size > 0) {
                            list.addAll(itemList)
                            // With four items, lastIndex 4 becomes 3 and the fourth entry is
                            // removed, so three are passed on. An empty list skips this step, and
                            // an empty copy is sent.
                            lastIndex--
                            list.removeAt(lastIndex)
                        }
                        intent = PdpBannerActivity.createIntent(list,
                            fragment.imageUrl, fragment.requireContext(), null, fragment.sectionName, currentActivity.nativePdpFragment!!.queryParams, fragment.videoPosition)
                        currentActivity.startActivity(intent)
                    }
                } else if (fragment.context is PdpActivityNew) {
                    val activity = fragment.context as PdpActivityNew
                    if (fragment.isActive && fragment.galleryData?.isUserReviewImageAvailable!!) {
                        val reviewIntent2 = PdpGalleryActivity.createIntent(fragment.imageUrl, fragment.requireContext(), pdpProductId,
                            fragment.sectionName, activity.nativePdpFragment!!.queryParams, fragment.videoPosition,
                            Gson().toJson(fragment.galleryData), "product_images")
                        activity.startActivity(reviewIntent2)
                    } else {
                        val itemList = fragment.requireArguments().getStringArrayList("ITEM_LIST")!!
                        var lastIndex = fragment.requireArguments().getStringArrayList("ITEM_LIST")!!.size
                        // Copy of the item list without its last entry
                        val list = ArrayList<String>()
                        if (itemList.size > 0) {
                            list.addAll(itemList)
                            lastIndex--
                            list.removeAt(lastIndex)
                        }
                        intent = PdpBannerActivity.createIntent(list,
                            fragment.imageUrl, fragment.requireContext(), null, fragment.sectionName, activity.nativePdpFragment!!.queryParams, fragment.videoPosition)
                        activity.startActivity(intent)
                    }
                } else if (fragment.context is PdpInfoGraphicActivity) {
                    val activity = fragment.context as PdpInfoGraphicActivity
                    intent = PdpBannerActivity.createIntent(fragment.requireArguments().getStringArrayList("ITEM_LIST")!!,
                        fragment.imageUrl, fragment.requireContext(), null, fragment.sectionName, activity.queryParams, fragment.videoPosition)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
