/*
 * Lets the user edit a baby's nickname, gender and photo, then sends them to the server through
 * sessionTracker. initViews loads the stored profile fields into the views and wires the
 * listeners. A photo comes from imagePicker, passes through the crop screen in cropImageLauncher,
 * and is held in selectedImageFile. Saving uploads the photo first when one is selected; after it
 * succeeds, saveLoginAndRefresh waits two seconds and retryUpload sends the text fields, whose
 * success sets RESULT_OK and calls onBackPressed. Both upload callbacks share isFinished and
 * uploadRetryCount, which drop responses while one is being handled and stop reruns after three.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import app.analytics.AnalyticsTracker
import app.cart.BaseActivity
import app.databinding.ActivityBabyDetailsEditBinding
import callbacks.ActivityCallbacks
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import app.util.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.eventbus.EventBus
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.utils.AnimationHolder
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.payload.LoadingFlag
import picker.CheckInClickListener
import app.prefs.AppPreferences
import app.jobs.ResourceUtil
import app.tooltip.TooltipPosition
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipGravity
import app.tooltip.TooltipListener
import app.tooltip.TooltipView
import java.io.File
import java.util.HashMap

class BabyDetailsEdit : BaseActivity(), ActivityCallbacks, TooltipListener {

    lateinit var binding: ActivityBabyDetailsEditBinding
    /**
     * Non-null means the next save uploads the photo before the text fields. It is set only by a
     * successful crop that yields a file path, and cleared after a successful photo upload so the
     * chained rerun sends text data.
     */
    var selectedImageFile: File? = null
    lateinit var imagePicker: AnimationHolder
    /**
     * Holds the same path as selectedImageFile and is the file uploadImage actually reads. Being
     * lateinit, it is only safe to read after a crop has set it.
     */
    lateinit var uploadFile: File
    /**
     * These four lateinit fields are filled only by loadBabyDetails. Any code that reads them,
     * such as showPhotoTooltip or uploadBabyData, must run after that call.
     */
    lateinit var babyImageUrl: String
    lateinit var babyNickname: String
    lateinit var babyGender: String
    lateinit var dateOfBirth: String
    var extras: Bundle? = null

    /**
     * Counts failed responses and chained reruns together. When the count reaches 3, retryUpload
     * stops calling the upload methods, and the callbacks restore the container view.
     */
    var uploadRetryCount = 0
    /**
     * Records which picker to open once the permission result arrives: 0 means camera and 1 means
     * gallery.
     */
    var permissionAction = 0;
    @JvmField
    var isLoading = false;
    var isSaving = false;
    /**
     * Set when a response starts being handled, so any further onResponse call is ignored until it
     * is reset. It is reset after a photo succeeds or once uploadRetryCount reaches 3; onError
     * never touches it.
     */
    var isFinished: Boolean = false;
    /**
     * Either "image" or "baby_data". saveLoginAndRefresh reads it to decide whether to reload the
     * profile fields.
     */
    var uploadSource = ""
    var tooltip: TooltipView? = null

    override fun getLayoutId(): Int = R.layout.activity_baby_details_edit

    /**
     * Returns the strip settings for the base class: this screen's name, the shared preferences,
     * and a flag that it is not shown from login.
     */
    override fun getStripData(): StripData {
        val stripData = StripData().apply { screenName = "BabyDetailsEdit" }
        stripData.sharedPreferences = preferenceManager
        stripData.isFromlogin = false
        return stripData
    }

    override fun initViews() {

        // The base class inflates the layout into screenLayout; the cast gives typed access to the
        // generated views.
        binding =  screenLayout as ActivityBabyDetailsEditBinding

        (chatClient as AnalyticsTracker).trackSimpleEvent("viewed_kid_profile_card")

        setSupportActionBar(binding.toolbar)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.show()
        extras = intent.extras
        // Save starts disabled. Only choosing a gender or finishing a crop enables it; nickname
        // edits leave it disabled.
        disableSaveButton()
        // Must run before the tooltip check and before any upload, because it initialises the
        // lateinit profile fields those paths read.
        loadBabyDetails()

        binding.emailInput.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT

        if(extras != null) {

            // An "editField" extra picks the starting action: "nickname" focuses the nickname
            // field, "camera" opens the photo dialog, and other values do nothing. With no value,
            // the keyboard is hidden, and any error from that is only recorded.
            if(extras?.getString("editField")!= null && (extras?.getString("editField")!!.isNotEmpty() == true)) {

                when (extras?.getString("editField")) {

                    "nickname" -> binding.emailInput.requestFocus()

                    "camera" -> showPhotoChoiceDialog()

                }
            } else {
                try {
                    CommonUtils.hideKeyboard(this)
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        binding.emailInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                disableSaveButton()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // && binds tighter than ||, so the field is cleared when it is empty or holds a
                // single space. For example, typing " " as the first character resets the field to
                // "", so a nickname cannot begin with a space.
                if(s.isNullOrEmpty() || s.length <= 1 && s[0] == ' ') binding.emailInput.setText("") else disableSaveButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The saved int works as a three-step state. 0 (first visit) only stores 1, 1 shows the
        // tooltip, and 2 means it has been shown or the photo dialog was already used. The tooltip
        // therefore appears at most once, on a later opening of the screen.
        val photoTooltip = (preferenceManager as AppPreferences).getContextPrefs().getInt("BabyEditPhotoTooltip", 0)

        if (photoTooltip == 0){
            ResourceUtil.saveSessionInt(preferenceManager as AppPreferences, "BabyEditPhotoTooltip", 1)
        }else if (photoTooltip == 1){
            showPhotoTooltip()
        }

        imagePicker = CheckInClickListener(this).getImagePicker()

        binding.submitButton.setOnClickListener {
            // The field text is checked only for emptiness. The upload itself sends the
            // babyNickname loaded from the profile.
            if (binding.emailInput.text.toString() != "") {
                isSaving = true
                if (selectedImageFile != null) uploadImage() else uploadBabyData()
            } else {
                Toast.makeText(this, "Please fill the nickname of your baby to continue", Toast.LENGTH_SHORT).show()
            }
        }

        binding.avatarImage.setOnClickListener {
            showPhotoChoiceDialog()
        }

        binding.optionsLayout.setOnClickListener {
            showPhotoChoiceDialog()
        }


        // The code clears the other button itself, so that only one gender is checked at a time.
        binding.femaleRadio.setOnClickListener {
            enableSaveButton()
            babyGender = "female"
            binding.maleRadio.isChecked = false
        }

        binding.maleRadio.setOnClickListener {
            enableSaveButton()
            babyGender = "male"
            binding.femaleRadio.isChecked = false
        }

        binding.genderLayout.setOnClickListener {
            Toast.makeText(this, "Please select gender of the baby", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires. It receives the cropped image that onActivityResult
     * requested.
     */
    val cropImageLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // use the returned uri
            val uriContent = result.uriContent
            // The nested checks make Glide load into backIcon only while the activity is neither
            // destroyed nor finishing. The lines after them run either way.
            if (!isDestroyed)
            if (!isFinishing) {
                Glide.with(this@BabyDetailsEdit)
                    .load(uriContent)
                    .into(binding.backIcon)
            }
            binding.optionsLayout.visibility = View.GONE
            binding.avatarImage.setImageURI(uriContent)
            val filePath = result.getUriFilePath(this)
            // A crop with no file path still updates the preview, but selectedImageFile keeps its
            // old value, so the photo is not sent.
            if (filePath != null) {
                selectedImageFile = File(filePath)
                uploadFile = File(filePath)
            }
            enableSaveButton()
        } else {
            // an error occurred
            result.error?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // imagePicker decodes camera or gallery results. Only the IMAGE flag with a non-empty URI
        // string is used: it opens the rectangular crop screen with guidelines, whose output
        // returns to cropImageLauncher.
        imagePicker.handleActivityResult(
            requestCode,
            resultCode,
            data,
            this@BabyDetailsEdit,
            object : AnimationHolder.Callback {
                override fun onReceiveDates(flag: AnimationHolder.ReceiveFlag, obj: Any) {
                    when (flag) {
                        AnimationHolder.ReceiveFlag.IMAGE -> {
                            val resultUri = obj.toString()
                            if(resultUri.isNotEmpty()) {
                                val uri = Uri.parse(resultUri)
                                cropImageLauncher.launch(
                                    CropImageContractOptions(uri, CropImageOptions(cropShape = CropImageView.CropShape.RECTANGLE, guidelines = CropImageView.Guidelines.ON))
                                )
                            }
                        }
                        else -> {}
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are set before super.onCreate so they are in place when the base class's onCreate
        // runs.
        presenter = this@BabyDetailsEdit
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        binding = screenLayout as ActivityBabyDetailsEditBinding
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // DEFAULT_FLAG is 0, so only the first permission's result decides. On a grant,
                // permissionAction selects the camera or the gallery.
                if (grantResults.isNotEmpty() && grantResults[DEFAULT_FLAG] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(currentActivity, "Permission granted", Toast.LENGTH_SHORT).show()
                    if (permissionAction == 0) {
                        imagePicker.openCamera(currentActivity)
                    } else {
                        imagePicker.openGallery(currentActivity)
                    }
                } else {
                    Toast.makeText(currentActivity, "Permission denied", Toast.LENGTH_SHORT)
                        .show()
                }
                return
            }
        }
    }

    /**
     * Reads the baby's gender, date of birth, nickname and image URL from the stored profile, then
     * fills the views. A non-empty image URL shows the header with a placeholder and an error
     * drawable; an empty one shows the add-photo options instead.
     */
    fun loadBabyDetails() {
        babyGender = SessionManager2.getInstance(this@BabyDetailsEdit).getProfileField(AppConfigKeys.BABY_GENDER)
        dateOfBirth = SessionManager2.getInstance(this@BabyDetailsEdit).getProfileField(AppConfigKeys.DATE_OF_BIRTH)

        babyNickname = SessionManager2.getInstance(this@BabyDetailsEdit).getProfileField(AppConfigKeys.BABY_NICKNAME)
        babyImageUrl = SessionManager2.getInstance(this@BabyDetailsEdit).getProfileField(AppConfigKeys.BABY_IMAGE)

        if(babyImageUrl.isNotEmpty() && !isFinishing) {
            binding.optionsLayout.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE

            Glide.with(this)
                .load(babyImageUrl)
                .apply(
                    com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.pattern)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                        .centerCrop()
                        .error(R.drawable.default_tracker_mom)
                )
                .into(binding.backIcon)
        } else {
            binding.headerLayout.visibility = View.GONE
            binding.optionsLayout.visibility = View.VISIBLE
        }

        if(dateOfBirth.isNotEmpty()) {
            binding.nameInput.setText(dateOfBirth)
        }

        if(babyNickname.isNotEmpty()) {
            binding.emailInput.setText(babyNickname)
            // The title uses the nickname when there is one. Otherwise it uses the generic baby
            // string in the same format.
            binding.titleText.text = String.format(getString(R.string.add_values_s_photo), babyNickname)
        } else {
            binding.titleText.text = String.format(getString(R.string.add_values_s_photo), getString(R.string.baby))
        }

        if(babyGender.isNotEmpty()) {

           // Only the exact string "male" checks the male button. Any other non-empty value checks
           // female; an empty value leaves both unchecked.
           if(babyGender.equals("male")) {
               binding.maleRadio.isChecked = true
           } else {
               binding.femaleRadio.isChecked = true
           }
        }
        // Setting the field texts above may fire the nickname watcher, so the button is disabled
        // again at the end.
        disableSaveButton()
    }

    fun uploadBabyData() {

        uploadSource = "baby_data"

        // Each field is sent as a text/plain request body. The nickname sent is babyNickname
        // trimmed, and the date and gender are the stored values, or the gender the radio buttons
        // set.
        try {
            // map of text fields
            val nickName = babyNickname.trim()
            val date_of_birth = dateOfBirth
            val baby_gender = babyGender

            val stringHashMap = HashMap<String, Any>()

            stringHashMap["baby_name"] = nickName.toRequestBody("text/plain".toMediaTypeOrNull())
            stringHashMap["date_of_birth"] = date_of_birth.toRequestBody("text/plain".toMediaTypeOrNull())
            stringHashMap["baby_gender"] = baby_gender.toRequestBody("text/plain".toMediaTypeOrNull())

            sessionTracker.updateBabyDetails(object : BabyDataCallback {
                override fun onResponse(response: BabyDataResponse?) {
                    try {
                        if(!isFinished) {

                            isFinished = true
                            // A null response shows the error view and counts one failure. At the
                            // third failure, isFinished is reset and the form is shown again;
                            // before that, later responses are ignored.
                            if (response == null) {
                                EventBus.getDefault().post(LoadingFlag(false))
                                binding.holder.container.visibility = View.GONE
                                binding.holder.errorView.visibility = View.VISIBLE
                                uploadRetryCount += 1
                                if(uploadRetryCount >= 3) {
                                    isFinished = false
                                    binding.holder.container.visibility = View.VISIBLE
                                    binding.holder.errorView.visibility = View.GONE
                                }
                                return
                            } else if (response.status != null) {
                                // On success, the stored login is read for the analytics call, the
                                // profile flags are set, and the counter returns to 0. The server
                                // message is passed back with RESULT_OK before the screen closes.
                                if (response.status == true) {
                                    val loginResponse = (preferenceManager as AppPreferences).getLogin(ResponseLogin::class.java)
                                    (chatClient as AnalyticsTracker).trackBabyDetailsEdit("", "", loginResponse.babyNickname, false)
                                    (preferenceManager as AppPreferences).setProfileSave(true)
                                    (preferenceManager as AppPreferences).setEditProfile(true)
                                    EventBus.getDefault().post(LoadingFlag(false))
                                    uploadRetryCount = 0
                                    setResult(
                                        Activity.RESULT_OK,
                                        Intent().putExtra("message", response.message)
                                    )
                                    onBackPressed()
                                } else {
                                    binding.holder.container.visibility = View.GONE
                                    EventBus.getDefault().post(LoadingFlag(false))
                                    uploadRetryCount += 1
                                    if (uploadRetryCount >= 3) {
                                        isFinished = false
                                        binding.holder.container.visibility = View.VISIBLE
                                        binding.holder.errorView.visibility = View.GONE
                                    }
                                }
                            } else {
                                binding.holder.container.visibility = View.GONE
                                EventBus.getDefault().post(LoadingFlag(false))
                                uploadRetryCount += 1
                                if(uploadRetryCount >= 3) {
                                    isFinished = false
                                    binding.holder.container.visibility = View.VISIBLE
                                    binding.holder.errorView.visibility = View.GONE
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        binding.holder.container.visibility = View.GONE
                        EventBus.getDefault().post(LoadingFlag(false))
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }

                // Errors show the message and the error view and count a failure. isFinished is
                // left unchanged, so a later onResponse is still handled.
                override fun onError(error: String) {
                    Toast.makeText(this@BabyDetailsEdit, error, Toast.LENGTH_SHORT).show()
                    binding.holder.container.visibility = View.GONE
                    EventBus.getDefault().post(LoadingFlag(false))
                    binding.holder.errorView.visibility = View.VISIBLE
                    uploadRetryCount += 1
                }
            }, stringHashMap)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Marks the profile as saved and edited before sending, then builds a multipart part named
     * "baby_photo" from uploadFile. It passes an empty text map alongside it.
     */
    fun uploadImage() {

        uploadSource = "image"
        (preferenceManager as AppPreferences).setEditProfile(true)
        (preferenceManager as AppPreferences).setProfileSave(true)

        (chatClient as AnalyticsTracker).trackSimpleEvent("baby_image_uploading")

            // The part is built inside this try, so an exception while reading the file or
            // starting the request ends in the "File Invalid" toast instead of a crash.
            try {
            (chatClient as AnalyticsTracker).trackBabyDetailsEdit("", "", "", true)

            val profileFile: MultipartBody.Part? = if (selectedImageFile != null) {
                val front = uploadFile
                val request = front.asRequestBody("image/*".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("baby_photo", front.name, request)
            } else {
                null
            }

            val stringHashMap = HashMap<String, Any>()

            sessionTracker.uploadBabyPhoto(object : BabyDataCallback {
                override fun onResponse(response: BabyDataResponse?) {
                    try {

                        if(!isFinished) {

                            isFinished = true
                            if (response == null) {
                                EventBus.getDefault().post(LoadingFlag(false))
                                binding.holder.container.visibility = View.GONE
                                binding.holder.errorView.visibility = View.VISIBLE
                                uploadRetryCount += 1
                                if(uploadRetryCount>=3) {
                                    isFinished = false
                                    binding.holder.container.visibility = View.VISIBLE
                                    binding.holder.errorView.visibility = View.GONE
                                }
                                return
                            } else if (response.status != null) {

                                if (response.status == true) {

                                    // Glide uses applicationContext here, and the checks skip the
                                    // load once the activity is destroyed or finishing.
                                    if (!isDestroyed)
                                        if (!isFinishing) {
                                            binding.backIcon.visibility = View.VISIBLE
                                            Glide.with(applicationContext)
                                                .asBitmap()
                                                .load(response.data!!.baby_photo)
                                                .centerCrop()
                                                .into(binding.backIcon)
                                        }

                                    // Storing the returned URL lets updatePhotoVisibility choose
                                    // the header over the add-photo options.
                                    babyImageUrl = response.data!!.baby_photo

                                    updatePhotoVisibility(this@BabyDetailsEdit)
                                    binding.optionsLayout.setVisibility(View.GONE)
                                    binding.holder.errorView.visibility = View.GONE
                                    val loginResponse = (preferenceManager as AppPreferences).getLogin(ResponseLogin::class.java)
                                    EventBus.getDefault().post(LoadingFlag(false))
                                    // Clearing the file before saveLoginAndRefresh makes the rerun
                                    // after two seconds call uploadBabyData instead of sending the
                                    // photo again. For example, with uploadRetryCount at 0,
                                    // retryUpload sees 0 < 3, sends the text data, and the count
                                    // becomes 1.
                                    selectedImageFile = null
                                    // Resetting the guard lets the chained text upload's response
                                    // be handled.
                                    isFinished = false
                                    saveLoginAndRefresh(this@BabyDetailsEdit, loginResponse)
                                } else {
                                    EventBus.getDefault().post(LoadingFlag(false))
                                    binding.holder.container.visibility = View.GONE
                                    binding.holder.errorView.visibility = View.VISIBLE
                                    uploadRetryCount += 1
                                    if (uploadRetryCount >= 3) {
                                        isFinished = false
                                        binding.holder.container.visibility = View.VISIBLE
                                        binding.holder.errorView.visibility = View.GONE
                                    }

                                }

                            } else {
                                EventBus.getDefault().post(LoadingFlag(false))
                                binding.holder.container.visibility = View.GONE
                                binding.holder.errorView.visibility = View.VISIBLE
                                uploadRetryCount += 1
                                if (uploadRetryCount >= 3) {
                                    isFinished = false
                                    binding.holder.container.visibility = View.VISIBLE
                                    binding.holder.errorView.visibility = View.GONE
                                }

                            }
                        }
                    } catch (exception: Exception) {
                        binding.holder.container.visibility = View.GONE
                        EventBus.getDefault().post(LoadingFlag(false))
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }

                override fun onError(error: String) {
                    Toast.makeText(this@BabyDetailsEdit, error, Toast.LENGTH_SHORT).show()
                    binding.holder.container.visibility = View.GONE
                    EventBus.getDefault().post(LoadingFlag(false))
                    binding.holder.errorView.visibility = View.VISIBLE
                    uploadRetryCount += 1
                }
            }, stringHashMap, profileFile)
        } catch (exception: Exception) {
            // The container is hidden and the user is asked to pick another image. The failure is
            // only recorded, and the counter is not changed.
            binding.holder.container.visibility = View.GONE
            Toast.makeText(this, "File Invalid Please select a another image", Toast.LENGTH_SHORT).show()
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    override fun onTooltipShown(tooltipView: TooltipView?) {

    }

    override fun onTooltipFailed(tooltipView: TooltipView?) {

    }

    /**
     * Only closing the tooltip is tracked, as a click on the baby card photo hint.
     */
    override fun onTooltipClose(
        tooltipView: TooltipView?,
        fromUser: Boolean,
        containsTouch: Boolean
    ) {
        (chatClient as AnalyticsTracker).trackTooltipClick(null, "baby_card_edit_photo")

    }

    override fun onTooltipHidden(tooltipView: TooltipView?) {

    }

    /**
     * Stores 2 first, so the hint never shows again, even when the baby already has a photo and
     * nothing is shown now. The hint is attached below closeIcon, lasts 90000 ms, and cannot be
     * cancelled by touch.
     */
    fun showPhotoTooltip(){
        ResourceUtil.saveSessionInt(preferenceManager as AppPreferences, "BabyEditPhotoTooltip", 2)
        if(babyImageUrl.isEmpty()) {
            binding.optionsLayout.visibility = View.VISIBLE
            // hint below the add-photo icon; every setting is guarded against an already built builder
            val base = TooltipBuilder()
            base.ensureNotBuilt()
            base.ensureNotBuilt()
            base.offset = 10
            base.duration = 90000L
            val tooltipText = getString(R.string.baby_card_photo_tooltip)
            base.ensureNotBuilt()
            base.text = tooltipText
            base.applyText()
            base.style(R.style.ToolTipLayoutDefaultStyle_Custom1)
            val animation = TooltipPosition.DEFAULT
            base.ensureNotBuilt()
            base.position = animation
            base.ensureNotBuilt()
            base.listener = this
            base.ensureNotBuilt()
            base.cancelable = false
            base.attachTo(binding.closeIcon, TooltipGravity.BOTTOM)
            base.build()
            tooltip = app.tooltip.Tooltip.make(
                this,
                base
            )
            // The reference is kept so showPhotoChoiceDialog can dismiss the hint.
            tooltip!!.show()
        }
    }

    fun showPhotoChoiceDialog() {

        // Opening the dialog counts as having seen the hint, and any hint on screen is dismissed.
        ResourceUtil.saveSessionInt(preferenceManager as AppPreferences, "BabyEditPhotoTooltip", 2)

        tooltip?.dismiss()

        val items = arrayOf<CharSequence>(
            getString(R.string.text_dialog_take_photo),
            getString(R.string.text_dialog_chopose_from_library)
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.text_add_photo)
        // The choice is matched by comparing labels with the same string resources used to build
        // the list. Without permission, the request is sent and permissionAction stores the
        // choice; onRequestPermissionsResult runs later and reads it.
        builder.setItems(items) { dialog: DialogInterface?, item: Int ->
            if (items[item] == getString(R.string.text_dialog_take_photo)) {
                if (imagePicker.hasPermission(this)) {
                    imagePicker.openCamera(this)
                } else {
                    imagePicker.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA))
                    permissionAction = 0
                }
            } else if (items[item] == getString(R.string.text_dialog_chopose_from_library)) {
                if (imagePicker.hasPermission(this)) {
                    imagePicker.openGallery(this)
                } else {
                    imagePicker.requestPermissions(
                        this,
                        arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    )
                    permissionAction = 1
                }
            }
        }.show()
    }

    fun disableSaveButton() {
        // At 0.2 alpha the button looks dimmed, which matches its disabled state.
        binding.submitButton.alpha = 0.2f
        binding.submitButton.isEnabled = false
    }

    fun enableSaveButton() {
        binding.submitButton.alpha = 1f
        binding.submitButton.isEnabled = true
    }

    companion object {

        const val DEFAULT_FLAG = 0;

        @JvmStatic
        fun saveLoginAndRefresh(context: BabyDetailsEdit, loginResponse: ResponseLogin) {
            SessionManager2.getInstance(context.applicationContext).saveLogin(loginResponse)
            if(!context.uploadSource.equals("image", true)) context.loadBabyDetails()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ retryUpload(context) }, 2000)

        }

        @JvmStatic
        fun retryUpload(edit: BabyDetailsEdit) {

            // The container is hidden first and shown again only when another attempt is made.
            // Once three attempts are reached, it stays hidden and only the loading flag is
            // cleared.
            edit.binding.holder.container.visibility = View.GONE

            if(edit.uploadRetryCount < 3) {
                edit.binding.holder.container.visibility = View.VISIBLE
                // The counter is raised after the call, so the callbacks of that attempt still see
                // the previous count.
                if(edit.selectedImageFile != null) edit.uploadImage() else edit.uploadBabyData()
                edit.uploadRetryCount += 1
            } else {
                val loadingFlag = LoadingFlag(false)
                EventBus.getDefault().post(loadingFlag)
            }
        }

        @JvmStatic
        fun updatePhotoVisibility(edit: BabyDetailsEdit) {

            if(edit.babyImageUrl.isNotEmpty()) {
                edit.binding.optionsLayout.visibility = View.GONE
                edit.binding.headerLayout.visibility = View.VISIBLE
            } else {
                edit.binding.headerLayout.visibility = View.GONE
                edit.binding.optionsLayout.visibility = View.VISIBLE
            }
        }

    }

    /**
     * The ButterKnife binding's click names. The data binding holds btnSave, civPic, llNoImage,
     * rbGirl, rbBoy and llDOB as submitButton, avatarImage, optionsLayout, femaleRadio, maleRadio
     * and genderLayout; each method does what that view's listener in initViews does.
     */
    fun save() {
        if (binding.emailInput.text.toString() != "") {
            isSaving = true
            if (selectedImageFile != null) uploadImage() else
                uploadBabyData()
        } else {
            Toast.makeText(this, "Please fill the nickname of your baby to continue", Toast.LENGTH_SHORT).show()
        }
    }

    fun changePicClickCamera() = showPhotoChoiceDialog()

    fun changePicClick() = showPhotoChoiceDialog()

    /**
     * Like the maleRadio listener below, the other button is cleared here by hand.
     */
    fun rbGirlClick() {
        enableSaveButton()
        babyGender = "female"
        binding.maleRadio.isChecked = false
    }

    fun rbBoyClick() {
        enableSaveButton()
        babyGender = "male"
        binding.femaleRadio.isChecked = false
    }

    fun dobChangeClick() {
        Toast.makeText(this, "Please select gender of the baby", Toast.LENGTH_SHORT).show()
    }
}
