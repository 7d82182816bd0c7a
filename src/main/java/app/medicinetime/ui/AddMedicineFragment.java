/*
 * Screen for entering or editing a medicine reminder: a pill name, a time of day and a set of
 * weekdays. It runs in a Hilt setup: it wraps its context, builds its component on demand and
 * pulls an analytics helper from it once on attach. onCreateView creates the binding,
 * onViewCreated wires the time text and boxes to DayClickListener codes, and onActivityCreated
 * fills the form from an alarm argument or the current time. The fields hour, minute, dayChecks
 * and binding are shared with DayClickListener and TimeSetListener, which update them as the user
 * edits.
 */
package app.medicinetime.ui;

import app.callback.ClickHandler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.network.ApiCallbackHandler;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.medicinetime.source.model.MelreRio;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.databinding.FragmentAddMedicineBinding;

import app.analytics.FirebaseAnalyticsUtil;
import app.component.FragmentComponentImpl;
import app.function.ValueSupplier;

public final class AddMedicineFragment extends Fragment implements ValueSupplier {
    public ApiCallbackHandler callbackHandler;
    public MelreRio alarm;
    public FragmentAddMedicineBinding binding;
    public ContextWrapper contextWrapper;
    /**
     * Result of the FragmentGetContextFix flag check; getContext returns null before attach only
     * while this is false.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager in get().
     */
    public final Object lock=new Object();
    /**
     * Set by the first onAttach, so the analytics lookup happens once even when both onAttach
     * overloads run.
     */
    public boolean injected;




    /**
     * Reminder time as a 24-hour hour and a minute, written here, by DayClickListener and by
     * TimeSetListener.
     */
    public int hour;
    public int minute;
    public FirebaseAnalyticsUtil viewModelFactory;


    public AddMedicineFragment() {injected=false;}

