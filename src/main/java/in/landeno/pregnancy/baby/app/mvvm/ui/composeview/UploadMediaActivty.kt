/*
 * Lets the user collect media for upload (gallery images, camera photos, a video, or a PDF) and
 * shows those choices in a Compose screen. Buttons in the screen start other activities or request
 * permissions, and the results come back through onActivityResult and onRequestPermissionsResult.
 * Each accepted result is added to several lists held in the activity, and mediaItems is the list
 * the screen reads. Picked videos must be shorter than ten minutes and are compressed into app
 * storage. isLoading is a Compose state that is true while a video is being prepared, so a spinner
 * shows until compression finishes.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.composeview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.ArrowBack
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
import androidx.core.content.ContextCompat
import `in`.landeno.pregnancy.baby.app.data.models.MediaItems
import `in`.landeno.pregnancy.baby.app.utils.FileUtils
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.chooseImage.ChooseImageActivity
import files.FileHelper
import uploadmedia.BaseUploadMediaActivity
import video.VideoCompressor
import viewmodel.UploadMediaViewModel
import java.io.File
import java.io.FileOutputStream

/**
 * Selection state lives in activity fields rather than in the view model, so rebuilding the
 * activity (for example on rotation) starts with empty lists.
 */
class UploadMediaActivty : BaseUploadMediaActivity() {

    /**
     * Read once in onCreate. It decides whether the third option card records a video or uploads a
     * PDF.
     */
    private var showPdfUpload: Boolean = false

    /**
     * Holds image URIs returned from the image picker. PDFs and videos are not added here.
     */
    private val selectedUris = ArrayList<Uri>()
    /**
     * Local files to upload: cached or resolved copies from cacheUploadFile, plus compressed video
     * outputs from uploadVideoFile.
     */
    private val copiedFiles = ArrayList<File>()
    /**
     * Original source paths of videos whose compression has finished, in the same order their
     * outputs were added to copiedFiles.
     */
    private val selectedPaths = ArrayList<String>()
    /**
     * Observable Compose list of every accepted image or PDF URI.
     */
    private val pickedUris = mutableStateListOf<Uri>()
    /**
     * Drives the screen. Its size is the count on the Upload button, and the button is hidden
     * while the list is empty.
     */
    private val mediaItems = mutableStateListOf<MediaItems>()
    private var pendingPath: String? = null
    private var mediaCount = 0

    private val viewModel: UploadMediaViewModel by viewModels()

    /**
     * Request codes used here: 102 for the video chooser, 103 for PDF results, 101 for the video
     * permissions, plus the literals 7889 for the image picker and 2011 for the camera permission.
     */
    private val videoRequestCode = 102
    private val pdfRequestCode = 103
    /**
     * 10 × 60 × 1000 = 600,000 ms. The check is strict, so a clip of exactly ten minutes is
     * rejected.
     */
    private val maxVideoDurationMs = 10 * 60 * 1000L
    private val permissionRequestCode = 101

    /**
     * Kept as a mutableStateOf so that reading isLoading.value inside setContent recomposes the
     * screen when compression starts or ends.
     */
    private val isLoading = mutableStateOf(false)



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the intent has no extras, or no such key, this falls back to false and the video
        // option is shown.
        showPdfUpload = intent.extras?.getBoolean("showPdfUpload", false) ?: false



