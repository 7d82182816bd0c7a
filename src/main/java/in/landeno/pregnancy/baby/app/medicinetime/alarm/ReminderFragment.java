/*
 * Shows a medicine reminder screen for one alarm and records how the user responds. onCreate reads
 * the alarm id from the fragment arguments, and onViewCreated asks the dose repository to load
 * that alarm. Each click handler reports the choice to the presenter, stops any vibration, saves a
 * History entry stamped with the current time, and then closes the hosting activity. Vibration is
 * also stopped whenever the fragment pauses.
 */
package in.landeno.pregnancy.baby.app.medicinetime.alarm;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import reminder.DoseRepository;
import androidx.fragment.app.Fragment;
import reminder.ReminderView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.medicinetime.source.model.MelreRio;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import rq.History;

import repository.AppRepository;

public class ReminderFragment extends Fragment implements ReminderView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Reminder whose name, time, days and dose the click handlers read; it must be set before
     * either button is clicked.
     */
    public MelreRio melreRio;
    public Unbinder unbinder;
    public AppRepository presenter;
    public Vibrator vibrator;
    /**
     * Id read from the "extra_id" argument; getLong yields 0 if the key is absent.
     */
    public long alarmId;
    public DoseRepository doseRepository;

    @BindView(R.id.tv_medicine_name)
    public TextView tvMedicineName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle, because getArguments() would
        // otherwise return null here.
        alarmId = getArguments().getLong("extra_id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reminder, container, false);
        // Keeps the Unbinder so that onDestroyView can release the views bound from this layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references along with the view hierarchy, since the fragment
        // instance can outlive its view.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_take)
    public void onMedTakeClick() {
        // The days are passed as text, so an array {1, 3} becomes "[1, 3]".
        presenter.onMedicineTaken(melreRio.getPillName(), melreRio.getHour(), melreRio.getMinute(), Arrays.toString(melreRio.getDayOfWeek()));
        stopVibration();
        History doseEntry = new History();
        Calendar curserCalender = Calendar.getInstance();
        Date date = curserCalender.getTime();
        // The date is stored as abbreviated month, day and four-digit year in the device locale,
        // while the time is kept separately as a 24-hour hour and minute.
        DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
        String dateTime = dateFormat.format(date);
        int hour = curserCalender.get(Calendar.HOUR_OF_DAY); // 24 hour clock
        int minute = curserCalender.get(Calendar.MINUTE);

        // Action code 1 marks the entry as taken; the ignore handler writes 2 instead.
        int typeVal = 1;
        doseEntry.hour = hour;
        doseEntry.minute = minute;
        doseEntry.date = dateTime;
        doseEntry.pillName = melreRio.getPillName();
        doseEntry.action = typeVal;
        doseEntry.doseQuantity = melreRio.getDoseQuantity();
        doseEntry.doseUnit = melreRio.getDoseUnit();
        doseRepository.saveDose(doseEntry);
        int hour12hrs = hour;
        if (hour12hrs >= 12) {
            hour12hrs = hour - 12;
        }

        // Finishes the host activity only after the entry has been saved.
        getActivity().finish();
    }

    @OnClick(R.id.tv_ignore)
    public void onMedIgnoreClick() {
        presenter.onMedicineIgnored(melreRio.getPillName(), melreRio.getHour(), melreRio.getMinute(), Arrays.toString(melreRio.getDayOfWeek()));
        stopVibration();
        History doseEntry = new History();
        Calendar curserCalender = Calendar.getInstance();
        Date date = curserCalender.getTime();
        DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
        String dateTime = dateFormat.format(date);
        int hour = curserCalender.get(Calendar.HOUR_OF_DAY); // 24 hour clock
        int minute = curserCalender.get(Calendar.MINUTE);

        // Action code 2 marks the entry as ignored.
        int typeVal = 2;
        doseEntry.hour = hour;
        doseEntry.minute = minute;
        doseEntry.date = dateTime;
        doseEntry.pillName = melreRio.getPillName();
        doseEntry.action = typeVal;
        doseEntry.doseQuantity = melreRio.getDoseQuantity();
        doseEntry.doseUnit = melreRio.getDoseUnit();
        doseRepository.saveDose(doseEntry);
        int hour12hrs = hour;
        if (hour12hrs >= 12) {
            hour12hrs = hour - 12;
        }
        getActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Silences the alarm when the screen leaves the foreground, even if no button was pressed.
        stopVibration();
    }

    public void stopVibration() {
        // The null check lets this run when no vibrator has been set.
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the alarm by the id saved in onCreate, once the view and its bindings exist.
        doseRepository.loadAlarm(alarmId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
