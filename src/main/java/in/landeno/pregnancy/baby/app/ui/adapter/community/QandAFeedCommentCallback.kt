/*
 * Handles the result of a comment API call for one QandAFeedAdapter comment. Mode 0 marks the
 * comment deleted, and any other mode appends a shadow-ban mark. Both edit adapter.data.comments
 * at position and then redraw adapter row position + 1. Here the shadow-ban edit happens only when
 * response.isSuccess is true, while the server's message toast is shown either way.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.community

import android.widget.Toast
import app.auth2.ApiCallback
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import utils.AppUtils

/**
 * position is the comment index, and its row in the adapter is position + 1. mode 0 means delete,
 * and every other value takes the shadow-ban path.
 */
class QandAFeedCommentCallback
    (
    private val adapter: QandAFeedAdapter,
    private val position: Int,
    private val mode: Int
) : ApiCallback {


    override fun onError2(error: ApiError) {
        when (mode) {
            0 -> {
                handleError(error)
            }
            else -> {
                AppUtils.showApiError(adapter.context, error)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (mode) {
            0 -> {
                //delete callback
                val response = result as APICommonResponse<*>?
                if (response != null && response.isSuccess) {
                    // The !! throws if data, comments or the entry at position is null.
                    adapter.data?.comments?.get(position)!!.deleted_by = 1
                    adapter.notifyDataSetChanged()
                    adapter.notifyItemChanged(position + 1)
                    // Stored as the deleted text wrapped in one newline on each side.
                    adapter.data?.comments?.get(position)!!.deleted_message =
                        "\n${adapter.context?.getString(R.string.text_message_deleted)}\n"
                    Toast.makeText(adapter.context,adapter.context?.getString(R.string.text_comment_deleted) , Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(adapter.context, response?.message, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val response = result as APICommonResponse<*>?
                if (response != null && response.isSuccess) {
                    // Throws if the comment or its message is null. For example, "Hi" becomes
                    // "Hi(shadow banned)".
                    val message = adapter.data?.comments?.get(position)?.message!!
                    adapter.data?.comments?.get(position)?.message = "${message}(shadow banned)".toString()
                    adapter.notifyItemChanged(position + 1)
                }
                // Runs for both success and failure whenever the server returned non-empty text.
                if (response?.message != null && response.message.isNotEmpty()) {
                    Toast.makeText(adapter.context, response.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun handleError(error: ApiError) {
        AppUtils.showApiError(adapter.context, error)
    }
}
