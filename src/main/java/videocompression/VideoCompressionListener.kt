package videocompression

/**
 * Result of one video compression run (UploadMediaActivity.compressVideo). CompressionCallback
 * answers a failure by retrying up to three times and a success by adding the compressed file.
 */
interface VideoCompressionListener {
    fun onFailure(message: String)

    fun onSuccess()
}
