/*
 * Adds app headers to requests for the service host and its subdomains, and requests to any other
 * host pass through unchanged. Header values come from the session manager, stored preferences,
 * remote config and three lazily computed providers, and an empty or failing source simply omits
 * its header. When the caller has not set Accept-Encoding, the interceptor asks for Brotli or gzip
 * and unwraps the body itself according to Content-Encoding.
 */
package app.network3

import app.dispatch9.TaskDispatcher
import app.prefs.AppPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.internal.http.promisesBody
import okio.BufferedSource
import okio.GzipSource
import okio.buffer
import okio.source
import org.brotli.dec.BrotliInputStream

/**
 * Each Lazy is computed on its first use and reused afterwards.
 */
class HeaderInterceptor(
    val deviceIdProvider: Lazy<String>,
    val timezoneProvider: Lazy<String>,
    val lastShopDateValidator: Regex,
    val countryCodeProvider: Lazy<String>
) : Interceptor {



    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the host is compared, so the port and path play no part. The suffix check means
        // sub.service.example matches but badservice.example does not.
        val url = request.url.host

        // Skip requests to other hosts
        if (url != "service.example" && !url.endsWith(".service.example", false)) {
            return chain.proceed(request)
        }

        val requestBuilder = request.newBuilder().apply {
            // Standard headers
            header("Content-Type", "application/json")
            method(request.method, request.body)


        }

        // Get session manager instance
        val sessionManager = SessionManager2.getInstance(
            MyloApplication.getInstance())
        val preferences = sessionManager.prefs

        // Add authorization headers if user is logged in
        if (sessionManager.hasGuid() || sessionManager.isWebUserLoggedIn()) {
            // Any Authorization set by the caller is dropped first, so a logged-in session with an
            // empty token sends no Authorization header at all.
            requestBuilder.removeHeader("Authorization")
            val guid = sessionManager.getGuidOrToken()
            if (!guid.isNullOrEmpty()) {
                requestBuilder.header("Authorization", "Bearer $guid")
            }
        }

        // Add app version and platform info
        requestBuilder.header("appversion", "10757")
        requestBuilder.header("platform", "native_android")

        // Add device id if available
        val devicePort = deviceIdProvider.value
        if (devicePort.isNotEmpty()) {
            requestBuilder.header("device_id", devicePort)
        }

        // Get user type from remote config
        var userType: String? = ""
        try {
            // A config lookup that throws leaves userType empty, which skips the header instead of
            // failing the request.
            userType = (TaskDispatcher.getInstance().getConfig()).user_type
        } catch (e: Exception) {
            // Use default
        }

        if (!userType.isNullOrEmpty()) {
            requestBuilder.header("user_type", userType)
        }

        // Add timezone information
        val timeZone = timezoneProvider.value
        if (timeZone.isNotEmpty()) {
            requestBuilder.header("timezone", timeZone)
        }

        // Add last shop visit date if valid
        val lastShopDate = if (preferences != null) {
            (preferences as AppPreferences).getContextPrefs().getString("lastShop", "")
        } else {
            null
        }
        // Regex.matches requires the whole stored string to fit the pattern, not just part of it.
        if (!lastShopDate.isNullOrEmpty() && lastShopDateValidator.matches(lastShopDate)) {
            requestBuilder.header("lastshopvisitdate", lastShopDate)
        }

        // Add country code information
        val person = countryCodeProvider.value
        if (person.isNotEmpty()) {
            requestBuilder.header("country_code_locale", person)
        }



        // Add country code if available
        val countryCode = (preferences as AppPreferences?)?.getCountryCode().orEmpty()
        // Errors from the config lookup are reported to Crashlytics, and the request still goes
        // out without country_code.
        try {
            if (countryCode.isNotEmpty() &&
                (TaskDispatcher.getInstance().getConfig()).showBangladeshAddress
            ) {
                requestBuilder.header("country_code", countryCode)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Request compressed responses unless the caller already set Accept-Encoding
        return if (request.header("Accept-Encoding") == null) {
            requestBuilder.header("Accept-Encoding", "br,gzip")
            val originalResponse = chain.proceed(requestBuilder.build())

            // This is false for replies without a body, such as HEAD responses or 204 and 304
            // statuses, which are returned as they are.
            if (originalResponse.promisesBody()) {
                originalResponse.body?.let { responseBody ->
                    val contentEncoding = originalResponse.header("Content-Encoding")

                    if (contentEncoding != null) {
                        val decompressedStream: BufferedSource? = when {
                            contentEncoding.equals("br", ignoreCase = true) -> {
                                BrotliInputStream(responseBody.source().inputStream()).source().buffer()
                            }

                            contentEncoding.equals("gzip", ignoreCase = true) -> {
                                GzipSource(responseBody.source()).buffer()
                            }

                            else -> null
                        }

                        if (decompressedStream != null) {
                            // Both headers described the compressed bytes, so they are removed.
                            // The length is -1 because the decoded size is unknown until the body
                            // is read.
                            originalResponse.newBuilder()
                                .removeHeader("Content-Encoding")
                                .removeHeader("Content-Length")
                                .body(decompressedStream.asResponseBody(responseBody.contentType(), -1L))
                                .build()
                        } else {
                            // An encoding other than br or gzip, for example deflate, leaves the
                            // body compressed.
                            originalResponse
                        }
                    } else {
                        originalResponse
                    }
                } ?: originalResponse
            } else {
                originalResponse
            }
        } else {
            // Here the response comes back undecoded, and the caller handles it.
            chain.proceed(requestBuilder.build())
        }
    }
}
