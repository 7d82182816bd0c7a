package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.c_2

/**
 * No defaults here, so text, deeplink and deeplinkValue are always required.
 */
data class PrivacyPolicy (
   val text : String,
   val deeplink : String,
    @c_2("deeplink_value")
   val deeplinkValue : String,
)
