/*
 * Receives callbacks for the user info screen as a one-argument function, and the action code
 * decides how the argument is cast and used. The codes cover verification results, the progress
 * bar, a free-order redirect, toast messages, and building the form from CustomPageFields. The
 * form step fills selectedItems, the pincode-dependent lists and the pendingItems views, sets the
 * bottom button label, and focuses the first empty mandatory field. Every path returns Unit.
 */
package app.ui.userinfo

import android.content.Context
import android.content.Intent
import android.widget.Toast
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageFields
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customPage.CustomFieldsView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.userInfo.UserInfoActivity
import android.view.inputmethod.InputMethodManager

class UserInfoEventHandler(val activity: UserInfoActivity, val action: Int) : (Any?) -> Any?{
    override fun invoke(p1: Any?): Any {
        when(action) {
            0 -> {
                // A null or false result is ignored. Only true is passed on, as the string "true".
                val bool = p1 as Boolean?
                if (bool == true) {
                    activity.handleVerificationResult(bool.toString())
                }
            }

            1 -> {
                // Non-null cast: a null argument throws here, as it does in action 4.
                val showLoader = p1 as Boolean
                if (showLoader) {
                    activity.showProgressBar()
                } else {
                    activity.hideProgressBar()
                }
            }

            2 -> {
                val action = p1 as String?
                if (action == "zero_rs_free_order") {
                    // finish only schedules the close, so the success screen is still started
                    // below with the order id and query params.
                    activity.finish()
                    val orderId = activity.orderViewModel.orderId
                    val queryParams = activity.queryParams
                    activity.startActivity(
                        Intent(activity, OrderSuccessOrFailureActivity::class.java)
                            .putExtra("page_type", "success")
                            .putExtra("query_params", queryParams)
                            .putExtra("order_id", orderId)
                    )
                }
            }

            3 -> {
                val msg = p1 as String?
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
            }

            4 -> {
                val show = p1 as Boolean
                if (show) {
                    activity.showProgressBar()
                } else {
                    activity.hideProgressBar()
                }
            }

            5 -> {
                val fieldList = p1 as CustomPageFields
                val items = fieldList.fields
                val pendingItems = activity.pendingItems
                // The new field list replaces selectedItems, and its views are appended to
                // pendingItems. So pendingItems[i] matches items[i] only while pendingItems starts
                // out empty.
                activity.selectedItems = items

                activity.contentLayout?.removeAllViews()

                // Fresh lists each time, filled in parallel so that a key and its position share
                // an index.
                activity.pincodeDependentFieldList = arrayListOf()
                activity.pincodeDependentFieldPositionList = arrayListOf()

                for (i in items.indices) {
                    val item = items[i]
                    if (item.key == "zipcode") {
                        // If several items have the key "zipcode", the last one is kept.
                        activity.customPageData = item
                    }
                    if(item.isVisibilityPincodeFieldDependent) {
                        activity.pincodeDependentFieldList.add(item.key)
                        activity.pincodeDependentFieldPositionList.add(i)
                    }
                }

                for (index in items.indices) {
                    val customPageData = items[index]
                    pendingItems.add(CustomFieldsView(activity, customPageData, index))
                    // match_parent width, wrap_content height
                    val layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, -2)
                    pendingItems[index].layoutParams = layoutParams
                    // The activity listens to every field view.
                    pendingItems[index].setListener(activity)
                    activity.contentLayout?.addView(pendingItems[index])
                }

                val ctaData = fieldList.bottomCta
                if(ctaData!=null) {
                    activity.ctaData = fieldList.bottomCta
                    // The label is replaced only by non-blank CTA text.
                    if (activity.ctaData != null && activity.ctaData!!.text != null && !activity.ctaData!!.text.isBlank() && activity.ctaData!!.text.isNotEmpty())
                        activity.binding.labelText.text = activity.ctaData!!.text

                    // Falls back to the save_address string when the label is still empty. This
                    // runs only when the response carries a bottomCta.
                    if (activity.binding.labelText.text.isEmpty())
                        activity.binding.labelText.text = activity.getString(R.string.save_address)
                }

                val list = ArrayList<CustomFieldsView>()
                // first mandatory field that is still empty gets the focus
                val mandatoryCheckId = activity.selectedItems.indices.indexOfFirst {
                    activity.selectedItems[it].mandatory && pendingItems[it].getValue().isEmpty()
                }
                // The index is -1 when every mandatory field already has a value, and then focus
                // is not moved.
                if (mandatoryCheckId >= 0) {
                    val customFieldsView = pendingItems[mandatoryCheckId]
                    val inputMethodManager =
                        customFieldsView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    when (customFieldsView.item.fieldType) {
                        "EDIT_TEXT" -> {
                            // Fields that show a country code take input in tietMobile instead of
                            // tiet.
                            if (customFieldsView.showCountryCode) {
                                customFieldsView.tietMobile?.requestFocus()
                                inputMethodManager.showSoftInput(
                                    customFieldsView.tietMobile,
                                    InputMethodManager.SHOW_IMPLICIT
                                )
                            } else {
                                customFieldsView.tiet!!.requestFocus()
                                inputMethodManager.showSoftInput(
                                    customFieldsView.tiet,
                                    InputMethodManager.SHOW_IMPLICIT
                                )
                            }
                        }
                        "MULTIPLE_SUGGESTION_ITEMS" -> {
                            // Suggestion fields open their dropdown instead of the keyboard. Field
                            // types not listed here get no focus.
                            customFieldsView.actvDropDown!!.showDropDown()
                        }
                        "PINCODE_GEO_LOCATION" -> {
                            customFieldsView.tiet!!.requestFocus()
                            inputMethodManager.showSoftInput(
                                customFieldsView.tiet,
                                InputMethodManager.SHOW_IMPLICIT
                            )
                        }
                    }
                }
            }
            else -> {
                val selected = p1 as String
                // Any other code treats the argument as a selection string and passes it on
                // unchanged. The cast throws on null.
                activity.handleVerificationResult(selected)
            }
        }
        return Unit
    }
}
