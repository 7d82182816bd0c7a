/*
 * Defines the WorkManager log tag used for constraint-tracking work.
 */
package app.worker.constraints

import androidx.work.Logger

val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
