/*
 * Packs many unrelated zero-argument actions into one function object, and caseIndex picks which
 * one invoke runs. Each case casts target to the type that case needs, so a target of the wrong
 * type throws ClassCastException, and any index above 28 falls through to the PositionDispatcher
 * branch. Several cases only chain to another function and cast its result to ViewModelStoreOwner
 * or a fragment. Others do real work: flipping a toggle, building a SQLite helper, resetting a
 * status, and moving files between directories. Case 9 lists classpath roots and builds a file
 * system for each jar by parsing the zip end record and central directory.
 */
package app.dialog

import android.database.sqlite.SQLiteOpenHelper
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.compose.AnchoredDragState
import anchors.DragController
import buffers.BufferHelper
import app.lorrefen.LorreFenBottomSheet
import crash.NdkReportFiles
import drag.DragAnchors
import files.SafeFiles
import filesystem.ZipFileStore
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import `in`.landeno.pregnancy.baby.app.ui.fragments.TopicFilterFragment
import app.events2.EventRouter
import input.InputTarget
import kotlin.jvm.internal.Lambda
import lists.ListHelper
import logcalls.LogCalls
import com.datadog.android.api.InternalLogger.Target
import messages.FileMessage
import app.files.FileCleanupTask
import app.files.FileMoveTask
import modifiers.ModifierNode
import movers.MoveAction
import nodes.NodeHost
import nodeutils.NodeInvalidation
import paths.PathFactory
import positioning.PositionDispatcher
import app.ui.general.GeneralFragmentProducer
import app.ui.general.ProfileTabFragment
import providers.ValueHolder
import sqlite.DatabaseOpenHelper
import sqlite.DatabaseRef
import sqlite.OpenHelperConfig
import states.IdleStatus
import states.StatusHolder
import telemetry.EventIdentity
import text.TextJoiner
import toggle.ToggleState
import zipfs.ClasspathFileSystem
import zipfs.EndRecord
import zipfs.ResourceFilter
import zipfs.ZipEntryRecord
import zipfs.ZipRecords
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Locale

/**
 * caseIndex is fixed at construction, so each instance always runs the same branch; Lambda(0)
 * declares arity zero to match the () -> Any? interface.
 */
