/*
 * Handles each value from one of the splash screen's flows, according to the mode the collector
 * was built with. Most navigation commands start the next screen and finish the splash activity
 * without animation. EnableSkipButtonCommand turns on the skip view. GoNextCommand asks the view
 * model's landingRepository for a destination and emits the resulting command into
 * navigationEvents. The view model's hasNavigated flag lets that resolution run only once, and
 * values in other modes go to SplashActivity.applyAppInfo.
 */
package app.splash

import android.content.Intent
import android.util.Log
import coupon.ui.ClickRouter
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeLoginActivity
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 handles navigation commands, any other mode renders the splash state.
class SplashEventCollector(
    val activity: SplashActivity,
    val mode: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                // A value that is not a NavigationCommand makes this cast throw
                // ClassCastException.
                when (val command = value as NavigationCommand) {
                    is NavigateToCommand -> {
                        // Timing is logged under the target's short class name, or under
                        // "NavigateTo" when the intent names no component.
                        val screenName = command.intent.component?.shortClassName ?: "NavigateTo"
                        SplashActivity.logSplashTiming(screenName)
                        command.intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        // startActivities puts the last intent on top, so HomeActivity sits
                        // beneath the target and back from the target lands on home.
                        if (command.withHomeBackStack) {
                            try {
                                val homeIntent = HomeActivity.createIntent(activity).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                }
                                activity.startActivities(arrayOf(homeIntent, command.intent))
                            } catch (e: Exception) {
                                // If starting both screens fails, HomeActivity is opened alone so
                                // the user still leaves the splash screen.
                                Log.e("SplashActivity", "Error starting with back stack", e)
                                activity.startActivity(
                                    HomeActivity.createIntent(activity).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                    }
                                )
                            }
                        } else {
                            activity.startActivity(command.intent)
                        }
                        // Finishing drops the splash screen from the back stack, and
                        // overridePendingTransition(0, 0) right after it suppresses the closing
                        // animation.
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }

                    NavigationCommand.HomeDestination -> {
                        SplashActivity.logSplashTiming("HomeActivity")
                        activity.startActivity(
                            HomeActivity.createIntent(activity).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            }
                        )
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }

                    NavigationCommand.LoginDestination -> {
                        SplashActivity.logSplashTiming("HomeLoginActivity")
                        val loginIntent = Intent(
                            activity,
                            HomeLoginActivity::class.java
                        ).apply {
                            // CLEAR_TASK together with NEW_TASK empties the current task, so the
                            // login screen becomes its root.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        }
                        activity.startActivity(loginIntent)
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }

                    NavigationCommand.EnableSkipButtonCommand -> {
                        // The skip view accepts clicks only after EnableSkipButtonCommand arrives,
                        // which the view model sends after a 1000 ms delay.
                        activity.binding.transView.isClickable = true
                        activity.binding.transView.isEnabled = true
                        activity.binding.transView.setOnClickListener(
                            ClickRouter(activity, 20)
                        )
                    }

                    NavigationCommand.GoNextCommand -> {
                        val viewModel = activity.viewModel
                        val channel = viewModel.navigationEvents
                        // hasNavigated is set before resolving, so later GoNextCommand values
                        // (from onResume, onAdDismissed, navigateNext or the delayed CTA) do
                        // nothing, and cancelling timeoutJob stops the pending timeout.
                        if (!viewModel.hasNavigated) {
                            viewModel.hasNavigated = true
                            viewModel.timeoutJob?.cancel()
                            val result = viewModel.landingRepository.resolveDestination(
                                activity,
                                viewModel.landingData,
                                viewModel.splashData,
                                viewModel.landingShown,
                                viewModel.pendingIntent
                            )
                            val resolvedIntent = result.intent
                            // The resolved intent and back-stack choice are also kept on the view
                            // model. A null intent falls back to HomeDestination instead of a
                            // NavigateToCommand.
                            viewModel.pendingIntent = resolvedIntent
                            val withBackStack = result.withHomeBackStack
                            viewModel.openBackStack = withBackStack
                            if (resolvedIntent != null) {
                                if (withBackStack) {
                                    channel.tryEmit(NavigateToCommand(resolvedIntent, true))
                                } else {
                                    channel.tryEmit(NavigateToCommand(resolvedIntent, false))
                                }
                            } else {
                                channel.tryEmit(NavigationCommand.HomeDestination)
                            }
                        }
                    }
                }
            }

            else -> {
                // Here the values come from the navigation state flow, such as NoOpState,
                // ShowAnimationState or CompletedState, and the activity applies them to its
                // views.
                SplashActivity.applyAppInfo(
                    activity,
                    value as AppInfoHolder
                )
            }
        }
    }
}