        setContent {

            // The selection lambdas only launch activities or request permissions. Their results
            // come back asynchronously through the two callback overrides below.
            MediaPickerContent(
                selectedMedia = mediaItems,
                isLoading = isLoading.value,
                onPickImage = {
                    val intent = Intent(this@UploadMediaActivty, ChooseImageActivity::class.java)
                    intent.putExtra("OPEN_CAMERA", false)
                    startActivityForResult(intent, 7889)
                },
                onTakePhoto = {
                    if (ContextCompat.checkSelfPermission(
                            this@UploadMediaActivty,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Same launch as the gallery option, but with OPEN_CAMERA set to true.
                        // Both share request code 7889, so onActivityResult handles them the same
                        // way.
                        val intent = Intent(this@UploadMediaActivty, ChooseImageActivity::class.java)
                        intent.putExtra("OPEN_CAMERA", true)
                        startActivityForResult(intent, 7889)
                    } else {
                        // The outcome of this request arrives in the 2011 branch of
                        // onRequestPermissionsResult, which launches the camera picker if
                        // permission is granted.
                        ActivityCompat.requestPermissions(
                            this@UploadMediaActivty,
                            arrayOf(Manifest.permission.CAMERA),
                            2011
                        )
                    }
                },
                onPickVideo = {
                    pickVideo()
                },
                onBack = {

                },
                onDone = {

                },
                showPdf = showPdfUpload,
                onUploadPdf = {

                })

        }
    }

