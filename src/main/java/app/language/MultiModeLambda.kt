/*
 * Bundles three unrelated callbacks selected by KIND, each reading TARGET, POSITION and EXTRA in
 * its own way. Kind 0 registers grid items for a language list. Kind 1 handles a claim response
 * for a NorleTixActivity row. Any other kind scans packed slot groups and handles entries whose
 * stored value differs from POSITION. The casts at the start of each branch are its only type
 * checks, so a mismatched TARGET or EXTRA throws ClassCastException.
 */
package app.language

import android.widget.Toast
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ClaimResponseData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.norleTix.NorleTixActivity
import x.a0_2
import x0.e0
import x0.p1_2
import x0.r_2
import x0.v_2

class MultiModeLambda(
    val TARGET: Any?,
    val POSITION: Int,
    val EXTRA: Any?,
    val KIND: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (KIND) {
            0 -> {
                // Registers the language list as items of the grid
                val languages = TARGET as List<*>
                val onSelect = EXTRA as Function2<*, *, *>
                val gridScope = p1 as i0.g_2
                val keySelector = g1.e_2(0.toByte(), 2)
                val size = languages.size
                val key = a0.q0_2(20, keySelector, languages)
                val contentType = ListElementAccess(0, languages)
                // POSITION becomes the selected index, so -1 leaves every language unselected.
                val itemContent = LanguageItemContent(languages, POSITION, onSelect)
                val content = f1.g_2(1229287273, itemContent, true)
                gridScope.k.c(size, i0.e_2(key, i0.f_2.h, contentType, content))
                return Unit
            }
            1 -> {
                val activity = TARGET as NorleTixActivity
                val type = EXTRA as String
                val resp = p1 as APICommonResponse<*>?
                when {
                    (resp?.data as ClaimResponseData?) != null && !(resp?.data as ClaimResponseData?)!!.claimed -> {
                        if ((resp?.data as ClaimResponseData?)!!.toastMessage.length > 0)
                            Toast.makeText(activity, (resp?.data as ClaimResponseData?)!!.toastMessage, Toast.LENGTH_SHORT).show()
                        // An empty toastMessage skips only the toast. POSITION below 0 or a null
                        // adapter skips the update, and a null description is sent as an empty
                        // string.
                        if (POSITION > -1) activity.adapter?.updateLootedUserData(
                            POSITION,
                            (resp?.data as ClaimResponseData?)!!.isLooted,
                            (resp?.data as ClaimResponseData?)!!.ctaText,
                            (resp?.data as ClaimResponseData?)?.description ?: ""
                        )
                    }
                    (resp?.data as ClaimResponseData?)?.claimed == true -> activity.showCongratzDialog(
                        resp!!.data as ClaimResponseData,
                        activity.subTabKey,
                        type
                    )
                    else -> {
                        activity.adapter?.notifyDataSetChanged()
                        Toast.makeText(activity, "Something Went Wrong. Please Try Again Later", Toast.LENGTH_SHORT).show()
                    }
                }
                return Unit
            }
            else -> {
                val scope = TARGET as p1_2
                val instances = EXTRA as a0_2
                val composition = p1 as r_2
                // Nothing happens unless scope.e equals POSITION, EXTRA equals scope.f and the
                // composition is a v_2.
                if (scope.e == POSITION && instances == scope.f && composition is v_2) {
                    val metadata = instances.a
                    // Each Long holds eight one-byte slots. lastIndex = size - 2, so fewer than
                    // two Longs means no scan.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Skips groups whose slots are all empty or deleted
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For i below lastIndex the shifted inverse is 0, giving 8 slots.
                                // At i == lastIndex, inv(0) = -1 shifts to 1, giving 7.
                                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        // Slot j of group i maps to i * 8 + j; for example, group
                                        // 2, slot 3 is index 19.
                                        val index = (i shl 3) + j
                                        val instance = instances.b[index]
                                        // Only entries whose instances.c value no longer equals
                                        // POSITION are handed on, and g(index) runs after all use
                                        // of that entry.
                                        val stale = instances.c[index] != POSITION
                                        if (stale) {
                                            val observations = composition.g
                                            w10.r_2.e(observations, instance, scope)
                                            if (instance is e0) {
                                                if (!observations.c(instance)) {
                                                    w10.r_2.f(composition.j, instance)
                                                }
                                                scope.g?.k(instance)
                                            }
                                        }
                                        if (stale) {
                                            instances.g(index)
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                // Only the last group yields fewer than 8 slots, so this exits
                                // after it, just as the i == lastIndex check does.
                                if (slotCount != 8) {
                                    return Unit
                                }
                            }
                            if (i == lastIndex) {
                                return Unit
                            }
                            i++
                        }
                    }
                }
                return Unit
            }
        }
    }
}
