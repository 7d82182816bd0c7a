/*
 * Marks a suggestion pick as valid and sets the drop-down layout's error to an empty string. If
 * the view's context is a UserInfoActivity, it then reports the chosen suggestion under the item's
 * key.
 */
package customfields

import android.view.View
import android.widget.AdapterView
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customPage.CustomFieldsView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.userInfo.UserInfoActivity

class SuggestionItemClickListener(private val view: CustomFieldsView) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        // This is set before the lookup below, so dataValid stays true even if that lookup or cast
        // throws.
        view.dataValid = true
        val item: CustomPageData = view.item
        if (view.tvlDropDown != null) {
            view.tvlDropDown!!.setError("")
        }
        // position indexes suggestionItems directly. The !! throws when that list is null, and the
        // cast throws when the element is not a String.
        if (view.context is UserInfoActivity) {
            val suggestionValue =
                item.suggestionItems!!.get(position) as String
            (view.context as UserInfoActivity).trackFieldEntry(
                0,
                item.key,
                suggestionValue
            )
        }
    }
}
