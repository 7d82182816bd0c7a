/*
 * Tracks chip selection, builds cache options and handles loaded alarms through three untyped
 * fields that each method casts to the type it needs, so a caller must store matching objects
 * first or the cast throws ClassCastException. For chips, appKeyValueStore is a HashSet of checked
 * ids and db_file maps ids to chips; checkChip uses firstCheckedId and uncheck to keep a single
 * selection when isDisabled is set.
 */
package app.chips

import android.app.AlarmManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import app.errors.AppUtils

import app.dispatch9.MultiTypeHolder

import app.core2.TaggedHolder

import cache.CacheOptions

import cache.DiskCache

import app.listeners.CheckedStateListener

import com.google.android.material.chip.ChipGroup

import app.updates.DoubleCell

import app.updates.UpdateSink

import `in`.landeno.pregnancy.baby.app.medicinetime.source.model.MelreRio

import java.io.File

import app.calendar.CalendarDialogFragment

import melrerio.AlarmListListener

import app.callbacks7.TaggedCallback

import app.callbacks.HostCallback

class ChipSelectionManager : AlarmListListener {
    /**
     * A Context for buildDelegate and onAlarmsLoaded, but a HashMap from chip id to chip for
     * checkChip.
     */
    @JvmField
    var db_file: Any? = null
    /**
     * Starts as the constructor's HostCallback; read as DiskCache, MultiTypeHolder or
     * AlarmManager, and replaced by a new DiskCache in buildDelegate when null.
     */
    @JvmField
    var preferenceManager: Any? = null
    /**
     * Starts as the constructor's label; read as UpdateSink, as the HashSet<Int> of checked ids or
     * as TaggedCallback.
     */
    @JvmField
    var appKeyValueStore: Any? = null
    /**
     * Set from the single argument: enables single selection in firstCheckedId, becomes
     * options.diskCache and picks the cancel branch in onAlarmsLoaded, while debug comes from the
     * disabled argument.
     */
    @JvmField
    var isDisabled: Boolean = false
    @JvmField
    var debug: Boolean = false

    constructor(context: Context, label: String?, callback: HostCallback, single: Boolean, disabled: Boolean) {
        this.db_file = context
        this.appKeyValueStore = label
        this.preferenceManager = callback
        this.isDisabled = single
        this.debug = disabled
    }

    constructor()

    fun buildDelegate(): CacheOptions {
        val context = db_file as Context
        if ((appKeyValueStore as UpdateSink?) == null) {
            appKeyValueStore = if (TextUtils.isEmpty(null)) {
                DoubleCell(context, context.packageName)
            } else {
                DoubleCell(context, null)
            }
        }
        if ((preferenceManager as DiskCache?) == null) {
            val diskCacheDir = File(DiskCache.getDiskCacheDir(context))
            // The store goes in a cachemanage directory beside the disk cache directory, created
            // before DiskCache.open runs.
            val file = File(diskCacheDir.parent, "cachemanage/")
            if (!file.exists()) {
                file.mkdirs()
            }
            preferenceManager = DiskCache.open(file, 50000000L)
        }
        val options = CacheOptions()
        options.diskCache = isDisabled
        options.memoryCache = true
        options.compressed = debug
        options.store = preferenceManager as DiskCache
        options.serializer = appKeyValueStore as UpdateSink
        return options
    }

    /**
     * Removes the id and unchecks the view, returning whether the id was removed. With force the
     * last checked chip stays: for set {5}, uncheck(chip5, true) rechecks chip 5 and returns
     * false, while force false empties the set and returns true.
     */
    fun uncheck(chip: CalendarDialogFragment, force: Boolean): Boolean {
        val chipId: Int = chip.getId()
        val checkedIds = appKeyValueStore as HashSet<Int>
        if (!checkedIds.contains(chipId)) {
            return false
        }
        if (force && checkedIds.size == 1 && checkedIds.contains(chipId)) {
            chip.setChecked(true)
            return false
        }
        val remove: Boolean = checkedIds.remove(chipId)
        if (chip.isChecked()) {
            chip.setChecked(false)
        }
        return remove
    }

    /**
     * An element of the checked set only when isDisabled is set and the set is non-empty;
     * otherwise -1.
     */
    val firstCheckedId: Int
        get() {
            val checkedIds = appKeyValueStore as HashSet<Int>
            if (isDisabled && !checkedIds.isEmpty()) {
                return checkedIds.iterator().next()
            }
            return -1
        }

    /**
     * Returns false if already checked. In single mode the chip stored under firstCheckedId is
     * unchecked first: with {3}, checking chip 7 unchecks chip 3 and leaves {7}. Otherwise the
     * lookup key is -1.
     */
    fun checkChip(chip: CalendarDialogFragment): Boolean {
        val chipId: Int = chip.getId()
        val checkedIds = appKeyValueStore as HashSet<Int>
        if (checkedIds.contains(chipId)) {
            return false
        }
        val existingChip: CalendarDialogFragment? = (db_file as HashMap<Int, CalendarDialogFragment?>).get(firstCheckedId)
        if (existingChip != null) {
            uncheck(existingChip, false)
        }
        val add: Boolean = checkedIds.add(chipId)
        if (!chip.isChecked()) {
            chip.setChecked(true)
        }
        return add
    }

    fun clearGroup() {
        val holder = preferenceManager as MultiTypeHolder?
        if (holder != null) {
            val unchangedIds: Set<Int> = java.util.HashSet(appKeyValueStore as HashSet<Int>)
            val chipGroup = holder.value as ChipGroup
            val listener: CheckedStateListener? = chipGroup.g
            if (listener != null) {
                chipGroup.h.checkedChipIds(chipGroup)
                val chipGroup2 = (listener as TaggedHolder).target as ChipGroup
                if (chipGroup2.h.isDisabled) {
                    chipGroup2.getCheckedChipId()
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Ids of checked chip children in child order: children 4, 2, 9 with set {9, 4} give [4, 9];
     * other children are skipped.
     */
    fun checkedChipIds(group: ViewGroup): ArrayList<Int> {
        val unchangedIds: Set<Int> = java.util.HashSet(appKeyValueStore as HashSet<Int>)
        val list = ArrayList<Int>()
        val n: Int = group.getChildCount()
        for (i in 0 until n) {
            val view: View = group.getChildAt(i)
            if (view is CalendarDialogFragment && unchangedIds.contains(view.getId())) {
                list.add(view.getId())
            }
        }
        return list
    }

    /**
     * With isDisabled and debug false every alarm is cancelled; with debug true only the first
     * default alarm is disabled, deleted through the callback and cancelled. Without isDisabled
     * all alarms are rescheduled with preferenceManager's AlarmManager.
     */
    override fun onAlarmsLoaded(data: ArrayList<MelreRio>) {
        val callback = appKeyValueStore as TaggedCallback
        val enabled: Boolean = debug
        val context = db_file as Context?
        if (isDisabled) {
            for (alarm: MelreRio in data) {
                if (!enabled) {
                    AppUtils.cancelAlarm(context, alarm)
                } else if (alarm.isDefault()) {
                    alarm.setEnabled(false)
                    callback.deleteAlarm(alarm)
                    AppUtils.cancelAlarm(context, alarm)
                    break
                }
            }
        } else {
            val alm = preferenceManager as AlarmManager
            AppUtils.rescheduleAlarms(data, alm, context, enabled, callback)
        }
    }
}
