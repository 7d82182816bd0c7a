package androidx.lifecycle

import android.os.Bundle

import androidx.core.os.bundleOf

/**
 * A saved state provider that saves the state of the handles created for [viewModelStoreOwner].
 */
class HandlesSavedStateProvider(
    savedStateRegistry: h8.e_2,
    viewModelStoreOwner: j1_2
) : h8.d_2 {
    @JvmField
    var isRestored = false

    @JvmField
    var restoredState: Bundle? = null

    @JvmField
    val savedStateRegistry: h8.e_2 = savedStateRegistry

    /**
     * This is built on the first read of viewModel.value, by branch 0 of LazyInitializers applied to the owner. The
     * default lazy mode computes it once under a lock.
     */
    @JvmField
    val viewModel: Lazy<Any?> = lazy(LazyInitializers(viewModelStoreOwner, 0))

    override fun a(): Bundle {
        val bundle = bundleOf()
        val restoredState = this.restoredState
        if (restoredState != null) {
            bundle.putAll(restoredState)
        }
        // Current handle states overwrite restored entries with the same key. An empty state is
        // skipped, so a restored entry for that key survives.
        for (entry in (viewModel.value as a1_2).a.entries) {
            val key = entry.key as String
            val savedState = ((entry.value as v0_2).a.f as e.f_2).a()
            if (!savedState.isEmpty) {
                bundle.putBundle(key, savedState)
            }
        }
        // This is reset so that the next performRestore() merges from the registry again.
        isRestored = false
        return bundle
    }

    fun performRestore() {
        if (!isRestored) {
            val restored = savedStateRegistry.a("androidx.lifecycle.internal.SavedStateHandlesProvider")
            val bundle = bundleOf()
            val restoredState = this.restoredState
            if (restoredState != null) {
                bundle.putAll(restoredState)
            }
            // These are added after the held state, so registry values win on duplicate keys.
            if (restored != null) {
                bundle.putAll(restored)
            }
            this.restoredState = bundle
            isRestored = true
            // Forces the lazy holder to be created.
            val value = viewModel.value as a1_2
        }
    }
}
