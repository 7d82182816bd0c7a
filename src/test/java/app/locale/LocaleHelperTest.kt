package app.locale

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The country every API request carries as its country_code_locale header (HeaderInterceptor, through
 * ValueProvider type 1): the country of the device's first language.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleHelperTest {

    @Test
    @Config(qualifiers = "hi-rIN")
    fun defaultCountryIsTheCountryOfTheDevicesFirstLanguage() {
        assertEquals("IN", LocaleHelper.getDefaultCountry())
    }
}
