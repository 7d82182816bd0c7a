/*
 * Collects static helpers in the companion of an abstract class whose three abstract handlers each
 * return a SharedHelpers. The parse functions build RUM event models from Gson objects. When a
 * field is missing or has the wrong type, they rethrow the resulting IllegalStateException,
 * NumberFormatException or NullPointerException as a JsonParseException that keeps the cause. The
 * MTensor functions are neural-network steps over flat row-major float arrays. PostComposer
 * collects CreatePostViewModel.questionState and hands its fields to the other composables. Other
 * helpers build intents and request bodies, read SQLite schema rows, check permissions through app
 * ops and pack two 32-bit values into one Long.
 */
package app.helpers2

import app.prefs.AppPreferences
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.callbacks2.CreatePostCallback
import app.compose.callbacks2.CreatePostOptionClick
import app.compose.callbacks2.CreatePostViewModel
import app.compose.callbacks2.TabItemsContent
import app.viewhelpers.ContentRepost
import app.viewhelpers.ContentRepostBasic
import app.viewhelpers.ContentRepostWithFlags
import app.viewhelpers.EmptyComposeView
import app.viewhelpers.SocialTextField
import coil.compose.AsyncImage
import androidx.compose.ui.geometry.Rect
import androidx.core.view.autofill.AutofillIdCompat
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.media3.exoplayer.ExoPlaybackException
import com.facebook.appevents.ml.MTensor
import com.google.gson.JsonParseException
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.rajat.pdfviewer.PdfViewerActivity
import app.dialog.AnimationDialog
import dialogs.LottieAnimationDialog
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
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.LongTaskEvent
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.rum.model.ViewEvent
import app.compose.callbacks2.RepostViewType as RepostType
import app.prefs.SharedPreferencesUtil
import s0.u0_2
import s0.v0_2
import s0.x_2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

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
        fun parseJsonMap(jsonObject: JsonObject): ViewEvent.Context {
            try {
                // LinkedHashMap keeps the JSON key order. Each value goes in as the raw
                // JsonElement, so nested objects and arrays are not converted to Kotlin types.
                val map = LinkedHashMap<String, Any?>()
                for ((key, value) in jsonObject.entrySet()) {
                    map[key] = value
                }
                return ViewEvent.Context(map)
            } catch (e: IllegalStateException) {
                // Every parser here catches these same three exception types and turns each into a
                // JsonParseException carrying the original as cause, so a caller needs to catch
                // only that one type.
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
        fun parseScroll(jsonObject: JsonObject): ViewEvent.Scroll {
            try {
                // All four fields are required. A missing key makes get return null, and asNumber
                // on it throws NullPointerException, which is rethrown as JsonParseException. The
                // values are passed on as Number without conversion to a fixed numeric type.
                val maxDepth = jsonObject.get("max_depth").asNumber
                val maxDepthScrollTop = jsonObject.get("max_depth_scroll_top").asNumber
                val maxScrollHeight = jsonObject.get("max_scroll_height").asNumber
                val maxScrollHeightTime = jsonObject.get("max_scroll_height_time").asNumber
                return ViewEvent.Scroll(maxDepth, maxDepthScrollTop, maxScrollHeight, maxScrollHeightTime)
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
        fun parseDisplay(jsonObject: JsonObject): ErrorEvent.Display {
            try {
                val viewport = jsonObject.get("viewport")
                // Viewport is optional, and a missing key yields a Display with a null viewport. A
                // viewport that is present but not an object makes asJsonObject throw
                // IllegalStateException, which is reported as JsonParseException.
                val viewportInfo = if (viewport != null) articledetail.AppUtils.parseViewport(viewport.asJsonObject) else null
                return ErrorEvent.Display(viewportInfo)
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
        fun parseError(jsonObject: JsonObject): ErrorEvent.Error {
            try {
                // Only message and source are required; every other field goes through ?. so a
                // missing key becomes null. An explicit JSON null is not a missing key, because
                // get then returns a JsonNull element rather than null.
                val id = jsonObject.get("id")?.asString
                val message = jsonObject.get("message").asString
                val sourceName: String = jsonObject.get("source").asString
                // The source name must equal some ErrorSource.jsonValue. If none matches, first
                // throws NoSuchElementException, which is not among the caught types and so leaves
                // this function unwrapped. The category, handling and source-type lookups below
                // behave the same way.
                val source = ErrorEvent.ErrorSource.values().first { it.jsonValue == sourceName }
                val stack = jsonObject.get("stack")?.asString
                // Each cause must be a JSON object. Any other array item makes asJsonObject throw
                // IllegalStateException and the whole parse fails, as does a causes value that is
                // not an array.
                val causes = jsonObject.get("causes")?.let { element ->
                    element.asJsonArray.map { item -> app.dates.CommonUtils.parseCause((item as JsonElement).asJsonObject) }
                }
                val isCrash = jsonObject.get("is_crash")?.asBoolean
                val fingerprint = jsonObject.get("fingerprint")?.asString
                val type = jsonObject.get("type")?.asString
                val categoryElement = jsonObject.get("category")
                var category: ErrorEvent.Category? = null
                if (categoryElement != null) {
                    val categoryName = categoryElement.asString
                    if (categoryName != null) {
                        category = ErrorEvent.Category.values().first { it.jsonValue == categoryName }
                    }
                }
                val handlingElement = jsonObject.get("handling")
                var handling: ErrorEvent.Handling? = null
                if (handlingElement != null) {
                    val handlingName = handlingElement.asString
                    if (handlingName != null) {
                        handling = ErrorEvent.Handling.values().first { it.jsonValue == handlingName }
                    }
                }
                val handlingStack = jsonObject.get("handling_stack")?.asString
                val sourceTypeElement = jsonObject.get("source_type")
                var sourceType: ErrorEvent.SourceType? = null
                if (sourceTypeElement != null) {
                    val sourceTypeName = sourceTypeElement.asString
                    if (sourceTypeName != null) {
                        sourceType = ErrorEvent.SourceType.values().first { it.jsonValue == sourceTypeName }
                    }
                }
                val resource = jsonObject.get("resource")?.let { ErrorEvent.Resource.fromJsonObject(it.asJsonObject) }
                // Threads and binary images follow the same pattern as causes: an absent key gives
                // null, while an empty array gives an empty list.
                val threads = jsonObject.get("threads")?.let { element ->
                    element.asJsonArray.map { item -> ErrorEvent.Thread.fromJsonObject((item as JsonElement).asJsonObject) }
                }
                val binaryImages = jsonObject.get("binary_images")?.let { element ->
                    element.asJsonArray.map { item -> app.utils.helpers.AppUiUtils.parseBinaryImage((item as JsonElement).asJsonObject) }
                }
                val wasTruncated = jsonObject.get("was_truncated")?.asBoolean
                val meta = jsonObject.get("meta")?.let { ErrorEvent.Meta.fromJsonObject(it.asJsonObject) }
                val csp = jsonObject.get("csp")?.let { ErrorEvent.Csp.fromJsonObject(it.asJsonObject) }
                val timeSinceAppStart = jsonObject.get("time_since_app_start")?.asLong
                // The arguments are positional, so their order must match the parameter order of
                // the ErrorEvent.Error constructor.
                return ErrorEvent.Error(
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
        fun parseLongTaskSession(jsonObject: JsonObject): LongTaskEvent.LongTaskEventSession {
            try {
                // Id and type are required, while has_replay may be absent. An unknown type name
                // makes first throw NoSuchElementException, outside the caught types.
                val id = jsonObject.get("id").asString
                val typeName: String = jsonObject.get("type").asString
                val type = LongTaskEvent.LongTaskEventSessionType.values().first { it.jsonValue == typeName }
                val hasReplay = jsonObject.get("has_replay")?.asBoolean
                return LongTaskEvent.LongTaskEventSession(id, type, hasReplay)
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
        fun parseGraphql(jsonObject: JsonObject): ResourceEvent.Graphql {
            try {
                // Only operationType is required. The error count is read as a Long, and each
                // errors item must be a JSON object, which is passed to g20.d_2.s.
                val operationTypeName: String = jsonObject.get("operationType").asString
                val operationType = ResourceEvent.OperationType.values().first { it.jsonValue == operationTypeName }
                val operationName = jsonObject.get("operationName")?.asString
                val payload = jsonObject.get("payload")?.asString
                val variables = jsonObject.get("variables")?.asString
                val errorCount = jsonObject.get("error_count")?.asLong
                val errors = jsonObject.get("errors")?.let { element ->
                    element.asJsonArray.map { item -> g20.d_2.s((item as JsonElement).asJsonObject) }
                }
                return ResourceEvent.Graphql(operationType, operationName, payload, variables, errorCount, errors)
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
            // View.getAutofillId exists only from API 26, so this check keeps older devices from
            // calling it, and they get null instead.
            if (Build.VERSION.SDK_INT >= 26) {
                val id: AutofillId = value.autofillId
                return AutofillIdCompat.toAutofillIdCompat(id)
            }
            return null
        }

        /**
         * Stores the tag under the TAG_ID extra, the same key startTopicDetail uses. It adds no
         * flags and starts nothing, so the caller launches the intent.
         */
        @JvmStatic
        fun createTopicDetailIntent(ctx: Context?, tagId: String): Intent {
            return Intent(ctx, TopicDetailActivity::class.java).apply {
                putExtra("TAG_ID", tagId)
            }
        }

        /**
         * The extra keys are tabKey, queryParam and previousScreen; whatever reads this intent
         * must use those exact names.
         */
        @JvmStatic
        fun createSelroTraIntent(ctx: Context, tabKey: String, queryParam: String, previousScreenName: String): Intent {
            return Intent(ctx, SelroTraDetailActivityNew::class.java).putExtra("tabKey", tabKey).apply {
                putExtra("queryParam", queryParam)
                putExtra("previousScreen", previousScreenName)
            }
        }

        @JvmStatic
        fun createTextBody(value: String?): RequestBody {
            // A null value is sent as an empty text/plain body rather than failing or being left
            // out.
            return (value ?: "").toRequestBody("text/plain".toMediaType())
        }

        /**
         * Shows the dialog only when the SHOW_ANIMATION preference is true; an unset preference
         * counts as false. The activity argument is cast to AppPreferences, so any other
         * SharedPreferencesUtil makes this throw ClassCastException.
         */
        @JvmStatic
        fun showAnimationDialog(context: Context, activity: SharedPreferencesUtil) {
            if ((activity as AppPreferences).contextPrefs.getBoolean("SHOW_ANIMATION", false)) {
                val animDialog: Dialog = AnimationDialog(context, R.style.TransparentDialog1, 1)
                // requestWindowFeature is accepted only before the window's content is added, so
                // it has to come before show. setCancelable(false) keeps back presses and outside
                // taps from dismissing the dialog.
                animDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                animDialog.setCancelable(false)
                animDialog.show()
            }
        }

        /**
         * With an empty tagId nothing is started. FLAG_ACTIVITY_NEW_TASK lets the activity start
         * from a context that is not an Activity.
         */
        @JvmStatic
        fun startTopicDetail(ctx: Context?, tagId: String) {
            val intent = Intent(ctx, TopicDetailActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (tagId.isNotEmpty()) {
                intent.putExtra("TAG_ID", tagId)
                ctx!!.startActivity(intent)
            }
        }

        @JvmStatic
        fun createImagePart(file: File, key: String?): MultipartBody.Part {
            val requestFile = file.asRequestBody("image/*".toMediaType())
            return MultipartBody.Part.createFormData(key!!, file.name, requestFile)
        }

        /**
         * Builds the viewer intent with download turned off. The url and title extras are passed
         * on even when null.
         */
        @JvmStatic
        fun createPdfViewerIntent(ctx: Context, url: String?, title: String?): Intent {
            return Intent(ctx, PdfViewerActivity::class.java).putExtra("pdf_file_url", url).apply {
                putExtra("pdf_file_title", title)
                putExtra("pdf_file_directory", "")
                putExtra("enable_download", false)
            }
        }

        /**
         * The loop starts with moveToNext, so rows are read from the cursor's current position
         * onward, and a fresh cursor yields every row. The cursor is left open, so closing it
         * stays with the caller.
         */
        @JvmStatic
        fun readForeignKeys(cursor: Cursor): List<Any?> {
            val idColIndex = cursor.getColumnIndex("id")
            val seqColIndex = cursor.getColumnIndex("seq")
            val tableColIndex = cursor.getColumnIndex("from")
            val onDeleteColIndex = cursor.getColumnIndex("to")
            val foreignKeys = mutableListOf<Any?>()
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColIndex)
                val seq = cursor.getInt(seqColIndex)
                // The from and to column values are read as strings and stored, together with id
                // and seq, in one g8.c_2 per row.
                val table: String = cursor.getString(tableColIndex)
                val onDelete: String = cursor.getString(onDeleteColIndex)
                foreignKeys.add(g8.c_2(id, seq, table, onDelete))
            }
            // The collected list, one entry per row in row order, is handed to i00.o_2.y0, and its
            // result is returned.
            return i00.o_2.y0(foreignKeys)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIndexInfo(database: SupportSQLiteDatabase, index: String, unique: Boolean): TableInfo.Index? {
            database.query("PRAGMA index_xinfo(`$index`)").use { cursor ->
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                // If any of the four columns is missing, getColumnIndex gives -1 for it, and the
                // function returns null without reading rows.
                if (seqnoColumnIndex != -1 && cidColumnIndex != -1 && nameColumnIndex != -1 && descColumnIndex != -1) {
                    // Both TreeMaps are keyed by seqno, so their values come out in index position
                    // order however the rows arrive. This keeps the column list and the order list
                    // aligned position by position.
                    val map = TreeMap<Int, String>()
                    val map2 = TreeMap<Int, String>()
                    while (cursor.moveToNext()) {
                        // SQLite reports a negative cid for index_xinfo rows that are not plain
                        // table columns, such as the rowid or an expression, and those rows are
                        // skipped.
                        if (cursor.getInt(cidColumnIndex) < 0) {
                            continue
                        } else {
                            val seqno = cursor.getInt(seqnoColumnIndex)
                            val columnName: String = cursor.getString(nameColumnIndex)
                            // A desc value above zero marks a descending column. Example: an index
                            // on (name, age DESC) yields columns [name, age] and orders [ASC,
                            // DESC].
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
            // The input is read as [rows, cols, channels] and the window slides one column at a
            // time, giving cols - poolSize + 1 outputs. For example, cols 5 with poolSize 2 gives
            // 4 outputs, and output column 1 is the max of input columns 1 and 2.
            val shape = IntArray(input.shapeSize) { input.getShape(it) }
            val rows = shape[0]
            val cols = shape[1]
            val channels = shape[2]
            val outCols = cols - poolSize + 1
            val output = MTensor(intArrayOf(rows, outCols, channels))
            val inData = input.data
            val outData = output.data
            for (row in 0 until rows) {
                for (channel in 0 until channels) {
                    for (col in 0 until outCols) {
                        val colOffset = col * channels
                        val outIndex = row * outCols * channels + colOffset + channel
                        // Both indexes share colOffset because output column col starts its window
                        // at input column col. Adding k * channels then steps k columns to the
                        // right within the same row and channel.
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

        /**
         * Draws the bar under the post editor: an optional image preview, then one row with the
         * camera button, an optional screenshot label, an optional divider, an optional anonymous
         * checkbox and, at the far end, an optional poll button. It keeps no state of its own;
         * every flag and callback comes from the caller.
         */
        @JvmStatic
        @Composable
        fun ShowAttachmentOptions(
            hasImage: Boolean,
            imageFile: File?,
            isPollActive: Boolean,
            isAnoymous: Boolean,
            isAnonymousChecked: Boolean,
            showDivider: Boolean,
            isScreenshotIncluded: Boolean,
            onImageClick: () -> Unit,
            onDeleteImageClick: () -> Unit,
            onAnoymousClick: (Boolean) -> Unit,
            onPollClick: () -> Unit,
        ) {
            val black = Color.Black
            val accent = Color(0xFFFACF45)
            Column(Modifier.fillMaxWidth().background(Color.White, RectangleShape).navigationBarsPadding()) {
                Divider(color = Color(0x29000000), thickness = 1.dp, startIndent = 0.dp)
                // The preview needs both the flag and a file; a true flag with a null file shows
                // nothing.
                if (hasImage && imageFile != null) {
                    ImagePreview(imageFile, onDeleteImageClick)
                }
                Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The camera clickable and its ripple share one remembered interaction source.
                    val cameraInteractionSource = remember { MutableInteractionSource() }
                    Box(
                        Modifier.size(56.dp).clickable(
                            interactionSource = cameraInteractionSource,
                            indication = ripple(bounded = true, color = accent),
                            onClick = onImageClick
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(painterResource(R.drawable.ic_camera), "Add image", Modifier.size(28.dp), tint = black.copy(alpha = 0.54f))
                    }
                    // The screenshot label only adds text beside the camera button and has no
                    // click handler.
                    if (isScreenshotIncluded) {
                        Text(
                            stringResource(R.string.attach_screenshot), Modifier.padding(start = 8.dp),
                            color = black.copy(alpha = 0.86f), fontSize = 12.sp
                        )
                    }
                    if (showDivider) {
                        Box(Modifier.width(1.dp).fillMaxHeight().background(Color(0xFFE5E5E5), RectangleShape))
                    }
                    if (isAnoymous) {
                        Row(Modifier.padding(start = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                            val anonymousInteractionSource = remember { MutableInteractionSource() }
                            // The indication modifier attaches the ripple, and the clickable
                            // passes null, with both on the same interaction source. Presses
                            // therefore draw one unbounded ripple of radius 20dp instead of the
                            // clickable's default one.
                            Box(
                                Modifier.size(36.dp)
                                    .indication(anonymousInteractionSource, ripple(bounded = false, radius = 20.dp, color = accent))
                                    .clickable(interactionSource = anonymousInteractionSource, indication = null) {
                                        // The click hands over the state the checkbox turns to.
                                        onAnoymousClick(!isAnonymousChecked)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                // onCheckedChange is null, so the checkbox itself takes no input
                                // and only mirrors isAnonymousChecked; all taps go to the
                                // surrounding box.
                                Checkbox(
                                    checked = isAnonymousChecked, onCheckedChange = null, modifier = Modifier.requiredSize(15.dp),
                                    colors = CheckboxDefaults.colors(checkedColor = accent, uncheckedColor = Color(0x8A000000), checkmarkColor = Color.White)
                                )
                            }
                            Text(
                                stringResource(R.string.post_anonymously_hide_my_name), Modifier.padding(start = 2.dp),
                                color = Color(0x8A000000), fontSize = 11.sp
                            )
                        }
                    }
                    // The weighted spacer takes the leftover width, which pushes the poll button
                    // to the row's end.
                    Spacer(Modifier.weight(1f))
                    if (isPollActive) {
                        val pollInteractionSource = remember { MutableInteractionSource() }
                        // The poll button passes null as its indication, so a tap shows no ripple.
                        Row(
                            Modifier.clickable(interactionSource = pollInteractionSource, indication = null, onClick = onPollClick)
                                .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(painterResource(R.drawable.ic_fab_create_poll), "Poll", Modifier.size(24.dp), tint = black.copy(alpha = 0.54f))
                            Text(
                                stringResource(R.string.tab_poll), color = Color(0x8A000000), fontSize = 12.sp,
                                fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.font_fsaldrin_bold))
                            )
                        }
                    }
                }
            }
        }

        /**
         * Lays out the composer as a scrolling column of content above a fixed attachment bar. It
         * recomposes whenever questionState emits a new value. The inner column takes weight 1, so
         * it fills the height left after the bar and scrolls when its content is taller.
         */
        @JvmStatic
        @Composable
        fun PostComposer(
            viewModel: CreatePostViewModel,
            onSocialViewCreated: (Any?) -> Unit,
            modifier: Modifier,
        ) {
            // collectAsState subscribes while this function is in the composition, and each read
            // of state.value below sees the latest emitted state.
            val state = viewModel.questionState.collectAsState()
            val scrollState = rememberScrollState()
            Column(modifier.fillMaxSize().background(Color.White, RectangleShape)) {
                Column(Modifier.weight(1f).verticalScroll(scrollState)) {
                    // Each repost section needs its own repostViewType and a non-null
                    // contentRepostModel, so at most one of them is shown.
                    val repostType = state.value.repostViewType
                    if (repostType == RepostType.PRODUCT && state.value.contentRepostModel != null) {
                        val repostModel: ContentRepostModel = state.value.contentRepostModel!!
                        ContentRepostBasic(repostModel, Modifier.fillMaxWidth().padding(bottom = 8.dp))
                    }
                    if (state.value.repostViewType == RepostType.CATEGORY && state.value.contentRepostModel != null) {
                        val repostModel: ContentRepostModel = state.value.contentRepostModel!!
                        ContentRepost(repostModel, Modifier.fillMaxWidth().padding(bottom = 8.dp))
                    }
                    // Tags render only when the list has entries and hideTags is false.
                    if (state.value.tags.isNotEmpty() && !state.value.hideTags) {
                        RenderLayoutItems(state.value.tags, Modifier.padding(horizontal = 20.dp, vertical = 0.dp))
                    }
                    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
                        Spacer(Modifier.height(8.dp))
                        // The user info view stays hidden while the post is anonymous, even if
                        // showUserInfo is set.
                        if (state.value.showUserInfo && !state.value.anonymous) {
                            EmptyComposeView(Modifier.fillMaxWidth().padding(top = 12.dp))
                        }
                        // Each handler is the view model's, so a new viewModel gives new handlers.
                        SocialTextField(
                            stringResource(R.string.hint_write_your_question_here), 14.0f, null, state.value.initialMessage,
                            Modifier.fillMaxWidth(), onSocialViewCreated, remember(viewModel) { CreatePostCallback(viewModel, 0) }
                        )
                    }
                    // Suggestions appear only when showSuggested is set and the list is non-empty.
                    if (state.value.showSuggested && state.value.suggestedQuestions.isNotEmpty()) {
                        AskedByUsersSection(state.value.suggestedQuestions, Modifier.fillMaxWidth())
                    }
                    // This repost sits last in the scroll column, after the text field and the
                    // suggestions, with 32dp above it and 50dp below it.
                    if (state.value.repostViewType == RepostType.CUSTOM_POST && state.value.contentRepostModel != null) {
                        val repostModel: ContentRepostModel = state.value.contentRepostModel!!
                        val sidePadding = 16.dp
                        ContentRepostWithFlags(repostModel, Modifier.fillMaxWidth().padding(sidePadding, 32.dp, sidePadding, 50.dp))
                    }
                }
                // Judged by the parameters each one feeds, the integer arguments tell apart the
                // actions built from one view model: 0 adds an image, 1 deletes it and 2 handles
                // the poll button. The anonymous callback is passed straight through as the
                // Boolean handler.
                val onImageClick = remember(viewModel) { CreatePostOptionClick(viewModel, 0) }
                val onDeleteImageClick = remember(viewModel) { CreatePostOptionClick(viewModel, 1) }
                val onAnonymousChange = remember(viewModel) { CreatePostCallback(viewModel, 1) }
                val onPollClick = remember(viewModel) { CreatePostOptionClick(viewModel, 2) }
                // The state fields map by position: showPollButton to isPollActive,
                // showAnonymousCheckbox to isAnoymous, anonymous to isAnonymousChecked, and
                // showAttachScreenshotText to isScreenshotIncluded.
                ShowAttachmentOptions(
                    state.value.showImageArea, state.value.imageFile, state.value.showPollButton,
                    state.value.showAnonymousCheckbox, state.value.anonymous, state.value.showDivider,
                    state.value.showAttachScreenshotText, { onImageClick.invoke() }, { onDeleteImageClick.invoke() },
                    onAnonymousChange, { onPollClick.invoke() }
                )
            }
        }
        /**
         * Checks in order: the runtime grant first, then whether the permission maps to an app op,
         * then the op's mode. Each failed check returns before the later ones run. The result is
         * PERMISSION_DENIED, PERMISSION_GRANTED or -2.
         */
        @JvmStatic
        fun checkPermissionOp(context: Context, permissionName: String): Int {
            val pid: Int = Process.myPid()
            val uid: Int = Process.myUid()
            var packageName: String? = context.getPackageName()
            if (context.checkPermission(permissionName, pid, uid) == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            }

            // permissionToOp returns null for a permission that has no app op, and for such a
            // permission the runtime grant above is the whole answer.
            val op: String? = AppOpsManager.permissionToOp(permissionName)

            if (op == null) {
                return PackageManager.PERMISSION_GRANTED
            } else if (packageName == null) {
                val packages: Array<String?>? = context.getPackageManager().getPackagesForUid(uid)
                if (packages == null || packages.size <= 0) {
                    return PackageManager.PERMISSION_DENIED
                }
                packageName = packages[0]
            }

            var mode: Int
            if (Process.myUid() == uid && Objects.equals(context.getPackageName(), packageName)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val appOpsManager: AppOpsManager? = context.getSystemService<AppOpsManager>(
                        AppOpsManager::class.java
                    )
                    // Binder.getCallingUid returns the uid of the process that sent the binder
                    // call being handled, or this process's own uid when no such call is in
                    // progress.
                    val callingUid: Int = Binder.getCallingUid()
                    // A missing AppOpsManager counts as MODE_IGNORED, which leads to the -2
                    // result.
                    mode = appOpsManager?.checkOpNoThrow(op, callingUid, packageName) ?: AppOpsManager.MODE_IGNORED

                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        // The calling uid is allowed, so the op is checked again for this app's own uid and package.
                        val opPackageName = context.opPackageName
                        mode = appOpsManager?.checkOpNoThrow(op, uid, opPackageName) ?: AppOpsManager.MODE_IGNORED
                    }
                } else {
                    // Before Android Q the op is noted as a proxy op for packageName, which
                    // records the access as well as returning its mode.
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

        /**
         * Shows the items as one horizontally scrolling row, 12dp below whatever precedes it. The
         * cast to List<String> is unchecked, so it succeeds for any list; a non-String element
         * fails only where it is used as a String.
         */
        @JvmStatic
        @Composable
        fun RenderLayoutItems(items: List<Any>, modifier: Modifier) {
            // The list content is rebuilt only when items changes.
            val content = remember(items) { TabItemsContent(0, items as List<String>) }
            LazyRow(modifier.padding(top = 12.dp), contentPadding = PaddingValues(horizontal = 0.dp), content = content)
        }

        /**
         * Lists each suggested question as a full-width clickable text row under a bold heading,
         * on a faint gray background. A null releted_body shows as an empty row that can still be
         * clicked.
         */
        @JvmStatic
        @Composable
        fun AskedByUsersSection(
            suggestedItems: List<SuggestedResponseItems>,
            modifier: Modifier,
        ) {
            val titleFontFamily = FontFamily(Font(R.font.font_fsaldrin_bold))
            val horizontalPadding = 24.dp
            val verticalPadding = 12.dp
            Column(modifier.background(Color(0x08000000), RectangleShape)) {
                Text(
                    stringResource(R.string.text_asked_by_users), Modifier.padding(start = horizontalPadding, top = verticalPadding),
                    color = Color.Black.copy(alpha = 0.38f), fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = titleFontFamily
                )
                for (item in suggestedItems) {
                    val context = LocalContext.current
                    var body = item.releted_body
                    if (body == null) {
                        body = ""
                    }
                    // Keying remember on context and item keeps each row's click handler until
                    // that row's item or the context changes. Because remember inside a loop is
                    // matched by position, reordering the list rebuilds the handlers of the rows
                    // that moved.
                    val onItemClick = remember(context, item) { e10.h_2(5, context, item) }
                    Text(
                        body,
                        Modifier.fillMaxWidth().clickable(onClick = onItemClick).padding(horizontal = horizontalPadding, vertical = verticalPadding),
                        color = Color.Black.copy(alpha = 0.87f), fontSize = 14.sp
                    )
                }
            }
        }

        /**
         * The 90dp box leaves a 10dp margin around the centered 70dp image, so the 20dp delete
         * badge in the top-end corner overlaps the image's corner by 10dp. ContentScale.Crop fills
         * the square and trims whatever does not fit.
         */
        @JvmStatic
        @Composable
        fun ImagePreview(imageFile: File, onDeleteClick: () -> Unit) {
            Box(Modifier.padding(start = 16.dp, top = 8.dp).size(90.dp)) {
                AsyncImage(
                    model = imageFile, contentDescription = "Attached image",
                    modifier = Modifier.size(70.dp).align(Alignment.Center), contentScale = ContentScale.Crop
                )
                // clip comes before background, so the dark background is drawn inside the circle
                // even though RectangleShape is passed.
                Box(
                    Modifier.size(20.dp).align(Alignment.TopEnd).clip(CircleShape).background(Color.DarkGray, RectangleShape)
                        .clickable(onClick = onDeleteClick),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painterResource(`in`.dortarix.merchants.R.drawable.ic_cross), "Delete image",
                        Modifier.size(12.dp).padding(2.dp), tint = Color.White
                    )
                }
            }
        }
        @JvmStatic
        @Composable
        fun HandleDataState(
            hostState: SnackbarHostState,
            modifier: Modifier,
            snackbar: @Composable (SnackbarData) -> Unit,
        ) {
            // The compiled body is SnackbarHost's own with both defaults taken: the default
            // Modifier and Snackbar replace whatever modifier and snackbar are passed.
            SnackbarHost(hostState)
        }

        /**
         * Works on the Composer directly with explicit groups, so each start call must be matched
         * by its end call in the same nesting order. It keeps one remembered v0_2 instance: a
         * holds a pending key, b holds the list of item wrappers, and c holds the recompose scope
         * once layout runs.
         */
        @JvmStatic
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        fun FadeInFadeOutContainer(parentComposer: Composer, changed: Int) {
            val content = s0.a0_2.a
            val composer = parentComposer as Composer
            composer.startRestartGroup(2036134589)
            // dirty collects change bits per parameter. Where the caller's changed value leaves a
            // parameter's bits unset, the composer is asked whether that parameter changed. The
            // null first parameter and the Modifier companion are compared by value, and content
            // by instance.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(null)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierCompanion = Modifier
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(modifierCompanion)) 32 else 16)
            }
            val dirtyContent = if ((changed and 0x380) == 0) dirty or (if (composer.changedInstance(content)) 256 else 128) else dirty
            // When no parameter changed and the composer allows skipping, the whole body is
            // skipped and the earlier output stays; the restart group is still closed below.
            if ((dirtyContent and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-492369756)
                var cachedState = composer.rememberedValue()
                // The state is created only on the first composition at this position. Its a field
                // gets a fresh object so that the rebuild block below runs on that pass, and b
                // starts as an empty list.
                if (cachedState == Composer.Empty) {
                    val newState = v0_2()
                    cachedState = newState
                    newState.a = Any()
                    newState.b = ArrayList()
                    composer.updateRememberedValue(cachedState)
                }
                composer.endReplaceGroup()
                val fadeState = cachedState as v0_2
                val currentKey = fadeState.a
                val items = fadeState.b
                // A non-null a marks pending work. Clearing it first means the block runs again
                // only if something sets a anew. On the first pass items is empty, so keyList is
                // just [null] before it is filtered.
                if (currentKey != null) {
                    fadeState.a = null
                    val keys = ArrayList<Any?>(items.size)
                    for (index in 0 until items.size) {
                        keys.add(null)
                    }
                    val keyList = keys.toMutableList()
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
                        // Each item wraps content built from keyList and fadeState. The list is
                        // rebuilt from scratch because it was cleared above.
                        items.add(u0_2(itemContent))
                    }
                }
                composer.startReplaceableGroup(733328855)
                val boxPolicy = g0.n_2.f(j1.c_2.a, false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val compositeHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val nodeFactory = h2.i_2.b
                val skippableContent = f2.h1_2.j(modifierCompanion)
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                x0.w_2.w(boxPolicy, h2.i_2.f, composer)
                x0.w_2.w(locals, h2.i_2.e, composer)
                val setCompositeHash = h2.i_2.i
                // The composite hash is written when the node is new or when the value remembered
                // here differs from the current hash.
                if (composer.inserting || composer.rememberedValue() != compositeHash) {
                    y9.e_2.m(compositeHash, composer, compositeHash, setCompositeHash)
                }
                skippableContent.invoke(x0.x1_2(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // This step needs a current recompose scope and throws without one. The scope is
                // stored in fadeState.c after 1 is or-ed into its b field.
                val recomposeScope = composer.recomposeScope ?: throw IllegalStateException("no recompose scope found")
                recomposeScope.b = recomposeScope.b or 1
                fadeState.c = recomposeScope
                composer.startReplaceableGroup(-1656513092)
                val itemCount = items.size
                // Each item's content runs inside its own group, in list order.
                for (index in 0 until itemCount) {
                    val item = items[index] as u0_2
                    val itemContent = item.a
                    composer.W(null, -208579669, 0, null)
                    itemContent.invoke(f1.h_2.b(composer, 2041982076, x_2(2, 7)), composer, 6)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            // A non-null scope receives a recompose block built from changed, so a later
            // recomposition reruns this function with the same bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(bf.c_2(changed))
            }
        }

        @JvmStatic
        fun extractYoutubeId(url: String): String {
            val newUrl = if (url.contains("shorts")) {
                url.replace("shorts/", "watch?v=")
            } else {
                url
            }
            var videoId = ""
            // Because the leading .* is greedy, group 1 captures the text after the last
            // occurrence of youtu.be/, v/, vi/, u/ plus one word character and a slash, embed/,
            // ?v=, watch?v= or &v=. The capture stops at the next #, & or ?, so
            // youtu.be/abc123?t=5 gives abc123.
            val regex = "^.*(?:(?:youtu\\.be\\/|v\\/|vi\\/|u\\/\\w\\/|embed\\/)|(?:(?:watch)?\\?v(?:i)?=|\\&v(?:i)?=))([^#\\&\\?]*).*"
            val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(newUrl)

            // matches requires the whole url to fit, which the leading and trailing .* allow. With
            // no match, the empty initial value is returned. A match can also yield an empty id
            // when the marker is directly followed by #, & or ?.
            if (matcher.matches()) {
                videoId = matcher.group(1)
            }

            return videoId
        }

        /** Builds a rect from a packed offset and a packed size. */
        @JvmStatic
        fun unpackRect(offset: Long, size: Long): Rect {
            // The high 32 bits of each Long hold the first float and the low 32 bits the second,
            // the layout packFloats produces. With offset packFloats(10f, 20f) and size
            // packFloats(5f, 8f), the rect has left 10, top 20, right 15 and bottom 28.
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)
            val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(xBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits(yBits)
            return Rect(left, top, right, bottom)
        }

        @JvmStatic
        fun removeSizeSpans(textHolder: i1.a_2) {
            // Only Spanned text is changed; a plain String passes through untouched. Read-only
            // Spanned text is first copied into a SpannableString and stored back in textHolder.b,
            // because spans can be removed only from a Spannable.
            val text = textHolder.b as CharSequence
            if (text is Spanned) {
                if (text !is Spannable) {
                    textHolder.b = SpannableString.valueOf(text)
                }
                val spannable = textHolder.b as Spannable
                // getSpans with Any returns every span over the whole text as an array, so
                // removing spans does not disturb the loop. Spans other than absolute and relative
                // size spans are kept.
                for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        /**
         * Builds a selection whose two ends both come from resolveOffset over the same line info
         * and textRange, differing only in the end flag. startSelection is true only when
         * dragStart.h() returns 1, and it is stored with the result.
         */
        @JvmStatic
        fun createSelection(dragStart: bb.w_2, textRange: r0.i_2): r0.n_2 {
            val crossStatus = dragStart.h()
            val info = dragStart.d as r0.l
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
            // With dragStart.b set, the two raw bounds swap roles: the drag column takes text.b
            // and the anchor takes text.c. Otherwise the drag column takes text.c and the anchor
            // takes text.b.
            val dragStartBound = text.c
            val anchorEndRawIndex = text.b
            val isInverseSelection = dragStart.b
            val dragStartPlainColumn = if (isInverseSelection) anchorEndRawIndex else dragStartBound
            val textValue = text.e as s2.j0_2
            val textLength = text.d
            val lazyMode = LazyThreadSafetyMode.NONE
            // Both values are created with the NONE mode and read through value only on the paths
            // that return or compare them.
            val computeDragStartIndexLazily = tv.n_2.B(lazyMode, ec.b_2(text, dragStartPlainColumn))
            val anchorEndPlainColumn = if (isInverseSelection) dragStartBound else anchorEndRawIndex
            val computeReverseSelectionLazily = tv.n_2.B(
                lazyMode,
                ec.v_2(text, dragStartPlainColumn, anchorEndPlainColumn, dragStart, computeDragStartIndexLazily)
            )
            // The checks run in this order. A currentSelection whose c is not 1 takes the reverse
            // result. A drag column equal to textLength keeps currentSelection. A drag-start index
            // that differs from textValue.e(textLength) takes the reverse result. Only after these
            // is the cursor position examined.
            if (1L != currentSelection.c) {
                return computeReverseSelectionLazily.value as r0.m_2
            }
            if (dragStartPlainColumn == textLength) {
                return currentSelection
            }

            val dragStartIndex = textValue.e(textLength)
            if ((computeDragStartIndexLazily.value as Number).toInt() != dragStartIndex) {
                return computeReverseSelectionLazily.value as r0.m_2
            }

            val currentCursorPos = currentSelection.b
            val selectionIndex = textValue.k(currentCursorPos)

            // This test asks whether the drag moved past textLength in the selection's direction.
            // If the anchor lies after the drag bound, with the answer flipped by
            // isInverseSelection, the column must be before textLength; otherwise it must be after
            // it. The >= joined with > reduces to a strict > test.
            if (textLength == -1 || dragStartPlainColumn != textLength && (
                    if ((anchorEndRawIndex >= dragStartBound && anchorEndRawIndex > dragStartBound) xor isInverseSelection) {
                        dragStartPlainColumn < textLength
                    } else {
                        dragStartPlainColumn > textLength
                    }
                    )
            ) {
                // selectionIndex packs two Int positions into one Long. A cursor equal to neither
                // half gets the plain position for the drag column, while a cursor on either
                // boundary gets the reverse result.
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
            // Keeps orig.c and fills the other two fields with index and the value textValue.a
            // returns for it; orig itself is not modified.
            val valueInIndex = (original_text.e as s2.j0_2).a(index)
            return r0.m_2(valueInIndex, index, orig.c)
        }

        /**
         * val1 goes to the high 32 bits and val2 to the low 32 bits, matching unpackRect. The mask
         * on val2 is needed because a float with its sign bit set, such as -1f, has a negative Int
         * bit pattern whose sign extension would otherwise fill the high half and overwrite val1.
         */
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long =
            (val2.toRawBits().toLong() and 0xFFFFFFFFL) or (val1.toRawBits().toLong() shl 32)

        /**
         * Works in place and returns nothing. NaN fails the < test and stays NaN, and -0.0f is not
         * less than 0.0f, so it is kept as it is.
         */
        @JvmStatic
        fun clampNonNegative(input: MTensor) {
            val data = input.data
            for (i in 0 until data.size) {
                if (data[i] < 0.0f) {
                    data[i] = 0.0f
                }
            }
        }

        /**
         * draggedOffset.a receives the line's b bound for an end and its c bound for a start, and
         * returns two Ints packed in a Long. The high half is taken when exactly one of
         * startSelection and end is true, otherwise the low half. With range = (7L shl 32) or 12,
         * startSelection true and end false give 7, and both true give 12.
         */
        @JvmStatic
        fun resolveOffset(line: r0.l, startSelection: Boolean, end: Boolean, draggedOffset: r0.i_2): r0.m_2 {
            val range = draggedOffset.a(line, if (end) line.b else line.c)
            val offset = if (startSelection xor end) range shr 32 else 0xffffffffL and range
            return line.b(offset.toInt())
        }

        /** One-dimensional convolution of a rank-3 input with the kernel [w]. */
        @JvmStatic
        fun convolve(input: MTensor, w: MTensor): MTensor {
            // Input is read as [inH, inW, inD] and the kernel as [kH, inD, outD]. The kernel's
            // second dimension must equal inD, since it is neither read nor checked. There is no
            // padding and the stride is 1, so inW 10 with kH 3 gives outW 8. No bias is added
            // here; addBias does that separately.
            val inH = input.getShape(0)
            val inW = input.getShape(1)
            val inD = input.getShape(2)
            val kH = w.getShape(0)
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
                                // The input index is row iH, column iW + kh, channel kd. The
                                // kernel index is kernel row kh, input channel kd, output channel
                                // iD. Each output is therefore a sum over a kH by inD window.
                                sum = inC[(kh + iW) * inD + inW * inD * iH + kd] * kC[(kh * inD + kd) * outD + iD] + sum
                            }
                        }
                        rC[iW * outD + outW * outD * iH + iD] = sum
                    }
                }
            }
            return r
        }

        @JvmStatic
        fun showDailyTipAnimation(activity: Activity) {
            // animationRes and activity are set before show, so they are in place when the dialog
            // starts showing. Unlike showAnimationDialog, this checks no preference, and back
            // presses or outside taps cannot dismiss the dialog.
            val dialog = LottieAnimationDialog(activity, R.style.TransparentDialog1)
            dialog.animationRes = R.raw.daily_tip_answer_anim_lottie
            dialog.activity = activity
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.show()
        }

        /** Resolves a size by its type; -3.4028235E38 marks an unset size. */
        @JvmStatic
        fun resolveSize(size: Float, sizeType: Int, fullHeight: Int, innerHeight: Int): Float {
            // sizeType 0 scales by innerHeight, 1 scales by fullHeight, 2 returns size unchanged,
            // and any other type gives the unset marker. Example: size 0.5 gives 400 with type 1
            // and fullHeight 800, and 300 with type 0 and innerHeight 600.
            if (size == -3.4028235E38f) {
                return -3.4028235E38f
            }
            val factor: Float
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

        /**
         * Turns a [rows, cols] tensor into a new [cols, rows] one and leaves the input unchanged.
         * For a 2 by 3 input, the value at row 0, column 2 (flat index 2) lands at flat output
         * index 2 * 2 + 0 = 4.
         */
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
                    outData[col * rows + row] = inData[row * cols + col]
                }
            }
            return output
        }

        /**
         * Reverses all three axes into a new tensor: [d0, d1, d2] becomes [d2, d1, d0], and
         * element (i, j, k) moves to (k, j, i), so the middle axis keeps its place. With shape [2,
         * 3, 4], element (1, 0, 0) at input index 12 goes to output index 1.
         */
        @JvmStatic
        fun transpose3D(x: MTensor): MTensor {
            val shape = IntArray(x.shapeSize) { x.getShape(it) }
            val dim0 = shape[0]
            val dim1 = shape[1]
            val dim2 = shape[2]
            val output = MTensor(intArrayOf(dim2, dim1, dim0))
            val inData = x.data
            val outData = output.data
            for (i in 0 until dim0) {
                for (j in 0 until dim1) {
                    for (k in 0 until dim2) {
                        outData[j * dim0 + k * dim0 * dim1 + i] = inData[j * dim2 + i * dim1 * dim2 + k]
                    }
                }
            }
            return output
        }

        /** Adds the vector [b] to every innermost row of the rank-3 tensor [x] in place. */
        @JvmStatic
        fun addBias(x: MTensor, b: MTensor) {
            // b must hold at least dim2 values, one per position on the last axis. With shape [2,
            // 3, 4], each of the 6 innermost rows has biasData[0] through biasData[3] added to it.
            val shape = IntArray(x.shapeSize) { x.getShape(it) }
            val dim0 = shape[0]
            val dim1 = shape[1]
            val dim2 = shape[2]
            val data = x.data
            val biasData = b.data
            for (i in 0 until dim0) {
                for (j in 0 until dim1) {
                    for (k in 0 until dim2) {
                        data[j * dim2 + i * dim1 * dim2 + k] += biasData[k]
                    }
                }
            }
        }

        /** Fully connected layer: x * w + b. */
        @JvmStatic
        fun dense(x: MTensor, w: MTensor, b: MTensor): MTensor {
            // x is read as rows by inSize, with inSize taken from w's first dimension, and w as
            // inSize by outSize. The bias pass uses biasSize as the row stride, so b must have
            // exactly outSize entries for each bias to land in its own column. Example: x [2, 3],
            // w [3, 4] and b [4] give a [2, 4] output.
            val rows = x.getShape(0)
            val biasSize = b.getShape(0)
            val weightShape = IntArray(w.shapeSize) { w.getShape(it) }
            val inSize = weightShape[0]
            val outSize = weightShape[1]
            val output = MTensor(intArrayOf(rows, outSize))
            val inData = x.data
            val weightData = w.data
            val outData = output.data
            for (row in 0 until rows) {
                for (col in 0 until outSize) {
                    val outIndex = row * outSize + col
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
                    resultData[row * biasSize + col] += biasData[col]
                }
            }
            return output
        }

        /** Reshapes [x] in place to two dimensions, keeping the first one. */
        @JvmStatic
        fun flatten(x: MTensor) {
            // Tensors of rank 0 or 1 are left alone. Otherwise every dimension after the first is
            // multiplied into one, so [2, 3, 4] becomes [2, 12].
            val shape = IntArray(x.shapeSize) { x.getShape(it) }
            if (1 >= shape.size) {
                return
            }
            val length = shape.size
            var product = 1
            for (i in 1 until length) {
                product *= x.getShape(i)
            }
            val newShape = intArrayOf(x.getShape(0), product)
            x.reshape(newShape)
        }
    }
}
