/*
 * Runs the photo-editing screen for a memory image: it takes an image URI from a share intent or
 * from extras, optionally shows a crop stage, then shows the editor with tool and frame lists.
 * Stickers chosen from the frame list are added to the editor as touchable views. The editor's
 * bitmap export goes to MultiCallbackHandler with code 22. handleStorageResult writes memoryBitmap
 * to storage and starts SaveMemoryActivity with request code 7889. A RESULT_OK reply to that code
 * is passed back as this activity's result and the activity finishes. selectedFrameTermId,
 * frameData, originalPicUri and entrySource are set in onCreate and read by the loading, saving
 * and frame steps.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.photoeditor

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.activity.result.ActivityResult
import app.permission.BasePermissionActivity
import app.callbacks6.MultiCallbackHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityStickerEditorBinding
import app.click.PhotoEditorItem
import app.click.PhotoEditorListener
import app.click.PhotoEditorState
import app.click.PhotoEditorTouchListener
import ja.burhanrashid52.photoeditor.SaveSettings
import app.callback2.InstallReferrerHandler
import app.net.HttpHelper
import app.feed.visibility.FrameClickListener
import app.dispatch3.CallbackAdapter
import app.prefs.AppPreferences
import app.analytics.AnalyticsTracker

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.BitmapFrameTags
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frames
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.FramesAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.adapter.EditingToolsAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.adapter.StickerListener
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.adapter.ToolSelectionListener
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.fragments.EditorFragmentListener

import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.c_2

import photoeditor.EditorPanelFactory
import photoeditor.FrameLoadListener

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import app.util2.CommonUtils
import extensions.makeGone

/**
 * The activity itself is the tool, editor, fragment and sticker listener, so the adapters built in
 * setupTools and the frame adapter call back into it.
 */
