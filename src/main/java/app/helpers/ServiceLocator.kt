package app.helpers

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Looks up an entry point of the application's singleton component from any context.
 */
object ServiceLocator {

    @JvmStatic
    fun <T> get(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context, entryPoint)

    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context, entryPoint)
}
