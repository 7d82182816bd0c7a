/*
 * Lets the user pick or capture a photo and hands it on, either as a result to the caller or to
 * the photo editor. onCreate reads the intent extras and then does one of two things: it opens the
 * camera chooser, checking the CAMERA permission first, or it launches the picker launcher. The
 * two tools-panel buttons repeat those same two entry points. Picked images come back through
 * onActivityResult or the launcher callback and meet in openPhotoEditor. In crop mode the image is
 * first drawn into the editor view and snapshotted into memoryBitmap, which the permission-granted
 * branches save and return.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.chooseImage

import app.analytics.FirebaseAnalyticsUtil
import kotlinx.coroutines.launch
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.fragment.app.a1_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import activityresult.BundleProductListener
import com.canhub.cropper.CropImageOptions
import contract.PickerMode
import coroutines.CoroutineDispatchers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityChooseImageBinding
import app.click.PhotoEditorState
import ja.burhanrashid52.photoeditor.SaveSettings
import extensions.hide
import extensions.show
import imagechooser.HelpfulFeedbackBinding
import `in`.landeno.pregnancy.baby.app.R
import androidx.core.content.FileProvider
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frames
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.photoeditor.PhotoEditorActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.base.recycler.EmptyStateListener
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.chooseimage.ChooseImageRecyclerAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.chooseimage.ImageChooserMarker
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Objects
import app.permission.BasePermissionActivity

/**
 * The activity itself serves as the adapter's and chooser's listener, and permission outcomes
 * arrive through the BasePermissionActivity hooks further down.
 */
class ChooseImageActivity : BasePermissionActivity(), EmptyStateListener, ImageChooserMarker {
    companion object {
        /**
         * Frame index kept when the caller sends no SELECTED_FRAME extra.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Stays null unless FRAME_DATA was sent, and openPhotoEditor treats null as "return the Uri to
     * the caller" instead of opening the editor.
     */
    var frameData: Frames? = null
    /**
     * Filled with toString() on the extra, so a key present with a null value becomes the text
     * "null"; the same holds for queryParams.
     */
    var memoryEntrySource: String = ""
    var selectedFrame: Int = DEFAULT_INDEX
    var queryParams: String = ""
    /**
     * Set from IMAGE_CHOOSER; when true, a picked image is snapshotted in onActivityResult, and
     * the permission result returns a path instead of opening the editor.
     */
    var cropMode: Boolean = false
    val activityRequestCode: Int = 2301
    val pageName: String = "ChooseImagePage"
    /**
     * A null result means nothing was picked, and the screen simply stays open.
     */
    private val cropLauncher = registerForActivityResult(a1_2(2)) { uri ->
        if (uri != null) openPhotoEditor(uri)
    }
    /**
     * onRequestPermissionsResult acts on a grant for permissionRequestCode only when this is
     * non-null.
     */
    var pendingPermissionUri: Uri? = null

    lateinit var activityChooseImageBinding: ActivityChooseImageBinding
    val permissionRequestCode = 201
    private val pickImageRequestCode = 200
    /**
     * Used for the CAMERA permission request; a denial for this code finishes the activity.
     */
    val cameraRequestCode = 2011
    /**
     * Only its transparent flag is read, as the snapshot's transparency setting in cropImage.
     */
    private val editorState = PhotoEditorState(transparent = false)
    /**
     * Lazy because it needs the binding, which is assigned only in onCreate.
     */
    private val photoEditorLazy = lazy { ja.burhanrashid52.photoeditor.PhotoEditor.Builder(this, activityChooseImageBinding.photoEditor).build() }
    /**
     * Lazy for the same reason; the activity fills the first three constructor arguments and grid
     * layout is forced on.
     */
    private val chooseImageAdapter = lazy { ChooseImageRecyclerAdapter(this, this, this, firebaseAnalyticsUtil).apply { isGridLayout = true } }
    /**
     * Assigned in onCreate; openCamera dereferences it with !!, so that must run after onCreate.
     */
    private var chooser: HelpfulFeedbackBinding? = null

    private lateinit var cropImageOptions: CropImageOptions
    /**
     * Both are set only on the crop-mode path: originalUri in onActivityResult and memoryBitmap in
     * cropImage's callback. The 1002 branch of onPermissionsGranted reads both, so it relies on
     * that path having run.
     */
    lateinit var originalUri: Uri
    lateinit var memoryBitmap: Bitmap

    override fun getLayoutId(): Int = R.layout.activity_choose_image

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class inflates getLayoutId(), so this cast holds only while that layout stays
        // activity_choose_image.
        activityChooseImageBinding = dataBinding as ActivityChooseImageBinding
        chooser = HelpfulFeedbackBinding().apply {
            host = this@ChooseImageActivity
            callback = this@ChooseImageActivity
            title = getString(R.string.pick_image_chooser_title)
            // Packages shown first in the chooser; openCamera replaces them when the crop options
            // carry a non-empty list.
            priorityPackages = "com.google.android.apps.photos|com.google.android.apps.photosgo|com.sec.android.gallery3d|com.oneplus.gallery|com.miui.gallery".split("|")
            // Registered during onCreate, before the activity starts, as the result API requires.
            pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onPickerResult(result) }
        }

