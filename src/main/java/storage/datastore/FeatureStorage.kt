package storage.datastore

import java.io.File
import com.datadog.android.api.InternalLogger

internal class FeatureStorage(
    private val locator: FileLocator,
    private val featureName: String,
    private val storageDir: File,
    private val internalLogger: InternalLogger,
    private val dataStore: Any
) {



    companion object {
        /**
         * A shared zero-length array avoids allocating a new empty one.
         */
        private val EMPTY_BYTES = ByteArray(0)
    }
}
