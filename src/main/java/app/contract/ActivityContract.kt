package app.contract

import android.content.Context
import android.content.Intent

/**
 *  An intent-based specification, defining a Contract between an action, its inputs and outputs.
 */
abstract class ActivityContract {

  /**
   * Creates an intent that is used to start an activity for this contract.
   */
  abstract fun createIntent(context: Context, input: Any?): Intent

  /**
   * Converts the result returned from the activity for this specific contract.
   */
  abstract fun parseResult(resultCode: Int, intent: Intent?): Any?

  /**
   * Returns a [ResultValue] that is already available for the given input; the default returns `null`.
   */
  open fun getSynchronousResult(
    context: Context,
    input: Any?
  ): ResultValue? = null
}
