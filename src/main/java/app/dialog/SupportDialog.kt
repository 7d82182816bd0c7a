/*
 * Shows a dialog of radio-button tags from which the user picks one to report. onCreate looks up
 * the views and builds the buttons from the remote config's tag list for the user's role. The view
 * fields are lateinit, so setLoading and setReportEnabled throw if called before the dialog is
 * created. On report, a remote dialog sends a tag change request for contentId through the API
 * behind a loading state. A local dialog instead opens the post creation screen with the chosen
 * tag as feedback, then closes.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import app.dispatch9.TaskDispatcher
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.RefreshListener
import app.component.SingletonComponentImpl
import app.launch.AppEntryPoint
import app.helpers.ServiceLocator
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.mylosupport.SupportTag
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestChangeUGCTag
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListDispatcher
import `in`.landeno.pregnancy.baby.app.ui.activity.CreateContentPost
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class SupportDialog : Dialog, View.OnClickListener {
    /**
     * Set only by the two-argument constructor; when null, the non-remote report path does
     * nothing.
     */
    private var hostListener: OrderListDispatcher? = null

    var contentId = 0

    val api: ApiService

    val analytics: FirebaseAnalyticsUtil

    lateinit var tagGroup: RadioGroup
    lateinit var reportButton: Button
    lateinit var cancelButton: Button
    lateinit var progressBar: ProgressBar
    lateinit var decorationView: View
    lateinit var shadowBanCheckBox: CheckBox
    private val context: Context
    /**
     * Term id that the report acts on; onCreate sets it when selectedTermId matches a shown tag,
     * and both report paths read it.
     */
    var selectedTerm: String? = null
    private val selectedTermId: String?
    val listener: RefreshListener?
    private var padding: Int = 0
    /**
     * Read from the dispatcher singleton when the dialog is constructed; onCreate requires it to
     * be non-null.
     */
    private val firebaseConfig: FirebaseConfig? =
        TaskDispatcher.getInstance().target as FirebaseConfig?
    private val tags: ArrayList<SupportTag> = ArrayList<SupportTag>()

    private var isRemote = false

    /**
     * When true, tags 4800 and 4801 are skipped and the dialog is made non-cancelable in onCreate.
     */
    var hideInternalTags = false


    /**
     * Local-mode constructor: not remote, contentId 0, no preselection, no refresh listener and
     * internal tags not hidden. The host listener is stored after delegating.
     */
    constructor(context: Context, supportListener: OrderListDispatcher?) : this(
        context,
        false,
        0,
        null,
        null,
        false
    ) {
        hostListener = supportListener
    }

    constructor(
        context: Context,
        remote: Boolean,
        contentId: Int,
        selectedTermId: String?,
        listener: RefreshListener?,
        hideInternalTags: Boolean
    ) : super(context) {
        // The API service and analytics both come from the singleton component resolved for this
        // context.
        val component =
            ServiceLocator.getEntryPoint(context, AppEntryPoint::class.java) as SingletonComponentImpl
        api = component.getStore()
        analytics = component.getCache()
        this.context = context
        isRemote = remote
        this.contentId = contentId
        this.selectedTermId = selectedTermId
        this.listener = listener
        this.hideInternalTags = hideInternalTags
    }

    /**
     * While loading, the spinner replaces both buttons and cancel is off, so the request cannot be
     * sent twice or the dialog closed mid-request. Clearing loading restores both buttons and
     * makes the dialog cancelable again.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            progressBar.visibility = View.VISIBLE
            reportButton.visibility = View.GONE
            cancelButton.visibility = View.GONE
            setCancelable(false)
        } else {
            progressBar.visibility = View.GONE
            reportButton.visibility = View.VISIBLE
            cancelButton.visibility = View.VISIBLE
            setCancelable(true)
        }
    }

    override fun onClick(v: View) {
        val viewId = v.id
        if (viewId == R.id.btn_cancel) {
            dismiss()
        } else if (viewId == R.id.btn_report) {
            if (isRemote) {
                setLoading(true)
                val request = RequestChangeUGCTag()
                request.contentID = "$contentId"
                request.primary_tag = selectedTerm
                val callback =
                    TaggedCallback(this, 17)
                // The request goes out with this dialog handed to TaggedCallback, and this method
                // returns with the loading state still on.
                api.changeUgcTag(callback, request)
            } else {
                hostListener?.let {
                    // Picks the first tag whose termId matches selectedTerm, ignoring case; a
                    // later duplicate is never chosen.
                    var tagItem: SupportTag? = null
                    for (item in tags) {
                        if (item.termId.equals(selectedTerm, ignoreCase = true)) {
                            tagItem = item
                            break
                        }
                    }
                    val shadowBan = shadowBanCheckBox.isChecked
                    // The new screen is started from the host target's context rather than the
                    // dialog's.
                    val fragment: DeeplinkHandler = it.target as DeeplinkHandler
                    val context: Context = fragment.context as Context
                    val termId = tagItem!!.termId
                    // The extras mark the post as a non-edit, non-contest feedback question and
                    // carry the shadow-ban choice and the chosen tag id.
                    val bundle = Bundle()
                    bundle.putString("value", "")
                    bundle.putString("content_type", "question")
                    bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", true)
                    bundle.putBoolean("editMode", false)
                    bundle.putBoolean("isContest", false)
                    bundle.putBoolean("isFeedback", true)
                    bundle.putBoolean("shadow_ban", shadowBan)
                    bundle.putString("feedback_tag_id", termId)
                    val questionIntent = Intent(context, CreateContentPost::class.java)
                    questionIntent.putExtras(bundle)
                    context.startActivity(questionIntent)
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_mylo_support)
        tagGroup = findViewById(R.id.rg_messages)
        reportButton = findViewById(R.id.btn_report)
        cancelButton = findViewById(R.id.btn_cancel)
        progressBar = findViewById(R.id.progressBar)
        shadowBanCheckBox = findViewById(R.id.cbShadowBan)
        decorationView = findViewById(R.id.vDecoration)
        setReportEnabled(false)
        // 12 dp is converted to pixels and truncated; at density 2.625 it is 31.5, giving 31.
        padding =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12F, context.resources.displayMetrics)
                .toInt()
        val tagData = firebaseConfig!!.myloSupport
        // The shadow-ban option appears only for internal users or support champs, and never in
        // remote mode.
        if ((SessionManager2.getInstance(context)
                .isInternalUser() || SessionManager2.getInstance(context)
                .isSupportChamp()) && !isRemote
        ) {
            shadowBanCheckBox.visibility = View.VISIBLE
            decorationView.visibility = View.VISIBLE
        }
        // Only one list is used, with internal status checked before champ status, so a user who
        // is both gets the internal list. A null or empty list leaves tags empty, and no buttons
        // appear.
        if (SessionManager2.getInstance(context).isInternalUser()) {
            if (tagData != null && tagData.supportTagsInternalUser != null && tagData.supportTagsInternalUser!!.size > 0
            ) {
                tags.addAll(tagData.supportTagsInternalUser!!)
            }
        } else if (SessionManager2.getInstance(context).isSupportChamp()) {
            if (tagData != null && tagData.supportTagChampUser != null && tagData.supportTagChampUser!!.size > 0
            ) {
                tags.addAll(tagData.supportTagChampUser!!)
            }
        } else {
            if (tagData != null && tagData.supportTagsDefaultUser != null && tagData.supportTagsDefaultUser!!.size > 0
            ) {
                tags.addAll(tagData.supportTagsDefaultUser!!)
            }
        }
        for (tag in tags) {
            // Tags 4800 and 4801 are only offered on remote dialogs that don't hide internal tags
            if (!(isRemote && !hideInternalTags) && (tag.termId.equals(
                    "4800",
                    ignoreCase = true
                ) || (tag.termId.equals("4801", ignoreCase = true)))
            ) continue
            val radioButton = RadioButton(context)
            radioButton.setTextColor(context.resources.getColor(R.color.black_64))
            if (SessionManager2.getInstance(context).getLanguage() == Language.HINDI) {
                radioButton.text = tag.displayNameHi
            } else radioButton.text = tag.displayNameEn
            radioButton.setPaddingRelative(0, padding, padding, padding)
            // The button id is the numeric term id, so termId must parse as an Int or toInt throws
            // NumberFormatException.
            radioButton.id = tag.termId.toInt()
            tagGroup.addView(radioButton)
            // Preselection compares exactly, unlike the case-insensitive lookup in onClick, and
            // enables the report button only when a shown tag matches.
            if (selectedTermId != null) {
                val termId = selectedTermId
                if (termId.contentEquals(tag.termId)) {
                    selectedTerm = termId
                    radioButton.isChecked = true
                    setReportEnabled(true)
                } else radioButton.isChecked = false
            }
        }
        // The group listener is attached after preselection, so setting isChecked above does not
        // reach ReportSpamCheckListener.
        tagGroup.setOnCheckedChangeListener(ReportSpamCheckListener(this, 0))
        cancelButton.setOnClickListener(this)
        reportButton.setOnClickListener(this)
        if (hideInternalTags) {
            setCancelable(false)
        }
    }

    /**
     * The disabled state is shown by 38% opacity as well as by turning off clicks; onCreate starts
     * with the button disabled.
     */
    fun setReportEnabled(reportEnabled: Boolean) {
        if (reportEnabled) {
            reportButton.alpha = 1.0f
        } else reportButton.alpha = 0.38f
        reportButton.isEnabled = reportEnabled
    }
}
