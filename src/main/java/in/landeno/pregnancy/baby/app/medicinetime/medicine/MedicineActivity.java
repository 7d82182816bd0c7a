/*
 * Hosts the medicine list screen. onCreate sets up the toolbar with up navigation and finds or
 * adds a MedicineFragment in contentFrame. It then makes sure the shared database and repository
 * singletons exist and builds a DispatchingCallback from the repository and fragment. initViews
 * logs a tool-viewed event tagged with the calling screen, and getStripData supplies a StripData
 * keyed "MedicineActivity".
 */
package in.landeno.pregnancy.baby.app.medicinetime.medicine;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsTracker;

import app.cart.BaseActivity;

import app.databinding.ActivityMedicineBinding;

import app.cache.DispatchingCallback;


import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;

import callbacks.ActivityCallbacks;

import app.playback.PlaybackStateDatabase;

import preferences.PreferenceHelper;


public class MedicineActivity extends BaseActivity  implements ActivityCallbacks {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_medicine;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both fields are assigned before super.onCreate so they are already in place while the
        // base class's onCreate runs.
        presenter = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(savedInstanceState);
        // screenLayout is only used after super.onCreate returns and is treated as the screen's
        // ActivityMedicineBinding.
        setSupportActionBar(((ActivityMedicineBinding) screenLayout).toolbar);
        getSupportActionBar().setTitle(R.string.medicine_reminder);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        MedicineFragment medicineFragment = (MedicineFragment) getSupportFragmentManager().
                findFragmentById(R.id.contentFrame);
        // Only a fresh start needs a new fragment; after recreation the fragment manager has
        // restored it.
        if (medicineFragment == null) {
            Bundle bundle = new Bundle();
            medicineFragment = new MedicineFragment();
            medicineFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.contentFrame, medicineFragment, null);
            transaction.commit();
        }

        // Same lazy singleton setup as in ReminderActivity, so both screens share one database and
        // one repository.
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
        // The instance is not kept here; the only references to it are those its constructor
        // makes.
        new DispatchingCallback(repository, medicineFragment);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like back.
        onBackPressed();
        return true;
    }

    @Override
    public final void initViews() {
        // Stays empty when there is no intent, no extras or no "previous_screen" key, so the
        // analytics call always gets a non-null screen name.
        String previousScreen = "";
        if(getIntent()!=null && getIntent().getExtras()!=null){
            previousScreen = getIntent().getExtras().getString("previous_screen", "");
        }
        ((AnalyticsTracker) chatClient).trackToolViewed("Pill Reminder", previousScreen);
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = PreferenceHelper.createStripData("MedicineActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }
}
