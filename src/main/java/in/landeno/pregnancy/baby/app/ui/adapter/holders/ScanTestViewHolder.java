/*
 * Shows one scan or test entry in a list and lets the user record the date it was done. handleUI
 * stores the ScanTestData in a field and renders the title, description, day, month and timing
 * text. It also adds an optional article link with a "Read more" marker and picks one of three
 * completion states from btnStatus. Both the mark tap and the edit tap open a date picker limited
 * to today or earlier. onDateSet sends the chosen date to the API through markTestDone, updates
 * the stored model and redraws it, so handleUI must run before any picker callback.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import articledetail.AppUtils;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.RequestSaveScanModel;
import in.landeno.pregnancy.baby.app.data.models.ScanTestData;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorDateListener;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GenericCategoryClickListener;
import app.network2.ApiService;

import java.util.Calendar;
import app.dates.CommonUtils;

public class ScanTestViewHolder extends RecyclerView.ViewHolder {
    private TextView tvTestName;
    private TextView tvDate;
    private TextView tvMonth;
    private TextView tvDescription;
    private TextView tvWeeks;
    private TextView tvDone;
    private AppCompatImageView ivEdit;
    private Button btnMarkAsDone;
    Context context;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Fetched from the service locator when each holder is created; markTestDone sends the save
     * request through it.
     */
    public ApiService dataManager = ((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class)).getStore();
    /**
     * Set by handleUI and then changed in place by onDateSet, so the object passed to handleUI is
     * the one that gets modified.
     */
    private ScanTestData scanTestData;

    public ScanTestViewHolder(View view, Context context, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        super(view);
        this.context = context;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        tvTestName = view.findViewById(R.id.tv_test_name);
        tvDate = view.findViewById(R.id.tv_date);
        tvMonth = view.findViewById(R.id.tv_month);
        tvDescription = view.findViewById(R.id.tv_test_description);
        tvWeeks = view.findViewById(R.id.tv_weeks);
        tvDone = view.findViewById(R.id.tv_done);
        ivEdit = view.findViewById(R.id.iv_edit);
        btnMarkAsDone = view.findViewById(R.id.btn_mark);
    }

    // Entry points used by the click and date listeners created in this holder.
    public static void dispatchEditClick(ScanTestViewHolder holder, View view) {
        holder.onEditClick(view);
    }

    public static void dispatchArticleClick(ScanTestViewHolder holder, ScanTestData data, View view) {
        holder.onArticleClick(data, view);
    }

    public static void dispatchMarkDoneClick(ScanTestViewHolder holder, View view) {
        holder.onMarkDoneClick(view);
    }

    public static void dispatchDateSet(ScanTestViewHolder holder, DatePicker picker, int year, int month, int dayOfMonth) {
        holder.onDateSet(picker, year, month, dayOfMonth);
    }

    /**
     * A null model is ignored, which leaves whatever the view showed before.
     */
    public void handleUI(ScanTestData scanTestData) {
        if (scanTestData != null) {
            this.scanTestData = scanTestData;
            tvTestName.setText(scanTestData.getTitle());
            tvDescription.setText(scanTestData.getDescription());
            // The day is an int and + "" turns it into text, so setText treats it as a string and
            // not as a resource id.
            tvDate.setText(scanTestData.getDate() + "");
            tvMonth.setText(scanTestData.getMonth());
            tvWeeks.setText(scanTestData.getWhen_to_take());

            // Only entries with a positive article id get the Read more marker and a row click
            // listener; otherwise any listener left from a recycled bind is cleared.
            if (scanTestData.getArticle_id() > 0) {
                tvDescription.setMaxLines(4);
                // Descriptions over 200 characters are cut to their first 150 before the marker is
                // added. A 250-character text shows 150 characters plus " Read more", while a 180-
                // or 200-character text is shown whole.
                if (scanTestData.getDescription().length() > 200)
                    addReadMore(scanTestData.getDescription().substring(0, 150));
                else
                    addReadMore(scanTestData.getDescription());

                itemView.setOnClickListener(new GenericCategoryClickListener(10, this, scanTestData));
            } else {
                itemView.setOnClickListener(null);
            }

            // btnStatus 0 shows only the mark button. Status 1 shows the done label and the edit
            // icon, with the button INVISIBLE so it still takes up space. Any other value hides
            // all three.
            if (scanTestData.getBtnStatus() == 0) {
                btnMarkAsDone.setVisibility(View.VISIBLE);
                ivEdit.setVisibility(View.GONE);
                tvDone.setVisibility(View.GONE);

                btnMarkAsDone.setOnClickListener(new ScanTestClickListener(this, 0));
            } else if (scanTestData.getBtnStatus() == 1) {
                btnMarkAsDone.setVisibility(View.INVISIBLE);
                ivEdit.setVisibility(View.VISIBLE);
                tvDone.setVisibility(View.VISIBLE);

                ivEdit.setOnClickListener(new ScanTestClickListener(this, 1));
            } else {
                btnMarkAsDone.setVisibility(View.INVISIBLE);
                ivEdit.setVisibility(View.GONE);
                tvDone.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The marker is styled bold in colorPrimary where "Read more" first occurs in the combined
     * text. If the description already contains that phrase, the styling lands on that earlier
     * copy.
     */
    private void addReadMore(String desc) {
        String detail = PdpUtils.concatTwo(desc, " Read more");
        String readMoreText = "Read more";
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(detail);
        int i = detail.indexOf(readMoreText);
        ForegroundColorSpan colorSpan9 = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
        spannable.setSpan(colorSpan9, i, i + readMoreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + readMoreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescription.setText(spannable);
    }

    /**
     * Receives a 0-based month from the picker. The save request goes out first; then the local
     * model gets status 1, the chosen day and a three-letter month label, and handleUI redraws at
     * once without waiting for the API response. Example: picking 5 March gives month 2, date 5
     * and label "Mar".
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        // Only the date fields are set; the time of day stays at the current time from
        // getInstance.
        cal.set(year, month, dayOfMonth);
        markTestDone(CommonUtils.formatCalendar(cal, 4));
        scanTestData.setBtnStatus(1);
        scanTestData.setDate(dayOfMonth);
        switch (month) {
            case 0:
                scanTestData.setMonth("Jan");
                break;
            case 1:
                scanTestData.setMonth("Feb");
                break;
            case 2:
                scanTestData.setMonth("Mar");
                break;
            case 3:
                scanTestData.setMonth("Apr");
                break;
            case 4:
                scanTestData.setMonth("May");
                break;
            case 5:
                scanTestData.setMonth("Jun");
                break;
            case 6:
                scanTestData.setMonth("Jul");
                break;
            case 7:
                scanTestData.setMonth("Aug");
                break;
            case 8:
                scanTestData.setMonth("Sep");
                break;
            case 9:
                scanTestData.setMonth("Oct");
                break;
            case 10:
                scanTestData.setMonth("Nov");
                break;
            case 11:
                scanTestData.setMonth("Dec");
                break;
        }
        handleUI(scanTestData);
    }


    /**
     * Builds the request from the formatted date and the stored model's test id; the reply goes to
     * LinkAndScanCallback created with this holder.
     */
    private void markTestDone(String date) {
        RequestSaveScanModel requestSaveScanModel = new RequestSaveScanModel();
        requestSaveScanModel.setDate(date);
        requestSaveScanModel.setTest_id(scanTestData.getTest_id());

        dataManager.saveScan(new LinkAndScanCallback(this), requestSaveScanModel);
    }


    /**
     * Editing and first marking open the same picker, so both end in the same onDateSet path.
     */
    void onEditClick(View view) {
        showDatePicker();
    }

    void onMarkDoneClick(View view) {
        showDatePicker();
    }

    /**
     * The picker opens on today's date and its maximum is set to now, so future dates cannot be
     * chosen.
     */
    private void showDatePicker() {
        DatePickerDialog dialog = new DatePickerDialog(context, new DalnoLorDateListener(this, 1),
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
    }

    /**
     * Opens the article screen for the entry's article id, using the holder's context.
     */
    public void onArticleClick(ScanTestData data, View view) {
        Intent intent = AppUtils.articleIntentById(data.getArticle_id(), context);
        context.startActivity(intent);
    }

}
