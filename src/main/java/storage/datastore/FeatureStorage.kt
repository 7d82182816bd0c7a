/*
 * Bundles a file locator, feature name, storage directory and logger with a privately held data
 * store for one feature's storage.
 */
package storage.datastore

import java.io.File
import com.datadog.android.api.InternalLogger

internal class FeatureStorage(
    val locator: FileLocator,
    val featureName: String,
    val storageDir: File,
    val internalLogger: InternalLogger,
    private val dataStore: Any
) {



    companion object {
        private val EMPTY_BYTES = ByteArray(0)
    }
}