class SwitchLambda(val target: Any?, val caseIndex: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {

        when(caseIndex) {
            // Cases 0, 1, 15, 21, 23 and 27 delegate to another function object and cast its
            // result with a nullable cast, so null passes through but a non-owner result throws.
            0 -> return (target as StoreOwnerLambda).invoke() as ViewModelStoreOwner?
            1 -> return (target as StoreOwnerLambda).invoke() as ViewModelStoreOwner?
            2 -> return (target as ValueHolder).provider.provide()
            3 -> {
                target as ToggleState
                // Passes the negation of the current checked value to the callback; this code does
                // not change checked itself.
                target.onValueChange.invoke(target.checked.not())
                return Unit
            }
            // Only builds the message text from the report file's absolute path; nothing is
            // deleted here.
            4 -> return TextJoiner.concat("Unable to clear the NDK crash report file: ",
                (target as NdkReportFiles).reportFile.absolutePath)
            5 -> {
                target as OpenHelperConfig
                // The no-backup directory is used only when name is non-null and the flag is set;
                // otherwise name is passed through unchanged, including null.
                val helper: SQLiteOpenHelper = if (target.name != null && target.useNoBackupDirectory)
                    DatabaseOpenHelper(target.context, File(target.context.noBackupFilesDir,
                        target.name!!
                    ).absolutePath, DatabaseRef(), target.callback, target.allowDataLoss)
                else DatabaseOpenHelper(target.context, target.name, DatabaseRef(), target.callback, target.allowDataLoss)
                // Write-ahead logging is set from the config on the new helper before it is
                // returned.
                helper.setWriteAheadLoggingEnabled(target.writeAheadLoggingEnabled)
                return helper
            }
            6 -> {
                target as StatusHolder
                target.status.setValue(IdleStatus)
                return Unit
            }
            7 -> return (target as DragController).resolveValue()
            // Creates a fresh drag state from the given anchors with 0.0f as the starting value.
            8 -> return AnchoredDragState(target as DragAnchors?, 0.0f)
            9 -> {
                target as ClasspathFileSystem

                val loader = target.classLoader
                val fs = target.systemFileSystem

                // Directory roots come from getResources(""); only file: URLs are kept, and each
                // is paired with the system file system and its local path.
                val directoryRoots = loader.getResources("").toList()
                    .mapNotNull { url ->
                        if (url.protocol != "file") {
                            null
                        } else {
                            Pair(fs, PathFactory.fromFile(File(url.toURI())))
                        }
                    }

                // Each jar is found through its manifest resource; only URLs that start with
                // jar:file: and contain "!" are opened, and the rest are dropped.
                val jarRoots = loader.getResources("META-INF/MANIFEST.MF").toList()
                    .mapNotNull { url ->
                        val location = url.toString()
                        if (!location.startsWith("jar:file:")) return@mapNotNull null
                        val separatorIndex = location.indexOf("!")
                        if (separatorIndex == -1) return@mapNotNull null
                        // Drops the "jar:" prefix and everything from "!" on to get the archive's file URI.
                        val root = PathFactory.fromFile(File(URI.create(location.substring(4, separatorIndex))))
                        // The handle is closed by use once the index is built; the resulting store
                        // is given the root and the system file system rather than this handle.
                        val zipFileSystem = fs.openReadOnly(root).use { fileHandle ->
                            // Scans backwards for the end of central directory record.
                            var scanOffset = fileHandle.size() - 22
                            // Files too short to hold an end record give a negative offset; for
                            // example, a 10-byte file gives -12 and is rejected.
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + fileHandle.size())
                            }
                            // The backward scan is bounded: with a 100000-byte file, scanning
                            // starts at 99978 and gives up below 34442.
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            lateinit var record: EndRecord
                            var commentByteCount = 0
                            while (true) {
                                // Each candidate offset opens a new buffered source and closes it
                                // in finally, so a long comment costs one read per byte stepped
                                // back.
                                val source = BufferHelper.buffer(fileHandle.sourceAt(scanOffset))
                                try {
                                    // All two-byte fields are masked with 0xffff so values above
                                    // 32767 stay positive.
                                    if (source.readIntLittleEndian() == 101010256) {
                                        val diskNumber = source.readShortLittleEndian().toInt() and 0xffff
                                        val diskWithCentralDirectory = source.readShortLittleEndian().toInt() and 0xffff
                                        val entryCount = (source.readShortLittleEndian().toInt() and 0xffff).toLong()
                                        val totalEntryCount = (source.readShortLittleEndian().toInt() and 0xffff).toLong()
                                        // Multi-disk archives are rejected: entry counts must
                                        // agree and both disk numbers must be 0.
                                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // These four bytes are skipped unread; the next field is
                                        // the central directory offset, masked to an unsigned
                                        // 32-bit value.
                                        source.skip(4L)
                                        val centralDirectoryOffset = source.readIntLittleEndian().toLong() and 0xffffffffL
                                        commentByteCount = source.readShortLittleEndian().toInt() and 0xffff
                                        record = EndRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                        // Consumes the comment bytes; the text is discarded and
                                        // only its length is kept in the record.
                                        source.readString(commentByteCount.toLong())
                                        break
                                    }
                                } finally {
                                    source.close()
                                }
                                // After a miss the scan moves back one byte, and it throws once it
                                // passes stopOffset.
                                scanOffset--
                                if (scanOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            }

                            // A zip64 locator, if present, sits right before the end record.
                            val locatorOffset = scanOffset - 20
                            // The locator is checked only when its offset is positive; without a
                            // matching signature, the record from the end record stays in use.
                            if (locatorOffset > 0L) {
                                BufferHelper.buffer(fileHandle.sourceAt(locatorOffset)).use { locatorSource ->
                                    if (locatorSource.readIntLittleEndian() == 117853008) {
                                        val diskWithCentralDirectory = locatorSource.readIntLittleEndian()
                                        val zip64RecordOffset = locatorSource.readLongLittleEndian()
                                        // The last locator field must be 1 and the disk field must
                                        // be 0, otherwise the archive is treated as spanned.
                                        if (locatorSource.readIntLittleEndian() != 1 || diskWithCentralDirectory != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // A zip64 record replaces the end record's count and
                                        // offset with 64-bit values but keeps commentByteCount
                                        // from the end record.
                                        BufferHelper.buffer(fileHandle.sourceAt(zip64RecordOffset)).use { zip64Source ->
                                            val signature = zip64Source.readIntLittleEndian()
                                            if (signature != 101075792) {
                                                throw IOException("bad zip: expected "
                                                        + ZipRecords.hexString(101075792) + " but was "
                                                        + ZipRecords.hexString(signature))
                                            }
                                            zip64Source.skip(12L)
                                            val diskNumber = zip64Source.readIntLittleEndian()
                                            val diskWithCentralDirectoryStart = zip64Source.readIntLittleEndian()
                                            val entryCount = zip64Source.readLongLittleEndian()
                                            if (entryCount != zip64Source.readLongLittleEndian() || diskNumber != 0
                                                || diskWithCentralDirectoryStart != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            zip64Source.skip(8L)
                                            val centralDirectoryOffset = zip64Source.readLongLittleEndian()
                                            record = EndRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                        }
                                    }
                                }
                            }

                            val centralDirectoryOffset = record.centralDirectoryOffset
                            val entries = ArrayList<ZipEntryRecord>()
                            BufferHelper.buffer(fileHandle.sourceAt(centralDirectoryOffset)).use { directorySource ->
                                val entryCount = record.entryCount
                                var index = 0L
                                while (index < entryCount) {
                                    val entry = ZipRecords.readEntry(directorySource)
                                    // Every local header must lie before the central directory;
                                    // for example, offset 5000 with the directory at 4000 fails.
                                    if (entry.offset >= centralDirectoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Every entry is read so the source keeps its position, but
                                    // only entries that pass ResourceFilter are indexed.
                                    if (ResourceFilter.accepts(entry.path)) {
                                        entries.add(entry)
                                    }
                                    index++
                                }
                            }
                            ZipFileStore(root, fs, ZipRecords.buildIndex(entries))
                        }
                        // Jar file systems are paired with the shared ClasspathFileSystem.root,
                        // while directory roots are paired with their own paths.
                        Pair(zipFileSystem, ClasspathFileSystem.root)
                    }

                // Jar roots come before directory roots in the returned list.
                return jarRoots + directoryRoots
            }
            10 -> {
                // Case 10 moves each file in sourceDir into destinationDir and returns true on
                // success, or when the source does not exist; it returns false otherwise.
                target as FileCleanupTask
                val fileMover = target.fileMover
                val sourceDir = target.sourceDir
                val destinationDir = target.destinationDir
                val logger = fileMover.logger
                var moved = false
                // A missing source is logged at level 3 to the maintainer target only and counts
                // as success.
                val sourceExists = SafeFiles.existsSafe(sourceDir, logger)
                val maintainer = Target.MAINTAINER
                if (sourceExists) {
                    val sourceIsDirectory = SafeFiles.isDirectorySafe(sourceDir, logger)
                    val telemetry = Target.TELEMETRY
                    // A source that exists but is not a directory is logged to both targets, and
                    // the case returns false.
                    if (!sourceIsDirectory) {
                        LogCalls.logTargets(fileMover.logger, 5, ListHelper.of(arrayOf(maintainer, telemetry)),
                            FileMessage(sourceDir, 8), null, null, 56)
                    } else {
                        // A missing destination is created first, and failing to create it returns
                        // false; an existing destination that is not a directory also returns
                        // false.
                        if (!SafeFiles.existsSafe(destinationDir, logger)) {
                            if (!SafeFiles.mkdirsSafe(destinationDir, logger)) {
                                LogCalls.logTargets(fileMover.logger, 5, ListHelper.of(arrayOf(maintainer, telemetry)),
                                    FileMessage(sourceDir, 9), null, null, 56)
                                return moved
                            }
                        } else if (!SafeFiles.isDirectorySafe(destinationDir, logger)) {
                            LogCalls.logTargets(fileMover.logger, 5, ListHelper.of(arrayOf(maintainer, telemetry)),
                                FileMessage(destinationDir, 10), null, null, 56)
                            return moved
                        }
                        // A null listing is treated as empty, so the case returns true without
                        // moving anything.
                        val files = SafeFiles.listFilesSafe(sourceDir, logger) ?: arrayOf<File>()
                        for (file in files) {
                            val destination = File(destinationDir, file.name)
                            // Stops at the first failed move and returns false; files already
                            // moved stay in destinationDir.
                            if (!SafeFiles.safeCall(file, false, logger, MoveAction(destination, 1))) {
                                return moved
                            }
                        }
                        moved = true
                    }
                } else {
                    LogCalls.logTarget(fileMover.logger, 3, maintainer, FileMessage(sourceDir, 7), null, false, 56)
                    moved = true
                }
                return moved
            }
            // Case 11 runs the task's action on its input and returns that result.
            11 -> return (target as FileMoveTask).let { it.action.perform(it.input) }
            12 -> return (target as NodeHost).run {
                refresh()
                Unit
            }
            // Formats with Locale.US; a null identity prints as "null".
            13 -> return "Already seen telemetry event with identity=%s, rejecting."
                .format(Locale.US, target as EventIdentity?)
            // Cases 14, 20, 22 and 26 return the target itself under a nullable cast to the
            // fragment or sheet type.
            14 -> return target as GeneralFragment?
            15 -> return (target as SwitchLambda).invoke() as ViewModelStoreOwner?
            16 -> return (target as GeneralFragmentProducer).invoke() as ViewModelStoreOwner?
            17 -> return (target as GeneralFragmentProducer).invoke() as ViewModelStoreOwner?
            18 -> return (target as GeneralFragmentProducer).invoke() as ViewModelStoreOwner?
            19 -> return (target as GeneralFragmentProducer).invoke() as ViewModelStoreOwner?
            20 -> return target as ProfileTabFragment?
            21 -> return (target as SwitchLambda).invoke() as ViewModelStoreOwner?
            22 -> return target as TopicFilterFragment?
            23 -> return (target as SwitchLambda).invoke() as ViewModelStoreOwner?
            24 -> return (target as EventRouter).hostView.let {
                // The host view must be a View; the input method manager is then looked up through
                // that view's context.
                it as View
                it.context.getSystemService("input_method") as InputMethodManager
            }
            // false makes the connection a non-full editor on the target's view.
            25 -> return BaseInputConnection((target as InputTarget).view, false)
            26 -> return target as LorreFenBottomSheet?
            27 -> return (target as SwitchLambda).invoke() as ViewModelStoreOwner?
            28 -> return (target as ModifierNode).run {
                // Clears the pending callback before invalidating layout, draw and semantics, then
                // returns true.
                pendingCallback = null
                NodeInvalidation.invalidateLayout(this)
                NodeInvalidation.invalidateDraw(this)
                NodeInvalidation.invalidateSemantics(this)
                true
            }
            else -> return (target as PositionDispatcher).run {
                // Clears the pending request before dispatching; finally makes sure the trace
                // section is always ended, even if dispatch throws.
                pendingRequest = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatch()
                }finally {
                    Trace.endSection()
                }
                Unit
            }
        }

    }
}
