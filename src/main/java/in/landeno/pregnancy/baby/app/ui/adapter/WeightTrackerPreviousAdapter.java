/*
 * Lists earlier weight entries, with each row showing two text lines and a menu icon, and supports
 * editing or deleting an entry through dialogs. The edit dialog is prefilled with the weight in
 * kg, and its save button goes through a click handler; delete asks for confirmation first. Both
 * requests go through the API service taken from the application's entry point, and their results
 * come back to one callback class that tells them apart with 0 for edit and 1 for delete. The
 * context field is replaced on each onCreateViewHolder, and the dialog field holds the latest edit
 * dialog so the dismiss listener can close it.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.click.ClickHandler;
import app.launch.AppEntryPoint;
import app.component.SingletonComponentImpl;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.request.EditUserReport;
import in.landeno.pregnancy.baby.app.data.models.userTools.WeightTrackerPrevious;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;
import app.callbacks8.StateListener;
import app.helpers.ServiceLocator;
import app.network2.ApiService;
import app.jobs.ResourceUtil;

import java.util.ArrayList;

public class WeightTrackerPreviousAdapter extends RecyclerView.Adapter {

    /**
     * The backing list is stored as given. Its size is the item count and rows index into it
     * directly, so it must not be null.
     */
    private ArrayList<WeightTrackerPrevious> data;
    /**
     * Replaced by the parent view's context each time a view holder is created. Dialogs are built
     * from this context.
     */
    Context context;
    public StateListener listener;
    /**
     * Holds the latest edit dialog, which DialogDismissClickListener with type 1 dismisses. It is
     * null until editDialog has run.
     */
    Dialog dialog;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    AlertDialogHelper dialogUtil;
    String previous_screen;
    ApiService dataManager;

    public WeightTrackerPreviousAdapter(Context context, ArrayList<WeightTrackerPrevious> tabListArrayList,FirebaseAnalyticsUtil firebaseAnalyticsUtil,String previous_screen) {
        this.context = context;
        this.data = tabListArrayList;
        this.firebaseAnalyticsUtil=firebaseAnalyticsUtil;
        this.previous_screen=previous_screen;

        // The API service is looked up once, at construction, from the application's singleton
        // component.
        dataManager = ((SingletonComponentImpl) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class)).getStore();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // RecyclerView's generic entry point forwards to the typed overload below, which assumes
        // every holder is a MyViewHolder as created here.
        onBindViewHolder((MyViewHolder) holder,position);
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The row is bound from the holder's adapter position rather than from the position
        // argument.
        holder.handleCard(holder.getAdapterPosition());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        Context c = parent.getContext();
        context = c;

        // Every view type inflates the same record layout, without attaching it to the parent.
        view = ResourceUtil.inflateLayout(parent, R.layout.item_user_tool_records, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView cvMain;
        TextView tvDateTime,tvValue;
        AppCompatImageView ivEllipse;
        boolean todayData = false;

        public MyViewHolder(View v) {
            super(v);

            ivEllipse=v.findViewById(R.id.ivEllipse);
            tvValue=v.findViewById(R.id.tvValue);
            tvDateTime=v.findViewById(R.id.tvDateTime);
            cvMain=v.findViewById(R.id.cvMain);

        }

        public void handleCard(int pos) {

            WeightTrackerPrevious it = data.get(pos);

            tvDateTime.setText(it.getUpper_string());
            tvValue.setText(it.getLower_string());

            // A new menu listener is set on each bind, so the icon acts on the record currently
            // shown in this row.
            ivEllipse.setOnClickListener(new WeightRecordMenuClickListener(this, it));

        }

    }

    void editDialog(WeightTrackerPrevious it) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_edit_temperature_dialog);

        TextView tvTitle, tvDate, tvEditValueUnit;
        EditText etEditValue;
        CardView cvSave;
        AppCompatImageView ivCross;

        tvTitle = dialog.findViewById(R.id.tvTitle);
        tvDate = dialog.findViewById(R.id.tvDate);
        etEditValue = dialog.findViewById(R.id.etEditValue);
        tvEditValueUnit = dialog.findViewById(R.id.tvEditvalueUnit);
        cvSave = dialog.findViewById(R.id.cvSave);
        ivCross = dialog.findViewById(R.id.ivCross);


        // The date is the part of the upper string before the '|' separator
        tvDate.setText(it.getUpper_string().split("\\|")[0]);
        tvTitle.setText(context.getString(R.string.text_edit_weight));
        // The weight is shown as text by string concatenation, and the unit label is always kg.
        etEditValue.setText("" + it.getWeight());
        tvEditValueUnit.setText("kg");

        // The watcher receives the save card, so it can act on that card as the text changes.
        etEditValue.addTextChangedListener(new WeightInputWatcher(cvSave));

        // Save goes through ClickHandler with type 1 and the edit field. The cross icon uses
        // DialogDismissClickListener with type 1, which casts this adapter back to
        // WeightTrackerPreviousAdapter and dismisses the dialog field.
        cvSave.setOnClickListener(new ClickHandler(this, it, etEditValue, 1));
        ivCross.setOnClickListener(new DialogDismissClickListener(this, 1));

        // The window layout is set before show, which gives a full-width dialog whose height fits
        // its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();

    }

    /**
     * Builds the edit request from the record id and the weight text as entered, then sends it
     * with callback code 0.
     */
    public void edit(int id, String weight) {
        EditUserReport editUserReport=new EditUserReport();
        editUserReport.setId(id);
        editUserReport.setWeight(weight);

        dataManager.editUserReport(new WeightTrackerApiCallback(this, 0), editUserReport);
    }

    /**
     * Callback code 1 marks the result as a delete. The pos value is passed unchanged to the
     * delete request.
     */
    void delete(int pos) {
        dataManager.deleteWeightRecord(new WeightTrackerApiCallback(this, 1), pos);
    }

    /**
     * The negative button carries the delete label and runs WeightDeleteDialogListener for this
     * pos. The positive button is labelled no and uses a cancel listener with type 1, so the
     * confirming action sits on the negative side.
     */
    void showDeleteDialog(int pos) {
        dialogUtil = new AlertDialogHelper();

        dialogUtil.init(context, context.getString(R.string.text_delete), context.getString(R.string.delete_comment_dialog_subheading));
        dialogUtil.setNegativeButton(context.getResources().getString(R.string.text_delete), new WeightDeleteDialogListener(this, pos));
        dialogUtil.setPositiveButton(context.getResources().getString(R.string.text_no), new DeleteDialogCancelListener(this, 1));

        dialogUtil.showDialog();
    }

}
