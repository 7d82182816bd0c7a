/*
 * Extension functions that connect SplashActivity to its view model's streams and restart its flow
 * after a pause. The address-list stream goes to a SplashEventCollector in mode 0, which acts on
 * navigation commands. The navigation state flow uses mode 1, which renders splash state. The two
 * delay helpers wait 1500 ms or 300 ms before calling viewModel.onResume.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun SplashActivity.collectAddressListEvents() {
    @Suppress("UNCHECKED_CAST")
    (viewModel.addressListState.data as MutableSharedFlow<NavigationCommand>)
        .collect(
            SplashEventCollector(
                activity = this,
                mode = 0
            )
        )
}

suspend fun SplashActivity.collectAddressListEventsWhenDestroyed() {
    repeatOnLifecycle(Lifecycle.State.DESTROYED) {
        collectAddressListEvents()
    }
}

suspend fun SplashActivity.collectNavigationFlow() {
    viewModel.navigationFlow.collect(
        SplashEventCollector(
            activity = this,
            mode = 1
        )
    )
}

suspend fun SplashActivity.collectNavigationFlowWhenDestroyed() {
    repeatOnLifecycle(Lifecycle.State.DESTROYED) {
        collectNavigationFlow()
    }
}

suspend fun SplashActivity.resumeAfterDelay() {
    delay(1500L)
    viewModel.onResume()
}

suspend fun SplashActivity.resumeAfterBriefDelay() {
    delay(300L)
    viewModel.onResume()
}
