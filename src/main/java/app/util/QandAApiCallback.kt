/*
 * Receives API results for the Q&A detail screen, with callbackType choosing how each result is
 * applied. Type 0 adds a shadow-ban tag, type 1 adds a similar-products section, and any other
 * type removes the shadow-ban tag. Results change the activity's feed data or adapter and report
 * outcomes by toast.
 */
package app.util

import android.widget.Toast
import utils.AppUtils
import app.auth2.ApiCallback
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity

// ========== API CALLBACKS ==========
class QandAApiCallback(
    val activity: QandAFeedDetailActivity,
    val callbackType: Int
) : ApiCallback {
    companion object {
        private const val ADD_SHADOW_BAN = 0
        private const val SIMILAR_PRODUCTS = 1
    }

    override fun onSuccess(t: Any?) {
        when (callbackType) {
            ADD_SHADOW_BAN -> {
                // The unchecked cast throws ClassCastException if t is not an APICommonResponse; a
                // null result passes the cast and is treated as a failure.
                val response: APICommonResponse<*>? = t as APICommonResponse<*>?
                if (response != null && response.isSuccess) {
                    // Add shadow ban tag
                    if (activity.pendingTag == "shadow_ban") {
                        // The tag changes only when pendingTag is exactly "shadow_ban", and the
                        // safe calls leave it unchanged if feedOuter, content or tags is null; the
                        // success toast shows either way.
                        activity.feedOuter?.content?.tags?.add("shadow_ban")
                    }
                    Toast.makeText(activity.context, "Successful", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity.context, "Error", Toast.LENGTH_SHORT).show()
                }
            }

            SIMILAR_PRODUCTS -> {
                val response: APICommonResponse<*>? = t as APICommonResponse<*>?
                if ((response?.getData() as PdpCardsData?) != null) {
                    // The section is added only while the activity is live and the adapter exists.
                    if (activity.currentActivity != null && !activity.currentActivity.isFinishing) {
                        // the binding has to be initialised here
                        activity.binding
                        val data = response?.getData() as PdpCardsData?
                        data?.let {
                            activity.feedAdapter?.addSimilarProductsSection(it)
                        }
                    }
                }
            }

            else -> {
                val response: APICommonResponse<*>? = t as APICommonResponse<*>?
                // Remove shadow ban tag
                if (activity.pendingTag == "shadow_ban") {
                    activity.feedOuter?.content?.tags?.remove("shadow_ban")
                }
                Toast.makeText(activity.context, activity.getString(R.string.shadow_ban_removed), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onError2(error: ApiError?) {
        when (callbackType) {
            ADD_SHADOW_BAN -> Toast.makeText(activity.context, "Error", Toast.LENGTH_SHORT).show()

            SIMILAR_PRODUCTS -> {
                // Similar-products errors are shown only while the activity is not finishing;
                // types other than 0 and 1 ignore errors.
                if (!activity.currentActivity.isFinishing) {
                    AppUtils.showApiError(activity.currentActivity, error)
                }
            }

            else -> {
            }
        }
    }
}
