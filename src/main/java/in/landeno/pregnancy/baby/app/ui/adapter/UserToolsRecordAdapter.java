/*
 * Lists a user's recorded tool readings, each a value, a unit and a timestamp, as cards, and lets
 * the user edit or delete each one through dialogs backed by ApiService calls. Binding formats
 * each record's time, flags records whose day of month matches today, and attaches a menu listener
 * to the ellipsis icon. Listener and callback classes defined elsewhere call back into
 * showDeleteDialog, editDialog, delete and edit. These methods share the adapter's context, dialog
 * fields and ApiService. Callbacks are built with the adapter, the position to notify and the
 * today flag.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.request.EditUserReport;
import in.landeno.pregnancy.baby.app.data.models.userTools.UserToolsData;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;
import app.callbacks8.StateListener;
import app.network2.ApiService;
import records.DeleteRecordCallback;
import reports.EditRecordCallback;
import app.jobs.ResourceUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class UserToolsRecordAdapter extends RecyclerView.Adapter<UserToolsRecordAdapter.MyViewHolder> {
    public StateListener listener;
    /**
     * Replaced with the parent's context each time a holder is created, so dialogs are built on
     * the RecyclerView's context rather than the one given to the constructor.
     */
    public Context context;
    public ArrayList<UserToolsData> data;
    public AlertDialogHelper dialogUtil;
    /**
     * Holds the most recent edit dialog, which each editDialog call overwrites.
     */
    public Dialog dialog;
    public FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    ApiService dataManager;

    public UserToolsRecordAdapter(Context recordActivity, ArrayList<UserToolsData> data, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.context = recordActivity;
        this.data = data;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        // ApiService is taken once from the application's singleton component, and every delete
        // and edit request goes through it.
        dataManager = ((SingletonComponentImpl) g20.l.r(MyloApplication.getInstance(), AppEntryPoint.class)).getStore();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setListener(StateListener testListner) {
        listener = testListner;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View rootView = ResourceUtil.inflateLayout(parent, R.layout.item_user_tool_records, parent, false);
        return new MyViewHolder(rootView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.handleCard(holder.getAdapterPosition());
    }

    /**
     * The destructive action is wired to the negative button, labelled as delete, and runs
     * DeleteRecordClickListener with the id, state and edit flag. The positive "no" button only
     * dismisses the dialog.
     */
    final void showDeleteDialog(final int id, int updateState, boolean isEdit) {
        dialogUtil = new AlertDialogHelper();
        dialogUtil.init(context, context.getString(R.string.text_delete), context.getString(R.string.delete_comment_dialog_subheading));
        dialogUtil.setNegativeButton(context.getResources().getString(R.string.text_delete), new DeleteRecordClickListener(this, id, updateState, isEdit));
        dialogUtil.setPositiveButton(context.getResources().getString(R.string.text_no), (dialog, which) -> dialogUtil.dismissDialog());
        dialogUtil.showDialog();
    }

    /**
     * Builds a new Dialog on each call with the record's date, current value and unit filled in.
     * Save goes to UserToolsEditClickListener, which is given the EditText to read the new value
     * from.
     */
    final void editDialog(UserToolsData data, int posToNotify, boolean todayData) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_edit_temperature_dialog);
        TextView tvDate = dialog.findViewById(R.id.tvDate);
        EditText etEditValue = dialog.findViewById(R.id.etEditValue);
        TextView tvEditvalueUnit = dialog.findViewById(R.id.tvEditvalueUnit);
        CardView cvSave = dialog.findViewById(R.id.cvSave);
        AppCompatImageView ivCross = dialog.findViewById(R.id.ivCross);
        DateFormat myFormatDate = new SimpleDateFormat("MMMM dd, yyyy");
        // Record times must be in the shape yyyy-MM-dd HH:mm:ss and are shown as full month name,
        // two-digit day and year. If parsing fails, the exception is sent to Crashlytics and the
        // date text is left unset.
        DateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = myFormat.parse(data.getTime());
            String dateString = myFormatDate.format(date);
            tvDate.setText(dateString + "");

        } catch (ParseException e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
        etEditValue.setText(data.getValue());
        // A degree sign is put before the unit, so a unit of C shows as °C.
        tvEditvalueUnit.setText("°" + data.getUnit());
        cvSave.setOnClickListener(new UserToolsEditClickListener(this, data, etEditValue, posToNotify, todayData));
        ivCross.setOnClickListener(new DialogDismissClickListener(this, 0));
        // Stretches the dialog window to full width, with its height wrapping the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    final void delete(int id, int posToNotify, boolean todayData) {

        // DeleteRecordCallback receives the position and today flag to act on when the response
        // arrives.
        dataManager.deleteUserReport(new DeleteRecordCallback(this, posToNotify, todayData), id);
    }

    /**
     * The request carries the record's existing time and utility id together with the new value
     * and unit. EditRecordCallback receives the new value and the original data object.
     */
    final void edit(int id, String value, String unit, int posToNotify, UserToolsData data, boolean todayData) {
        EditUserReport editUserReport = new EditUserReport();
        editUserReport.setId(id);
        editUserReport.setUnit(unit);
        editUserReport.setValue(value);
        editUserReport.setDate(data.getTime());
        editUserReport.setUtility_id(data.getUtility_id());
        dataManager.editUserReport(new EditRecordCallback(this, value, data, posToNotify, todayData), editUserReport);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set to true in handleCard when the day of month matches today. handleCard never sets it
         * back to false, so the holder keeps the value across rebinds.
         */
        boolean todayData = false;
        /** The adapter this holder belongs to (its outer instance), read by RecordMenuItemListener. */
        final UserToolsRecordAdapter adapter = UserToolsRecordAdapter.this;
        TextView tvValue;
        TextView tvDateTime;
        CardView cvMain;
        AppCompatImageView ivEllipse;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivEllipse = itemView.findViewById(R.id.ivEllipse);
            tvValue = itemView.findViewById(R.id.tvValue);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            cvMain = itemView.findViewById(R.id.cvMain);
        }


        public void handleCard(int position) {
            UserToolsData toolsData = data.get(position);
            // The same yellow card background is set on every bind.
            cvMain.setBackground(context.getResources().getDrawable(R.drawable.dialog_yellow_card_user_tools));
            // Display format: two-digit day, full month name, year, a bar, then 12-hour time with
            // AM/PM.
            DateFormat myFormat = new SimpleDateFormat("dd MMMM, yyyy | hh:mm a");
            DateFormat yearMonthDayDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = yearMonthDayDateFormat.parse(toolsData.getTime());
                String dateString = myFormat.format(date);
                tvDateTime.setText(dateString + "");
                // Compares only the day of the month with today's
                if (Calendar.getInstance().get(Calendar.DATE) == Integer.parseInt(new SimpleDateFormat("dd").format(yearMonthDayDateFormat.parse(toolsData.getTime())) + ""))
                    todayData = true;
            } catch (ParseException e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }

            tvValue.setText(toolsData.getValue() + " °" + toolsData.getUnit());
            // A new menu listener with this holder and the bound record replaces the previous one
            // on each bind.
            ivEllipse.setOnClickListener(new RecordMenuClickListener(this, toolsData));
        }


    }

}
