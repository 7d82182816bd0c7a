/*
 * Captures RazorPayData as a Gson type token for deserialization.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import com.google.gson.reflect.TypeToken

import `in`.landeno.pregnancy.baby.app.data.models.RazorPayData

class RazorPayDataTypeToken : TypeToken<RazorPayData>() {
}
