/*
 * Resolves classes by name through a cache that is filled on first lookup, and looks up methods,
 * turning any exception into null.
 */
package com.microsoft.clarity.q

import java.lang.reflect.Method

object ReflectionLookup {
    fun classForName(name: String): Class<*> = p_2.a.getOrPut(name) {
        Class.forName(name)
    }!!

    fun findMethod(cls: String, method: String, vararg parameterTypes: Class<*>): Method? = (try {
        n_2(cls, method, parameterTypes).invoke()
    } catch (e: Exception) {
        null
    }) as Method?
}
