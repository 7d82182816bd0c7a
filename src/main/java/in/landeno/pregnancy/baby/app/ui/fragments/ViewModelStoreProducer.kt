/*
 * Returns the ViewModelStore of the owner given by ownerProducer; if that owner is null, !! throws
 * NullPointerException.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer()!!.viewModelStore
    }
}
