/*
 * Shows each stored medicine alarm as a data-bound row with its time, pill name, enable switch and
 * seven day checkboxes. Toggling the switch logs a "save_pill_reminder" event, updates the alarm
 * object and the repository, and then calls AppUtils.initAlarmComponents. Tapping the icon logs
 * "edit_pill_reminder" and opens AddMedicineActivity with the alarm under request code 2. Both
 * handlers cast the callbacks object to MedicineFragment, so the adapter works only with that
 * fragment as its callbacks. replaceData swaps the whole list.
 */
package in.landeno.pregnancy.baby.app.medicinetime.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.errors.AppUtils;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import app.databinding.RowMedicineBinding;

import app.component.SingletonComponentImpl;

import app.launch.AppEntryPoint;

import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.medicinetime.addmedicine.AddMedicineActivity;
import in.landeno.pregnancy.baby.app.medicinetime.source.model.MelreRio;

import java.util.Arrays;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import sa.CallbackDispatcher;

/**
 * Adapter for the medicine.
 */
public class MedicineAdapter extends RecyclerView.Adapter<MedicineAdapter.MedicineViewHolder> {

    /**
     * May be null; getItemCount treats null the same as an empty list.
     */
    private List<MelreRio> melreRioList;

    private MedicineCallbacks medicineAdapterCallbacks;
    /**
     * Taken from the application-level component at construction and reused for every analytics
     * event the rows send.
     */
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public MedicineAdapter(List<MelreRio> melreRioList, MedicineCallbacks
            taskItemClickListener) {
        firebaseAnalyticsUtil = ((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getApplicationEntryPointA(MyloApplication.getInstance(), AppEntryPoint.class)).getCache();
        this.melreRioList = melreRioList;
        medicineAdapterCallbacks = taskItemClickListener;
    }

    @Override
    public MedicineAdapter.MedicineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int flags = RowMedicineBinding.flags;
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        RowMedicineBinding binding = (RowMedicineBinding) DataBindingUtil.inflate(layoutInflater,
                R.layout.row_medicine, parent, false);
        return new MedicineViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (melreRioList != null && !melreRioList.isEmpty()) {
            return melreRioList.size();
        } else {
            return 0;
        }
    }

