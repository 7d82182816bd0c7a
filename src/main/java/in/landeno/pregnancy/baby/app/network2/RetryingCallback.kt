/*
 * Retrofit callback that resends a call after network failures or 5xx responses until a retry
 * limit is reached, then passes the result to an ApiCallback and records analytics. Each retry
 * enqueues a clone of the stored call with this same object, so retryCount keeps counting across
 * attempts. Mode 1, set by the four-argument constructor with a fixed limit of 1, passes the raw
 * body to onSuccess. Mode 0, set by the five-argument constructor, casts the body to
 * APICommonResponse and reports a null body as an error. The two-argument constructor sets only
 * the call and the limit; repository, callback and originalCall, which the notify and report paths
 * read, are set by the other two constructors.
 */
package `in`.landeno.pregnancy.baby.app.network2

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.auth2.ApiCallback
import app.network2.RemoteApiClient
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import utils.AppUtils

class RetryingCallback : Callback<Any?> {
    /**
     * Counts failed attempts, both 5xx responses and network failures, across all clones, because
     * every clone calls back into this instance.
     */
    private var retryCount = 0
    private val maxRetries: Int
    private val call: Call<Any?>
    /**
     * Selects the branch in onFailure and handleResponse; it stays 0 unless the four-argument
     * constructor sets it to 1.
     */
    private var mode = 0
    /**
     * Read only to get the request URL for analytics and error reports.
     */
    private lateinit var originalCall: Call<Any?>
    private lateinit var callback: ApiCallback
    private var logResponseTime = false
    private lateinit var repository: RemoteApiClient

    constructor(call: Call<Any?>, maxRetries: Int) {
        this.call = call
        this.maxRetries = maxRetries
    }

    constructor(
        call: Call<Any?>,
        logResponseTime: Boolean,
        repository: RemoteApiClient,
        callback: ApiCallback
    ) {
        this.call = call
        // A limit of 1 means one retry, so at most two attempts in total.
        maxRetries = 1
        mode = 1 // Explicitly set mode
        originalCall = call
        this.logResponseTime = logResponseTime
        this.repository = repository
        this.callback = callback
    }

    constructor(
        maxRetries: Int,
        call: Call<Any?>,
        repository: RemoteApiClient,
        callback: ApiCallback,
        logResponseTime: Boolean
    ) {
        this.call = call
        this.maxRetries = maxRetries
        mode = 0
        originalCall = call
        this.logResponseTime = logResponseTime
        this.repository = repository
        this.callback = callback
    }

