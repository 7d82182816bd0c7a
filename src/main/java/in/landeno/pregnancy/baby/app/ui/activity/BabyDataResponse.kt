package `in`.landeno.pregnancy.baby.app.ui.activity

/**
 * The server's reply to BabyDetailsEdit's baby-details update and baby-photo upload: whether it
 * succeeded, the message shown to the user, and for the upload the stored photo's address.
 */
class BabyDataResponse {
    var status: Boolean? = null
    var message: String? = null
    var data: Data? = null

    /** The uploaded photo as the server keeps it (the multipart field is also named baby_photo). */
    class Data {
        var baby_photo: String = ""
    }
}
