package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

/** Waits 470 ms, then clears the refreshing flag. */
suspend fun AddEditAddressActivityStatic.delayThenClearRefreshing() {
    // If the coroutine is cancelled during the wait, refreshing stays set.
    delay(470)
    this.refreshing = false
}

/** Runs the activity's view model observers bound to its lifecycle. */
suspend fun AddEditAddressActivityStatic.clearOnDestroyed() {
    repeatOnLifecycle(Lifecycle.State.DESTROYED) {
        observeViewModel()
    }
}