class PhotoEditorActivity : BasePermissionActivity(), ToolSelectionListener, PhotoEditorListener,
    EditorFragmentListener, StickerListener {

    /**
     * Assigned from dataBinding in onCreate, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cropBinding: ActivityStickerEditorBinding
    /**
     * Zero means no frame is pending. applySelectedFrame resets it to 0 after one pass, so a later
     * loadImage or setCroppedImage does not apply the same frame again.
     */
    var selectedFrameTermId = 0
    var editingToolsAdapter: EditingToolsAdapter? = null
    var toolsLayoutManager: WrapContentLinearLayoutManager? = null
    /**
     * Read from the FRAME_DATA extra; setupTools and applySelectedFrame dereference it with !!, so
     * a launch without that extra fails when either runs.
     */
    var frameData: Frames? = null
    var originalPicUri: Uri? = null
    /**
     * handleStorageResult reads this directly, so it must hold a bitmap before that callback runs,
     * or the access throws.
     */
    lateinit var memoryBitmap: Bitmap

    val MEMORIES_DATA_KEY = "MEMORIES_DATA_V2"
    /**
     * Only its transparent flag is used, as the transparency setting in saveEditedImage.
     */
    val photoEditorState = PhotoEditorState(transparent = false)
    /**
     * The three lazies differ only in the integer given to EditorPanelFactory; NONE mode skips
     * synchronization, so the value is built on whichever thread first reads it.
     */
    val editorLazy = lazy(LazyThreadSafetyMode.NONE, EditorPanelFactory(this, 0))
    val secondaryLazy =
        lazy(LazyThreadSafetyMode.NONE, EditorPanelFactory(this, 1))
    val tertiaryLazy =
        lazy(LazyThreadSafetyMode.NONE, EditorPanelFactory(this, 2))

    /**
     * Selects the onCreate branch and the back behaviour, and is sent with every analytics event;
     * known values are "share_menu" and "growth_tracker".
     */
    var entrySource: String = ""
    val screenName = "PhotoEditorPage"
    var queryParams: String = ""

    /**
     * Registration runs during construction, before the activity starts, which the Activity Result
     * API requires; every result is forwarded to handleStorageResult.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleStorageResult(this, it) }
    }

    companion object {
        @JvmStatic
        fun handleStorageResult(activity: PhotoEditorActivity, result: ActivityResult) {
            Log.d("Choose Image",
                "storageActivityResultLauncher: ")
            if (android.os.Build.VERSION.SDK_INT >= 30){
                if (Environment.isExternalStorageManager()){
                    // perform action when allow permission success
                    Log.d(
                        "PhotoEditor",
                        "storageActivityResultLauncher: Manage External Storage Permission is granted"
                    )
                    // A null here comes from saveBitmap's pre-Q write failure and leads to the
                    // error toast instead of navigation.
                    val resultURI = activity.saveBitmap(activity.memoryBitmap)
                    if (resultURI != null)
                    {
                        val intent =
                            Intent(activity, SaveMemoryActivity::class.java)

                        intent.putExtra(
                            "IMAGE_URI",
                            resultURI
                        )
                        // Both !! reads throw if the activity started without an image URI or
                        // frame data.
                        intent.putExtra(
                            "ORIGINAL_PIC_URI",
                            activity.originalPicUri!!
                        )
                        intent.putExtra(
                            "FRAMES",
                            activity.frameData!!
                        )
                        intent.putExtra(
                            "EXTRA_MEMORY_ENTRY_SOURCE",
                            activity.entrySource
                        )
                        intent.putExtra(
                            "QUERY_PARAM",
                            activity.queryParams
                        )
                        // 7889 must match the check in onActivityResult, or the save screen's
                        // result is never forwarded.
                        activity.startActivityForResult(
                            intent,
                            7889
                        )
                    } else {
                        Toast.makeText(
                            activity,
                            R.string.error_something_went_wrong,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } else {
                    Log.d(
                        "Choose Image",
                        "storageActivityResultLauncher: Manage External Storage Permission is denied...."
                    )
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_sticker_editor

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or a cancelled save leaves the editor open for further edits.
        if (requestCode == 7889 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }


    /**
     * In crop mode, growth_tracker entries leave at once because crop is their first screen; other
     * entries return to the editor. Outside crop mode, a pending photo-click memory saves instead
     * of leaving.
     */
    override fun onBackPressed() {

        if (cropBinding.cropView.isShown){
            if (entrySource == "growth_tracker") {
                super.onBackPressed()
            } else {
                showEditControls()
            }
        } else {
            // The temp info is cleared in onDestroy, so a stale isPhotoClick cannot carry into a
            // later editor instance.
            if ((preferenceManager as AppPreferences).getMemoryTempInfo() != null && (preferenceManager as AppPreferences).getMemoryTempInfo().isPhotoClick) {
                saveEditedImage()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cropBinding = dataBinding as ActivityStickerEditorBinding

        val intent = intent
        frameData = this.intent.getParcelableExtra("FRAME_DATA")
        selectedFrameTermId = this.intent.getIntExtra("SELECTED_FRAME_TERM_ID", 0)

        // A share of a non-image type leaves originalPicUri null, so every originalPicUri?.let
        // branch below skips loading.
        if (intent?.action == Intent.ACTION_SEND) {
            if (intent.type?.startsWith("image/") == true) {
                // Throws if the share intent has no EXTRA_STREAM value or it is not a Uri.
                originalPicUri = this.intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM)!! as Uri
                entrySource = "share_menu"
            }
        } else {
            // Every launch that is not a share requires EXTRA_IMAGE_URI, or this line throws.
            originalPicUri = this.intent.getParcelableExtra<Parcelable>("EXTRA_IMAGE_URI")!! as Uri
        }

        // An explicit entry source overrides "share_menu"; the string template turns a null extra
        // into the text "null".
        if (intent.hasExtra("EXTRA_MEMORY_ENTRY_SOURCE")) {
            entrySource =
                "${intent.getStringExtra("EXTRA_MEMORY_ENTRY_SOURCE")}"
        }

        if (intent.hasExtra("QUERY_PARAMS")) {
            queryParams = "${intent.getStringExtra("QUERY_PARAMS")}"
        }

        // Tapping the image reopens crop mode on the original URI with a fixed 1:1 ratio, so
        // earlier crops are discarded.
        cropBinding.imageView.setOnClickListener {
            showCropMode(originalPicUri!!)
            cropBinding.cropView.setAspectRatio(
                1,
                1
            )
        }

        when (entrySource) {
            "share_menu" -> {
                originalPicUri?.let {
                    cropBinding.rvEditorTools.makeGone()
                    showProgressBar()
                    // The share path hides the tools row and does not call setupTools here; the
                    // fetch uses the stored memory_api_timestamp and its result goes to
                    // CallbackAdapter with code 21.
                    notificationRepository.fetchByStringI(
                        CallbackAdapter(this, 21),
                        (preferenceManager as AppPreferences).contextPrefs.getString(
                            "memory_api_timestamp",
                            ""
                        )
                    )
                    loadImage(it)
                }
            }
            "growth_tracker" -> {
                originalPicUri?.let {
                    // Growth-tracker entries open straight into a square crop; the editor appears
                    // only after Done.
                    setupTools()
                    showCropMode(it)
                    cropBinding.cropView.setAspectRatio(
                        1,
                        1
                    )
                }
            }
            else -> {
                originalPicUri?.let {
                    setupTools()
                    loadImage(it)
                }
            }
        }

        (chatClient as AnalyticsTracker).trackGeneralScreenViewed(
            entrySource,
            queryParams,
            screenName,
            "tool_sub_page"
        )
    }

    override fun onDestroy() {
        // Clears the temp memory info that onBackPressed checks, ending the photo-click state with
        // this screen.
        super.onDestroy()
        (preferenceManager as AppPreferences).setMemoryTempInfo(null)
    }

    override fun onPermissionsGranted(perms: ArrayList<String>, requestCode: Int) {}

    override fun onPermissionsPermanentlyDenied(perms: ArrayList<String>) {}

    /**
     * Only a denial gives feedback; the granted and permanently-denied callbacks do nothing.
     */
    override fun onPermissionsDenied(perms: ArrayList<String>, requestCode: Int) {
        showToast("Permission declined to save memory")
    }

    fun trackMemoriesAction(action: String) {
        (chatClient as AnalyticsTracker).trackCtaClick3(
            entrySource,
            queryParams,
            screenName,
            "tool_sub_page",
            "memories",
            action
        )
    }

    /**
     * The first call creates the editor through editorLazy; later calls return the same instance.
     */
    fun getPhotoEditor(): PhotoEditor {
        return editorLazy.value as PhotoEditor
    }

    /**
     * The shared button acts as Done in crop mode and as Next otherwise. The tools row and the
     * frames row are both bound here.
     */
    fun setupTools() {
        toolsLayoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)

        editingToolsAdapter = EditingToolsAdapter(this, this)
        cropBinding.button.setOnClickListener {
            if (cropBinding.cropView.isShown) {
                // If the crop view yields no image, the tap does nothing and crop mode stays open.
                cropBinding.cropView.croppedImage?.let { setCroppedImage(it) }
            } else {
                saveEditedImage()
            }
        }
        cropBinding.rvEditorTools.layoutManager = toolsLayoutManager
        cropBinding.rvEditorTools.adapter = editingToolsAdapter

        // frame
        val frameLayoutManager = WrapContentLinearLayoutManager(0)
        // The 0 passed above equals LinearLayoutManager.HORIZONTAL, so the frames row scrolls
        // sideways like the tools row.
        cropBinding.recyclerTwo.layoutManager = frameLayoutManager
        val framesAdapter = FramesAdapter(this, null, this, entrySource, isMemoryActivity = false)
        cropBinding.recyclerTwo.adapter = framesAdapter
        framesAdapter.setFrameList(frameData!!.frames)
        // Hands this activity to the editor's h field; onStickerSelected later passes
        // photoEditor.h to each sticker's touch listener.
        getPhotoEditor().h = this
    }

    fun saveEditedImage() {

        // Only exceptions thrown while starting the save are caught here; the export result
        // arrives later at MultiCallbackHandler with code 22.
        try {
            val b = getPhotoEditor()
            val saveOptions = SaveSettings.Builder()
            // photoEditorState is created with transparent false, so this is false.
            saveOptions.isTransparencyEnabled = photoEditorState.transparent
            saveOptions.isClearViewsEnabled = true

            b.saveAsBitmap(saveOptions.build(), MultiCallbackHandler(this, 22))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "Something went wrong. Please Retry", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * On Android Q and above, inserts a MediaStore image under Pictures/nestly, writes JPEG at
     * quality 100 and returns the content URI; a null insert or stream throws through the !! here.
     * Below Q, it writes to nestly/memories on external storage and returns a file URI, or null
     * when writing fails.
     */
    fun saveBitmap(bmp: Bitmap): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver: ContentResolver = getContentResolver()
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "nestly_memory_${System.currentTimeMillis()}.jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "nestly")
            }
            val uri: Uri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!

            val os: OutputStream = resolver.openOutputStream(uri)!!
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, os)
            os.close()
            uri
        } else {
            val bytes = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes)
            // Holds only the path separator, used to join the storage root and the folder name.
            val extStorageDirectory: String = File.separator
            val folder = File(Environment.getExternalStorageDirectory()
                .toString() + extStorageDirectory + "nestly" + File.separator + "memories")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val file_name = "nestly_memory_${System.currentTimeMillis()}.jpg"
            val file: String = folder.absolutePath + File.separator.toString() + file_name
            val newfile: File
            // A failure to create the file is recorded but not returned; the write below still
            // runs and reports its own failure.
            try {
                newfile = File(file)
                if (!newfile.exists()) {
                    newfile.createNewFile()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            try {
                val fo = FileOutputStream(file)
                fo.write(bytes.toByteArray())

                // remember close file output
                fo.close()
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return null
            }

            Uri.fromFile(File(file))
        }
    }

    /**
     * Builds an editor view for the chosen frame and fills it with the frame bitmap. It attaches a
     * touch listener wired to the border, close and two resize views, and adds the view to the
     * editor. Then it logs a card-click event with the frame's id and description.
     */
    override fun onStickerSelected(bitmapFrameTags: BitmapFrameTags) {
        val photoEditor = getPhotoEditor()

        var bitmap: Bitmap? = bitmapFrameTags.bitmap

        val photoEditorItem = PhotoEditorItem("IMAGE", bitmapFrameTags.frame.term_id)
        val photoEditorImage: View = photoEditor.c(photoEditorItem)
        val imgPhotoEditorImage: ImageView =
            photoEditorImage.findViewById(R.id.imgPhotoEditorImage)
        val frmBorder: FrameLayout = photoEditorImage.findViewById(R.id.frmBorder)
        val imgPhotoEditorClose: ImageView =
            photoEditorImage.findViewById(R.id.imgPhotoEditorClose)
        val imgPhotoEditorResize: ImageView =
            photoEditorImage.findViewById(R.id.imgPhotoEditorResize)
        val imgPhotoEditorResize1: ImageView =
            photoEditorImage.findViewById(R.id.imgPhotoEditorResize1)

        // A null bitmap leaves the sticker view with no image.
        imgPhotoEditorImage.setImageBitmap(bitmap)
        val photoEditorTouchListener = PhotoEditorTouchListener(photoEditor.d, photoEditor.h)
        photoEditorTouchListener.i = InstallReferrerHandler(
            frmBorder,
            imgPhotoEditorClose,
            imgPhotoEditorResize,
            imgPhotoEditorResize1
        )
        photoEditorImage.setOnTouchListener(photoEditorTouchListener)
        photoEditor.a(
            photoEditorImage,
            photoEditorItem
        )

        val bundle = Bundle()
        bundle.putInt("card_id", bitmapFrameTags.frame.term_id)
        bundle.putString("card_name", bitmapFrameTags.frame.description)
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_type", "tool_sub_page")
        bundle.putString("query_params", queryParams)
        bundle.putString("previous_screen", entrySource)
        bundle.putString("section_name", "photo_editor_section")
        (chatClient as AnalyticsTracker).logEvent(
            "clicked_card_in_general_screen",
            bundle
        )
    }

    override fun onStickersCleared() {
        TODO("not implemented")
    }

    override fun onStickersLoaded() {
        TODO("not implemented")
    }

    /**
     * Hides the editor and both lists while the crop view is shown; the same button then acts as
     * Done through the listener set in setupTools.
     */
    fun showCropMode(originalImageUri: Uri) {
        CommonUtils.sendBundleString(chatClient as AnalyticsTracker, "entry_source", entrySource, "clicked_crop_image")
        cropBinding.cropView.setImageUriAsync(originalImageUri)
        cropBinding.textView.setText(R.string.text_crop_Image)
        cropBinding.button.text = getString(R.string.text_done)
        cropBinding.photoEditor.visibility = View.GONE
        cropBinding.rvEditorTools.visibility = View.GONE
        cropBinding.recyclerTwo.visibility = View.GONE
        cropBinding.cropView.visibility = View.VISIBLE
    }

    // Clears the editor and shows the given bitmap as the new source image
    fun setCroppedImage(bitmap: Bitmap) {
        getPhotoEditor().b()
        val photoEditorView: PhotoEditorView = cropBinding.photoEditor
        photoEditorView.a.setOnImageChangedListener(c_2(photoEditorView))
        cropBinding.photoEditor.source.setImageBitmap(bitmap)
        showEditControls()
        // Runs after the new source is set, so a frame still pending from launch is placed on the
        // cropped image.
        applySelectedFrame(selectedFrameTermId)
    }

    /**
     * Reverses showCropMode's visibility changes and relabels the shared button as Next.
     */
    fun showEditControls() {
        cropBinding.textView.setText(R.string.text_edit_photo)
        cropBinding.button.text = getString(R.string.text_next)
        cropBinding.cropView.visibility = View.GONE
        cropBinding.photoEditor.visibility = View.VISIBLE
        cropBinding.rvEditorTools.visibility = View.VISIBLE
        cropBinding.recyclerTwo.visibility = View.VISIBLE
    }


    /**
     * Decodes the image once only to measure it. Very large images are shown from a scaled decode
     * of the URI's path; all others go through setImageURI. If the measuring decode fails,
     * totalBytes stays 0 and the plain URI path is used.
     */
    fun loadImage(uri: Uri) {
        var totalBytes = 0
        try {
            val bitmap: Bitmap? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                MediaStore.Images.Media.getBitmap(
                    contentResolver,
                    uri
                )
            } else {
                val source = ImageDecoder.createSource(contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            }
            if (bitmap != null) {
                // Whole MiB, then divided by ten: a 4000x3000 ARGB_8888 bitmap is 48,000,000
                // bytes, so 45 MiB and then 4, which stays on the plain path. Only 110 MiB or more
                // gives 11 and exceeds the threshold.
                totalBytes = (bitmap.byteCount / 1024) / 1024
                totalBytes = totalBytes / 10
            }
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }

        try {
            if (totalBytes > 10) {
                // Very large images are loaded in compressed form
                val scaledBitmap = HttpHelper.decodeScaledBitmap(uri.path!!)

                cropBinding.photoEditor.source.setImageBitmap(scaledBitmap)
                showEditControls()
                applySelectedFrame(selectedFrameTermId)
                return
            }
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(error)
            // If scaled loading fails, the method returns without showing the edit controls or
            // applying a frame.
            return
        }

        try {
            cropBinding.photoEditor.source.setImageURI(uri)
            showEditControls()
            applySelectedFrame(selectedFrameTermId)
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    /**
     * Places the pending frame, if any, by matching term_id in frameData. Only the first match is
     * used, and the load is skipped when the activity is finishing. The id is reset to 0 even when
     * no frame matches.
     */
    fun applySelectedFrame(term_id: Int) {
        if (term_id == 0) {
            return
        }
        for (frame in frameData!!.frames) {
            if (frame.term_id == term_id) {
                if (!isFinishing) {
                    // A Glide request is built for the frame's icon with a FrameClickListener for
                    // this frame. It is started with a FrameLoadListener for the same frame.
                    val request =
                        com.bumptech.glide.b_2.c(this)
                            .e(this)
                            .i()
                            .M(frame.icon)
                            .K(FrameClickListener(4, this, frame))
                    request.J(FrameLoadListener(this, frame), request)
                }
                break
            }
        }
        selectedFrameTermId = 0
    }
}
