/*
 * Builds the object that e() returns, combining one disk cache that all instances share through
 * ServiceLocator with a fresh upstream from config. The cache lives under the app's files
 * directory and is created by the first factory only. Later factories reuse it.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import app.helpers.ServiceLocator
import `in`.landeno.pregnancy.baby.app.application.MyloApplication

class ExoPlayerFactory(application: MyloApplication): t5.e_2 {
    private val config: g7.e_2
    private val cache: u5.s_2
    private val cacheSink: u5.b_2

    init {
        val evictor = u5.q_2()
        // The evictor and database are built on every construction, but only the first factory's
        // pair ends up in the shared cache.
        val database = bv.g_2(application.applicationContext, "exoplayer_internal.db", null, 1, 1)
        // the cache is created once and shared
        if (ServiceLocator.cache == null) {
            ServiceLocator.cache = u5.s_2(application.filesDir, evictor, database)
        }
        cache = ServiceLocator.cache!!
        cacheSink = u5.b_2(cache)
        config = g7.e_2(2)
        config.e = "Demo"
    }

    override fun e(): t5.f_2 {
        val upstream = config.e()
        val readSource = t5.n_2(false)
        // Every call gives a new object built from the shared cache, a new upstream, a new t5.n_2
        // and this factory's single cacheSink.
        return u5.c_2(cache, upstream, readSource, cacheSink)
    }
}
