package result

/**
 * A successful retrofit response mapped to a result: holds the response body, as
 * androidx.lifecycle.CoroutineTasks builds it from a 200 response with a body and reads it back as data.
 */
class ValueSuccess(@JvmField val data: Any?)
