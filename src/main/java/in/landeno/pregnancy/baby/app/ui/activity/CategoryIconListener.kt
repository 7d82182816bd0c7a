/*
 * Passes an async result to one of three screens, chosen by the kind given at construction. Kind 1
 * takes loaded free-gift offer data, kind 0 takes a compressed image for the baby details upload,
 * and any other kind takes a compressed profile photo. Each branch casts target to the matching
 * type, writes the result into that screen's fields and starts the screen's follow-up work.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.os.Handler
import android.os.Looper
import `in`.landeno.pregnancy.baby.app.data.models.NewOfferFreebieData
import app.prefs.AppPreferences
import app.analytics.params.HomeCardUtils
import java.io.File

/**
 * The kind value picks both the branch and the type target must have. A target of any other type
 * throws ClassCastException when the function is invoked.
 */
class CategoryIconListener(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val act = target as ChooseFreeGiftActivityNew
                // A null offer skips all binding. The else branch then hides the loading views and
                // closes the screen.
                act.offerData = p1 as NewOfferFreebieData?
                if (act.offerData != null) {
                    act.isProductSelection = act.offerData!!.isForProductSelection
                    act.freebieItems = act.offerData?.items
                    // Both paths bind the offer and post FreeGiftRunnable on the main thread 300
                    // ms later, with mode 0 for product selection and 1 otherwise. Only product
                    // selection hides the animation view first.
                    if (act.isProductSelection) {
                        act.lottieShowing = false
                        HomeCardUtils.makeGone(act.viewBinding.itemsHolder.clLottieView)
                        act.bindOfferData()
                        Handler(Looper.getMainLooper()).postDelayed(FreeGiftRunnable(act, 0), 300L)
                    } else {
                        act.bindOfferData()
                        Handler(Looper.getMainLooper()).postDelayed(FreeGiftRunnable(act, 1), 300L)
                    }
                    (act.preferences as AppPreferences).contextEditor.putString(
                        "NEW_OFFER_FREEBIE",
                        AppPreferences.GsonParser.j(act.offerData)
                    ).apply()
                } else {
                    HomeCardUtils.makeGone(act.viewBinding.itemsHolder.progressBar)
                    HomeCardUtils.makeGone(act.viewBinding.itemsHolder.llLoadingState)
                    act.finish()
                }
                // Only this branch returns Unit. Both file branches fall through to the final
                // null.
                return Unit
            }
            0 -> {
                val callback = target as BabyDetailsImageCallback
                val file = p1 as File?
                val act = callback.activity
                if (file != null) {
                    act.uploadFile = file
                    println("Compressed File: ${act.uploadFile?.absolutePath}")
                } else {
                    println("File compression failed.")
                    // If compression yields null, the originally selected image is used, so the
                    // upload below still runs.
                    act.uploadFile = act.selectedImageFile
                }
                act.uploadImage()
            }
            else -> {
                val innerclass = target as ImageSelectionCallback
                val file = p1 as File?
                val act = innerclass.target as ProfileEditCommon
                if (file != null) {
                    act.photoFile = file
                    println("Compressed File: ${act.photoFile?.absolutePath}")
                } else {
                    println("File compression failed.")
                    // This is the same fallback as kind 0, but this branch only stores the photo
                    // and starts no upload.
                    act.photoFile = act.selectedPhotoFile
                }
            }
        }
        return null
    }
}
