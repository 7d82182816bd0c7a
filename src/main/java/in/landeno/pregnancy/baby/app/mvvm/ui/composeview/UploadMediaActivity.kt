/*
 * Lets the user collect images, a video or a PDF, turns each pick into a local file, and returns
 * the file paths to the activity that opened it. The Compose tree (MediaPickerContent, then
 * MediaSourceSheet, then MediaOptionItem) fires callbacks wired in onCreate; those launch pickers
 * or permission requests. Results come back through onActivityResult and
 * onRequestPermissionsResult, which call addFileFromUri for images and PDFs or compressVideo for a
 * video. copiedFiles holds the local files and selectedMediaState drives the on-screen list and
 * the Send button. Send puts the paths of copiedFiles under "MEDIA_FILES" with RESULT_OK and
 * finishes.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.composeview

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Size
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.data.models.MediaItems
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.copyStream
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.UploadMediaViewModel
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.chooseImage.ChooseImageActivity
import app.upload.ui.CompressionCallback
import app.upload.ui.CompressionCallback as CompressionCallbackImpl
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import app.comments.createVideoFile
import app.upload.ui.BaseInjectableActivity as InjectableActivity

/**
 * Extends the activity base imported under the alias InjectableActivity; every screen callback
 * below runs on this activity's main thread.
 */
class UploadMediaActivity : InjectableActivity() {
    /**
     * Only the image branch of onActivityResult appends here, one entry for each image URI
     * accepted under request 7889.
     */
    private val pickedUris = ArrayList<Uri>()
    val copiedFiles = ArrayList<File>()
    private val uploadedPaths = ArrayList<String>()
    var currentPath: String? = null
    @JvmField
    var pendingCount = 0

    // State variables
    private val selectedUriState = mutableStateListOf<Uri>()
    /**
     * Compose snapshot list, so adding or removing an item recomposes the LazyRow and re-evaluates
     * whether Send is enabled.
     */
    val selectedMediaState = mutableStateListOf<MediaItems>()
    private val isUploading = mutableStateOf(false)
    /**
     * setContent reads .value while composing, so setting it to true recomposes the screen with
     * the progress bar showing.
     */
    val isLoading = mutableStateOf(false)
    /**
     * A plain field rather than Compose state; it must be read from the intent before setContent
     * runs, because composition reads it to choose between the video and PDF options.
     */
    private var showPdfUpload = false

    private val viewModel: UploadMediaViewModel by viewModels()
    private val videoRequestCode = 102
    private val pdfRequestCode = 103
    /**
     * 10 × 60 × 1000 = 600,000 ms, so only videos strictly shorter than ten minutes go on to
     * compression.
     */
    private val maxVideoDurationMs = 10 * 60 * 1000L
    private val permissionRequestCode = 101

    /**
     * Creates the "acme_video" folder under filesDir if it is missing; mkdirs also creates any
     * parent folders. It then asks createVideoFile for an output file there, and the !! throws if
     * that file is null. It passes the source path, the output path and a callback built from the
     * same two paths to CompressionCallback.compress. The callback handles what happens after
     * compression, not this method.
     */
    fun compressVideo(path: String?) {
        isLoading.value = true

        // Create video cache directory
        val videoCacheDir = File(this.filesDir, "acme_video")
        if (!videoCacheDir.exists()) {
            videoCacheDir.mkdirs()
        }
        val videoFile = createVideoFile(this, videoCacheDir.path)!!
        val outputVideoPath = videoFile.path

        // Use CompressionCallback helper for compression
        CompressionCallback.compress(this, path, outputVideoPath,
            CompressionCallbackImpl(this, outputVideoPath, path))
    }

