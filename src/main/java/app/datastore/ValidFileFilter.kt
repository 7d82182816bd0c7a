/*
 * Accepts only non-null files whose name parseOrNull can parse.
 */
package app.datastore

import app.regex.parseOrNull
import java.io.File
import java.io.FileFilter

class ValidFileFilter : FileFilter {
    override fun accept(file: File?): Boolean {
        file ?: return false
        return file.name.parseOrNull() != null
    }
}