    /**
     * Builds the wrapped context once, from whatever base context the fragment has at that moment,
     * and records the context-fix flag with it.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            Context c=super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(c, this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }
    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so view models requested here can
        // be created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * 12-hour time with an AM/PM marker in the device locale, e.g. 14:05 shows as 02:05 PM.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The done button lives in the host activity's layout, so this needs an attached activity
        // that holds fab_edit_task_done; its clicks go to doneClickListener.
        final FloatingActionButton addTaskDoneFab = (FloatingActionButton) getActivity().findViewById(R.id.fab_edit_task_done);
        addTaskDoneFab.setImageResource(R.drawable.ic_done);
        addTaskDoneFab.setOnClickListener(doneClickListener);
        // Edit mode: an alarm in the arguments supplies the time, pill name and day flags; without
        // one the form starts at the current time.
        if (getArguments() != null && getArguments().containsKey("ARGUMENT_MEDICINE_ALARM")) {
            this.alarm = (MelreRio) getArguments().getParcelable("ARGUMENT_MEDICINE_ALARM");
            this.hour = alarm.getHour();
            this.minute = alarm.getMinute();
            this.binding.noteEditText.setText(alarm.getPillName());
            dayChecks = alarm.getDayOfWeek();

            // Only hour and minute are set, so the date and seconds stay at now; the format shows
            // just the time.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, hour);
            c.set(Calendar.MINUTE, minute);
            binding.statusTextView.setText(timeFormat.format(c.getTime()));
            int i = 0;
            // Index i picks the box: 0 wednesdayCheckBox, 1 mondayCheckBox, 2 fridayCheckBox, 3
            // saturdayCheckBox, 4 thursdayCheckBox, 5 sundayCheckBox, 6 tuesdayCheckBox, the same
            // slots DayClickListener writes back; entries past index 6 match no case.
            for (boolean checked : alarm.getDayOfWeek()) {
                switch (i) {
                    case 0: {
                        this.binding.wednesdayCheckBox.setChecked(checked);
                        break;
                    }
                    case 1: {
                        this.binding.mondayCheckBox.setChecked(checked);
                        break;
                    }
                    case 2: {
                        this.binding.fridayCheckBox.setChecked(checked);
                        break;
                    }
                    case 3: {
                        this.binding.saturdayCheckBox.setChecked(checked);
                        break;
                    }
                    case 4: {
                        this.binding.thursdayCheckBox.setChecked(checked);
                        break;
                    }
                    case 5: {
                        this.binding.sundayCheckBox.setChecked(checked);
                        break;
                    }
                    case 6: {
                        this.binding.tuesdayCheckBox.setChecked(checked);
                        break;
                    }
                }
                i++;
            }
        } else {
            // New reminder: hour and minute default to the current time.
            Calendar c = Calendar.getInstance();
            this.hour = c.get(Calendar.HOUR_OF_DAY);
            this.minute = c.get(Calendar.MINUTE);
            binding.statusTextView.setText(timeFormat.format(c.getTime()));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Pulls the analytics helper from the component's singleton part and stores it in
        // viewModelFactory.
        if (!injected) {
            injected=true;
            FirebaseAnalyticsUtil analyticsUtil = (FirebaseAnalyticsUtil) ((FragmentComponentImpl) (CategoryIconListener) get()).singletonComponent.analyticsProvider.get();
            this.viewModelFactory = analyticsUtil;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // onViewCreated, onActivityCreated and both listener classes read this binding, so they
        // depend on it having been set here.
        this.binding = (FragmentAddMedicineBinding) p4.c_2.c(layoutInflater, R.layout.fragment_add_medicine, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater savedLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt context wrapper so views inflated for this fragment see
        // the wrapped context.
        return savedLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(savedLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentAddMedicineBinding b=this.binding;
        // Codes map to DayClickListener cases: 0 for the time text, 1 for the select-all box, 2 to
        // 8 for the day boxes, with 8 landing in its default case.
        if(b!=null) {
            b.statusTextView.setOnClickListener(new DayClickListener(this, 0));

            binding.reminderCheckBox.setOnClickListener(new DayClickListener(this, 1));

            binding.mondayCheckBox.setOnClickListener(new DayClickListener(this, 2));

            binding.fridayCheckBox.setOnClickListener(new DayClickListener(this, 3));

            binding.saturdayCheckBox.setOnClickListener(new DayClickListener(this, 4));

            binding.thursdayCheckBox.setOnClickListener(new DayClickListener(this, 5));

            binding.sundayCheckBox.setOnClickListener(new DayClickListener(this, 6));

            binding.tuesdayCheckBox.setOnClickListener(new DayClickListener(this, 7));

            binding.wednesdayCheckBox.setOnClickListener(new DayClickListener(this, 8));
        }
    }

    /**
     * Seven per-day flags in the slot order used by onActivityCreated; updateSelectAll reads them
     * and DayClickListener writes them.
     */
    public boolean[] dayChecks = new boolean[7];

    // The select-all box is checked only when every day is checked
    public final void updateSelectAll() {
        // Starts true and turns false at the first unchecked day, e.g. one false at index 6 leaves
        // the box unchecked.
        boolean ba = true;

        for (boolean b : dayChecks) {
            if (!b) {
                ba = false;
                break;
            }
        }
        binding.reminderCheckBox.setChecked(ba);
    }

    /**
     * Created with code 28 when the fragment is constructed, so it exists before onActivityCreated
     * attaches it to the done button.
     */
    public final ClickHandler doneClickListener = new ClickHandler(this,28);

    @Override
    public final Object get()
    {
        // Double-checked locking. The volatile field makes sure other threads see a fully built
        // FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Returns the component of the one manager; both onAttach overloads cast it to reach the
        // analytics provider.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails if the fragment was already wrapped for a different activity, so an instance
        // cannot be reattached to another one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected=true;
            FirebaseAnalyticsUtil analyticsUtil = (FirebaseAnalyticsUtil) ((FragmentComponentImpl) (CategoryIconListener) get()).singletonComponent.analyticsProvider.get();
            this.viewModelFactory = analyticsUtil;
        }
    }

}
