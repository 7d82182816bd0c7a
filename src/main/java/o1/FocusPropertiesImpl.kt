/*
 * Mutable holder: a, b and d store their arguments in k, canFocus and j, and c reads canFocus
 * back. canFocus starts false and every other field starts null.
 */
package o1

import kotlin.jvm.internal.Lambda

class FocusPropertiesImpl : l {
    var canFocus = false
    var j: Lambda<*>? = null
    var k: Lambda<*>? = null
    var i: p_2? = null
    var h: p_2? = null
    var g: p_2? = null
    var f: p_2? = null
    var e: p_2? = null
    var d: p_2? = null
    var c: p_2? = null
    var b: p_2? = null
    override fun a(k: h3.l) {
        this.k = k
    }

    override fun b(a: Boolean) {
        this.canFocus = a
    }

    override fun c(): Boolean {
        return this.canFocus
    }

    override fun d(j: h3.l) {
        this.j = j
    }

}