    /**
     * Builds the whole screen: a top bar, the option cards, an Upload button that appears once
     * anything is selected, and a spinner while loading.
     */
    @SuppressLint("NewApi")
    @Composable
    fun MediaPickerContent(
        selectedMedia: List<MediaItems>,
        isLoading: Boolean,
        onPickImage: () -> Unit,
        onTakePhoto: () -> Unit,
        onPickVideo: () -> Unit,
        onBack: () -> Unit,
        onDone: () -> Unit,
        showPdf: Boolean,
        onUploadPdf: () -> Unit
    ) {
        Scaffold(
            modifier = Modifier.systemBarsPadding(),
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { finish() }) {
                            // The back arrow calls finish() directly, so the onBack parameter is
                            // not used here.
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            bottomBar = {
                if (selectedMedia.isNotEmpty()) {
                    // The bottom bar is only composed when selectedMedia is non-empty. For
                    // example, two picked images give the label "Upload (2)".
                    Button(
                        onClick = onDone,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    ) {
                        Text(text = "Upload (${selectedMedia.size})")
                    }
                }
            }
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                item {

                    UploadScreen(
                        onBack = onBack,
                        onPickImage = onPickImage,
                        onTakePhoto = onTakePhoto,
                        onPickVideo = onPickVideo,
                        showPdf = showPdf,
                        onUploadPdf = onUploadPdf
                    )

                }

                // The spinner is a separate list item placed after the option cards, so it appears
                // below them instead of covering them.
                if (isLoading) {
                    item {
                        CircularProgressIndicator(modifier = Modifier.padding(16.dp))
                    }
                }

            }
        }

    }

    /**
     * Lays out two cards side by side, with equal widths from weight(1f), and a full-width third
     * card below them.
     */
    @Composable
    fun UploadScreen(
        onBack: () -> Unit,
        onPickImage: () -> Unit,
        onTakePhoto: () -> Unit,
        onPickVideo: () -> Unit,
        showPdf: Boolean,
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
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                OptionCard(icon = Icons.Filled.AddCircle,
                    title = "Gallery",
                    subtitle = "Select multiple files",
                    modifier = Modifier.weight(1f),
                    onClick = onPickImage)
                OptionCard(icon = Icons.Filled.Settings,
                    title = "Take Photo",
                    subtitle = "Camera capture",
                    modifier = Modifier.weight(1f),
                    onClick = onTakePhoto)
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Only one of the two wide cards is shown. Video recording and PDF upload never appear
            // together.
            if (showPdf==false) {
                OptionCard(
                    icon = Icons.Filled.PlayArrow,
                    title = "Record Video",
                    subtitle = null,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onPickVideo
                )
            }else{
                OptionCard(
                    icon = Icons.Filled.PlayArrow,
                    title = "Upload PDF",
                    subtitle = "Select a PDF file",
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onUploadPdf)
            }



        }
    }


    /**
     * Compresses the video at path into a new file under filesDir/app_video. The file lists change
     * only when the compressor calls back.
     */
    @SuppressLint("CheckResult")
    fun uploadVideoFile(path:String) {

        isLoading.value = true
        val folder = File(filesDir, "app_video").apply {
            if (!exists()) mkdirs()
        }

        // The folder must exist before this call, which is why mkdirs runs first. A null result
        // here throws.
        val imageFile = FileHelper.createVideoFile(this, folder.path)!!
        val outputPath = imageFile.path


       // Compress the picked video into the app's video folder
       VideoCompressor.compress(this, path, outputPath) { _, _ ->
           isLoading.value = false
           // These two additions happen only after compression finishes, so the output file and
           // its source path enter their lists together. Both callback arguments are ignored.
           copiedFiles.add(File(outputPath))
           selectedPaths.add(path)
       }


    }


    /**
     * A reusable tappable card with an icon, a title, and an optional subtitle.
     */
    @Composable
    fun OptionCard(
        icon: ImageVector,
        title: String,
        subtitle: String?,
        modifier: Modifier,
        onClick: () -> Unit
    ) {
        // clip comes before border, background and clickable, so the white fill and the touch area
        // follow the rounded corners. padding comes last, so it insets the content without
        // shrinking the tap area.
        Column(
            modifier =modifier
                .height(130.dp)
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, Color.LightGray, RoundedCornerShape(12.dp))
                .background(Color.White)
                .clickable { onClick() }
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = icon,
                contentDescription = title,
                modifier = Modifier.size(28.dp),
                tint = Color.Gray
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = title, fontWeight = FontWeight.SemiBold)
            // A null subtitle leaves out the second line, as on the Record Video card.
            subtitle?.let { Text(text = it, color = Color.Gray, fontSize = 12.sp) }
        }
    }

    /**
     * Opens the system video chooser once camera and storage permissions are held. Otherwise it
     * requests them, and the permission callback calls this method again.
     */
    fun pickVideo() {

        val cameraGranted =
            checkSelfPermission(Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED

        val storageGranted =
            if (Build.VERSION.SDK_INT >= 33) {
                checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) ==
                        PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO) ==
                        PackageManager.PERMISSION_GRANTED
            } else {
                checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED
            }

        // Camera permission is required together with storage permission, even though this path
        // only picks an existing video.
        if (cameraGranted && storageGranted) {

            val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            intent.type = "video/*"
            val chooser = Intent.createChooser(intent, "Select Video")
            startActivityForResult(chooser, videoRequestCode)

        } else {

            // API 33 and later use the separate media permissions. Older versions use
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= 33) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ),
                    permissionRequestCode
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    permissionRequestCode
                )
            }
        }
    }

    // PDFs are copied into the cache; other media is resolved to a file path
    fun cacheUploadFile(uri: Uri) {
        val path = try {
            val type = contentResolver.getType(uri)
            // The stream is copied into cacheDir under a name like upload_<n>.pdf. If
            // openInputStream returns null, the temp file stays empty and its path is still used.
            if (type == "application/pdf") {
                val inputStream = contentResolver.openInputStream(uri)
                val tempFile = File.createTempFile("upload_", ".pdf", cacheDir)
                inputStream?.use { input -> FileOutputStream(tempFile).use { output -> input.copyTo(output) } }
                tempFile.path
            } else {
                if (Build.VERSION.SDK_INT >= 29) {
                    val file = FileUtils.getFileFromUri(this, uri)
                    file.path
                } else "file://${File(uri.path!!).path}"
            }
        } catch (e: Exception) { "file://${File(uri.path!!).path}" }

        if ((path?.length ?: 0) > 0) {
            val file = File(Uri.parse(path).path!!)
            copiedFiles.add(file)
        }
    }

    /**
     * Handles three kinds of result. Any branch that accepts media updates the lists above, and
     * mediaItems changes refresh the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 7889: result from ChooseImageActivity
        if (requestCode == 7889 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK from the image picker is assumed to carry an intent, and null extras
            // skip this whole branch.
            val extras = data!!.extras
            if (extras != null) {
                // A string extra takes priority and returns early. The Parcelable Uri form is only
                // checked when there is no string.
                if (data.getStringExtra("SELECTED_IMAGE") != null) {
                    val uri = Uri.parse(data.getStringExtra("SELECTED_IMAGE") ?: "")
                    selectedUris += uri
                    cacheUploadFile(uri)
                    pickedUris.add(uri)
                    mediaItems.add(MediaItems.Image(uri))
                    return
                }

                // This form is handled the same way as the string form: the URI is added to
                // selectedUris and pickedUris, cached through cacheUploadFile, and shown as an
                // image item.
                val uri = data.getParcelableExtra<Uri?>("SELECTED_IMAGE")
                if (uri != null) {
                    selectedUris += uri
                    cacheUploadFile(uri)
                    pickedUris.add(uri)
                    mediaItems.add(MediaItems.Image(uri))
                }
            }
        }

        // Turns the chosen video URI into a filesystem path through MediaStore's DATA column,
        // checks its length, and then compresses it.
        if (requestCode == videoRequestCode && resultCode == Activity.RESULT_OK) {

            val uri = data!!.data ?: return

            val projection = arrayOf(MediaStore.Video.Media.DATA)
            val cursor = contentResolver.query(uri, projection, null, null, null)

            // A null cursor gives "", which leads to the error toast below. Only the first row is
            // read.
            val filePath = cursor?.let {

                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)

                it.moveToFirst()

                it.getString(columnIndex)

            } ?: ""
            cursor?.close()

            // An empty path stops here, before any metadata work or compression starts.
            if (filePath.isEmpty()) {
                Toast.makeText(this,"Something Went Wrong Please Try Again", Toast.LENGTH_SHORT).show()
                return
            }

            // If the duration metadata is missing or cannot be parsed, the exception is logged and
            // duration stays 0. Zero is under the limit, so the video is still accepted.
            var duration: Long = 0
            val retriever = MediaMetadataRetriever()
            try {

                // The path from the DATA column is passed as a Uri. The retriever is released in
                // finally whether or not this succeeds.
                retriever.setDataSource(this, Uri.parse(filePath))

                val time =
                    retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_DURATION
                    )!!

                duration = time.toLong()

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }

            // For example, a 9-minute clip (540,000 ms) is compressed, while a 12-minute clip
            // (720,000 ms) only shows the toast.
            if (duration < maxVideoDurationMs) {

                /* upload video */
                isLoading.value = true

                uploadVideoFile(filePath)

            } else {

                Toast.makeText(
                    this,
                    "Please choose a video which is Lessthan 10 mins",
                    Toast.LENGTH_SHORT
                ).show()

            }

        }

        // A PDF is shown as a File item labelled with the URI path, and is then copied into the
        // cache by cacheUploadFile.
        if (requestCode == pdfRequestCode && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            uri?.let {
                pickedUris.add(it)
                // The item shows the URI's path component, not the path of the cached copy.
                mediaItems.add(MediaItems.File(it.path.toString()))
                cacheUploadFile(it)
            }
        }
    }



    /**
     * Each request code retries the action that needed the permission. Unknown codes only show a
     * toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {


        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionRequestCode) {

            var allGranted = true

            // The loop stops at the first denial. An empty result array leaves allGranted true, so
            // pickVideo runs again and checks the permissions itself.
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                    break
                }
            }

            if (allGranted) {
                pickVideo()
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }

        }else if (requestCode == 2011) {

            // all() is true for an empty array, so an empty result also launches the camera
            // picker.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {

                val intent = Intent(this, ChooseImageActivity::class.java)
                intent.putExtra("OPEN_CAMERA", true)
                startActivityForResult(intent, 7889)

            } else {

                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }

        } else {
            // Any other request code gets the denial toast without checking its results.
            Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
        }
    }

}