    /**
     * Example with maxRetries 2 and three 5xx responses: the first gives 0 < 2, so the count
     * becomes 1 and the call is retried; the second gives 1 < 2, so the count becomes 2 and it is
     * retried again; the third gives 2 < 2, which is false, so the count becomes 3 and
     * handleResponse gets 3. Codes below 500, including 4xx, are never retried.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Responses below 500 are handled with the current retry count
        if (response.code() < 500) {
            handleResponse(call, response, retryCount)
            return
        }

        // Server error (5xx): retry while attempts remain
        val previousCount = retryCount
        retryCount++
        if (previousCount < maxRetries) {
            // The stored call is cloned because a Retrofit Call can be executed only once; the
            // clone reports back to this same callback.
            this.call.clone().enqueue(this)
            return
        }
        handleResponse(call, response, retryCount)
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // The count is raised before the check, so with maxRetries 1 the first failure (count 1)
        // retries and the second (count 2) reports the error. This matches the attempt total of
        // the 5xx path, and both paths share the same counter.
        retryCount++
        when (mode) {
            // Both mode branches handle a failure the same way: after the last attempt the
            // throwable is converted to an API error, passed to onError2 and reported with the
            // final count.
            1 -> if (retryCount > maxRetries) {
                // We've exhausted retries, notify failure
                val apiError = AppUtils.fromThrowable(t)
                callback!!.onError2(apiError)
                AppUtils.reportApiError(
                    apiError,
                    repository.analytics,
                    RemoteApiClient.truncateString(
                        repository,
                        originalCall.request().url.toString()
                    ),
                    retryCount
                )
            } else {
                // Retry the call
                this.call.clone().enqueue(this)
            }

            0 -> if (retryCount > maxRetries) {
                // We've exhausted retries, notify failure
                val apiError = AppUtils.fromThrowable(t)
                callback.onError2(apiError)
                AppUtils.reportApiError(
                    apiError,
                    repository.analytics,
                    RemoteApiClient.truncateString(
                        repository,
                        originalCall.request().url.toString()
                    ),
                    retryCount
                )
            } else {
                // Retry the call
                this.call.clone().enqueue(this)
            }
        }
    } // This method handles the response based on the success/failure state

    // and the particular mode (0 or 1)
    private fun handleResponse(call: Call<Any?>?, response: Response<Any?>, retryCount: Int) {
        // The retryCount parameter shadows the field and carries the count at the moment of the
        // call.
        when (mode) {
            0 -> {
                val responseExecutor = repository.responseExecutor
                val analytics = repository.analytics
                // isSuccessful covers 2xx codes; any other code that reaches this point (below
                // 500, or a 5xx after the retries are used up) takes the error branch.
                if (response.isSuccessful) {
                    // With logResponseTime, every success is tracked; otherwise only successes
                    // that needed a retry are. Latency is OkHttp's received minus sent time, e.g.
                    // 1250 - 1000 gives "250". The X-Response-Time header is null when absent.
                    if (logResponseTime) {
                        analytics.trackApiResponse(
                            retryCount,
                            RemoteApiClient.truncateString(
                                repository,
                                originalCall.request().url.toString()
                            ),
                            (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis).toString() + "",
                            response.headers()["X-Response-Time"]
                        )
                    } else if (retryCount > 0) {
                        analytics.trackApiSuccessWithRetry(
                            retryCount,
                            RemoteApiClient.truncateString(
                                repository,
                                originalCall.request().url.toString()
                            ),
                            (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis).toString() + "",
                            response.headers()["X-Response-Time"]
                        )
                    }
                    // In mode 0, the body must be an APICommonResponse or null, or the cast
                    // throws. A null body on a 2xx response is turned into an error with
                    // buildErrorResponse.
                    val data = response.body() as APICommonResponse<*>?
                    if (data != null) {
                        callback.onSuccess(data)
                    } else {
                        try {
                            val exception =
                                AppUtils.buildErrorResponse(responseExecutor, response)
                            callback.onError2(exception)
                            AppUtils.reportApiError(
                                exception,
                                analytics,
                                RemoteApiClient.truncateString(
                                    repository,
                                    originalCall.request().url.toString()
                                ),
                                retryCount
                            )
                        } catch (ex: Exception) {
                            // Exceptions from building or reporting that error are passed to
                            // Crashlytics and not rethrown.
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }
                } else {
                    // Unlike the null-body case, exceptions from building or reporting this error
                    // are not caught here.
                    val exception = AppUtils.buildErrorResponse(responseExecutor, response)
                    callback.onError2(exception)
                    AppUtils.reportApiError(
                        exception,
                        analytics,
                        RemoteApiClient.truncateString(
                            repository,
                            originalCall.request().url.toString()
                        ),
                        retryCount
                    )
                }
            }

            1 -> {
                val analytics = repository.analytics
                if (response.isSuccessful) {
                    if (logResponseTime) {
                        analytics.trackApiResponse(
                            retryCount,
                            RemoteApiClient.truncateString(
                                repository,
                                originalCall.request().url.toString()
                            ),
                            (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis).toString() + "",
                            response.headers()["X-Response-Time"]
                        )
                    } else if (retryCount > 0) {
                        analytics.trackApiSuccessWithRetry(
                            retryCount,
                            RemoteApiClient.truncateString(
                                repository,
                                originalCall.request().url.toString()
                            ),
                            (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis).toString() + "",
                            response.headers()["X-Response-Time"]
                        )
                    }
                    // In mode 1, the body goes to onSuccess as it is, even when it is null.
                    callback.onSuccess(response.body())
                } else {
                    val exception = AppUtils.buildErrorResponse(repository.responseExecutor, response)
                    callback.onError2(exception)
                    AppUtils.reportApiError(
                        exception,
                        analytics,
                        RemoteApiClient.truncateString(
                            repository,
                            originalCall.request().url.toString()
                        ),
                        retryCount
                    )
                }
            }
        }
    }
}
