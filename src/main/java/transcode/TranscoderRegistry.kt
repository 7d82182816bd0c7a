/*
 * Keeps one untyped list with two uses: a() appends URL-encoded "key=value" strings, while both
 * lookup methods scan the same list for TranscoderEntry items and skip everything else. Lookups
 * match when an entry's decoded class is a supertype of the given class and its output class fits
 * the requested type.
 */
package transcode

import com.facebook.w_2

import java.net.URLEncoder
import java.util.ArrayList
import java.util.Locale

class TranscoderRegistry(@JvmField val transcoders: ArrayList<Any?>) : w_2 {

    constructor() : this(ArrayList())

    // Stores the pair as an URL-encoded "key=value" string.
    override fun a(key: String, value: String) {
        transcoders.add(String.format(Locale.US, "%s=%s", key, URLEncoder.encode(value, "UTF-8")))
    }

    @Synchronized
    fun findTranscoder(decodedClass: Class<*>, transcodedClass: Class<*>): ResourceTranscoder<*, *> {
        // No conversion is needed when the decoded type already fits the requested one.
        if (transcodedClass.isAssignableFrom(decodedClass)) {
            // The shared passthrough transcoder is returned before any entry is examined.
            return UnitTranscoder.passthrough
        }

        // The first match in list order wins, so the order entries were added decides between
        // overlapping transcoders.
        for (item in transcoders) {
            if (item !is TranscoderEntry<*, *>) continue
            val entry = item as TranscoderEntry<*, *>
            if (entry.decodedClass.isAssignableFrom(decodedClass)
                && transcodedClass.isAssignableFrom(entry.transcodedClass)) {
                return entry.transcoder
            }
        }

        throw IllegalArgumentException("No transcoder registered to transcode from " + decodedClass
                + " to " + transcodedClass)
    }

    @Synchronized
    fun findTranscodableTypes(decodedClass: Class<*>, transcodedClass: Class<*>): ArrayList<Class<*>> {
        val transcodeClasses = ArrayList<Class<*>>()
        // When no conversion is needed, the result is only the requested class, whatever entries
        // exist.
        if (transcodedClass.isAssignableFrom(decodedClass)) {
            transcodeClasses.add(transcodedClass)
            return transcodeClasses
        }

        for (item in transcoders) {
            if (item !is TranscoderEntry<*, *>) continue
            val entry = item as TranscoderEntry<*, *>
            // The contains check keeps each output class once when several entries produce it.
            if (entry.decodedClass.isAssignableFrom(decodedClass)
                && transcodedClass.isAssignableFrom(entry.transcodedClass)
                && !transcodeClasses.contains(entry.transcodedClass)) {
                transcodeClasses.add(entry.transcodedClass)
            }
        }

        return transcodeClasses
    }
}
