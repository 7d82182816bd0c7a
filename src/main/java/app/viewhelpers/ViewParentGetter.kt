/*
 * Holds ViewParent::getParent as a function value that can be passed wherever a lambda is
 * expected.
 */
package app.viewhelpers

import android.view.ViewParent

object ViewParentGetter {
	val GET_PARENT: (ViewParent) -> ViewParent? = ViewParent::getParent
}
