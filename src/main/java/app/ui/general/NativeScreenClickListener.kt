/*
 * Opens the fragment's FAB deeplink from its current data list when a native-screen view is
 * clicked, builds a map of the user id and item count, and hides the spinner's heading text.
 */
package app.ui.general

import android.view.View
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * Both branches open the FAB deeplink of the fragment's data list, and in each the heading view
 * is hidden afterwards.
 */
class NativeScreenClickListener(
    val fragment: GeneralTabFragment,
    val itemsCount: Int,
    val actionType: Int
) : View.OnClickListener {

    /**
     * actionType only selects between two branches that run the same steps, so every value behaves
     * alike.
     */
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                // The first call's result is dropped; getDataList is called again for the null
                // check and for each cast, so each read goes back to the fragment.
                fragment.getDataList()
                // With null data nothing is opened, but the steps after the if still run.
                if (fragment.getDataList().data != null) {
                    try {
                        val ctaListener = fragment.ctaListener
                        if (ctaListener != null) {
                            // The tab key argument is the literal "natve_screen" instead of
                            // fragment.tabKey, and opening is skipped when ctaListener is null.
                            extensions.openSectionCardDefaults(
                                fragment.requireContext(),
                                (fragment.getDataList().data as ResponseGeneralList).fabDeeplink,
                                (fragment.getDataList().data as ResponseGeneralList).fabDeeplinkValue,
                                (fragment.getDataList().data as ResponseGeneralList).fabDeeplinkValue,
                                null,
                                0,
                                "natve_screen",
                                "",
                                "",
                                0,
                                fragment.hasPendingRefresh,
                                fragment.getAttachmentTypeToShowPendingVideo(),
                                ctaListener,
                                fragment.mainTabKey
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        // An exception while opening, including a failed cast of data that is not
                        // a ResponseGeneralList, is recorded and does not stop the steps below.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                // The user id comes from the SessionManager2 profile for the fragment's context,
                // and the count is stored as text, for example 3 becomes "3".
                val reviewdata = HashMap<String, String>()
                reviewdata["user_id"] =
                    SessionManager2.getInstance(fragment.context)
                        .getProfileField(AppConfigKeys.USER_ID)
                reviewdata["items_count"] = "" + itemsCount

                // This runs whether or not a deeplink was opened.
                fragment.binding.spinnerImage.headingText.setVisibility(View.GONE)


            }
            else -> {
                // Same steps as code 0, including the "natve_screen" tab key.
                fragment.getDataList()
                if (fragment.getDataList().data != null) {
                    try {
                        val ctaListener = fragment.ctaListener
                        if (ctaListener != null) {
                            extensions.openSectionCardDefaults(
                                fragment.requireContext(),
                                (fragment.getDataList().data as ResponseGeneralList).fabDeeplink,
                                (fragment.getDataList().data as ResponseGeneralList).fabDeeplinkValue,
                                (fragment.getDataList().data as ResponseGeneralList).fabDeeplinkValue,
                                null,
                                0,
                                "natve_screen",
                                "",
                                "",
                                0,
                                fragment.hasPendingRefresh,
                                fragment.getAttachmentTypeToShowPendingVideo(),
                                ctaListener,
                                fragment.mainTabKey
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                val reviewdata = HashMap<String, String>()
                reviewdata["user_id"] =
                    SessionManager2.getInstance(fragment.context)
                        .getProfileField(AppConfigKeys.USER_ID)
                reviewdata["items_count"] = "" + itemsCount

                fragment.binding.spinnerImage.headingText.setVisibility(View.GONE)


            }
        }
    }
}
