/*
 * Wraps a single user token string, empty by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class LogoutApiData(var user_token: String = "")
