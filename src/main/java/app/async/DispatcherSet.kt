package app.async

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers under the name the ad-config fetch reads its IO dispatcher by. */
object DispatcherSet {
    @JvmStatic
    val io: CoroutineDispatcher
        get() = Dispatchers.IO
}