    /**
     * From API 33 (TIRAMISU) only CAMERA is checked; below that, READ_EXTERNAL_STORAGE is also
     * needed. Both granted branches open the same chooser over MediaStore video items under
     * videoRequestCode. Otherwise the matching permissions are requested under
     * permissionRequestCode. onRequestPermissionsResult calls this method again once all of them
     * are granted, so the flow returns here.
     */
    fun pickVideoWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {

            val videoIntent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            videoIntent.type = "video/*"
            val intent = Intent.createChooser(videoIntent, "Select Video")
            startActivityForResult(intent, videoRequestCode)

        } else if ((checkSelfPermission(Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED) &&
            (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED)
        ) {

            val videoIntent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            videoIntent.type = "video/*"
            val intent = Intent.createChooser(videoIntent, "Select Video")
            startActivityForResult(intent, videoRequestCode)

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    permissionRequestCode
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            }
        }
    }

    /**
     * Two equal-weight option cards sit side by side. Below them is one full-width card that shows
     * either Record Video (showPdfUpload false) or Upload PDF (true), never both.
     */
    @Composable
    fun MediaSourceSheet(
        onBack: () -> Unit,
        onGalleryClick: () -> Unit,
        onCameraClick: () -> Unit,
        onVideoClick: () -> Unit,
        showPdfUpload: Boolean,
        onUploadPdf: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF9F9FB))
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                MediaOptionItem(
                    icon = Icons.Filled.AddCircle,
                    title = "Gallery",
                    subtitle = "Select multiple files",
                    modifier = Modifier.weight(1f),
                    clickAction = onGalleryClick
                )

                MediaOptionItem(
                    icon = Icons.Filled.Settings,
                    title = "Take Photo",
                    subtitle = "Camera capture",
                    modifier = Modifier.weight(1f),
                    clickAction = onCameraClick
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            if (!showPdfUpload) {
                MediaOptionItem(
                    icon = Icons.Filled.PlayArrow,
                    title = "Record Video",
                    subtitle = null,
                    modifier = Modifier.fillMaxWidth(),
                    clickAction = onVideoClick
                )
            } else {
                MediaOptionItem(
                    icon = Icons.Filled.PlayArrow,
                    title = "Upload PDF",
                    subtitle = "Select a PDF file",
                    modifier = Modifier.fillMaxWidth(),
                    clickAction = onUploadPdf
                )
            }
        }
    }

    /**
     * clip comes before border and background so both follow the 12 dp rounded corners. clickable
     * comes before padding, so the whole 130 dp card, padding included, responds to taps. A null
     * subtitle leaves out the second line of text, as Record Video does.
     */
    @Composable
    fun MediaOptionItem(
        icon: ImageVector,
        title: String,
        subtitle: String?,
        modifier: Modifier,
        clickAction: () -> Unit
    ) {
        Column(
            modifier = modifier
                .height(130.dp)
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, Color.Gray, RoundedCornerShape(12.dp))
                .background(Color.LightGray)
                .clickable { clickAction() }
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = icon,
                contentDescription = title,
                modifier = Modifier.size(28.dp),
                tint = Color.DarkGray
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = title, fontWeight = FontWeight.Bold)
            if (subtitle != null) {
                Text(text = subtitle, color = Color.DarkGray, fontSize = 12.sp)
            }
        }
    }

    // PDFs are copied into the cache; other media are resolved to a file path.
    // If anything fails, the raw uri path is used instead.
    fun addFileFromUri(uri: Uri) {
        val path: String = try {
            if (contentResolver.getType(uri) == "application/pdf") {
                val inputStream: InputStream? = contentResolver.openInputStream(uri)
                val file = File.createTempFile("upload_", ".pdf", cacheDir)
                inputStream?.use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyStream(output)
                    }
                }
                file.path
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                HomeCardUtils.createAdaptiveIcon(this, uri).path
            } else {
                "file://" + File(uri.path).path
            }
        } catch (e: Exception) {
            "file://" + File(uri.path).path
        }

        if (path.isNotEmpty()) {
            copiedFiles.add(File(Uri.parse(path).path))
        }
    }

    /**
     * Handles three request codes: 7889 for images from ChooseImageActivity (both gallery and
     * camera), videoRequestCode for the video picker, and pdfRequestCode for the document picker.
     * Results other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7889 && resultCode == RESULT_OK) {
            if (data != null) {
                // A multi-selection arrives as ClipData and is handled first. Otherwise a single
                // "SELECTED_IMAGE" extra is read, first as a String and, if that is null, as a
                // Parcelable Uri.
                if (data.getClipData() != null) {
                    val clipData = data.getClipData()!!
                    val count = clipData.getItemCount()
                    // The half-open range 0..<count visits indices 0 to count − 1. Each URI is
                    // added to pickedUris, copiedFiles, selectedUriState and selectedMediaState in
                    // that order, and !! throws if a clip item has no URI.
                    for (i in 0..<count) {
                        val imageUri: Uri? = clipData.getItemAt(i).getUri()
                        pickedUris.add(imageUri!!)
                        addFileFromUri(imageUri)
                        selectedUriState.add(imageUri)
                        selectedMediaState.add(MediaItems.Image(imageUri))
                    }
                } else if (data.extras != null) {
                    if (data.getStringExtra("SELECTED_IMAGE") != null) {
                        val uri = Uri.parse(data.getStringExtra("SELECTED_IMAGE"))
                        pickedUris.add(uri)
                        addFileFromUri(uri)
                        selectedUriState.add(uri)
                        selectedMediaState.add(MediaItems.Image(uri))
                    } else {
                        val uri = data.getParcelableExtra<Uri?>("SELECTED_IMAGE")
                        if (uri != null) {
                            pickedUris.add(uri)
                            addFileFromUri(uri)
                            selectedUriState.add(uri)
                            selectedMediaState.add(MediaItems.Image(uri))
                        }
                    }
                }
            }
        } else if (requestCode == videoRequestCode && resultCode == RESULT_OK) {
            // data!! relies on a RESULT_OK video result carrying an intent; a null intent throws
            // here.
            val uri = data!!.data
            var selectedPath: String? = null
            if (uri != null) {
                // Asks the provider for the "_data" column, the MediaStore field that holds a
                // file-system path. The cursor is read at its first row and closed before the path
                // is used.
                val cursor: Cursor? = this.contentResolver.query(uri, arrayOf("_data"), null, null, null)
                if (cursor != null) {
                    val column_index = cursor.getColumnIndexOrThrow("_data")
                    cursor.moveToFirst()
                    selectedPath = cursor.getString(column_index)
                    cursor.close()
                }
                // A null or empty path becomes "", so the single check below shows the toast and
                // returns before any duration lookup.
                if (selectedPath == null || selectedPath.isEmpty()) selectedPath = ""

                if (selectedPath.isEmpty()) {
                    Toast.makeText(this, "Something Went Wrong Please Try Again", Toast.LENGTH_SHORT).show()
                    return
                }

                // If any step fails, including a null duration hitting !!, the exception goes to
                // Crashlytics and timeInMillisec stays 0. Because 0 passes the ten-minute check, a
                // video whose duration cannot be read still goes to compression.
                var timeInMillisec: Long = 0
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(this, Uri.parse(selectedPath))
                    val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    timeInMillisec = time!!.toLong()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } finally {
                    retriever.release()
                }

                // Example: 540,000 ms (nine minutes) is compressed, while exactly 600,000 ms is
                // rejected with the toast.
                if (timeInMillisec < this.maxVideoDurationMs) {
                    isLoading.value = true

                    compressVideo(selectedPath)
                } else {
                    Toast.makeText(this, "Please choose a video which is Lessthan 10 mins", Toast.LENGTH_SHORT).show()
                }
            }
        }else if (requestCode == pdfRequestCode && resultCode == RESULT_OK) {
            if (data != null) {
                val uri = data.data

                if (uri != null) {
                    selectedUriState.add(uri)
                    selectedMediaState.add(MediaItems.File(uri.path.toString()))
                    addFileFromUri(uri)
                }
            }
        }
    }


    /**
     * Stateless layout: everything it shows comes from its parameters, and every action goes back
     * through the lambdas built in onCreate. The back arrow calls finish() without setResult, so
     * the caller receives the activity's default cancelled result.
     */
    @Composable
    fun MediaPickerContent(
        selectedMedia: List<MediaItems>,
        isCompressing: Boolean,
        isUploading: Boolean,
        onGalleryClick: () -> Unit,
        onCameraClick: () -> Unit,
        onVideoClick: () -> Unit,
        onRemoveImage: (MediaItems) -> Unit,
        onSendClick: () -> Unit,
        showPdfUpload: Boolean,
        onUploadPdf: () -> Unit
    ) {
        Scaffold(
            modifier = Modifier.systemBarsPadding(),
            topBar = {
                TopAppBar(
                    title = { Text("Upload Media") },
                    navigationIcon = {
                        IconButton(onClick = { finish() }) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
                        }
                    }
                )
            },
            bottomBar = {
                Button(
                    onClick = onSendClick,
                    enabled = selectedMedia.isNotEmpty() && !isUploading,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    Text("Send")
                }
            }
        ) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // The indeterminate bar shows for as long as the isLoading value passed in as
                // isCompressing stays true.
                if (isCompressing) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
                if (selectedMedia.isNotEmpty()) {
                    Text(
                        text = "Selected Media (${selectedMedia.size})",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                    LazyRow(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(selectedMedia) { item ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The list shows only a type label, "PDF" for MediaItems.File and
                                // "Image" for anything else, plus a Close button that passes the
                                // item to onRemoveImage.
                                Text(if (item is MediaItems.File) "PDF" else "Image")
                                IconButton(onClick = { onRemoveImage(item) }) {
                                    Icon(imageVector = Icons.Filled.Close, contentDescription = "Remove")
                                }
                            }
                        }
                    }
                }
                MediaSourceSheet(
                    onBack = { finish() },
                    onGalleryClick = onGalleryClick,
                    onCameraClick = onCameraClick,
                    onVideoClick = onVideoClick,
                    showPdfUpload = showPdfUpload,
                    onUploadPdf = onUploadPdf
                )
            }
        }
    }

    /**
     * showPdfUpload defaults to false when the extras lack the key or the intent has no extras at
     * all.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let { bundle ->
            showPdfUpload = bundle.getBoolean("showPdfUpload", false)
        }
        setContent {
            // Gallery opens ChooseImageActivity under 7889. Camera first requests CAMERA under
            // code 2011, and the camera opens only after onRequestPermissionsResult sees that
            // request granted. When removing an item, its index has to be read before remove() is
            // called. Send maps copiedFiles to path strings inside a new ArrayList, because
            // putStringArrayListExtra takes an ArrayList<String>.
            MediaPickerContent(
                selectedMedia = selectedMediaState,
                isCompressing = isLoading.value,
                isUploading = isUploading.value,
                onGalleryClick = {
                    startActivityForResult(
                        Intent(this@UploadMediaActivity, ChooseImageActivity::class.java),
                        7889
                    )
                },
                onCameraClick = {
                    ActivityCompat.requestPermissions(
                        this@UploadMediaActivity,
                        arrayOf(Manifest.permission.CAMERA),
                        2011
                    )
                },
                onVideoClick = { pickVideoWithPermission() },
                onRemoveImage = { item ->
                    // copiedFiles is filled in step with selectedMediaState, so the same index
                    // names the removed item's file.
                    copiedFiles.removeAt(selectedMediaState.indexOf(item))
                    selectedMediaState.remove(item)
                },
                onSendClick = {
                    val result = Intent()
                    result.putStringArrayListExtra("MEDIA_FILES", ArrayList(copiedFiles.map { it.path }))
                    setResult(RESULT_OK, result)
                    finish()
                },
                showPdfUpload = showPdfUpload,
                onUploadPdf = {
                    val pdfIntent = Intent(Intent.ACTION_GET_CONTENT)
                    pdfIntent.type = "application/pdf"
                    startActivityForResult(pdfIntent, pdfRequestCode)
                }
            )
        }
    }

    /**
     * If a video-permission request comes back with every entry granted, the video picker is tried
     * again. For code 2011, any denied entry shows a toast and stops. Otherwise
     * ChooseImageActivity opens with OPEN_CAMERA set to true under 7889, so the captured image
     * arrives in the image branch of onActivityResult. Every other case, including a partly denied
     * video request, shows the denial toast.
     */
    override fun onRequestPermissionsResult( requestCode: Int, permissions: Array<String>,  grantResults: IntArray ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Kotlin's all() returns true for an empty array, so a grantResults array with no entries
        // also counts as fully granted here.
        if (requestCode == permissionRequestCode && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            pickVideoWithPermission()
        } else {
            if (requestCode == 2011) {
                for (i in grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this@UploadMediaActivity, "Permission denied", Toast.LENGTH_SHORT).show()
                        return
                    }
                }

                val intent = Intent(this@UploadMediaActivity, ChooseImageActivity::class.java)
                intent.putExtra("OPEN_CAMERA", true)
                startActivityForResult(intent, 7889)
            } else {
                Toast.makeText(this@UploadMediaActivity, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        @JvmStatic
        fun createVideoThumbnail(path: String): Bitmap? {
            // On API 29 and above, ThumbnailUtils.createVideoThumbnail builds a thumbnail sized
            // for 150 × 150 with no cancellation signal. That platform method reports failure by
            // throwing IOException, which this function does not catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return ThumbnailUtils.createVideoThumbnail(File(path), Size(150, 150), null)
            }
            // Below Q, frameAtTime takes a frame from the start of the video. Any failure returns
            // null, and the retriever is released in every case.
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(path)
                retriever.frameAtTime
            } catch (e: Exception) {
                null
            } finally {
                retriever.release()
            }
        }
    }
}
