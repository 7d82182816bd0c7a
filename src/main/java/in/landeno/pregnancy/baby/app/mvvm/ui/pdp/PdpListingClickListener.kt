/*
 * Handles taps on an image in PdpBannerFragment, with an integer type choosing between the gallery
 * screen and the banner screen. Type 0 unwraps the Hilt fragment context to reach PdpActivityNew,
 * logs a zoom event and starts PdpGalleryActivity. Any other type looks for the host as
 * PdpActivityNew, first through fragment.activity and then through fragment.context, and finally
 * as PdpInfoGraphicActivity. It builds a URL list from the fragment's ITEM_LIST argument and
 * starts PdpBannerActivity. For PdpActivityNew hosts the query params come from nativePdpFragment,
 * which must be set.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import dagger.hilt.android.internal.managers.ViewComponentManager
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew

/**
 * A type of 0 opens the gallery, and every other value opens the banner screen.
 */
class PdpListingClickListener(val fragment: PdpBannerFragment, val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // opens the image in the gallery screen
                if ((fragment.context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
                    // The fragment context must be a Hilt FragmentContextWrapper or the cast
                    // throws; the activity is its base context.
                    val activity = (fragment.context as ViewComponentManager.FragmentContextWrapper).baseContext as PdpActivityNew

                    Bundle().apply {
                        putString("screen_name", "pdp")
                        putString(
                            "section_name", "pdp_listings"
                        )
                        putString("display_type", "pdp_listings")
                    }.also {
                        // The event is skipped when nativePdpFragment is null, but the intent
                        // below dereferences it with !!, so the host must have it set.
                        activity.nativePdpFragment?.trackEvent("clicked_zoom_img", it)
                    }

                    // Gson serializes the null argument to the JSON text null, which is passed
                    // alongside the fixed tag "review_images".
                    activity.startActivity(
                        PdpGalleryActivity.newIntent(
                            fragment.imageUrl,
                            fragment.requireContext(),
                            fragment.imageList,
                            fragment.sectionName,
                            activity.nativePdpFragment!!.queryParams,
                            fragment.videoPosition,
                            Gson().toJson(null as Any?),
                            "review_images"
                        )
                    )
                }
            }
            else -> {
                // This check comes first; the context-based branches below run only when
                // fragment.activity is not a PdpActivityNew.
                if (fragment.activity is PdpActivityNew) {
                    val activity = fragment.activity as PdpActivityNew

                    Bundle().apply {
                        putString("screen_name", "pdp")
                        putString(
                            "section_name", "pdp_listings"
                        )
                        putString("position", "${fragment.videoPosition}")
                        putString("shape", "image")
                        putString("url", fragment.imageUrl)
                        // auto is "1" when videoPosition is 0 or more, and the literal text "null"
                        // when it is -1 or lower.
                        putString("auto", if (fragment.videoPosition > -1) "1" else "null")
                    }.also {
                        activity.nativePdpFragment?.trackEvent("clicked_card_in_pdp",it)
                    }

                    val arrayList: ArrayList<String> =
                        if(fragment.enabled){
                            null!!
                        } else {
                            // ITEM_LIST must be present in the fragment arguments, or the !!
                            // throws.
                            fragment.requireArguments().getStringArrayList("ITEM_LIST")!!
                        }

                    // drop the last item of the list
                    val currentSize = fragment.requireArguments().getStringArrayList("ITEM_LIST")!!.size
                    // Example: with an ITEM_LIST of [a, b, c], currentSize is 3, urlList becomes
                    // [a, b, c], and removeAt(2) leaves [a, b]. The size check means an empty list
                    // never reaches removeAt(-1).
                    val urlList = arrayListOf<String>()
                    if (arrayList.size > 0) {
                        urlList.addAll(arrayList)
                        urlList.removeAt(currentSize - 1)
                    }
                    val url = fragment.imageUrl
                    val context = fragment.requireContext()

                    // Starts the banner screen with the trimmed list, the tapped image URL and
                    // videoPosition, passing null as the fourth argument.
                    activity.startActivity(
                        PdpBannerActivity.newIntent(
                            urlList,
                            url,
                            context,
                            null,
                            fragment.sectionName,
                            activity.nativePdpFragment!!.queryParams,
                            fragment.videoPosition
                        )
                    )
                } else if (fragment.context is PdpActivityNew) {
                    // Runs the same list trimming and banner launch as the branch above, but logs
                    // no analytics event.
                    val activity = fragment.context as PdpActivityNew
                    val arrayList: ArrayList<String> =
                        if(fragment.enabled){
                            null!!
                        } else {
                            fragment.requireArguments().getStringArrayList("ITEM_LIST")!!
                        }

                    // drop the last item of the list
                    val currentSize = fragment.requireArguments().getStringArrayList("ITEM_LIST")!!.size
                    val urlList = arrayListOf<String>()
                    if (arrayList.size > 0) {
                        urlList.addAll(arrayList)
                        urlList.removeAt(currentSize - 1)
                    }
                    val url = fragment.imageUrl
                    val context = fragment.requireContext()

                    activity.startActivity(
                        PdpBannerActivity.newIntent(
                            urlList,
                            url,
                            context,
                            null,
                            fragment.sectionName,
                            activity.nativePdpFragment!!.queryParams,
                            fragment.videoPosition
                        )
                    )
                }
                else if (fragment.context is PdpInfoGraphicActivity) {
                    // For the infographic host, the full ITEM_LIST is passed without trimming,
                    // query params come from the activity itself, and no event is logged.
                    val activity = fragment.context as PdpInfoGraphicActivity

                    val arrayList: ArrayList<String> =
                        fragment.requireArguments().getStringArrayList("ITEM_LIST")!!
                    val url = fragment.imageUrl
                    val context = fragment.requireContext()

                    activity.startActivity(
                        PdpBannerActivity.newIntent(
                            arrayList,
                            url,
                            context,
                            null,
                            fragment.sectionName,
                            activity.queryParams,
                            fragment.videoPosition
                        )
                    )
                }
            }
        }
    }
}
