package version

/**
 * Holds a version string that can be read and replaced: app.lambda.CallbackDispatcher implements it
 * over an AtomicReference.
 */
interface VersionProvider {
    fun getVersion(): String

    fun setVersion(value: String?)
}
