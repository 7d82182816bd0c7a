/*
 * Runs a block inside an Android trace section, passing the section name and the elapsed
 * milliseconds to an optional listener.
 */
package com.microsoft.clarity.q

import android.os.Trace
import com.microsoft.clarity.g.h0_2

object TraceSection {
    fun <T> trace(section: String, listener: h0_2?, code: Function0<T>): T? = try {
        Trace.beginSection(section)
        val startTime = System.currentTimeMillis()
        val result = code.invoke()
        val elapsed = System.currentTimeMillis() - startTime
        if (listener != null) {
            listener.a(section, elapsed)
        }
        result
    } finally {
        Trace.endSection()
    }
}
