/*
 * Immutable record of a mentionable user, where only user_description may be null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class UserMentionData(
        val user_name :String,
        val user_id :Int,
        val profile_image :String,
        val user_description :String?,
        val is_verified :Boolean,
)
