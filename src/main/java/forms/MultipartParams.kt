package forms

import okhttp3.RequestBody

/**
 * What ApiCallbackHandler.build() hands back for one multipart request: the text fields or the
 * file parts, whichever map the builder's flag picked (the other stays empty).
 */
class MultipartParams {
    @JvmField
    var textParts: HashMap<String, String> = HashMap()

    @JvmField
    var fileParts: HashMap<String, RequestBody> = HashMap()
}
