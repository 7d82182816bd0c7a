/*
 * Producer function that returns the same fragment on every call.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import androidx.fragment.app.Fragment

class FragmentOwnerSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
