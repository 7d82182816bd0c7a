package app.rum.ids

/** Told when a tracked view is created and when it is destroyed (written from `ViewIdGenerator`, which implements it). */
interface ViewLifecycleListener {
    fun onViewCreated()

    fun onViewDestroyed()
}
