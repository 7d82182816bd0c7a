/*
 * Resolves a feature's key to a file under a versioned datastore folder, creating the folder, but
 * not the file, when it is absent.
 */
package storage.datastore

import files.existsSafe
import files.mkdirsSafe
import java.io.File
import java.util.Locale
import com.datadog.android.api.InternalLogger

class FileLocator(private val logger: InternalLogger) {

    fun locateFile(storageDir: File, featureName: String, key: String): File {
        val storageFolder = getStorageFolder(storageDir, featureName)
        return File(storageFolder, key)
    }
    private fun getStorageFolder(storageDir: File, featureName: String): File {
        // Locale.US keeps the digits the same on every device locale; version 0 gives
        // datastore_v0, so base, feature rum and key last resolve to base/datastore_v0/rum/last.
        val storageDirName = String.format(Locale.US, FORMAT_STORAGE_DIR_NAME, STORAGE_VERSION_NUMBER)
        val dir = File(File(storageDir, storageDirName), featureName)
        if (!dir.existsSafe(logger)) {
            dir.mkdirsSafe(logger)
        }
        return dir
    }
    private companion object {
        private const val FORMAT_STORAGE_DIR_NAME = "datastore_v%s"
        private const val STORAGE_VERSION_NUMBER = 0
    }


}
