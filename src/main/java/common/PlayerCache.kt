package common

import androidx.media3.datasource.cache.SimpleCache

/**
 * The one media cache of the PDP's video players: CachedPlayerFactory builds it on first use and
 * every factory after that reads it from here (media3 allows one SimpleCache per folder).
 */
object PlayerCache {
    var instance: SimpleCache? = null
}
