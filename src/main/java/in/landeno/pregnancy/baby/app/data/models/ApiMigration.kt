/*
 * Groups one MigrationInfo per named endpoint into a single immutable value, so callers read a
 * newApi flag and a URL for each endpoint from one object. Every property is required and
 * non-null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

/**
 * Property names keep their snake_case spelling, so any name-based mapping must use exactly these
 * keys; equals and copy cover all 22 entries.
 */
data class ApiMigration (
    val user_profile: MigrationInfo,
    val user_external: MigrationInfo,
    val tags_createtagpost: MigrationInfo,
    val article_createarticle: MigrationInfo,
    val article_createmedia: MigrationInfo,
    val poll_createpoll: MigrationInfo,
    val user_editprofile: MigrationInfo,
    val user_anonymoususer: MigrationInfo,
    val poll_votepollanswer: MigrationInfo,
    val user_delete_photo: MigrationInfo,
    val article_body_file: MigrationInfo,
    val space_youtubefeed: MigrationInfo,
    val space_search_query: MigrationInfo,
    val profile_setprofilefield: MigrationInfo,
    val space_addposttag: MigrationInfo,
    val content_content_tag: MigrationInfo,
    val user_checkusername: MigrationInfo,
    val space_changecommentstatus: MigrationInfo,
    val space_favoritepost: MigrationInfo,
    val space_likecomment: MigrationInfo,
    val content_like: MigrationInfo,
    val space_duplicate: MigrationInfo
)
