/*
 * Value-compared navigation command holding an intent and a home-back-stack flag; toString prints
 * both.
 */
package app.splash

import android.content.Intent

data class NavigateToCommand(
    val intent: Intent,
    val withHomeBackStack: Boolean
) : NavigationCommand {

    override fun toString(): String =
        "NavigateTo(intent=$intent, withHomeBackStack=$withHomeBackStack)"
}
