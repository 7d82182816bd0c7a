package app.network3

import app.dispatch9.TaskDispatcher
import app.prefs.AppPreferences
import c20.f_2
import c20.g_2
import c20.h_2
import app.regex.k_2
import app.regex.l
import app.helpers.d_2
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import m20.g0_2
import m20.v_2
import p20.b_2
import um.e_2
import app.util4.d0_2
import app.util4.t0
import app.util4.z_2

class HeaderInterceptor(
    val deviceIdProvider: Lazy<String>,
    val timezoneProvider: Lazy<String>,
    val lastShopDateValidator: k_2,
    val countryCodeProvider: Lazy<String>
) : d0_2 {



    override fun a(chain: g_2): t0 {
        val request = chain.e
        val url = request.a.d

        // Skip requests to other hosts
        if (!l.d0(url, "service.example", false)) {
            // Requests to other hosts get none of the headers below, so the bearer token is only
            // ever sent to this host.
            return chain.b(request)
        }

        val requestBuilder = request.b().apply {
            // Standard headers
            E("Content-Type", "application/json")
            G(request.b, request.d)


        }

        // Get session manager instance
        val sessionManager = SessionManager2.getInstance(
            MyloApplication.getInstance())
        val preferences = sessionManager.prefs

        // Add authorization headers if user is logged in
        if (sessionManager.hasGuid() || sessionManager.isWebUserLoggedIn()) {
            (requestBuilder.d as z_2).g("Authorization")
            val guid = sessionManager.getGuidOrToken()
            if (!guid.isNullOrEmpty()) {
                // The Authorization header is set only when the token is non-empty.
                requestBuilder.o("Authorization", "Bearer $guid")
            }
        }

        // Add app version and platform info
        requestBuilder.o("appversion", "10757")
        requestBuilder.o("platform", "native_android")

        // Add device id if available
        val devicePort = deviceIdProvider.value
        if (devicePort.isNotEmpty()) {
            requestBuilder.o("device_id", devicePort)
        }

        // Get user type from remote config
        var userType: String? = ""
        // Any failure reading the config leaves userType empty, so the user_type header is left
        // out.
        try {
            userType = (TaskDispatcher.getInstance().firebaseConfig as FirebaseConfig).user_type
        } catch (e: Exception) {
            // Use default
        }

        if (!userType.isNullOrEmpty()) {
            requestBuilder.o("user_type", userType)
        }

        // Add timezone information
        val timeZone = timezoneProvider.value
        if (timeZone.isNotEmpty()) {
            requestBuilder.o("timezone", timeZone)
        }

        // Add last shop visit date if valid
        val lastShopDate = if (preferences != null) {
            (preferences as AppPreferences).getContextPrefs().getString("lastShop", "")
        } else {
            null
        }
        // The date is sent only when it is stored, non-empty and accepted by the validator.
        if (!lastShopDate.isNullOrEmpty() && lastShopDateValidator.c(lastShopDate)) {
            requestBuilder.o("lastshopvisitdate", lastShopDate)
        }

        // Add country code information
        val person = countryCodeProvider.value
        if (person.isNotEmpty()) {
            requestBuilder.o("country_code_locale", person)
        }



        // Add country code if available
        val countryCode = (preferences as AppPreferences?)?.getCountryCode().orEmpty()
        // A config failure here is reported and drops only the country_code header. The request
        // still goes out.
        try {
            if (countryCode.isNotEmpty() &&
                (TaskDispatcher.getInstance().firebaseConfig as FirebaseConfig).showBangladeshAddress
            ) {
                requestBuilder.o("country_code", countryCode)
            }
        } catch (e: Exception) {
            e_2.a().b(e)
        }

        // Request compressed responses unless the caller already set Accept-Encoding
        return if (request.c.b("Accept-Encoding") == null) {
            requestBuilder.o("Accept-Encoding", "br,gzip")
            val originalResponse = chain.b(requestBuilder.s())

            if (f_2.a(originalResponse)) {
                originalResponse.g?.let { responseBody ->
                    val contentEncoding = t0.b("Content-Encoding", originalResponse)

                    if (contentEncoding != null) {
                        // The match ignores case, and only the two encodings requested above are
                        // decoded.
                        val decompressedStream: g0_2? = when {
                            contentEncoding.equals("br", ignoreCase = true) -> {
                                d_2.g(
                                    d_2.Z(
                                        b_2(responseBody.e().inputStream())))
                            }

                            contentEncoding.equals("gzip", ignoreCase = true) -> {
                                d_2.g(v_2(responseBody.e()))
                            }

                            else -> null
                        }

                        // An unrecognised encoding, a missing Content-Encoding header or a missing
                        // body returns the response unchanged.
                        if (decompressedStream != null) {
                            originalResponse.e().apply {
                                f.g("Content-Encoding")
                                f.g("Content-Length")
                                g = h_2(responseBody.c(), -1L, decompressedStream, 1)
                            }.a()
                        } else {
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
            chain.b(requestBuilder.s())
        }
    }
}