        // Each extra is read only when present, so absent ones leave the field defaults in place.
        if (intent != null)
            if (intent.hasExtra("IMAGE_CHOOSER") && intent.getBooleanExtra("IMAGE_CHOOSER", false)) {
                cropMode = true
            }

        if (intent != null)
            if (intent.hasExtra("FRAME_DATA")) {
                frameData = intent.getParcelableExtra("FRAME_DATA")
            }

        if (intent != null)
            if (intent.hasExtra("SELECTED_FRAME")) {
                selectedFrame = intent.getIntExtra("SELECTED_FRAME", DEFAULT_INDEX)
            }

        if (intent != null)
            if (intent.hasExtra("EXTRA_MEMORY_ENTRY_SOURCE")) {
                memoryEntrySource = intent.getStringExtra("EXTRA_MEMORY_ENTRY_SOURCE").toString()
            }

        if (intent != null)
            if (intent.hasExtra("QUERY_PARAMS")) {
                queryParams = intent.getStringExtra("QUERY_PARAMS").toString()
            }

        if (intent != null)
            // The else below binds to this inner if. Any intent without OPEN_CAMERA=true,
            // including one lacking the key, launches the picker in DEFAULT mode.
            if (intent.hasExtra("OPEN_CAMERA") && intent.getBooleanExtra("OPEN_CAMERA", false)) {

                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), cameraRequestCode)
                } else {
                    openCamera()
                }
            } else {
                val mode = BundleProductListener().apply {
                    this.mode = PickerMode.DEFAULT
                }
                cropLauncher.launch(mode)
            }

        activityChooseImageBinding.toolsPanel.option1Button.setOnClickListener {
            openCamera()
        }
        activityChooseImageBinding.toolsPanel.option2Button.setOnClickListener {
            cropLauncher.launch(BundleProductListener().apply { mode = PickerMode.DEFAULT })
        }
        header()
        // Logged with the "tool_sub_page" label, using the entry source and query params read
        // above.
        chatClient.trackGeneralScreenViewed(memoryEntrySource, queryParams, pageName, "tool_sub_page")
    }

    /**
     * For the camera code, a denial or an empty result array (as on a cancelled dialog) finishes
     * the screen. For permissionRequestCode, a grant either returns the path or opens the editor,
     * and any other outcome shows the declined toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == cameraRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) openCamera() else finish()
        }

        if (requestCode == permissionRequestCode) {
            if (pendingPermissionUri != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cropMode) {
                    val resultIntent = Intent()
                    // Only the path string is returned here, while openPhotoEditor puts the Uri
                    // itself under the same key.
                    resultIntent.putExtra("SELECTED_IMAGE", pendingPermissionUri!!.path)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                    return
                }
                openPhotoEditor(pendingPermissionUri!!)
            } else Toast.makeText(this, getString(R.string.error_permission_declined), Toast.LENGTH_LONG).show()
        }

    }

    override fun onResume() {
        super.onResume()
        // Clears the progress card that openPhotoEditor shows before starting the editor.
        activityChooseImageBinding.bottomBar.progressCardView.visibility = View.GONE
    }

    /**
     * Starts from a default CropImageOptions and copies its chooser title and priority list only
     * when they are non-blank or non-empty, so otherwise onCreate's values stay. A temp Uri is
     * made only when the options include the camera, giving the capture a file to write to. Any
     * exception is just logged, and the screen stays open.
     */
    fun openCamera() {
        try {
            cropImageOptions = CropImageOptions()
            cropImageOptions.intentChooserTitle?.takeIf { it.isNotBlank() }?.let {
                chooser!!.title = it
            }

            cropImageOptions.intentChooserPriorityList?.takeIf { it.isNotEmpty() }?.let {
                chooser!!.priorityPackages = it
            }

            val tmpUri = if (cropImageOptions.imageSourceIncludeCamera) getTmpFileUri() else null
            chooser!!.openChooser(tmpUri, cropImageOptions.imageSourceIncludeCamera)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }


    /**
     * Runs three separate checks. The third check passes an OK result for code 7889 to this
     * screen's caller unchanged and finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == pickImageRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // A capture returns no data Uri, or one with the capture action. In that case the
                // image is read from the fixed file pickImageResult.jpeg in the external cache;
                // for example, data == null always takes this branch.
                val imageUri: Uri = if (data == null || data.data == null || data.action == MediaStore.ACTION_IMAGE_CAPTURE) {
                    Uri.fromFile(File(externalCacheDir!!.path, "pickImageResult.jpeg"))
                } else {
                    data.data!!
                }

                if (cropMode) {
                    originalUri = imageUri
                    activityChooseImageBinding.photoEditor.source.setImageURI(imageUri)
                    // Posting with a 5 ms delay runs cropImage after this call returns, once the
                    // view has been given the image.
                    Handler(Looper.getMainLooper()).postDelayed({ cropImage() }, 5L)
                } else {
                    openPhotoEditor(imageUri)
                }

            }
        } else if (requestCode == activityRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                openPhotoEditor(data.data!!)
            }
        }

        if (requestCode == 7889 && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }


    /**
     * createTempFile already makes a uniquely named file, such as tmp_image_file123.png in
     * cacheDir. The authority packageName + ".provider" must match a FileProvider declared for the
     * app, and the content Uri lets another app write to this private file.
     */
    fun getTmpFileUri(): Uri {
        val tmpFile = File.createTempFile("tmp_image_file", ".png", cacheDir).apply {
            createNewFile()
            deleteOnExit()
        }
        return FileProvider.getUriForFile(this, "$packageName.provider", tmpFile)
    }

    override fun onEmptyState() {
        // no-op
    }

    /**
     * Only code 1001 is handled: the tools panel with the camera and picker buttons is shown and
     * the header button hidden.
     */
    override fun onPermissionsDenied(permissions: ArrayList<String>, requestCode: Int) {
        when (requestCode) {
            1001 -> {
                activityChooseImageBinding.toolsPanel.root.show()
                activityChooseImageBinding.header.buttonLayout.hide()
            }
        }
    }

    /**
     * Code 1001 restores the image UI, adds a loader row to the grid and sets the saved bitmap as
     * the result without finishing; a failed save is only logged, leaving no result set. Code 1002
     * also returns originalUri and finishes.
     */
    override fun onPermissionsGranted(permissions: ArrayList<String>, reqCode: Int) {

        when (reqCode) {
            1001 -> {
                activityChooseImageBinding.toolsPanel.root.hide()
                activityChooseImageBinding.header.buttonLayout.show()

                activityChooseImageBinding.toolsPanel.root.hide()
                activityChooseImageBinding.header.buttonLayout.show()

                chooseImageAdapter.value.addLoaderView()

                lifecycleScope.launch(CoroutineDispatchers.background) {
                }

                try {
                    val uri = saveBitmapToUri(memoryBitmap)
                    val resultIntent = Intent()
                    resultIntent.putExtra("SELECTED_IMAGE", uri)
                    setResult(RESULT_OK, resultIntent)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            1002 -> {
                val uri = saveBitmapToUri(memoryBitmap)
                val resultIntent = Intent()
                resultIntent.putExtra("SELECTED_IMAGE", uri)
                resultIntent.putExtra("original_path", originalUri)
                setResult(RESULT_OK, resultIntent)
                finish()
            }

        }
    }

    override fun onPermissionsPermanentlyDenied(permissions: ArrayList<String>) {
        // Puts the permission-denied message in the grid as an error row.
        chooseImageAdapter.value.addErrorView(getString(R.string.error_permission_denied))
    }

    /**
     * On Android 10 and later, the bitmap is inserted into MediaStore under Pictures/keepsake as a
     * quality-100 JPEG and its content Uri is returned. Earlier versions write to
     * keepsake/memories on external storage and return a file Uri. Names follow
     * keepsake_memory_<current millis>.jpg.
     */
    fun saveBitmapToUri(bmp: Bitmap): Uri? {
        var uri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "keepsake_memory_" + System.currentTimeMillis() + ".jpg")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "keepsake")
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // insert returns null when no row can be created; this turns that into a
            // NullPointerException for the caller instead of a null result.
            Objects.requireNonNull(uri)

            val outputStream: OutputStream? = contentResolver.openOutputStream(uri!!)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream!!)
            outputStream.close()
        } else {
            val bytes = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes)
            val destination = File(Environment.getExternalStorageDirectory().toString() + File.separator + "keepsake" + File.separator + "memories")
            if (!destination.exists()) {
                destination.mkdirs()
            }
            val path = destination.absolutePath + File.separator + "keepsake_memory_" + System.currentTimeMillis() + ".jpg"
            // A failure to create the file is only logged; the write below then returns null if it
            // fails too.
            try {
                if (!File(path).exists()) {
                    File(path).createNewFile()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            try {
                val fo = FileOutputStream(path)
                fo.write(bytes.toByteArray())
                fo.close()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return null
            }
            uri = Uri.fromFile(File(path))
        }
        return uri
    }

    private fun header() {
        // The second header icon closes the screen without setting a result.
        activityChooseImageBinding.header.secondIcon.setOnClickListener {
            finish()
        }
        activityChooseImageBinding.header.labelText.text = getString(R.string.text_choose_a_photo)

        activityChooseImageBinding.header.buttonLayout.show()
        activityChooseImageBinding.header.buttonLayout.setOnClickListener {
        }

    }

    /**
     * Renders the editor view, holding the image set in onActivityResult, into a bitmap.
     * memoryBitmap is assigned only when onBitmapReady fires later. Exceptions thrown while
     * starting the save are logged and shown as a retry toast.
     */
    private fun cropImage() {
        try {
            photoEditorLazy.value.saveAsBitmap(SaveSettings.Builder().apply {
                isTransparencyEnabled = editorState.transparent
                isClearViewsEnabled = true
            }.build(), object : ja.burhanrashid52.photoeditor.OnSaveBitmap { override fun onBitmapReady(bitmap: Bitmap) {
                memoryBitmap = bitmap
            } })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "Something went wrong. Please Retry", Toast.LENGTH_LONG).show()
        }
    }

    fun onCropFailed(e: String) {
        Toast.makeText(this, "Crop failed: $e", Toast.LENGTH_SHORT).show()
    }


    /**
     * Without frameData, the Uri goes straight back as SELECTED_IMAGE. Otherwise the editor
     * receives it with the frame and analytics extras, and SELECTED_FRAME is passed on as
     * SELECTED_FRAME_TERM_ID.
     */
    fun openPhotoEditor(imageUri: Uri) {
        if (frameData == null) {
            val resultIntent = Intent()
            resultIntent.putExtra("SELECTED_IMAGE", imageUri)
            setResult(RESULT_OK, resultIntent)
            finish()
            return
        }

        activityChooseImageBinding.bottomBar.progressCardView.visibility = View.VISIBLE
        val intent = Intent(this, PhotoEditorActivity::class.java).apply {
            putExtra("EXTRA_IMAGE_URI", imageUri)
            putExtra("FRAME_DATA", frameData)
            putExtra("SELECTED_FRAME_TERM_ID", selectedFrame)
            putExtra("EXTRA_MEMORY_ENTRY_SOURCE", memoryEntrySource)
            putExtra("QUERY_PARAMS", queryParams)
            // FORWARD_RESULT hands the editor's result to this screen's caller, which is why
            // finish() follows at once. The ClipData and read grant give the editor access to a
            // content Uri.
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            clipData = ClipData.newRawUri(null, imageUri)
        }
        startActivity(intent)
        finish()
    }

    /**
     * The analytics the image grid's adapter tracks through (it and ChooseImageFactory read it
     * here): chatClient, which the base activity takes from the same analytics provider.
     */
    val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
        get() = chatClient
}
