/*
 * Implements ValueSelectedListener with a handler that ignores every selected value.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import app.core.common.base.shared.ui.listeners.ValueSelectedListener

class ValueListener : ValueSelectedListener {
    override fun onValueSelected(position: Int, value: String)  {
    }
}
