package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import in.landeno.pregnancy.baby.app.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The app's main screen. Other screens, services and notifications open it through createIntent
 * (an intent for a new or cleared-to task) or start; it is the root that deeplink targets are
 * stacked on.
 */
public class HomeActivity extends AppCompatActivity {
    /** Runs the home screen's background work off the main thread. */
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    /** Posts results of background work back to the main thread. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** How long a tooltip stays up, in milliseconds. */
    public static final long longDelayMillis = 5000L;

    /** The wait before a follow-up tooltip is shown, in milliseconds. */
    public static final int mediumDelayMillis = 2000;

    /**
     * An intent for the home screen. It may be started from a non-activity context (services,
     * notifications, the application), so it starts a task where needed, and it clears any screens
     * above an existing home screen.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /** Opens the home screen. */
    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    /** Whole days from the given time in milliseconds until now; a time of 0 gives a large count. */
    public static long daysSince(long timeMillis) {
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - timeMillis);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
