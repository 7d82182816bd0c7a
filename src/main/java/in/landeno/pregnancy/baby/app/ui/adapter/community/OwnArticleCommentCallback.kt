/*
 * Handles the result of a comment API call for one OwnArticleAdapter comment. Mode 0 marks the
 * comment deleted, and any other mode appends a shadow-ban mark to its text. Both paths edit the
 * comment inside adapter.data, then ask the adapter to redraw row position + 1. Errors in every
 * mode go to AppUtils.showApiError.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.community

import android.widget.Toast
import app.auth2.ApiCallback
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import utils.AppUtils

/**
 * position indexes adapter.data.comments, while the adapter row showing that comment is position +
 * 1. mode selects delete (0) or the shadow-ban path (any other value).
 */
class OwnArticleCommentCallback
    (
    private val adapter: OwnArticleAdapter,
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
                    // Requires adapter.data to be loaded, because the !! throws if it is null.
                    // deleted_by = 1 flags the comment as deleted in the shared model that the
                    // adapter binds from.
                    adapter.data!!.comments[position].deleted_by = 1
                    // trimIndent drops the blank first and last lines and the common 20-space
                    // indent. The stored message is therefore one newline, the deleted text, then
                    // one newline.
                    adapter.data!!.comments[position].deleted_message = (
                        "\n                    \n                    ${adapter.context?.getString(R.string.text_message_deleted)}\n                    \n                    "
                    ).trimIndent()
                    adapter.notifyDataSetChanged()
                    // The row index is one past the comment index, so comment 0 redraws row 1.
                    adapter.notifyItemChanged(position + 1)
                    Toast.makeText(adapter.context,adapter.context?.getString(R.string.text_comment_deleted) , Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(adapter.context, response?.message, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val response = result as APICommonResponse<*>?
                val message: String = adapter.data!!.comments[position].message
                // Appends the mark to the model text, so "Hi" becomes "Hi(shadow banned)". This
                // branch does not read response.isSuccess before editing.
                adapter.data!!.comments[position].message = "${message}(shadow banned)".toString()
                adapter.notifyItemChanged(position + 1)
                // A toast appears only when the server sent a non-empty message.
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
