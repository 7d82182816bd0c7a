package `in`.landeno.pregnancy.baby.app.data.models

/**
 * One track of the music player queue, with the MediaStore audio columns the playback state
 * database stores (id, title, track, year, duration, data, date modified, album, artist,
 * composer) and the cover image url.
 */
data class Song(
    val id: Int,
    val title: String,
    val trackNumber: Int,
    val year: Int,
    val duration: Long,
    val data: String,
    val dateModified: Long,
    val albumId: Int,
    val albumName: String,
    val artistId: Int,
    val artistName: String,
    val composer: String,
    val imageUrl: String
) {
    companion object {
        /**
         * The song that stands for "nothing playing"; the player compares against it.
         */
        @JvmStatic
        val emptySong = Song(-1, "", -1, -1, -1L, "", -1L, -1, "", -1, "", "", "")
    }
}
