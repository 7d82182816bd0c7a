package app.helpers2

import app.prefs.AppPreferences
import app.suspend.a0_2
import an.t1_2
import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Binder
import android.os.Build
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.Window
import android.view.autofill.AutofillId
import androidx.compose.ui.geometry.Rect
import androidx.core.view.autofill.AutofillIdCompat
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import coil.compose.SingletonAsyncImageKt
import androidx.media3.exoplayer.ExoPlaybackException
import com.facebook.appevents.ml.MTensor
import com.google.gson.JsonParseException
import com.google.gson.v_2
import com.google.protobuf.q2_2
import com.rajat.pdfviewer.PdfViewerActivity
import app.dialog.AnimationDialog
import dialogs.LottieAnimationDialog
import app.coroutine.actions.m0_2
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostModel
import `in`.landeno.pregnancy.baby.app.data.models.response.SuggestedResponseItems
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.TreeMap
import java.util.regex.Pattern
import pe.b1_2
import pe.c3_2
import pe.f2_2
import pe.h5_2
import pe.j3_2
import pe.m6_2
import postcomposer.PostComposerState
import postcomposer.PostComposerViewModel
import app.compose.callbacks2.RepostViewType as RepostType
import app.prefs.SharedPreferencesUtil
import graphics.j0_2
import s0.l2_2
import s0.u0_2
import s0.v0_2
import s0.x_2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import w2.y_2

abstract class SharedHelpers {

    abstract fun onEvent(event: uh.m_2?): SharedHelpers

    abstract fun onPlaybackError(error: ExoPlaybackException?): SharedHelpers

    abstract fun onCode(code: Int): SharedHelpers

