package in.landeno.pregnancy.baby.app.ui.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.concurrent.ExecutorService;

// Only touches HomeActivity's executor; no work is done once ads are initialised.
public final class AdInitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Reading this static field starts HomeActivity's static initialisation if it has not
        // already run.
        ExecutorService executor = HomeActivity.backgroundExecutor;
    }
}
