/*
 * Masks strings that contain an at sign: for example, with maskLength 3, "a@b" becomes "***",
 * while text without one is returned unchanged.
 */
package com.microsoft.clarity.q

import app.regex.StringUtils
import kotlin.jvm.internal.Lambda

class AtSignMaskFunction(@JvmField val maskLength: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // A null or non-string argument makes this cast throw.
        val text = value as String
        return if (StringUtils.contains(text, "@", false)) {
            "*".repeat(maskLength)
        } else {
            text
        }
    }
}
