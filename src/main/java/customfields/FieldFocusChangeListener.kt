/*
 * When a field loses focus, reports its current text under the item's key if the view's context is
 * a UserInfoActivity, then validates. Kind 0 reads tiet, and any other kind reads tietMobile.
 * Gaining focus does nothing.
 */
package customfields

import android.view.View
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customPage.CustomFieldsView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.userInfo.UserInfoActivity

class FieldFocusChangeListener(
    private val view: CustomFieldsView,
    private val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val CONTENT_TYPE: Int = CustomFieldsView.DEFAULT_VALUE
        when (kind) {
            0 -> {
                if (!hasFocus) {
                    // tiet!! throws here if it is null, but only after the context check passes.
                    if (view.context is UserInfoActivity) {
                        (view.context as UserInfoActivity).trackFieldEntry(
                            0,
                            view.item.key,
                            view.tiet!!.text.toString()
                        )
                    }
                    // Validation runs whether or not the context is a UserInfoActivity.
                    view.validate()
                }
            }

            else -> {
                if (!hasFocus) {
                    // If tietMobile is null, Kotlin's toString on the null chain yields the text
                    // "null", and that text is reported.
                    if (view.context is UserInfoActivity) {
                        (view.context as UserInfoActivity).trackFieldEntry(
                            0,
                            view.item.key,
                            view.tietMobile?.text.toString()
                        )
                    }
                    view.validate()
                }
            }
        }
    }
}
