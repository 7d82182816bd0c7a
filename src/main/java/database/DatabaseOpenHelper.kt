package database

/**
 * The medicine database helper under the name LoginActivitySeperatedV2 builds it by:
 * PlaybackStateDatabase(context, "medicine.db", null, 1, 2), as MedicineActivity and
 * ReminderActivity build the same helper (variant 2, the pill reminder tables).
 */
typealias DatabaseOpenHelper = app.playback.PlaybackStateDatabase
