/*
 * Lets the user save a new photo memory or edit an existing one, with a date, a caption, tags and
 * an option to also post it. onCreate reads the launch extras to choose create or edit mode, marks
 * which frames (tags) are selected, and restores a draft MemoryTempInfo kept in preferences. The
 * selected date lives in `calendar`, and the tag selection lives in `frames`. On save, create mode
 * passes a temp copy of the image to MemoryUploadPresenter.uploadFile, while edit mode calls
 * startMemoryUpload, which starts MemoryUploadService and finishes the screen. Pressing back in
 * create mode writes the current inputs back as a draft for the next visit.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import app.analytics.FirebaseAnalyticsUtil
import app.glide.BaseMyloActivity
import app.dispatch9.TaskDispatcher as RemoteConfigManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.utils.helpers.AppUiUtils
import app.util.KeyboardUtils
import app.payload.EmptyMarker
import app.payload.TimestampedText
import app.prefs.AppPreferences
import preferences.PreferenceHelper
import app.tooltip.TooltipListener
import app.tooltip.TooltipView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import app.databinding.ActivitySaveMemoryBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.MemoryTempInfo
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TagClickListener
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frame
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frames
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages
import `in`.landeno.pregnancy.baby.app.v2.service.MemoryUploadService
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import memories.save.MemoryUploadPresenter
import memories.save.SaveMemoryView
import app.dates.CommonUtils

class SaveMemoryActivity : BaseMyloActivity(),
    SaveMemoryView, TooltipListener, TagClickListener {
    /**
     * Draft read from preferences in onCreate; only the create branch uses it to restore caption,
     * checkbox and date.
     */
    private var memoryTempInfo: MemoryTempInfo? = null
    /**
     * In create mode this is set from the IMAGE_URI extra, and in edit mode only when the Glide
     * load succeeds, which is why startMemoryUpload checks isInitialized.
     */
    private lateinit var imageUri: Uri
    /**
     * Assigned only in create mode and read only in the create branch of onCreate; touching it in
     * edit mode would throw UninitializedPropertyAccessException.
     */
    private lateinit var originalPicUri: Uri
    /**
     * Descriptions of the selected frames in display order, rebuilt by populateTags;
     * onTagCrossClick uses the tag view's index into this list, so both must stay in the same
     * order.
     */
    private var selectedTags: ArrayList<String>? = ArrayList()
    /**
     * All frames available for tagging, each with a selected flag; populateTags, onBackPressed and
     * getSelectedFrames all read it, so it must be assigned in onCreate before any of them run.
     */
    lateinit var frames: Frames
    var entrySource = ""
    private val screenName = "SaveMemoryPage"
    private var queryParams = ""
    private var isEditMode = false
    lateinit var memoryToEdit: MemoryImages
    var alsoPostTooltipShown = false
    lateinit var binding: ActivitySaveMemoryBinding
    /**
     * The memory's chosen date: updateDateAndAge writes it, the date picker opens on it, and
     * startMemoryUpload, onBackPressed and onStop read it.
     */
    val calendar: Calendar = Calendar.getInstance()
    var pendingEventText: String? = null
    var shouldPostDateEvent = false

    /**
     * The view is attached in onCreate and set back to null in onDestroy, so the presenter does
     * not keep a reference to a destroyed activity.
     */
    private val presenter: MemoryUploadPresenter by lazy { MemoryUploadPresenter() }

    /**
     * Evaluated on first use; the `!!` throws if the session has no login data, and
     * updateDateAndAge checks isMother() first, so only mothers reach it there.
     */
    private val babyBirthDate by lazy { SessionManager2.getInstance(this).loginData!!.profile.date_of_birth }

    override fun getLayoutId(): Int {
        return R.layout.activity_save_memory
    }

    /**
     * EventBus subscriber that redraws the top strip whenever an EmptyMarker event is posted.
     */
    @Subscribe
    fun loadStripData(event: EmptyMarker) {
        showTopStrip("SaveMemoryActivity", preferenceManager)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter as MemoryUploadPresenter).view = this

        binding = dataBinding as ActivitySaveMemoryBinding

        // A failure while reading the extras or the draft is recorded to Crashlytics rather than
        // thrown, leaving entrySource, queryParams and the draft at their defaults.
        try {
            val intent: Intent? = intent
            if (intent != null) {
                if (intent.hasExtra("EXTRA_MEMORY_ENTRY_SOURCE")) {
                    entrySource = intent.getStringExtra("EXTRA_MEMORY_ENTRY_SOURCE").toString()
                }
                if (intent.hasExtra("QUERY_PARAM")) {
                    queryParams = intent.getStringExtra("QUERY_PARAM").toString()
                }
            }
            if ((preferenceManager as AppPreferences).memoryTempInfo != null)
                memoryTempInfo = (preferenceManager as AppPreferences).memoryTempInfo
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        binding.topicsBinding.secondIcon.setOnClickListener {
            onBackPressed()
        }
        val intent: Intent? = getIntent()
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // Edit mode requires non-null MEMORY_IMAGE and FRAMES extras; the `!!` casts throw
                // if either is missing.
                if (intent.hasExtra("IS_FOR_EDIT") && intent.getBooleanExtra("IS_FOR_EDIT", false)) {
                    isEditMode = true
                    val memoryImage = intent.getParcelableExtra<Parcelable>("MEMORY_IMAGE")!! as MemoryImages
                    memoryToEdit = memoryImage
                    val allFrames: Frames = intent.getParcelableExtra<Parcelable>("FRAMES")!! as Frames
                    // Example: with frames of term_id 3, 5 and 8 and a memory carrying only 5, the
                    // frames end up as false, true, false.
                    for (frame in allFrames.frames) {
                        // a frame is selected when the memory carries its tag
                        var matched = false
                        for (memoryFrame in memoryImage.frames) {
                            if (frame.term_id == memoryFrame.term_id) {
                                matched = true
                            }
                        }
                        frame.selected = matched
                    }

                    frames = allFrames
                } else {
                    // Create mode needs IMAGE_URI, ORIGINAL_PIC_URI and FRAMES; each is
                    // force-unwrapped, so a missing one throws.
                    val pickedUri = extras.getParcelable<Uri>("IMAGE_URI")!!
                    imageUri = pickedUri
                    binding.imageView.setImageURI(pickedUri)
                    CommonUtils.showView(binding.itemCard)
                    binding.itemCard.setOnClickListener {
                        onBackPressed()
                    }
                    originalPicUri = extras.getParcelable<Parcelable>("ORIGINAL_PIC_URI")!! as Uri

                    frames = extras.getParcelable<Parcelable>("FRAMES")!! as Frames
                }

                // This runs in both modes. Draft selections are merged only when the lists are the
                // same size, and they are matched by index. Flags are only ever turned on, never
                // cleared. Example: draft [true, false, false] with new [false, false, true] gives
                // [true, false, true].
                if ((preferenceManager as AppPreferences).memoryTempInfo != null &&
                    (preferenceManager as AppPreferences).memoryTempInfo.frames != null &&
                    (preferenceManager as AppPreferences).memoryTempInfo.frames.frames.size > 0
                ) {
                    val oldFrames = (preferenceManager as AppPreferences).memoryTempInfo.frames
                    val newFrames = frames

                    // carry over tags selected before leaving the screen
                    val newFrameList: ArrayList<Frame> = newFrames.frames
                    val oldFrameList: ArrayList<Frame> = oldFrames.frames
                    // The new list is changed in place, so Frames(newFrameList) wraps the same
                    // Frame objects that `frames` already held.
                    frames = if (newFrameList.size == oldFrameList.size) {
                        for (index in 0 until newFrameList.size) {
                            if (oldFrameList[index].selected && !newFrameList[index].selected) {
                                newFrameList[index].selected = true
                            }
                        }
                        Frames(newFrameList)
                    } else {
                        frames
                    }
                }

                // Called only after `frames` is final, so the tag view shows the merged selection.
                populateTags()
            }
        }

        CommonUtils.showView(binding.topicsBinding.actionButton)

        // Edit mode hides the share checkbox and the tag area, and fills the date and caption from
        // the existing memory, whose date is parsed as yyyy-MM-dd.
        if (isEditMode) {
            binding.topicsBinding.labelText.text =
                getString(R.string.text_edit_memory)

            CommonUtils.hideView(binding.selectCheck)

            val imagePath: String = memoryToEdit.image
            if (!isFinishing) {
                // Both listener methods return false, so Glide still puts the drawable into the
                // image view or runs its own failure handling.
                Glide.with(this)
                    .load(imagePath)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // In edit mode, imageUri is only assigned here, after the image has
                            // loaded. startMemoryUpload falls back to the image address when it
                            // is not yet assigned.
                            imageUri = Uri.parse(imagePath)
                            return false
                        }
                    })
                    .into(binding.imageView)
            }
            updateDateAndAge(
                AppUiUtils.parseDateToMillis(
                    memoryToEdit.date,
                    "yyyy-MM-dd"
                )
            )
            binding.inputField.setText(memoryToEdit.title)

            CommonUtils.hideView(binding.tagContainer)
            CommonUtils.hideView(binding.divider)
        } else {
            val path = originalPicUri.path
            if (File(path).lastModified() > 0L) {
                updateDateAndAge(Calendar.getInstance().timeInMillis)
            } else {
                updateDateAndAge(Calendar.getInstance().timeInMillis)
            }
            // Falls back to "Your" when the nickname is empty; the name fills the placeholder in
            // the text_save_memory title.
            val babyName =
                if (SessionManager2.getInstance(this).getProfileField(AppConfigKeys.BABY_NICKNAME).length > 0) SessionManager2.getInstance(
                    this
                ).getProfileField(
                    AppConfigKeys.BABY_NICKNAME
                ) else {
                    "Your"
                }
            binding.topicsBinding.labelText.text =
                String.format(
                    getString(R.string.text_save_memory),
                    babyName
                )
            // When this remote flag is on, the draft is cleared and an upload starts as soon as
            // the screen opens, before the user taps save.
            if ((RemoteConfigManager.getInstance().config as FirebaseConfig).isMemory_upload_on_activity) {
                (preferenceManager as AppPreferences).memoryTempInfo =
                    null
                presenter.uploadFile(copyUriToTempFile(imageUri))
            }
            // This runs after the default date has been set, so a restored draft overrides it with
            // the saved date, caption and checkbox state.
            val info = memoryTempInfo
            if (info != null) {
                if (info.textMemory.length > 0) binding.inputField.setText(
                    memoryTempInfo!!.textMemory)
                binding.selectCheck.isChecked = memoryTempInfo!!.shareInCommunityCheck
                updateDateAndAge(memoryTempInfo!!.timeInMillis)
            }
        }
        updateSubmitButtonText()
        binding.subHeadingText.setOnClickListener {
            showDatePicker()
        }
        // Entry from the growth tracker replaces any restored caption. The week comes from the
        // tempGrowthTrackerWeekPicWeek preference (default "0"), and {{baby_name}} becomes the
        // nickname or the english_baby string.
        if (entrySource == "growth_tracker") {
            var description = String.format(
                getString(R.string.growth_tracker_add_memory_caption),
                (preferenceManager as AppPreferences).contextPrefs.getString(
                    "tempGrowthTrackerWeekPicWeek",
                    "0"
                )
            )
            description = if (SessionManager2.getInstance(this)
                    .getProfileField(AppConfigKeys.BABY_NICKNAME) != ""
            ) description.replace(
                "{{baby_name}}",
                SessionManager2.getInstance(this)
                    .getProfileField(AppConfigKeys.BABY_NICKNAME)
            ) else description.replace(
                "{{baby_name}}",
                getString(R.string.english_baby)
            )
            // When isPreferenceEqual holds for the week key against "1" and the language is
            // English, "Weeks" is changed to "Week" in the caption.
            if (app.util2.CommonUtils.isPreferenceEqual(
                    preferenceManager as AppPreferences,
                    "tempGrowthTrackerWeekPicWeek",
                    "0",
                    "1"
                ) && SessionManager2.getInstance(this).isEnglish()
            ) {
                description = description.replace("Weeks", "Week")
            }
            binding.inputField.setText(description)
        }
        // Edit mode starts the upload service straight away with the memory's existing image
        // address, while create mode first copies the picked image to a file for the presenter.
        binding.topicsBinding.actionButton.setOnClickListener {
            trackToolClick("save")
            if (isEditMode) {
                startMemoryUpload(memoryToEdit.image)
            } else {
                presenter.uploadFile(copyUriToTempFile(imageUri))
            }
        }
        // Keeps the save button label in step with the checkbox (see updateSubmitButtonText).
        binding.selectCheck.setOnCheckedChangeListener { _, _ ->
            updateSubmitButtonText()
        }
        KeyboardUtils.showKeyboard(this@SaveMemoryActivity, binding.inputField)
        binding.arrowImage.setOnClickListener {
            onBackPressed()
        }

        // Hides the keyboard whenever the caption field loses focus; the root and tag layouts do
        // the same when tapped.
        binding.inputField.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) KeyboardUtils.hideKeyboard(this@SaveMemoryActivity, view)
        }

        binding.rootLayout.setOnClickListener {
            KeyboardUtils.hideKeyboard(this@SaveMemoryActivity, binding.rootLayout)
        }
        binding.tagLayout.setOnClickListener {
            KeyboardUtils.hideKeyboard(this@SaveMemoryActivity, binding.rootLayout)
        }

        showTopStrip(SaveMemoryActivity::class.java.name, preferenceManager)

        (chatClient as FirebaseAnalyticsUtil).trackGeneralScreenViewed(
            entrySource,
            queryParams,
            screenName,
            "tool_sub_page"
        )
    }

    override fun onDestroy() {
        (presenter as MemoryUploadPresenter).view = null
        super.onDestroy()
    }

    override fun onStop() {
        // Posts the current caption text and the selected date as a TimestampedText event, but
        // only when the flag has been set.
        if (shouldPostDateEvent) {
            val event = TimestampedText()
            event.text = pendingEventText
            event.timestamp = calendar.timeInMillis
            EventBus.getDefault().post(event)
        }
        super.onStop()
    }

    /**
     * The "save and post" label appears only in create mode with the checkbox ticked; edit mode
     * always shows plain save, since the checkbox is hidden there.
     */
    fun updateSubmitButtonText() {
        if (binding.selectCheck.isChecked && !isEditMode) {
            binding.topicsBinding.actionButton.text = getString(R.string.text_save_n_post)
        } else {
            binding.topicsBinding.actionButton.text = getString(R.string.text_save)
        }
    }

    /**
     * Opens on the date held in `calendar` and never allows dates after today. The lower limit is
     * the baby's birth date for mothers and the pregnancy start for pregnant users; other users
     * get no lower limit.
     */
    fun showDatePicker() {
        val datePickerDialog = DatePickerDialog(
            this, { _, year, month, dayOfMonth ->
                val picked = Calendar.getInstance()
                // set() keeps the current time of day from getInstance, so the picked date carries
                // today's clock time.
                picked.set(year, month, dayOfMonth)
                updateDateAndAge(picked.timeInMillis)
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DATE]
        )
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        if (SessionManager2.getInstance(this).isMother()) {
            val datePicker = datePickerDialog.datePicker
            val birthDate = babyBirthDate
            val minDate = try {
                // A birth date whose first part has at most two digits is day-first, as
                // formatBabyAge reads it.
                // A birth date with fewer than two dashes is read as dd-MM-yyyy; anything else is
                // read as yyyy-MM-dd.
                if (birthDate.split("-")[0].length <= 2 || birthDate.split("-").size <= 2) AppUiUtils.parseDateToMillis(
                    birthDate, "dd-MM-yyyy"
                ) else AppUiUtils.parseDateToMillis(
                    birthDate, "yyyy-MM-dd"
                )
            } catch (e: Exception) {
                // If the birth date cannot be parsed, the minimum becomes now, which together with
                // the maximum leaves only today selectable.
                System.currentTimeMillis()
            }
            datePicker.minDate = minDate
        } else if (SessionManager2.getInstance(this).isPregnant()) {
            SessionManager2.cache.getUserWeekDay(this)
            // For pregnant users, the earliest pickable date is the start of pregnancy as given by
            // AppUiUtils.
            datePickerDialog.datePicker.minDate = AppUiUtils.getPregnancyStartMillis(this)
        }
        datePickerDialog.show()
    }

    /**
     * Stores the date, shows it as dd MMM yyyy, and works out a stage label. Mothers get the
     * baby's age from formatBabyAge, told whether the date is today; pregnant users get weeks and
     * days; everyone else gets none.
     */
    fun updateDateAndAge(timeInMillis: Long) {
        calendar.timeInMillis = timeInMillis
        val selectedDate = AppUiUtils.formatTimeMillis(timeInMillis, "dd MMM yyyy")
        val today = AppUiUtils.formatTimeMillis(Calendar.getInstance().timeInMillis, "dd MMM yyyy")
        binding.subHeadingText.text = selectedDate
        val stage: String
        if (SessionManager2.getInstance(this).isMother() && babyBirthDate != null && babyBirthDate.length > 0) {
            stage = AppUiUtils.formatBabyAge(
                this,
                babyBirthDate,
                timeInMillis,
                today.equals(selectedDate, ignoreCase = true)
            )!!
        } else if (SessionManager2.getInstance(this).isPregnant()) {
            // weeks and days of pregnancy on the selected date, counted from conception
            stage = try {
                // A due date that is missing or fails to parse throws here, and the catch below
                // turns that into an empty stage.
                val dueDate = SessionManager2.getInstance(this).loginData!!.profile.due_date
                Calendar.getInstance().time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dueDate)
                // Whole days from the pregnancy start to the selected date, with the division
                // truncating partial days. Example: a selected date 45 days and 10 hours after the
                // start gives 45.
                val days = (calendar.timeInMillis - AppUiUtils.getPregnancyStartMillis(this)) / 1000L / 60L / 60L / 24L
                var weeks = 0
                val remainingDays: Int
                // For 45 days this gives 6 weeks and 3 days; for 14 days, 2 weeks and 0 days; for
                // 5 days, 0 weeks and 5 days. A date before the start gives negative days, which
                // match neither later check, so the label is empty.
                if (days < 7L) {
                    remainingDays = days.toInt()
                } else if (days == 7L) {
                    weeks = 1
                    remainingDays = 0
                } else if (days > 7L) {
                    weeks = days.toInt() / 7
                    remainingDays = if (days.toInt() % 7 > 0) days.toInt() % 7 else 0
                } else {
                    remainingDays = 0
                }
                // Both parts are shown only when both are non-zero; a whole number of weeks uses
                // the week_txts string, and a lone day count uses days_txt.
                if (weeks > 0 && remainingDays > 0) {
                    Html.fromHtml(
                        "$weeks ${getString(R.string.week_txt)} $remainingDays " +
                            "${getString(R.string.days_txt)} ${getString(R.string.pregnant_txt)}"
                    ).toString()
                } else if (weeks > 0) {
                    Html.fromHtml("$weeks ${getString(R.string.week_txts)} ${getString(R.string.pregnant_txt)}")
                        .toString()
                } else if (remainingDays > 0) {
                    Html.fromHtml(
                        "$remainingDays ${getString(R.string.days_txt)} ${getString(R.string.pregnant_txt)}"
                    ).toString()
                } else {
                    ""
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            }
        } else {
            stage = ""
        }
        // The stage label is wrapped in parentheses and shown; an empty label hides the view.
        if (stage.length > 0) {
            binding.headingText.text = "( $stage )"
            CommonUtils.showView(binding.headingText)
        } else {
            CommonUtils.hideView(binding.headingText)
        }
    }

    /**
     * Lists the selected frames in frame order, using an empty string for a null description, and
     * hands them to the tag view with this activity as the click listener.
     */
    fun populateTags() {
        val tags = ArrayList<String>()
        val tagColors = ArrayList<IntArray>()
        val colors = intArrayOf(Color.parseColor("#d6d6d6"), 0, Color.parseColor("#616161"), 0)
        for (i in 0 until frames.frames.size) {
            if (frames.frames[i].selected) {
                val description = frames.frames[i].description
                if (description != null) {
                    tags.add(description)
                } else {
                    tags.add("")
                }
                tagColors.add(colors)
            }
        }
        selectedTags = tags
        binding.topicsView.setOnTagClickListener(this)
        binding.topicsView.setForMemoryData(tags)
    }

    /**
     * Back is refused with a toast while an upload is running. In create mode the checkbox,
     * caption, date and (when any exist) frames are saved as the draft that onCreate restores next
     * time; edit mode leaves any draft alone.
     */
    override fun onBackPressed() {
        if (isUploadInProgress()) {
            showToast(getString(R.string.text_please_wait_uploading))
            return
        } else if (!isEditMode) {
            val memoryTempInfo = MemoryTempInfo()
            trackPhotoCardClick()
            memoryTempInfo.shareInCommunityCheck = binding.selectCheck.isChecked
            memoryTempInfo.textMemory = binding.inputField.text.toString()
            memoryTempInfo.timeInMillis = calendar.timeInMillis
            if (frames.frames.size > 0) {
                memoryTempInfo.frames = frames
            }
            memoryTempInfo.isPhotoClick = false
            (preferenceManager as AppPreferences).memoryTempInfo =
                memoryTempInfo
        }
        super.onBackPressed()
    }

    /**
     * Logs a clicked_card_in_general_screen analytics event tagged as the photo section, with this
     * screen's entry source and query params.
     */
    private fun trackPhotoCardClick() {
        val eventParams = Bundle()
        eventParams.putString("screen_name", screenName)
        eventParams.putString("screen_type", "tool")
        eventParams.putString("query_params", queryParams)
        eventParams.putString("previous_screen", entrySource)
        eventParams.putString("section_name", "photo_section")
        eventParams.putString("parent", "photo_section")
        (chatClient as FirebaseAnalyticsUtil).logEvent("clicked_card_in_general_screen", eventParams)
    }

    /**
     * Sends the trimmed caption, both image references, the date as yyyy-MM-dd, the tag ids and
     * the two flags to MemoryUploadService, then returns RESULT_OK with the launch intent and
     * closes the screen. The extra keys, MEMORY_TITTLE included, must match what the service
     * reads.
     */
    fun startMemoryUpload(imageUrl: String) {
        AppUiUtils.formatTimeMillis(calendar.timeInMillis, "yyyy-MM-dd")
        val memoryText = binding.inputField.text.toString().trim()
        val uri = if (::imageUri.isInitialized) imageUri else Uri.parse(imageUrl)
        val dateTaken = AppUiUtils.formatTimeMillis(calendar.timeInMillis, "yyyy-MM-dd")
        val tags = getSelectedTagIds()
        val postInCommunity = binding.selectCheck.isChecked
        val forEdit = isEditMode
        val serviceIntent = Intent(this, MemoryUploadService::class.java)
        serviceIntent.putExtra("MEMORY_TITTLE", memoryText)
        serviceIntent.putExtra("IMAGE_URL", imageUrl)
        serviceIntent.putExtra("IMAGE_URI", uri)
        serviceIntent.putExtra("DATE_TAKEN", dateTaken)
        serviceIntent.putExtra("TAGS", tags)
        serviceIntent.putExtra("POST_IN_COMMUNITY", postInCommunity)
        serviceIntent.putExtra("FOR_EDIT", forEdit)
        startService(serviceIntent)
        setResult(RESULT_OK, intent)
        finish()
    }

    // copies the picked image into the app's files dir so it can be uploaded
    fun copyUriToTempFile(uri: Uri): File {
        val path = "${filesDir.absolutePath}${File.separator}temp.jpg"
        val inputStream = contentResolver.openInputStream(uri)
        try {
            inputStream.use { input ->
                FileOutputStream(path).use { output ->
                    input?.copyTo(output)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return File(path)
    }

    /**
     * Records a CTA click for the memories tool on this sub page, with the given action name.
     */
    fun trackToolClick(action: String) {
        (chatClient as FirebaseAnalyticsUtil).trackCtaClick3(
            entrySource,
            queryParams,
            screenName,
            "tool_sub_page",
            "memories",
            action
        )
    }

    /**
     * Returns the selected frames in list order; the result is empty if none are selected.
     */
    fun getSelectedFrames(): ArrayList<Frame> {
        val selectedFrames = ArrayList<Frame>()
        for (frame in frames.frames) {
            if (frame.selected) {
                selectedFrames.add(frame)
            }
        }
        return selectedFrames
    }

    // comma separated term ids of the selected tags
    fun getSelectedTagIds(): String {
        val ids = ArrayList<String>()
        for (frame in getSelectedFrames()) {
            ids.add(frame.term_id.toString())
        }
        val joined = ids.toString()
        if (joined.length > 2) {
            return joined.substring(1, joined.length - 1).replace(" ", "")
        }
        return ""
    }

    /**
     * Finds the first selected frame whose description exactly matches (case-sensitive) the
     * crossed tag, clears its flag and redraws the tags; with duplicate descriptions, only the
     * first selected match is cleared.
     */
    override fun onTagCrossClick(index: Int) {
        val tags = selectedTags
        if (tags != null && tags.size > 0) {
            for (i in 0 until frames.frames.size) {
                if (frames.frames[i].description.equals(tags[index], false)) {
                    if (frames.frames[i].selected) {
                        frames.frames[i].selected =
                            !frames.frames[i].selected
                        break
                    }
                }
            }
            populateTags()
        }
    }

    override fun onTagClick(
        queryParam: String,
        query: String,
        isSelected: Boolean,
        tagsWithID: TagsWithID?,
        position: Int,
        tagName: String
    ) {
    }

    /**
     * Clears the shown flag and logs the click only for this tooltip id; other tooltips are
     * ignored.
     */
    override fun onTooltipClose(tooltip: TooltipView, p1: Boolean, p2: Boolean) {
        // 300 is the tooltip on the post-in-community option
        if (tooltip.id == 300) {
            alsoPostTooltipShown = false
            (chatClient as FirebaseAnalyticsUtil).trackTooltipClick(null, "also_post_memory")
        }
    }

    override fun onTooltipFailed(tooltip: TooltipView) {
    }

    override fun onTooltipHidden(tooltip: TooltipView) {
    }

    /**
     * Marks the tooltip as shown, logs the view, and stores post_to_community_tooltip as true in
     * preferences.
     */
    override fun onTooltipShown(tooltip: TooltipView) {
        if (tooltip.id == 300) {
            alsoPostTooltipShown = true
            (chatClient as FirebaseAnalyticsUtil).trackTooltipViewed(null, "also_post_memory")
            PreferenceHelper.setBoolean(
                preferenceManager as AppPreferences,
                "post_to_community_tooltip",
                true
            )
        }
    }

    // An upload started by the presenter is still running (as SaveMemoryClickListener checks).
    fun isUploadInProgress(): Boolean = presenter.isUploading
}
