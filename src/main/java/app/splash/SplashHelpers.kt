/*
 * Top-level helpers for the splash flow. They build a launch intent that resets the task to
 * SplashActivity, look up a numeric id from a source string, and map RawActionType and SourceType
 * ordinals to ActionType values and integer codes.
 */
package app.splash

import android.content.Context
import android.content.Intent
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Target
import app.logging.InternalLogHelper
import app.messages.LookupErrorMessage
import app.rum.action.ActionType
import app.rum.action.CardCountDownTimer
import app.rum.registry.RawActionType
import app.session.SessionState
import app.session.SourceType
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import java.util.NoSuchElementException

fun createSplashIntent(context: Context): Intent {
    return Intent(context, SplashActivity::class.java).apply {
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair clears the existing task
        // so that SplashActivity becomes its new root.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

fun findIdBySource(source: String, internalLogger: InternalLogger): Int {
    try {
        // Returns the first of ids 1 to 8 whose sourceName equals source. If no id matches, first
        // throws, and the catch logs the lookup failure and returns 0.
        return intArrayOf(1, 2, 3, 4, 5, 6, 7, 8).first { i: Int ->
            CardCountDownTimer.sourceName(i) == source
        }
    } catch (e: NoSuchElementException) {
        val errorMessage = LookupErrorMessage(source, 2)
        InternalLogHelper.log(internalLogger, 5, Target.USER, errorMessage, e, false, 48)
        return 0
    }
}

fun RawActionType.toActionType(): ActionType {
    // Ordinals 0 to 5 map in order; any higher ordinal throws.
    return when (this.ordinal) {
        0 -> ActionType.TAP
        1 -> ActionType.SCROLL
        2 -> ActionType.SWIPE
        3 -> ActionType.CLICK
        4 -> ActionType.BACK
        5 -> ActionType.CUSTOM
        else -> throw NoWhenBranchMatchedException()
    }
}

fun SourceType.toSourceCode(): Int {
    return when (this.ordinal) {
        // Codes are the ordinal plus one, except that ordinals 1 and 3 swap: ordinal 1 gives 3 and
        // ordinal 3 gives 2.
        0 -> 1
        1 -> 3
        2 -> 4
        3 -> 2
        4 -> 5
        5 -> 6
        6 -> 7
        else -> throw NoWhenBranchMatchedException()
    }
}

fun SessionState.isNotOneState(): Boolean = this@isNotOneState.state != 1
