/*
 * Handles the answer to a tag follow request from a micro-community row. On a successful response
 * it flips the tag's follow flag, then passes the tag and the row's adapter position to the
 * holder's listener.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import community.TagsWithIdFollowHandler
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID

class TagFollowCallback
    (context: Context, id: TagsWithID, val holder: MicroCommunityFollowViewHolder) : TagsWithIdFollowHandler(context, id) {
    val tag: TagsWithID

    override fun onFollowResponse(commonResponse: APICommonResponse) {
        /*Success Response is returned*/
        if (commonResponse.isSuccess) {
            // The flag is flipped rather than set, so a success while isFollow is false leaves it
            // true.
            tag.isFollow = !tag.isFollow
        }

        /*Set Data Changed for Following Holder*/
        if (holder.dataChangedListener != null) {
            holder.dataChangedListener!!.onDataChangedNew(holder.adapterPosition, tag)
        }
    }

    override fun showError(message: String) {

    }

    init {
        this.tag = id
    }
}
