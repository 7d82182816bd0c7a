/*
 * Checks LazySingleton: a wrapped ScopedProvider runs its factory once and keeps its first object,
 * wrapping it again or calling of returns the same provider, and a factory that re-enters get() is
 * refused unless both runs give one object.
 */
package injection

import org.junit.Assert.assertSame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class LazySingletonTest {

    @Test
    fun scopedProviderBuildsItsValueOnceAndIsWrappedOnlyOnce() {
        var built = 0
        val provider = LazySingleton.wrapIfNeeded(ScopedProvider { Any().also { built++ } })
        val first = provider.get()
        assertSame(first, provider.get())
        assertEquals(1, built)
        assertSame(provider, LazySingleton.wrapIfNeeded(provider))
        assertSame(provider, LazySingleton.of(provider))
    }

    @Test
    fun circularDependencyReturningAnotherValueIsRefused() {
        lateinit var singleton: LazySingleton
        var depth = 0
        // The nested run (depth 1) returns one new object and the outer run returns another, so
        // the two results differ and get() throws.
        singleton = LazySingleton(ScopedProvider { if (depth++ == 0) singleton.get().let { Any() } else Any() })
        assertThrows(IllegalStateException::class.java) { singleton.get() }

        lateinit var same: LazySingleton
        val value = Any()
        var calls = 0
        same = LazySingleton(ScopedProvider { if (calls++ == 0) same.get() else value })
        assertSame(value, same.get())
    }
}
