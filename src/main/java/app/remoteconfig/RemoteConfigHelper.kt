package app.remoteconfig

/**
 * The config store under the name SplashStartupTask reads fb_meta_install_event_count through.
 * SysConfigDataWorker fetches that key with the others (duplicate_ques_settings, temperature_tool,
 * p2m_card_community, ...), which their screens read as CacheStore.getInstance(context).getString(key).
 */
typealias RemoteConfigHelper = app.tracker.CacheStore
