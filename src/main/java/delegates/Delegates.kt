package delegates

/** `lazy` without synchronization, for values built and read on one thread (the UI thread). */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
