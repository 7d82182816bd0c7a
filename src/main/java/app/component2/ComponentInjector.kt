/*
 * Singleton ComponentHook for activities whose accept and release do nothing, with a volatile
 * injected flag.
 */
package app.component2

import android.app.Activity
import app.helpers4.ComponentHook

object ComponentInjector : ComponentHook<Activity> {
    @Volatile
    @JvmField
    var injected = false

    // Both hooks are intentionally empty.
    override fun accept(component: Activity) {}
    override fun release(component: Activity) {}
}