    companion object {

        const val DEFAULT_MODE_A: Int = 0

        const val DEFAULT_MODE_B: Int = 0

        const val DEFAULT_MODE_C: Int = 0

        const val DEFAULT_MODE_D: Int = 0

        /**
         * Parses a context json object into a map of its entries.
         */
        @JvmStatic
        fun parseJsonMap(jsonObject: v_2): h5_2 {
            try {
                // The LinkedHashMap keeps the entries in the JSON object's iteration order. Each
                // element is stored as is, without conversion.
                val map = LinkedHashMap<String, Any?>()
                for ((key, value) in jsonObject.a.entries) {
                    map[key] = value
                }
                return h5_2(map)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            }
        }

        /**
         * Parses a scroll json object.
         */
        @JvmStatic
        fun parseScroll(jsonObject: v_2): m6_2 {
            try {
                val maxDepth = jsonObject.x("max_depth").o()
                val maxDepthScrollTop = jsonObject.x("max_depth_scroll_top").o()
                val maxScrollHeight = jsonObject.x("max_scroll_height").o()
                val maxScrollHeightTime = jsonObject.x("max_scroll_height_time").o()
                return m6_2(maxDepth, maxDepthScrollTop, maxScrollHeight, maxScrollHeightTime)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Scroll", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Scroll", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Scroll", e)
            }
        }

        /**
         * Parses a display json object.
         */
        @JvmStatic
        fun parseDisplay(jsonObject: v_2): pe.u {
            try {
                val viewport = jsonObject.x("viewport")
                // viewport is optional; when it is absent the display is built with null.
                val viewportInfo = if (viewport != null) q20.a_2.s(viewport.l()) else null
                return pe.u(viewportInfo)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Display", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Display", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Display", e)
            }
        }

        /**
         * Parses an error json object.
         */
        @JvmStatic
        fun parseError(jsonObject: v_2): pe.z0_2 {
            try {
                val id = jsonObject.x("id")?.q()
                val message = jsonObject.x("message").q()
                val sourceName: String = jsonObject.x("source").q()
                // An unknown source name makes first throw NoSuchElementException, which escapes
                // as is. The same applies to every name lookup through first in these parsers.
                val source = a0.k_2.f(8).first { b1_2.f(it) == sourceName }
                val stack = jsonObject.x("stack")?.q()
                // Each array element is cast to com.google.gson.t_2, so an element of another kind
                // fails with ClassCastException.
                val causes = jsonObject.x("causes")?.let { element ->
                    element.i().a.map { item -> z1.c_2.w((item as com.google.gson.t_2).l()) }
                }
                val isCrash = jsonObject.x("is_crash")?.b()
                val fingerprint = jsonObject.x("fingerprint")?.q()
                val type = jsonObject.x("type")?.q()
                val categoryElement = jsonObject.x("category")
                // category, handling and sourceType stay 0 when the field is absent or its value
                // is null. A present but unknown name throws instead.
                var category = 0
                if (categoryElement != null) {
                    val categoryName = categoryElement.q()
                    if (categoryName != null) {
                        category = a0.k_2.f(6).first { b1_2.C(it) == categoryName }
                    }
                }
                val handlingElement = jsonObject.x("handling")
                var handling = 0
                if (handlingElement != null) {
                    val handlingName = handlingElement.q()
                    if (handlingName != null) {
                        handling = a0.k_2.f(2).first { b1_2.g(it) == handlingName }
                    }
                }
                val handlingStack = jsonObject.x("handling_stack")?.q()
                val sourceTypeElement = jsonObject.x("source_type")
                var sourceType = 0
                if (sourceTypeElement != null) {
                    val sourceTypeName = sourceTypeElement.q()
                    if (sourceTypeName != null) {
                        sourceType = a0.k_2.f(9).first { b1_2.k(it) == sourceTypeName }
                    }
                }
                val resource = jsonObject.x("resource")?.let { iz.b_2.m(it.l()) }
                val threads = jsonObject.x("threads")?.let { element ->
                    element.i().a.map { item -> q20.a_2.t((item as com.google.gson.t_2).l()) }
                }
                val binaryImages = jsonObject.x("binary_images")?.let { element ->
                    element.i().a.map { item -> x00.a_2.n((item as com.google.gson.t_2).l()) }
                }
                val wasTruncated = jsonObject.x("was_truncated")?.b()
                val meta = jsonObject.x("meta")?.let { q30.c_2.q(it.l()) }
                val csp = jsonObject.x("csp")?.let { com.bumptech.glide.f_2.l(it.l()) }
                val timeSinceAppStart = jsonObject.x("time_since_app_start")?.m()
                return pe.z0_2(
                    id, message, source, stack, causes, isCrash, fingerprint, type, category, handling,
                    handlingStack, sourceType, resource, threads, binaryImages, wasTruncated, meta, csp,
                    timeSinceAppStart
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Error", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Error", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Error", e)
            }
        }

        /**
         * Parses a long task event session json object.
         */
        @JvmStatic
        fun parseLongTaskSession(jsonObject: v_2): f2_2 {
            try {
                val id = jsonObject.x("id").q()
                val typeName: String = jsonObject.x("type").q()
                val type = a0.k_2.f(3).first { b1_2.t(it) == typeName }
                val hasReplay = jsonObject.x("has_replay")?.b()
                return f2_2(id, type, hasReplay)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type LongTaskEventSession", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type LongTaskEventSession", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type LongTaskEventSession", e)
            }
        }

        /**
         * Parses a graphql json object.
         */
        @JvmStatic
        fun parseGraphql(jsonObject: v_2): j3_2 {
            try {
                val operationTypeName: String = jsonObject.x("operationType").q()
                val operationType = a0.k_2.f(3).first { c3_2.q(it) == operationTypeName }
                val operationName = jsonObject.x("operationName")?.q()
                val payload = jsonObject.x("payload")?.q()
                val variables = jsonObject.x("variables")?.q()
                val errorCount = jsonObject.x("error_count")?.m()
                val errors = jsonObject.x("errors")?.let { element ->
                    element.i().a.map { item -> g20.d_2.s((item as com.google.gson.t_2).l()) }
                }
                return j3_2(operationType, operationName, payload, variables, errorCount, errors)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Graphql", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Graphql", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Graphql", e)
            }
        }

        /**
         * Wraps the autofill id of a view, or returns null below API 26.
         */
        @JvmStatic
        fun getLabelAutofillId(value: View): AutofillIdCompat? {
            // AutofillId exists only from API 26, so older devices get null and the class is never
            // touched there.
            if (Build.VERSION.SDK_INT >= 26) {
                val id: AutofillId = value.autofillId
                return AutofillIdCompat.toAutofillIdCompat(id)
            }
            return null
        }

        @JvmStatic
        fun createTopicDetailIntent(ctx: Context?, tagId: String): Intent {
            // Unlike startTopicDetail, this adds no FLAG_ACTIVITY_NEW_TASK and does not check
            // tagId for empty.
            return Intent(ctx, TopicDetailActivity::class.java).apply {
                putExtra("TAG_ID", tagId)
            }
        }

        @JvmStatic
        fun createSelroTraIntent(ctx: Context, tabKey: String, queryParam: String, previousScreenName: String): Intent {
            return Intent(ctx, SelroTraDetailActivityNew::class.java).putExtra("tabKey", tabKey).apply {
                putExtra("queryParam", queryParam)
                putExtra("previousScreen", previousScreenName)
            }
        }

        @JvmStatic
        fun createTextBody(value: String?): RequestBody {
            // A null value is sent as an empty text/plain body rather than rejected.
            return (value ?: "").toRequestBody("text/plain".toMediaType())
        }

        @JvmStatic
        fun showAnimationDialog(context: Context, activity: SharedPreferencesUtil) {
            // The PrefsHolder must be a PrefsHolderImpl or the cast throws. The dialog appears
            // only when SHOW_ANIMATION is stored as true, and a missing key counts as false.
            if ((activity as AppPreferences).contextPrefs.getBoolean("SHOW_ANIMATION", false)) {
                val animDialog: Dialog = AnimationDialog(context, R.style.TransparentDialog1, 1)
                // The title feature must be requested before show(), since it cannot be requested
                // once the content is set.
                animDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // With cancelable false, neither Back nor a touch outside dismisses the dialog.
                animDialog.setCancelable(false)
                animDialog.show()
            }
        }

        @JvmStatic
        fun startTopicDetail(ctx: Context?, tagId: String) {
            val intent = Intent(ctx, TopicDetailActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
                // Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // An empty tagId does nothing at all, so a null ctx goes unnoticed. A non-empty tagId
            // with a null ctx throws NullPointerException.
            if (tagId.isNotEmpty()) {
                intent.putExtra("TAG_ID", tagId)
                ctx!!.startActivity(intent)
            }
        }

        @JvmStatic
        fun createImagePart(file: File, key: String?): MultipartBody.Part {
            val requestFile = file.asRequestBody("image/*".toMediaType())
            // The part's file name is the local file's name.
            return MultipartBody.Part.createFormData(key!!, file.name, requestFile)
        }

        @JvmStatic
        fun createPdfViewerIntent(ctx: Context, url: String?, title: String?): Intent {
            return Intent(ctx, PdfViewerActivity::class.java).putExtra("pdf_file_url", url).apply {
                putExtra("pdf_file_title", title)
                putExtra("pdf_file_directory", "")
                // Viewers opened through this helper always have download disabled.
                putExtra("enable_download", false)
            }
        }

        @JvmStatic
        fun readForeignKeys(c: Cursor): List<Any?> {
            // The cursor advances from its current position and is not closed here, so the caller
            // owns it, and rows it has already moved past are not read.
            val idColIndex = c.getColumnIndex("id")
            val seqColIndex = c.getColumnIndex("seq")
            val tableColIndex = c.getColumnIndex("from")
            val onDeleteColIndex = c.getColumnIndex("to")
            val list = a0_2.k()
            while (c.moveToNext()) {
                val id = c.getInt(idColIndex)
                val seq = c.getInt(seqColIndex)
                val table: String = c.getString(tableColIndex)
                val onDelete: String = c.getString(onDeleteColIndex)
                list.add(g8.c_2(id, seq, table, onDelete))
            }
            return i00.o_2.y0(a0_2.g(list))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIndexInfo(database: SupportSQLiteDatabase, index: String, unique: Boolean): TableInfo.Index? {
            // use closes the cursor on every return path, including the null one.
            database.query("PRAGMA index_xinfo(`$index`)").use { cursor ->
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                // Returns null unless all four expected columns are present.
                if (seqnoColumnIndex != -1 && cidColumnIndex != -1 && nameColumnIndex != -1 && descColumnIndex != -1) {
                    // Both maps are keyed by seqno. Columns and orders therefore come out in index
                    // order and stay aligned by position, whatever order the rows arrive in.
                    val map = TreeMap<Int, String>()
                    val map2 = TreeMap<Int, String>()
                    while (cursor.moveToNext()) {
                        // SQLite reports cid -1 for the rowid and -2 for an expression, so those
                        // entries are not added as named columns.
                        if (cursor.getInt(cidColumnIndex) < 0) {
                            continue
                        } else {
                            val seqno = cursor.getInt(seqnoColumnIndex)
                            val columnName: String = cursor.getString(nameColumnIndex)
                            // Any positive desc value counts as descending; 0 gives "ASC".
                            val description = if (cursor.getInt(descColumnIndex) > 0) {
                                "DESC"
                            } else {
                                "ASC"
                            }
                            map[seqno] = columnName
                            map2[seqno] = description
                        }
                    }
                    val columns = map.values.toList(
                    )
                    val orders = map2.values.toList(
                    )
                    return TableInfo.Index(index, unique, columns, orders)
                } else {
                    return null
                }
            }
        }

        /** One-dimensional max pooling over the middle axis of a rank-3 tensor. */
        @JvmStatic
        fun computeScale(input: MTensor, poolSize: Int): MTensor {
            val shape = IntArray(input.shapeSize) { input.getShape(it) }
            val rows = shape[0]
            val cols = shape[1]
            val channels = shape[2]
            // The window slides one column at a time with no padding. For example, cols = 5 and
            // poolSize = 3 give outCols = 3, with windows over columns 0-2, 1-3 and 2-4. poolSize
            // must not exceed cols.
            val outCols = cols - poolSize + 1
            val output = MTensor(intArrayOf(rows, outCols, channels))
            val inData = input.data
            val outData = output.data
            for (row in 0 until rows) {
                for (channel in 0 until channels) {
                    for (col in 0 until outCols) {
                        val colOffset = col * channels
                        val outIndex = row * outCols * channels + colOffset + channel
                        // inIndex is the first element of the window. Adding k*channels steps k
                        // columns to the right within the same row and channel.
                        val inIndex = row * cols * channels + colOffset + channel
                        outData[outIndex] = Float.MIN_VALUE
                        for (k in 0 until poolSize) {
                            outData[outIndex] = Math.max(outData[outIndex], inData[k * channels + inIndex])
                        }
                    }
                }
            }
            return output
        }

        @JvmStatic
        fun ShowAttachmentOptions(
            hasImage: Boolean,
            imageFile: File?,
            isPollActive: Boolean,
            isAnoymous: Boolean,
            isAnonymousChecked: Boolean,
            showDivider: Boolean,
            isScreenshotIncluded: Boolean,
            onImageClick: v00.a_2,
            onDeleteImageClick: v00.a_2,
            onAnoymousClick: v00.c_2,
            onPollClick: v00.a_2,
            parentComposer: x0.l,
            changed: Int,
        ) {
            val composer = parentComposer as x0.p_2
            composer.c0(-120367426)
            // Each parameter adds one of a pair of bit values, depending on what composer.g or
            // composer.h reports for it: 4 or 2 for hasImage, 32 or 16 for imageFile, up to
            // 536870912 or 268435456 for onDeleteImageClick. Only this first pair is combined with
            // the incoming changed.
            val dirtyFirst = changed or (if (composer.g(hasImage)) 4 else 2)
            val dirty = dirtyFirst or (if (composer.h(imageFile)) 32 else 16) or
                (if (composer.g(isPollActive)) 256 else 128) or
                (if (composer.g(isAnoymous)) 2048 else 1024) or
                (if (composer.g(isAnonymousChecked)) 16384 else 8192) or
                (if (composer.g(showDivider)) 131072 else 65536) or
                (if (composer.g(isScreenshotIncluded)) 1048576 else 524288) or
                (if (composer.h(onImageClick)) 67108864 else 33554432) or
                (if (composer.h(onDeleteImageClick)) 536870912 else 268435456)
            // The last two callbacks go into a separate value that never includes any bits from
            // changed.
            val dirtyCallbacks = (if (composer.h(onAnoymousClick)) 4 else 2) or (if (composer.h(onPollClick)) 32 else 16)
            // The body is replaced by the V() call only when both masked values match and
            // composer.E() returns true.
            if ((dirty and 0x12092493) == 302589074 && (dirtyCallbacks and 0x13) == 18 && composer.E()) {
                composer.V()
            } else {
                val modifierCompanion = j1.n_2.a
                val fullWidth = d_2.b(modifierCompanion, 1.0f)
                val backgroundColor = q1.r_2.e
                val rectangleShape = j0_2.a
                val columnModifier = g0.c_2.f(androidx.compose.foundation.a_2.b(fullWidth, backgroundColor, rectangleShape))
                val columnPolicy = g0.u.a(g0.i_2.b, j1.c_2.l, composer, 0)
                val columnHash = x0.w_2.n(composer)
                val columnLocals = composer.l()
                val columnMaterialized = j1.a_2.c(columnModifier, composer)
                val nodeFactory = h2.i_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = h2.i_2.f
                x0.w_2.w(columnPolicy, setMeasurePolicy, composer)
                val setLocals = h2.i_2.e
                x0.w_2.w(columnLocals, setLocals, composer)
                val setCompositeHash = h2.i_2.i
                if (composer.S || composer.P() != columnHash) {
                    y9.e_2.m(columnHash, composer, columnHash, setCompositeHash)
                }
                val setModifier = h2.i_2.c
                x0.w_2.w(columnMaterialized, setModifier, composer)
                val dividerColor = j0_2.c(687865856)
                val dividerThickness = 1f
                g20.l.a(null, dividerColor, dividerThickness, 0.0f, composer, 432)
                composer.a0(1518386086)
                // The preview needs both the flag and a file, so hasImage with a null file shows
                // nothing.
                if (hasImage && imageFile != null) {
                    // These shifts move the caller's bits into ImagePreview's slots. imageFile's
                    // 32 or 16 shifted right by 3 become 4 or 2, and onDeleteImageClick's
                    // 536870912 or 268435456 shifted right by 24 become 32 or 16.
                    ImagePreview(imageFile, onDeleteImageClick, composer, ((dirty shr 3) and 0xe) or ((dirty shr 24) and 0x70))
                }
                composer.q(false)
                val rowHeight = 56f
                val rowModifier = d_2.c(d_2.b(modifierCompanion, 1.0f), rowHeight)
                val centerVertically = j1.c_2.k
                val startArrangement = g0.i_2.a
                val rowPolicy = g0.x0_2.a(startArrangement, centerVertically, composer, 48)
                val rowHash = x0.w_2.n(composer)
                val rowLocals = composer.l()
                val rowMaterialized = j1.a_2.c(rowModifier, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                x0.w_2.w(rowPolicy, setMeasurePolicy, composer)
                x0.w_2.w(rowLocals, setLocals, composer)
                if (composer.S || composer.P() != rowHash) {
                    y9.e_2.m(rowHash, composer, rowHash, setCompositeHash)
                }
                x0.w_2.w(rowMaterialized, setModifier, composer)
                val cameraModifier = d_2.h(modifierCompanion, rowHeight)
                composer.a0(1849434622)
                val cachedCameraSource = composer.P()
                val emptyMarker = x0.k_2.a
                // The interaction source is built only when P() returns x0.k_2.a and is reused on
                // later runs. The camera clickable and cameraRipple share it.
                val cameraInteractionSource =
                    (if (cachedCameraSource == emptyMarker) x7.a_2.p(composer) else cachedCameraSource) as f0.i_2
                composer.q(false)
                val cameraRipple = u0.k_2.a(true, 0.0f, j0_2.d(4294627141L), composer, 390, 2)
                composer.a0(5004770)
                // 0xe000000 covers onImageClick's bits, and 67108864 is the value it gets when
                // composer.h reports it. The click handler is rebuilt only then or when nothing is
                // cached yet.
                val imageClickChanged = (dirty and 0xe000000) == 67108864
                var cachedImageClick = composer.P()
                if (imageClickChanged || cachedImageClick == emptyMarker) {
                    cachedImageClick = mv.g_2(onImageClick, 4)
                    composer.l0(cachedImageClick)
                }
                val imageClick = cachedImageClick as v00.a_2
                composer.q(false)
                val cameraClickable = androidx.compose.foundation.a_2.c(
                    cameraModifier, cameraInteractionSource, cameraRipple, false, null, imageClick, 28
                )
                val center = j1.c_2.e
                val cameraPolicy = g0.n_2.e(center, false)
                val cameraHash = x0.w_2.n(composer)
                val cameraLocals = composer.l()
                val cameraMaterialized = j1.a_2.c(cameraClickable, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                x0.w_2.w(cameraPolicy, setMeasurePolicy, composer)
                x0.w_2.w(cameraLocals, setLocals, composer)
                if (composer.S || composer.P() != cameraHash) {
                    y9.e_2.m(cameraHash, composer, cameraHash, setCompositeHash)
                }
                x0.w_2.w(cameraMaterialized, setModifier, composer)
                val cameraPainter = a0_2.L(composer, R.drawable.ic_camera)
                val black = q1.r_2.b
                val cameraTint = q1.r_2.b(black, 0.54f)
                s0.z0_2.a(cameraPainter, "Add image", d_2.h(modifierCompanion, 28f), cameraTint, composer, 3504, 0)
                composer.q(true)
                composer.a0(-540641483)
                if (isScreenshotIncluded) {
                    val screenshotText = t1_2.M(composer, R.string.attach_screenshot)
                    val screenshotSize = g20.l.F(12)
                    val screenshotColor = q1.r_2.b(black, 0.86f)
                    l2_2.b(
                        screenshotText, c_2.k(modifierCompanion, 8f, 0.0f, 0.0f, 0.0f, 14), screenshotColor,
                        screenshotSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056
                    )
                }
                composer.q(false)
                composer.a0(-540627444)
                if (showDivider) {
                    g0.n_2.a(
                        androidx.compose.foundation.a_2.b(
                            d_2.k(modifierCompanion, dividerThickness).then(d_2.b),
                            j0_2.d(4293256677L),
                            rectangleShape
                        ),
                        composer,
                        6
                    )
                }
                composer.q(false)
                composer.a0(-540616407)
                // The anonymous checkbox row exists only when isAnoymous is true.
                if (isAnoymous) {
                    val anonymousRowModifier = c_2.k(modifierCompanion, 8f, 0.0f, 0.0f, 0.0f, 14)
                    val anonymousRowPolicy = g0.x0_2.a(startArrangement, centerVertically, composer, 48)
                    val anonymousRowHash = x0.w_2.n(composer)
                    val anonymousRowLocals = composer.l()
                    val anonymousRowMaterialized = j1.a_2.c(anonymousRowModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    x0.w_2.w(anonymousRowPolicy, setMeasurePolicy, composer)
                    x0.w_2.w(anonymousRowLocals, setLocals, composer)
                    if (composer.S || composer.P() != anonymousRowHash) {
                        y9.e_2.m(anonymousRowHash, composer, anonymousRowHash, setCompositeHash)
                    }
                    x0.w_2.w(anonymousRowMaterialized, setModifier, composer)
                    composer.a0(1849434622)
                    val cachedAnonymousSource = composer.P()
                    val anonymousInteractionSource =
                        (if (cachedAnonymousSource == emptyMarker) x7.a_2.p(composer) else cachedAnonymousSource) as f0.i_2
                    composer.q(false)
                    val checkboxModifier = androidx.compose.foundation.e_2.a(
                        d_2.h(modifierCompanion, 36f), anonymousInteractionSource,
                        u0.k_2.a(false, 20f, j0_2.d(4294627141L), composer, 438, 0)
                    )
                    composer.a0(-1633490746)
                    // The handler captures both onAnoymousClick and isAnonymousChecked, so a
                    // change to either one, at 4 in dirtyCallbacks or 16384 in dirty, rebuilds it.
                    val anonymousClickChanged = ((dirtyCallbacks and 0xe) == 4) or ((dirty and 0xe000) == 16384)
                    var cachedAnonymousClick = composer.P()
                    if (anonymousClickChanged || cachedAnonymousClick == emptyMarker) {
                        cachedAnonymousClick = postcomposer.g_2(0, onAnoymousClick, isAnonymousChecked)
                        composer.l0(cachedAnonymousClick)
                    }
                    val anonymousClick = cachedAnonymousClick as v00.a_2
                    composer.q(false)
                    val checkboxClickable = androidx.compose.foundation.a_2.c(
                        checkboxModifier, anonymousInteractionSource, null, false, null, anonymousClick, 28
                    )
                    val checkboxPolicy = g0.n_2.e(center, false)
                    val checkboxHash = x0.w_2.n(composer)
                    val checkboxLocals = composer.l()
                    val checkboxMaterialized = j1.a_2.c(checkboxClickable, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    x0.w_2.w(checkboxPolicy, setMeasurePolicy, composer)
                    x0.w_2.w(checkboxLocals, setLocals, composer)
                    if (composer.S || composer.P() != checkboxHash) {
                        y9.e_2.m(checkboxHash, composer, checkboxHash, setCompositeHash)
                    }
                    x0.w_2.w(checkboxMaterialized, setModifier, composer)
                    // ((dirty shr 12) and 0xe) turns isAnonymousChecked's 16384 or 8192 into 4 or
                    // 2, the slot of the first argument, which is that same flag.
                    s0.t_2.a(
                        isAnonymousChecked, d_2.e(modifierCompanion, 15f), false, null,
                        com.facebook.appevents.i_2.f(j0_2.d(4294627141L), j0_2.d(2315255808L), backgroundColor, composer, 24),
                        composer, ((dirty shr 12) and 0xe) or 0x1b0
                    )
                    composer.q(true)
                    val hideNameText = t1_2.M(composer, R.string.post_anonymously_hide_my_name)
                    val hideNameSize = g20.l.F(11)
                    val hideNameColor = j0_2.d(2315255808L)
                    l2_2.b(
                        hideNameText, c_2.k(modifierCompanion, 2f, 0.0f, 0.0f, 0.0f, 14), hideNameColor, hideNameSize,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056
                    )
                    composer.q(true)
                }
                composer.q(false)
                g0.c_2.b(q2_2.N(), composer)
                composer.a0(-540555191)
                if (isPollActive) {
                    composer.a0(1849434622)
                    val cachedPollSource = composer.P()
                    val pollInteractionSource =
                        (if (cachedPollSource == emptyMarker) x7.a_2.p(composer) else cachedPollSource) as f0.i_2
                    composer.q(false)
                    composer.a0(5004770)
                    // 32 under mask 0x70 is onPollClick's value in dirtyCallbacks.
                    val pollClickChanged = (dirtyCallbacks and 0x70) == 32
                    var cachedPollClick = composer.P()
                    if (pollClickChanged || cachedPollClick == emptyMarker) {
                        cachedPollClick = mv.g_2(onPollClick, 2)
                        composer.l0(cachedPollClick)
                    }
                    val pollClick = cachedPollClick as v00.a_2
                    composer.q(false)
                    val pollRowModifier = c_2.i(
                        androidx.compose.foundation.a_2.c(modifierCompanion, pollInteractionSource, null, false, null, pollClick, 28),
                        16f, 0.0f, 2
                    )
                    val pollRowPolicy = g0.x0_2.a(startArrangement, centerVertically, composer, 48)
                    val pollRowHash = x0.w_2.n(composer)
                    val pollRowLocals = composer.l()
                    val pollRowMaterialized = j1.a_2.c(pollRowModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    x0.w_2.w(pollRowPolicy, setMeasurePolicy, composer)
                    x0.w_2.w(pollRowLocals, setLocals, composer)
                    if (composer.S || composer.P() != pollRowHash) {
                        y9.e_2.m(pollRowHash, composer, pollRowHash, setCompositeHash)
                    }
                    x0.w_2.w(pollRowMaterialized, setModifier, composer)
                    val pollPainter = a0_2.L(composer, R.drawable.ic_fab_create_poll)
                    val pollTint = q1.r_2.b(black, 0.54f)
                    s0.z0_2.a(pollPainter, "Poll", d_2.h(modifierCompanion, 24f), pollTint, composer, 3504, 0)
                    val pollFontFamily = w2.k_2.a(w2.p_2.a(R.font.font_fsaldrin_bold, null, 14))
                    val pollText = t1_2.M(composer, R.string.tab_poll)
                    val pollTextSize = g20.l.F(12)
                    val pollFontWeight = y_2.i
                    l2_2.b(
                        pollText, null, j0_2.d(2315255808L), pollTextSize, pollFontWeight, pollFontFamily, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1772928, 0, 130962
                    )
                    composer.q(true)
                }
                composer.q(false)
                composer.q(true)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                // The stored object captures every argument and the original changed, not dirty,
                // so a rerun computes the bits again from scratch.
                scope.d = postcomposer.b_2(
                    hasImage, imageFile, isPollActive, isAnoymous, isAnonymousChecked, showDivider,
                    isScreenshotIncluded, onImageClick, onDeleteImageClick, onAnoymousClick, onPollClick, changed
                )
            }
        }

        @JvmStatic
        fun PostComposer(
            viewModel: PostComposerViewModel,
            onSocialViewCreated: v00.c_2,
            modifier: j1.q_2,
            parentComposer: x0.l,
            changed: Int,
        ) {
            val composer = parentComposer as x0.p_2
            composer.c0(-452738312)
            var dirty = changed or (if (composer.h(viewModel)) 4 else 2)
            // onSocialViewCreated's bits are computed only when the caller left 0x30 clear.
            // viewModel's bits are always computed and merged in.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onSocialViewCreated)) 32 else 16)
            }
            if ((dirty and 0x93) == 146 && composer.E()) {
                composer.V()
            } else {
                val state = x0.w_2.j(viewModel.uiState, composer)
                val scrollState = t1_2.J(composer)
                val rootModifier = androidx.compose.foundation.a_2.b(modifier.then(d_2.c), q1.r_2.e, j0_2.a)
                val topArrangement = g0.i_2.b
                val startAlignment = j1.c_2.l
                val rootPolicy = g0.u.a(topArrangement, startAlignment, composer, 0)
                val rootHash = x0.w_2.n(composer)
                val rootLocals = composer.l()
                val rootMaterialized = j1.a_2.c(rootModifier, composer)
                val nodeFactory = h2.i_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = h2.i_2.f
                x0.w_2.w(rootPolicy, setMeasurePolicy, composer)
                val setLocals = h2.i_2.e
                x0.w_2.w(rootLocals, setLocals, composer)
                val setCompositeHash = h2.i_2.i
                if (composer.S || composer.P() != rootHash) {
                    y9.e_2.m(rootHash, composer, rootHash, setCompositeHash)
                }
                val setModifier = h2.i_2.c
                x0.w_2.w(rootMaterialized, setModifier, composer)
                val scrollModifier = t1_2.P(q2_2.M(), scrollState)
                val scrollPolicy = g0.u.a(topArrangement, startAlignment, composer, 0)
                val scrollHash = x0.w_2.n(composer)
                val scrollLocals = composer.l()
                val scrollMaterialized = j1.a_2.c(scrollModifier, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                x0.w_2.w(scrollPolicy, setMeasurePolicy, composer)
                x0.w_2.w(scrollLocals, setLocals, composer)
                if (composer.S || composer.P() != scrollHash) {
                    y9.e_2.m(scrollHash, composer, scrollHash, setCompositeHash)
                }
                x0.w_2.w(scrollMaterialized, setModifier, composer)
                composer.a0(-986441108)
                val repostType = (state.value as PostComposerState).repostType
                val productType = RepostType.PRODUCT
                val modifierCompanion = j1.n_2.a
                // Each repost section needs its own repostType and a non-null repostModel. Because
                // repostType holds a single value, at most one of the product, category and
                // custom-post sections is shown.
                if (repostType == productType && (state.value as PostComposerState).repostModel != null) {
                    val repostModel: ContentRepostModel = (state.value as PostComposerState).repostModel!!
                    e4.s_2.d(repostModel, c_2.k(d_2.b(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 8f, 7), composer, 48)
                }
                composer.q(false)
                composer.a0(-986427986)
                if ((state.value as PostComposerState).repostType == RepostType.CATEGORY &&
                    (state.value as PostComposerState).repostModel != null
                ) {
                    val repostModel: ContentRepostModel = (state.value as PostComposerState).repostModel!!
                    e4.s_2.b(repostModel, c_2.k(d_2.b(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 8f, 7), composer, 48)
                }
                composer.q(false)
                composer.a0(-986415302)
                // Tags show only when the list is non-empty and hideTags is false.
                if ((state.value as PostComposerState).tags.isNotEmpty() && !(state.value as PostComposerState).hideTags) {
                    RenderLayoutItems((state.value as PostComposerState).tags, c_2.h(modifierCompanion, 20f, 0f), composer, 48)
                }
                composer.q(false)
                val inputModifier = c_2.i(d_2.b(modifierCompanion, 1.0f), 20f, 0.0f, 2)
                val inputPolicy = g0.u.a(topArrangement, startAlignment, composer, 0)
                val inputHash = x0.w_2.n(composer)
                val inputLocals = composer.l()
                val inputMaterialized = j1.a_2.c(inputModifier, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                x0.w_2.w(inputPolicy, setMeasurePolicy, composer)
                x0.w_2.w(inputLocals, setLocals, composer)
                if (composer.S || composer.P() != inputHash) {
                    y9.e_2.m(inputHash, composer, inputHash, setCompositeHash)
                }
                x0.w_2.w(inputMaterialized, setModifier, composer)
                g0.c_2.b(d_2.c(modifierCompanion, 8f), composer)
                composer.a0(-640388567)
                // The info banner is never shown for an anonymous post.
                if ((state.value as PostComposerState).showInfoBanner && !(state.value as PostComposerState).isAnonymous) {
                    e4.s_2.f(c_2.k(d_2.b(modifierCompanion, 1.0f), 0.0f, 12f, 0.0f, 0.0f, 13), composer, 54)
                }
                composer.q(false)
                val hint = t1_2.M(composer, R.string.hint_write_your_question_here)
                val text = (state.value as PostComposerState).text
                val textModifier = d_2.b(modifierCompanion, 1.0f)
                composer.a0(5004770)
                // Each handler here is keyed on viewModel alone. A new viewModel rebuilds all of
                // them, while the same one keeps the cached lambdas.
                val textChanged = composer.h(viewModel)
                var cachedTextChange = composer.P()
                val emptyMarker = x0.k_2.a
                if (textChanged || cachedTextChange == emptyMarker) {
                    cachedTextChange = postcomposer.a_2(viewModel, 0)
                    composer.l0(cachedTextChange)
                }
                val onTextChange = cachedTextChange as v00.c_2
                composer.q(false)
                // ((dirty shl 12) and 0x70000) moves onSocialViewCreated's 32 or 16 to 131072 or
                // 65536, the slot of the sixth argument, where onSocialViewCreated is passed.
                e4.s_2.e(
                    hint, 14.0f, null, text, textModifier, onSocialViewCreated, onTextChange, composer,
                    ((dirty shl 12) and 0x70000) or 0x6030, 4
                )
                composer.q(true)
                composer.a0(-986369249)
                // Suggestions appear only when showSuggestions is set and the list is non-empty.
                if ((state.value as PostComposerState).showSuggestions &&
                    (state.value as PostComposerState).suggestions.isNotEmpty()
                ) {
                    AskedByUsersSection((state.value as PostComposerState).suggestions, d_2.b(modifierCompanion, 1.0f), composer, 48)
                }
                composer.q(false)
                composer.a0(-986359593)
                if ((state.value as PostComposerState).repostType == RepostType.CUSTOM_POST &&
                    (state.value as PostComposerState).repostModel != null
                ) {
                    val repostModel: ContentRepostModel = (state.value as PostComposerState).repostModel!!
                    val fullWidth = d_2.b(modifierCompanion, 1.0f)
                    val sidePadding = 16f
                    e4.s_2.c(repostModel, c_2.j(fullWidth, sidePadding, 32f, sidePadding, 50f), composer, 0)
                }
                composer.q(false)
                composer.q(true)
                val showImage = (state.value as PostComposerState).showImage
                val imageFile = (state.value as PostComposerState).imageFile
                val showPollOption = (state.value as PostComposerState).showPollOption
                val showAnonymousOption = (state.value as PostComposerState).showAnonymousOption
                val isAnonymous = (state.value as PostComposerState).isAnonymous
                val showDivider = (state.value as PostComposerState).showDivider
                val showScreenshotHint = (state.value as PostComposerState).showScreenshotHint
                composer.a0(5004770)
                val imageClickChanged = composer.h(viewModel)
                var cachedImageClick = composer.P()
                if (imageClickChanged || cachedImageClick == emptyMarker) {
                    cachedImageClick = postcomposer.e_2(viewModel, 0)
                    composer.l0(cachedImageClick)
                }
                val onImageClick = cachedImageClick as v00.a_2
                composer.q(false)
                composer.a0(5004770)
                val deleteClickChanged = composer.h(viewModel)
                var cachedDeleteClick = composer.P()
                if (deleteClickChanged || cachedDeleteClick == emptyMarker) {
                    cachedDeleteClick = postcomposer.e_2(viewModel, 1)
                    composer.l0(cachedDeleteClick)
                }
                val onDeleteImageClick = cachedDeleteClick as v00.a_2
                composer.q(false)
                composer.a0(5004770)
                val anonymousChangeChanged = composer.h(viewModel)
                var cachedAnonymousChange = composer.P()
                if (anonymousChangeChanged || cachedAnonymousChange == emptyMarker) {
                    cachedAnonymousChange = postcomposer.a_2(viewModel, 1)
                    composer.l0(cachedAnonymousChange)
                }
                val onAnonymousChange = cachedAnonymousChange as v00.c_2
                composer.q(false)
                composer.a0(5004770)
                val pollClickChanged = composer.h(viewModel)
                var cachedPollClick = composer.P()
                if (pollClickChanged || cachedPollClick == emptyMarker) {
                    cachedPollClick = postcomposer.e_2(viewModel, 2)
                    composer.l0(cachedPollClick)
                }
                val onPollClick = cachedPollClick as v00.a_2
                composer.q(false)
                ShowAttachmentOptions(
                    showImage, imageFile, showPollOption, showAnonymousOption, isAnonymous, showDivider,
                    showScreenshotHint, onImageClick, onDeleteImageClick, onAnonymousChange, onPollClick, composer,
                    12582912
                )
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = postcomposer.f_2(viewModel, onSocialViewCreated, modifier, changed, 0)
            }
        }

        /**
         * Returns PERMISSION_DENIED when the permission itself is denied or no package is found
         * for the uid. Returns PERMISSION_GRANTED when the permission has no app op or its op is
         * MODE_ALLOWED, and -2 otherwise.
         */
        @JvmStatic
        fun checkPermissionOp(context: Context, permissionName: String): Int {
            val pid: Int = Process.myPid()
            val uid: Int = Process.myUid()
            var packageName: String? = context.getPackageName()
            if (context.checkPermission(permissionName, pid, uid) == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            }

            val op: String? = AppOpsManager.permissionToOp(permissionName)

            // A permission without an app op is decided by the permission check alone.
            if (op == null) {
                return PackageManager.PERMISSION_GRANTED
            } else if (packageName == null) {
                // This is reached only when getPackageName() returned null. The first package
                // sharing the uid is used, and a null or empty list counts as denied.
                val packages: Array<String?>? = context.getPackageManager().getPackagesForUid(uid)
                if (packages == null || packages.size <= 0) {
                    return PackageManager.PERMISSION_DENIED
                }
                packageName = packages[0]
            }

            var mode: Int
            // uid was read from Process.myUid(), so the uid test always holds and the branch
            // depends only on packageName matching the context's own package. A package taken from
            // getPackagesForUid that differs from it goes to the proxy-note path.
            if (Process.myUid() == uid && Objects.equals(context.getPackageName(), packageName)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val appOpsManager: AppOpsManager? = context.getSystemService<AppOpsManager>(
                        AppOpsManager::class.java
                    )
                    val callingUid: Int = Binder.getCallingUid()
                    // A missing AppOpsManager is treated as MODE_IGNORED, which ends as -2.
                    mode = appOpsManager?.checkOpNoThrow(op, callingUid, packageName) ?: AppOpsManager.MODE_IGNORED

                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        // The calling uid is allowed, so the op is checked again for this app's own uid and package.
                        val opPackageName = s3.f_2.a(context)
                        mode = appOpsManager?.checkOpNoThrow(op, uid, opPackageName) ?: AppOpsManager.MODE_IGNORED
                    }
                } else {
                    // Before Q, noteProxyOpNoThrow is used, which notes the op rather than only
                    // checking it.
                    mode = context.getSystemService(AppOpsManager::class.java)
                        .noteProxyOpNoThrow(op, packageName)
                }
            } else {
                mode = context.getSystemService(AppOpsManager::class.java)
                    .noteProxyOpNoThrow(op, packageName)
            }
            // -2 means the permission is granted but its app op is not allowed.
            return if (mode == AppOpsManager.MODE_ALLOWED) PackageManager.PERMISSION_GRANTED else -2
        }

        @JvmStatic
        fun RenderLayoutItems(items: List<Any>, modifier: j1.q_2, parentComposer: x0.l, changed: Int) {
            val composer = parentComposer as x0.p_2
            composer.c0(-1138016380)
            if ((((if (composer.h(items)) 4 else 2) or changed) and 0x13) == 18 && composer.E()) {
                composer.V()
            } else {
                val listModifier = c_2.k(modifier, 0.0f, 12f, 0.0f, 0.0f, 13)
                val contentPadding = c_2.a(0f, 2)
                composer.a0(5004770)
                val itemsChanged = composer.h(items)
                var cachedContent = composer.P()
                // The list content is rebuilt only when composer.h reports items or nothing is
                // cached yet.
                if (itemsChanged || cachedContent == x0.k_2.a) {
                    cachedContent = postcomposer.c_2(0, items)
                    composer.l0(cachedContent)
                }
                val content = cachedContent as v00.c_2
                composer.q(false)
                pl.m_2.c(listModifier, null, contentPadding, null, null, null, false, content, composer, 384, 250)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = postcomposer.d_2(items, modifier, changed, 0)
            }
        }

        @JvmStatic
        fun AskedByUsersSection(
            suggestedItems: List<SuggestedResponseItems>,
            modifier: j1.q_2,
            parentComposer: x0.l,
            changed: Int,
        ) {
            val composer = parentComposer as x0.p_2
            composer.c0(806731422)
            if (((changed or (if (composer.h(suggestedItems)) 4 else 2)) and 0x13) == 18 && composer.E()) {
                composer.V()
            } else {
                val titleFontFamily = w2.k_2.a(w2.p_2.a(R.font.font_fsaldrin_bold, null, 14))
                val columnModifier = androidx.compose.foundation.a_2.b(modifier, j0_2.c(134217728), j0_2.a)
                val columnPolicy = g0.u.a(g0.i_2.b, j1.c_2.l, composer, 0)
                val columnHash = x0.w_2.n(composer)
                val columnLocals = composer.l()
                val columnMaterialized = j1.a_2.c(columnModifier, composer)
                val nodeFactory = h2.i_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                x0.w_2.w(columnPolicy, h2.i_2.f, composer)
                x0.w_2.w(columnLocals, h2.i_2.e, composer)
                val setCompositeHash = h2.i_2.i
                if (composer.S || composer.P() != columnHash) {
                    y9.e_2.m(columnHash, composer, columnHash, setCompositeHash)
                }
                x0.w_2.w(columnMaterialized, h2.i_2.c, composer)
                val title = t1_2.M(composer, R.string.text_asked_by_users)
                val titleSize = g20.l.F(12)
                val titleWeight = y_2.i
                val titleColor = q1.r_2.b(q1.r_2.b, 0.38f)
                val modifierCompanion = j1.n_2.a
                val horizontalPadding = 24f
                val verticalPadding = 12f
                l2_2.b(
                    title, c_2.k(modifierCompanion, horizontalPadding, verticalPadding, 0.0f, 0.0f, 12), titleColor,
                    titleSize, titleWeight, titleFontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1772976, 0,
                    130960
                )
                composer.a0(658402501)
                for (item in suggestedItems) {
                    val context = composer.j(i2.n0_2.b) as Context
                    // A null releted_body is shown as empty text rather than skipping the item.
                    var body = item.releted_body
                    if (body == null) {
                        body = ""
                    }
                    val bodySize = g20.l.F(14)
                    val bodyColor = q1.r_2.b(q1.r_2.b, 0.87f)
                    val itemModifier = d_2.b(modifierCompanion, 1.0f)
                    composer.a0(-1633490746)
                    // Each item's click handler captures both context and item, and a change to
                    // either rebuilds it.
                    val clickChanged = composer.h(context) or composer.h(item)
                    var cachedClick = composer.P()
                    if (clickChanged || cachedClick == x0.k_2.a) {
                        cachedClick = e10.h_2(5, context, item)
                        composer.l0(cachedClick)
                    }
                    val onItemClick = cachedClick as v00.a_2
                    composer.q(false)
                    l2_2.b(
                        body,
                        c_2.h(
                            androidx.compose.foundation.a_2.d(itemModifier, false, null, onItemClick, 7),
                            horizontalPadding,
                            verticalPadding
                        ),
                        bodyColor, bodySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056
                    )
                }
                composer.q(false)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = postcomposer.d_2(suggestedItems, modifier, changed, 1)
            }
        }

        @JvmStatic
        fun ImagePreview(imageFile: File, onDeleteClick: v00.a_2, parentComposer: x0.l, changed: Int) {
            val composer = parentComposer as x0.p_2
            composer.c0(545958522)
            // Bits the caller already set, under 6 for imageFile and 0x30 for onDeleteClick, are
            // kept. composer.h is consulted only for parameters left unmarked;
            // ShowAttachmentOptions always marks both.
            val dirtyFile = if ((changed and 6) == 0) {
                changed or (if (composer.h(imageFile)) 4 else 2)
            } else {
                changed
            }
            val dirty = if ((changed and 0x30) == 0) dirtyFile or (if (composer.h(onDeleteClick)) 32 else 16) else dirtyFile
            if ((dirty and 0x13) == 18 && composer.E()) {
                composer.V()
            } else {
                val startPadding = 16f
                val topPadding = 8f
                val modifierCompanion = j1.n_2.a
                val containerModifier = d_2.h(c_2.k(modifierCompanion, startPadding, topPadding, 0.0f, 0.0f, 12), 90f)
                val containerPolicy = g0.n_2.e(j1.c_2.a, false)
                val containerHash = x0.w_2.n(composer)
                val containerLocals = composer.l()
                val containerMaterialized = j1.a_2.c(containerModifier, composer)
                val nodeFactory = h2.i_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = h2.i_2.f
                x0.w_2.w(containerPolicy, setMeasurePolicy, composer)
                val setLocals = h2.i_2.e
                x0.w_2.w(containerLocals, setLocals, composer)
                val setCompositeHash = h2.i_2.i
                if (composer.S || composer.P() != containerHash) {
                    y9.e_2.m(containerHash, composer, containerHash, setCompositeHash)
                }
                val setModifier = h2.i_2.c
                x0.w_2.w(containerMaterialized, setModifier, composer)
                val imageModifier = d_2.h(modifierCompanion, 70f)
                val center = j1.c_2.e
                val boxScope = androidx.compose.foundation.layout.a_2.a
                // (dirty and 0xe) passes imageFile's bits on as those of the first argument, which
                // is the same file.
                SingletonAsyncImageKt.AsyncImage_3HmZ8SU(
                    imageFile, "Attached image", boxScope.align(imageModifier, center), null, null, null,
                    f2.i_2.a, 0.0f, null, 0, composer, (dirty and 0xe) or 0x180030, 952
                )
                val deleteModifier = androidx.compose.foundation.a_2.b(
                    z1.c_2.f(boxScope.align(d_2.h(modifierCompanion, 20f), j1.c_2.c), m0.e_2.a),
                    q1.r_2.c,
                    j0_2.a
                )
                composer.a0(5004770)
                // 32 under mask 0x70 means composer.h reported onDeleteClick, which rebuilds the
                // delete handler.
                val deleteChanged = (dirty and 0x70) == 32
                var cachedDelete = composer.P()
                if (deleteChanged || cachedDelete == x0.k_2.a) {
                    cachedDelete = mv.g_2(onDeleteClick, 3)
                    composer.l0(cachedDelete)
                }
                val deleteClick = cachedDelete as v00.a_2
                composer.q(false)
                val deleteClickable = androidx.compose.foundation.a_2.d(deleteModifier, false, null, deleteClick, 7)
                val deletePolicy = g0.n_2.e(center, false)
                val deleteHash = x0.w_2.n(composer)
                val deleteLocals = composer.l()
                val deleteMaterialized = j1.a_2.c(deleteClickable, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                x0.w_2.w(deletePolicy, setMeasurePolicy, composer)
                x0.w_2.w(deleteLocals, setLocals, composer)
                if (composer.S || composer.P() != deleteHash) {
                    y9.e_2.m(deleteHash, composer, deleteHash, setCompositeHash)
                }
                x0.w_2.w(deleteMaterialized, setModifier, composer)
                val crossPainter = a0_2.L(composer, `in`.dortarix.merchants.R.drawable.ic_cross)
                val crossTint = q1.r_2.e
                s0.z0_2.a(crossPainter, "Delete image", c_2.g(d_2.h(modifierCompanion, 12f), 2f), crossTint, composer, 3504, 0)
                composer.q(true)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = f1.d_2(imageFile, onDeleteClick, changed, 2)
            }
        }

        @JvmStatic
        fun HandleDataState(
            hostState: s0.z1_2,
            modifier: j1.q_2,
            snackbar: v00.f_2,
            parentComposer: x0.l,
            changed: Int,
        ) {
            val composer = parentComposer as x0.p_2
            composer.c0(431012348)
            var currentModifier = modifier
            var currentSnackbar = snackbar
            val dirty = (if ((changed and 0xe) == 0) (if (composer.f(hostState)) 4 else 2) or changed else changed) or 0x1b0
            if ((dirty and 0x2db) == 146 && composer.E()) {
                composer.V()
            } else {
                // The replacement values assigned here, not the arguments, are what scope.d
                // captures below.
                currentSnackbar = s0.a0_2.a
                if (hostState.a.value != null) {
                    throw ClassCastException()
                }
                val density = composer.j(i2.i1_2.a) as i2.e_2
                x0.w_2.e(null, m0_2(density, null, 20), composer)
                if (hostState.a.value != null) {
                    throw ClassCastException()
                }
                FadeInFadeOutContainer(composer, dirty and 0x3f0)
                currentModifier = j1.n_2.a
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = c0.a_2(hostState, currentModifier, currentSnackbar, changed, 6)
            }
        }

        @JvmStatic
        fun FadeInFadeOutContainer(parentComposer: x0.l, changed: Int) {
            val content = s0.a0_2.a
            val composer = parentComposer as x0.p_2
            composer.c0(2036134589)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(null)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierCompanion = j1.n_2.a
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(modifierCompanion)) 32 else 16)
            }
            val dirtyContent = if ((changed and 0x380) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
            if ((dirtyContent and 0x2db) == 146 && composer.E()) {
                composer.V()
            } else {
                composer.b0(-492369756)
                var cachedState = composer.P()
                if (cachedState == x0.k_2.a) {
                    val newState = v0_2()
                    cachedState = newState
                    newState.a = Any()
                    newState.b = ArrayList()
                    composer.l0(cachedState)
                }
                composer.q(false)
                val fadeState = cachedState as v0_2
                val currentKey = fadeState.a
                val items = fadeState.b
                if (currentKey != null) {
                    fadeState.a = null
                    val keys = ArrayList<Any?>(items.size)
                    for (index in 0 until items.size) {
                        keys.add(null)
                    }
                    val keyList = i00.o_2.G0(keys)
                    if (!keyList.contains(null)) {
                        keyList.add(null)
                    }
                    items.clear()
                    val filteredKeys = g3.a_2.a(keyList)
                    for (index in 0 until filteredKeys.size) {
                        if (filteredKeys[index] != null) {
                            throw ClassCastException()
                        }
                        val itemContent = f1.h_2.b(composer, 1471040642, b0.q0_2(3, keyList, fadeState))
                        items.add(u0_2(itemContent))
                    }
                }
                composer.b0(733328855)
                val boxPolicy = g0.n_2.f(j1.c_2.a, false, composer, 0)
                composer.b0(-1323940314)
                val compositeHash = x0.w_2.n(composer)
                val locals = composer.l()
                val nodeFactory = h2.i_2.b
                val skippableContent = f2.h1_2.j(modifierCompanion)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                x0.w_2.w(boxPolicy, h2.i_2.f, composer)
                x0.w_2.w(locals, h2.i_2.e, composer)
                val setCompositeHash = h2.i_2.i
                if (composer.S || composer.P() != compositeHash) {
                    y9.e_2.m(compositeHash, composer, compositeHash, setCompositeHash)
                }
                skippableContent.invoke(x0.x1_2(composer), composer, 0)
                composer.b0(2058660585)
                val recomposeScope = composer.A() ?: throw IllegalStateException("no recompose scope found")
                recomposeScope.b = recomposeScope.b or 1
                fadeState.c = recomposeScope
                composer.b0(-1656513092)
                val itemCount = items.size
                for (index in 0 until itemCount) {
                    val item = items[index] as u0_2
                    val itemContent = item.a
                    composer.W(null, -208579669, 0, null)
                    itemContent.invoke(f1.h_2.b(composer, 2041982076, x_2(2, 7)), composer, 6)
                    composer.q(false)
                }
                composer.q(false)
                composer.q(false)
                composer.q(true)
                composer.q(false)
                composer.q(false)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = bf.c_2(changed)
            }
        }

        @JvmStatic
        fun extractYoutubeId(url: String): String {
            // A "shorts/" segment is rewritten to "watch?v=" so the single pattern also covers
            // that form. A URL containing "shorts" without the trailing slash is left as is.
            val newUrl = if (url.contains("shorts")) {
                url.replace("shorts/", "watch?v=")
            } else {
                url
            }
            var videoId = ""
            val regex = "^.*(?:(?:youtu\\.be\\/|v\\/|vi\\/|u\\/\\w\\/|embed\\/)|(?:(?:watch)?\\?v(?:i)?=|\\&v(?:i)?=))([^#\\&\\?]*).*"
            // CASE_INSENSITIVE lets "V=" or "Embed/" match as well. The pattern is compiled again
            // on every call.
            val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(newUrl)

            // matches() must cover the whole string, which the leading and trailing .* allow.
            // Group 1 stops at the first '#', '&' or '?', so trailing parameters are excluded.
            // With no match the result is the empty string.
            if (matcher.matches()) {
                videoId = matcher.group(1)
            }

            return videoId
        }

        /** Builds a rect from a packed offset and a packed size. */
        @JvmStatic
        fun unpackRect(offset: Long, size: Long): Rect {
            // The layout matches packFloats: offset holds x high and y low, and size holds width
            // high and height low. For example, offset = packFloats(10f, 20f) and size =
            // packFloats(30f, 40f) give left 10, top 20, right 40, bottom 60.
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)
            // right and bottom are the far edges, offset plus extent, not the extents themselves.
            val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(xBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits(yBits)
            return Rect(left, top, right, bottom)
        }

        @JvmStatic
        fun removeSizeSpans(textHolder: i1.a_2) {
            val text = textHolder.b as CharSequence
            if (text is Spanned) {
                // A Spanned that is not Spannable cannot have spans removed, so it is first
                // replaced by a SpannableString copy. From then on textHolder.b holds the copy.
                // Text without spans is not touched.
                if (text !is Spannable) {
                    textHolder.b = SpannableString.valueOf(text)
                }
                val spannable = textHolder.b as Spannable
                // getSpans returns a new array, so removing spans inside the loop does not disturb
                // the iteration. Only AbsoluteSizeSpan and RelativeSizeSpan are removed; every
                // other span stays.
                for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        @JvmStatic
        fun createSelection(dragStart: bb.w_2, textRange: r0.i_2): r0.n_2 {
            val crossStatus = dragStart.h()
            val info = dragStart.d as r0.l
            // Only a value of exactly 1 from dragStart.h() sets startSelection. Both ends below
            // are resolved with that same flag.
            val startSelection = crossStatus == 1
            val textRangeStart = resolveOffset(info, startSelection, true, textRange)
            val textRangeEnd = resolveOffset(info, startSelection, false, textRange)
            return r0.n_2(textRangeStart, textRangeEnd, startSelection)
        }

        @JvmStatic
        fun adjustSelection(
            dragStart: bb.w_2,
            text: r0.l,
            currentSelection: r0.m_2
        ): r0.m_2 {
            val dragStartBound = text.c
            val anchorEndRawIndex = text.b
            val isInverseSelection = dragStart.b
            // An inverse selection swaps the two bounds: the drag-start column comes from text.b
            // and the anchor column from text.c.
            val dragStartPlainColumn = if (isInverseSelection) anchorEndRawIndex else dragStartBound
            val textValue = text.e as s2.j0_2
            val textLength = text.d
            val lazyMode = h00.g_2.NONE
            // Both values are lazy, so early returns never compute them. The second one takes the
            // first as an argument, so reading it may compute both.
            val computeDragStartIndexLazily = tv.n_2.B(lazyMode, ec.b_2(text, dragStartPlainColumn))
            val anchorEndPlainColumn = if (isInverseSelection) dragStartBound else anchorEndRawIndex
            val computeReverseSelectionLazily = tv.n_2.B(
                lazyMode,
                ec.v_2(text, dragStartPlainColumn, anchorEndPlainColumn, dragStart, computeDragStartIndexLazily)
            )
            // Any value of currentSelection.c other than 1 returns the lazily built selection at
            // once, skipping every check below.
            if (1L != currentSelection.c) {
                return computeReverseSelectionLazily.value as r0.m_2
            }
            // When the drag-start column already equals textLength, the current selection is
            // returned unchanged.
            if (dragStartPlainColumn == textLength) {
                return currentSelection
            }

            val dragStartIndex = textValue.e(textLength)
            // If the lazily computed drag-start index differs from the one found for textLength,
            // the lazy selection wins.
            if ((computeDragStartIndexLazily.value as Number).toInt() != dragStartIndex) {
                return computeReverseSelectionLazily.value as r0.m_2
            }

            val currentCursorPos = currentSelection.b
            val selectionIndex = textValue.k(currentCursorPos)

            // textLength == -1 always enters this branch. Otherwise, the two anchor tests reduce
            // to anchorEndRawIndex > dragStartBound, and that result xor isInverseSelection
            // decides whether the column must lie before or after textLength.
            if (textLength == -1 || dragStartPlainColumn != textLength && (
                    if ((anchorEndRawIndex >= dragStartBound && anchorEndRawIndex > dragStartBound) xor isInverseSelection) {
                        dragStartPlainColumn < textLength
                    } else {
                        dragStartPlainColumn > textLength
                    }
                    )
            ) {
                // selectionIndex packs two offsets into one Long. When the cursor equals neither
                // the high nor the low half, a selection at dragStartPlainColumn is built instead
                // of the lazy one.
                if (currentCursorPos != (selectionIndex shr 32).toInt() &&
                    currentCursorPos != (0xffffffffL and selectionIndex).toInt()
                ) {
                    return text.b(dragStartPlainColumn)
                }
                return computeReverseSelectionLazily.value as r0.m_2
            }
            return text.b(dragStartPlainColumn)
        }

        @JvmStatic
        fun copyWithOffset(
            orig: r0.m_2,
            original_text: r0.l,
            index: Int,
        ): r0.m_2 {
            val valueInIndex = (original_text.e as s2.j0_2).a(index)
            // Only the value and position come from index; orig.c is carried over unchanged.
            return r0.m_2(valueInIndex, index, orig.c)
        }

        /**
         * val1 goes in the high 32 bits and val2 in the low 32 bits. The mask stops a negative
         * val2 from sign-extending: -1.0f has raw bits 0xBF800000, which toLong turns into
         * 0xFFFFFFFFBF800000, and without the mask that would overwrite val1's half.
         */
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long =
            (val2.toRawBits().toLong() and 0xFFFFFFFFL) or (val1.toRawBits().toLong() shl 32)

        @JvmStatic
        fun clampNonNegative(input: MTensor) {
            val data = input.data
            for (i in 0 until data.size) {
                // NaN compares false against 0.0f and is left as is. -0.0f is not less than 0.0f
                // either, so it also stays. The array is changed in place.
                if (data[i] < 0.0f) {
                    data[i] = 0.0f
                }
            }
        }

        @JvmStatic
        fun resolveOffset(line: r0.l, startSelection: Boolean, end: Boolean, draggedOffset: r0.i_2): r0.m_2 {
            // The end offset is looked up from line.b and the start offset from line.c.
            val range = draggedOffset.a(line, if (end) line.b else line.c)
            // draggedOffset.a returns two Ints packed in a Long. The high half is taken when
            // exactly one of startSelection and end is true, and the low half otherwise. With
            // range = (7 shl 32) or 3, startSelection = true with end = false selects 7, while
            // both true selects 3.
            val offset = if (startSelection xor end) range shr 32 else 0xffffffffL and range
            return line.b(offset.toInt())
        }

        /** One-dimensional convolution of a rank-3 input with the kernel [w]. */
        @JvmStatic
        fun convolve(input: MTensor, w: MTensor): MTensor {
            val inH = input.getShape(0)
            val inW = input.getShape(1)
            val inD = input.getShape(2)
            val kH = w.getShape(0)
            // Only positions where the whole kernel fits are produced, with no padding. For
            // example, inW = 10 and kH = 3 give outW = 8. A kernel longer than the input makes
            // outW zero or negative.
            val outW = inW - kH + 1
            val outD = w.getShape(2)
            val r = MTensor(intArrayOf(inH, outW, outD))
            val inC = input.data
            val rC = r.data
            val kC = w.data
            for (iH in 0 until inH) {
                for (iD in 0 until outD) {
                    for (iW in 0 until outW) {
                        var sum = 0.0f
                        for (kh in 0 until kH) {
                            for (kd in 0 until inD) {
                                // Input element (iH, kh + iW, kd) sits at iH*inW*inD + (kh +
                                // iW)*inD + kd, and kernel element (kh, kd, iD) sits at (kh*inD +
                                // kd)*outD + iD. The kernel's middle dimension is therefore read
                                // with the input depth inD as its size and must equal it. w.a[1]
                                // itself is never read.
                                sum = inC[(kh + iW) * inD + inW * inD * iH + kd] * kC[(kh * inD + kd) * outD + iD] + sum
                            }
                        }
                        // The result is written row-major as [inH, outW, outD], one sum per output
                        // position and output channel.
                        rC[iW * outD + outW * outD * iH + iD] = sum
                    }
                }
            }
            return r
        }

        @JvmStatic
        fun showDailyTipAnimation(activity: Activity) {
            val dialog = LottieAnimationDialog(activity, R.style.TransparentDialog1)
            dialog.animationRes = R.raw.daily_tip_answer_anim_lottie
            dialog.activity = activity
            // Same ordering as above: the feature request comes before show(), and Back cannot
            // dismiss the dialog.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.show()
        }

        /** Resolves a size by its type; -3.4028235E38 marks an unset size. */
        @JvmStatic
        fun resolveSize(size: Float, sizeType: Int, fullHeight: Int, innerHeight: Int): Float {
            // -3.4028235E38 is -Float.MAX_VALUE and serves as the unset marker. It passes through
            // unchanged and is also returned for any sizeType outside 0 to 2.
            if (size == -3.4028235E38f) {
                return -3.4028235E38f
            }
            val factor: Float
            // sizeType 0 scales by innerHeight, 1 scales by fullHeight, and 2 returns size as
            // given. For example, size 0.5 with sizeType 1 and fullHeight 800 gives 400.
            if (sizeType != 0) {
                if (sizeType != 1) {
                    if (sizeType != 2) {
                        return -3.4028235E38f
                    }
                    return size
                }
                factor = fullHeight.toFloat()
            } else {
                factor = innerHeight.toFloat()
            }
            return size * factor
        }

        @JvmStatic
        fun transpose2D(x: MTensor): MTensor {
            val shape = IntArray(x.shapeSize) { x.getShape(it) }
            val rows = shape[0]
            val cols = shape[1]
            val output = MTensor(intArrayOf(cols, rows))
            val inData = x.data
            val outData = output.data
            for (row in 0 until rows) {
                for (col in 0 until cols) {
                    // Element (row, col) of the rows x cols input lands at (col, row) of the cols
                    // x rows output. For a 2 x 3 input, index 1 (row 0, col 1) goes to 1*2 + 0 =
                    // 2, and index 5 (row 1, col 2) goes to 2*2 + 1 = 5.
                    outData[col * rows + row] = inData[row * cols + col]
                }
            }
            return output
        }

        @JvmStatic
        fun transpose3D(x: MTensor): MTensor {
            val shape = IntArray(x.shapeSize) { x.getShape(it) }
            val dim0 = shape[0]
            val dim1 = shape[1]
            val dim2 = shape[2]
            // All three axes are reversed, so the middle axis keeps its size and position while
            // the first and last swap.
            val output = MTensor(intArrayOf(dim2, dim1, dim0))
            val inData = x.data
            val outData = output.data
            for (i in 0 until dim0) {
                for (j in 0 until dim1) {
                    for (k in 0 until dim2) {
                        // The input offset is i*dim1*dim2 + j*dim2 + k, and the output offset
                        // k*dim1*dim0 + j*dim0 + i is the row-major offset of (k, j, i) in the
                        // reversed shape. With shape (2, 3, 4), element (0, 1, 2) moves from
                        // offset 6 to 2*6 + 1*2 + 0 = 14.
                        outData[j * dim0 + k * dim0 * dim1 + i] = inData[j * dim2 + i * dim1 * dim2 + k]
                    }
                }
            }
            return output
        }

        /** Adds the vector [b] to every innermost row of the rank-3 tensor [x] in place. */
        @JvmStatic
        fun addBias(x: MTensor, b: MTensor) {
            val shape = IntArray(x.shapeSize) { x.getShape(it) }
            val dim0 = shape[0]
            val dim1 = shape[1]
            val dim2 = shape[2]
            val data = x.data
            val biasData = b.data
            for (i in 0 until dim0) {
                for (j in 0 until dim1) {
                    for (k in 0 until dim2) {
                        // The k-th bias value is added at every (i, j), so b needs at least dim2
                        // entries, and any extra entries are ignored. x is changed in place and
                        // nothing is returned.
                        data[j * dim2 + i * dim1 * dim2 + k] += biasData[k]
                    }
                }
            }
        }

        /** Fully connected layer: x * w + b. */
        @JvmStatic
        fun dense(x: MTensor, w: MTensor, b: MTensor): MTensor {
            val rows = x.getShape(0)
            val biasSize = b.getShape(0)
            val weightShape = IntArray(w.shapeSize) { w.getShape(it) }
            // x is read as row-major rows x inSize, and the inner size comes from w alone, so
            // x.a[1] must equal w.a[0]. Example: x of 1 x 2 times w of 2 x 3 gives a 1 x 3 output.
            val inSize = weightShape[0]
            val outSize = weightShape[1]
            val output = MTensor(intArrayOf(rows, outSize))
            val inData = x.data
            val weightData = w.data
            val outData = output.data
            for (row in 0 until rows) {
                for (col in 0 until outSize) {
                    val outIndex = row * outSize + col
                    // Each cell is reset before accumulating, so the result never depends on the
                    // initial contents of the new array.
                    outData[outIndex] = 0.0f
                    for (k in 0 until inSize) {
                        val current = outData[outIndex]
                        outData[outIndex] = inData[row * inSize + k] * weightData[k * outSize + col] + current
                    }
                }
            }
            val biasData = b.data
            val resultData = output.data
            for (row in 0 until rows) {
                for (col in 0 until biasSize) {
                    // This pass uses biasSize as the row stride of the output. That lines up with
                    // the rows x outSize layout only when biasSize equals outSize; for example,
                    // with a 3-entry bias b[col] is added at row*3 + col.
                    resultData[row * biasSize + col] += biasData[col]
                }
            }
            return output
        }

        /** Reshapes [x] in place to two dimensions, keeping the first one. */
        @JvmStatic
        fun flatten(x: MTensor) {
            val shape = IntArray(x.shapeSize) { x.getShape(it) }
            // Rank 0 or rank 1 shapes are returned unchanged, with no new array.
            if (1 >= shape.size) {
                return
            }
            val length = shape.size
            var product = 1
            // All dimensions after the first are multiplied together, so shape (2, 3, 4) becomes
            // (2, 12). A zero anywhere after the first dimension gives a second dimension of 0.
            for (i in 1 until length) {
                product *= x.getShape(i)
            }
            val newShape = intArrayOf(x.getShape(0), product)
            // The order matters here: the copy below still reads the old x.b, and x.b is updated
            // only after the copy.
            x.reshape(newShape)
            // At most x.b values are copied. When capacity is larger, the rest of the new array
            // stays 0.0f; when it is smaller, the tail of the old data is dropped.
        }
    }
}