    /**
     * Keeps the given list by reference and redraws every row, since no finer change notification
     * is sent.
     */
    public void replaceData(List<MelreRio> medicineAlarms) {
        melreRioList = medicineAlarms;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MedicineAdapter.MedicineViewHolder viewHolder, int position) {
        final MelreRio melreRio = melreRioList.get(position);
        // A null entry is skipped, so its row's views are left as they were.
        if (null != melreRio) {
            viewHolder.binding.timeText.setText(melreRio.getStringTime());
            viewHolder.binding.repeatText.setText(melreRio.getPillName());
            // The old listener is removed first; otherwise setChecked on a recycled holder would
            // fire the previous row's listener and write that alarm's state to the database.
            viewHolder.binding.enableSwitch.setOnCheckedChangeListener(null);
            viewHolder.binding.enableSwitch.setChecked(melreRio.isEnabled());
            setSwitchText(viewHolder.binding.enableSwitch, melreRio.isEnabled());
            viewHolder.binding.enableSwitch.setOnCheckedChangeListener((compoundButton,
                                                                        enabled) -> {
                // get the new enable state of the alarm and update it in the database
                String pillName = melreRio.getPillName();
                int hour = melreRio.getHour();
                int minute = melreRio.getMinute();
                // Arrays.toString renders the day flags as text such as "[true, false, false,
                // true, false, false, false]".
                String days = Arrays.toString(melreRio.getDayOfWeek());
                AnalyticsTracker tracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                Bundle bundle = tracker.buildBaseBundle();
                bundle.putString("medicine_name", pillName);
                // Neither part is zero-padded, so 9 hours and 5 minutes are sent as "9:5".
                bundle.putString("medicine_time", hour + ":" + minute);
                bundle.putString("medicine_days", days);
                bundle.putBoolean("enabled", enabled);
                tracker.logEvent(bundle, "save_pill_reminder");
                // The success action is tracked only when a reminder is switched on, not when it
                // is switched off.
                if (enabled) {
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackToolSuccessAction("Pill Reminder"
                            , "saved_pill_reminder");
                }
                // The row's object is updated in place before the repository write, so the
                // adapter's list matches the database without a reload.
                melreRio.setEnabled(enabled);
                setSwitchText(viewHolder.binding.enableSwitch, enabled);
                MedicineFragment medicineFragment = (MedicineFragment) medicineAdapterCallbacks;
                ((CallbackDispatcher) medicineFragment.presenter.repository).updateAlarmEnabled(melreRio);
                AppUtils.initAlarmComponents(medicineFragment.getActivity(), false, false);
            });

            viewHolder.binding.iconImage.setOnClickListener((v) -> {handleEdit(melreRio, v);});

            // Position i in the day array goes to a fixed checkbox (0 to thursdayCheck, 1 to
            // tuesdayCheck, and so on to 6 for wednesdayCheck). Entries past index 6 fall to
            // default and are ignored, and a shorter array leaves the remaining boxes untouched.
            int i = 0;
            for (boolean workDay : melreRio.getDayOfWeek()) {

                // Prepare a day button for this work day
                switch (i) {
                    case 0:
                        viewHolder.binding.thursdayCheck.setChecked(workDay);
                        break;
                    case 1:
                        viewHolder.binding.tuesdayCheck.setChecked(workDay);
                        break;
                    case 2:
                        viewHolder.binding.saturdayCheck.setChecked(workDay);
                        break;
                    case 3:
                        viewHolder.binding.sundayCheck.setChecked(workDay);
                        break;
                    case 4:
                        viewHolder.binding.fridayCheck.setChecked(workDay);
                        break;
                    case 5:
                        viewHolder.binding.mondayCheck.setChecked(workDay);
                        break;
                    case 6:
                        viewHolder.binding.wednesdayCheck.setChecked(workDay);
                        break;
                    default:
                    break;
                }

                i++;
            }
        }
    }
    /**
     * The switch label follows the enabled state; it is set when binding and again after every
     * toggle.
     */
    private void setSwitchText(SwitchCompat s, boolean enabled) {
        if (enabled)
            s.setText(s.getContext().getString(R.string.text_reminder_on));
        else
            s.setText(s.getContext().getString(R.string.text_turn_on_remionder));
    }
    private void handleEdit(MelreRio melreRio, View v) {
        String pillName = melreRio.getPillName();
        int hour = melreRio.getHour();
        int minute = melreRio.getMinute();
        String days = Arrays.toString(melreRio.getDayOfWeek());
        AnalyticsTracker tracker = (AnalyticsTracker) firebaseAnalyticsUtil;
        Bundle bundle = tracker.buildBaseBundle();
        bundle.putString("medicine_name", pillName);
        bundle.putString("medicine_time", hour + ":" + minute);
        bundle.putString("medicine_days", days);
        tracker.logEvent(bundle, "edit_pill_reminder");
        MedicineFragment medicineFragment =
                (MedicineFragment) ((MedicineFragment) medicineAdapterCallbacks).presenter.view;
        Intent edit = new Intent(medicineFragment.getContext(), AddMedicineActivity.class);
        edit.putExtra("medicine_data", melreRio);
        // Request code 2 is not handled by MedicineFragment.onActivityResult, which reacts only to
        // 1, so no saved message follows an edit.
        medicineFragment.startActivityForResult(edit, 2);
    }

    public static class MedicineViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach the row's views directly on each bind.
         */
        private RowMedicineBinding binding;

        public MedicineViewHolder(RowMedicineBinding bindingA) {
            super(bindingA.getRoot());
            binding = bindingA;
        }
    }
}
