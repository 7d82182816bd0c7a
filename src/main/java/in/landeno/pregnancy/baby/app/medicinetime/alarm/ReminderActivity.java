/*
 * Shows the reminder screen for one medicine alarm. onCreate reads the "extra_id" long from the
 * launching intent and finishes at once if it is absent. Otherwise it finds or adds a
 * ReminderFragment carrying that id, and links it to an EditCallback presenter backed by the
 * shared database and repository singletons. A lazily built Hilt ActivityComponentManager supplies
 * the generated component through get() and the saved-state holder that onDestroy clears. Back
 * presses stop the fragment's vibrator and finish, but only once the presenter exists.
 */
package in.landeno.pregnancy.baby.app.medicinetime.alarm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ActivityCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import app.function.ValueSupplier;

import in.landeno.pregnancy.baby.app.R;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.util4.EditCallback;


import app.playback.PlaybackStateDatabase;


import app.viewhelpers.ComposeViewUtils;

public class ReminderActivity extends FragmentActivity implements ValueSupplier {

    /**
     * Assigned only at the very end of onCreate, so it stays null when the activity finished early
     * for a missing id; onBackPressed then does nothing.
     */
    public EditCallback presenter;

    /**
     * Set only when the Application implements ValueSupplier, because the assignment sits behind a
     * short-circuit check; otherwise it stays null, which onDestroy allows for.
     */
    public SavedStateHandleHolder extrasHolder;
    /**
     * Volatile so the double-checked locking in getComponentManager never hands another thread a
     * partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ReminderActivity() {
        // The listener is registered in the constructor so it is in place before onCreate
        // dispatches context-available callbacks.
        addOnContextAvailableListener(new ActivityCallback(this, 19));
    }

    // Lazily creates the component manager once, guarded by the lock.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Must be the first call in onCreate because it performs super.onCreate. An invalid holder is
     * then seeded with the default view-model creation extras.
     */
    public final void createWithExtras(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ValueSupplier
                && (extrasHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through the Hilt activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onBackPressed() {

        // super is never called, so back only finishes the screen once onCreate has set the
        // presenter; the owner's activity is this activity.
        if (null !=presenter)
        {
            ReminderFragment view = (ReminderFragment) presenter.owner;
        if (null != view.vibrator) {
            view.vibrator.cancel();
        }
        view.getActivity().finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        createWithExtras(savedInstanceState);

        setContentView(R.layout.activity_reminder_actvity);

        // get the alarm id from the intent and initialize alarm controller
        Intent intent = getIntent();
        // Without an alarm id there is nothing to show, so the activity finishes before any
        // fragment or presenter is set up.
        if (!intent.hasExtra("extra_id")) {
            // if we don't have alarm id as extra, nothing to do, return out of the activity
            finish();
            return;
        }

        // get the alarm id from the intent
        final long alarmId = intent.getLongExtra("extra_id", 0);

        // After a configuration change the fragment manager has already restored the fragment, so
        // it is reused instead of adding a duplicate.
        ReminderFragment fragment = (ReminderFragment) getSupportFragmentManager().
                findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            // if the fragment doesn't exist, create one
            Bundle bundle = new Bundle();
            bundle.putLong("extra_id", alarmId);
            ReminderFragment reminderFragment = new ReminderFragment();
            reminderFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.contentFrame, reminderFragment, null);
            transaction.commit();
            // commit() is asynchronous, so findFragmentById would not see the new fragment yet;
            // the direct reference is kept instead.
            fragment = reminderFragment;
        }
        // The database and repository are lazily created process-wide singletons; MedicineActivity
        // runs the same code, so whichever screen opens first creates them over "medicine.db".
        if (PlaybackStateDatabase.instance == null) {
            PlaybackStateDatabase newDatabase = new PlaybackStateDatabase(28, false);
            newDatabase.helper = new PlaybackStateDatabase(this, "medicine.db", null, 1, 2);
            PlaybackStateDatabase.instance = newDatabase;
        }
        PlaybackStateDatabase database = PlaybackStateDatabase.instance;
        if (sa.CallbackDispatcher.instance == null) {
            sa.CallbackDispatcher.instance = new sa.CallbackDispatcher(database, 26);
        }
        sa.CallbackDispatcher repository = sa.CallbackDispatcher.instance;
        // Links are made in both directions: the presenter knows the repository and fragment, the
        // fragment gets the presenter, and the activity keeps it for back handling.
        EditCallback presenter = new EditCallback();
        presenter.repository = repository;
        presenter.owner = fragment;

        fragment.presenter = presenter;
        this.presenter = presenter;
    }

    @Override
    public final void onAttachedToWindow() {
        // keep the window fullscreen; on a locked device, show above the lock screen and turn on the screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The lock-screen, keyguard and screen-on flags are added only when the device is locked;
        // fullscreen is applied either way.
        if (ComposeViewUtils.isDeviceLocked(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        super.onAttachedToWindow();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = extrasHolder;
        if (holder != null) {
            // Releases the saved-state holder; skipped when the Application is not a ValueSupplier
            // and the holder was never set.
            holder.clear();
        }
    }

    @Override
    public final Object get() {
        return getComponentManager().generatedComponent();
    }
}
