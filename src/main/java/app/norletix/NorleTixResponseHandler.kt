/*
 * Serves as a one-argument callback whose untyped result is cast according to `kind`; it returns
 * `Unit` on every path. For kind 0, a null response or null data takes the failure path: a list
 * refresh and a toast.
 */
package app.norletix

import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ClaimResponseData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.norleTix.NorleTixActivity

// Kind 0 handles a claim response; any other kind updates the winner list.
class NorleTixResponseHandler(
    private val activity: NorleTixActivity,
    private val winnerKey: String,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        if (kind == 0) {
            val payload = result as APICommonResponse<*>?
            val ignored = NorleTixActivity.defaultTabIndex
            // The cast throws if `data` is some other non-null type.
            val data = payload?.data as ClaimResponseData?
            if (data != null) {
                activity.showCongratzDialog(data, activity.subTabKey, winnerKey)
                return Unit
            }
            // On failure the whole list is redrawn, with no item-level change.
            val adapter: RecyclerView.Adapter<*>? = activity.adapter
            if (adapter != null) {
                adapter.notifyDataSetChanged()
            }
            // Duration 0 is the value of `Toast.LENGTH_SHORT`.
            Toast.makeText(activity, "Something Went Wrong. Please Try Again Later", 0).show()
            return Unit
        }

        val adapter = activity.adapter
        // This is a non-null cast, so a null result or any non-`ArrayList` throws here, even when
        // `adapter` is null.
        val sourceData = result as ArrayList<*>
        if (adapter != null) {
            // `winnerKey` picks which entry in the adapter receives the new list.
            adapter.changeWinnerList(winnerKey, sourceData)
        }
        return Unit
    }
}
