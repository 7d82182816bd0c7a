package result

import retrofit2.Response

/**
 * A failed retrofit response mapped to a result: holds the whole response, as
 * androidx.lifecycle.CoroutineTasks builds it when the call was not a 200 with a body.
 */
class ValueFailure(@JvmField val response: Response<*>)
