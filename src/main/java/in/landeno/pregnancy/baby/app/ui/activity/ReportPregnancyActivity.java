/*
 * Shows an expected due date computed from the stored LMP, with three click targets handled by
 * ReportPregnancyClickHandler. initViews parses the LMP, puts the due date in the title, and
 * builds a styled subtitle from the prompt text, the LMP date and an edit icon. A RELOAD_DATA
 * broadcast receiver is registered in onCreate and removed in onDestroy. A result with request
 * code 1003 and RESULT_OK rebuilds the layout and is passed back to the caller. Back is blocked
 * while the progress bar is showing.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.Toast;

import com.landeno.dalnolor.calendar.util.PeriodUtilKt;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import app.databinding.ActivityReportPregnancyBinding;
import callbacks.ActivityCallbacks;
import androidx.core.content.ContextCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dates.DateFormatter;
import app.util.EnumMappers;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.network.MultiTypeReceiver;
import preferences.PreferenceHelper;

import java.util.Calendar;
import java.util.Date;

public class ReportPregnancyActivity extends BaseActivity implements ActivityCallbacks {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public ActivityReportPregnancyBinding binding;
    /**
     * The raw profile string; lmp holds its parsed Date, which getDueDate needs to be non-null
     * because Calendar.setTime rejects null.
     */
    public String lmpDate;
    public final String placeholder = "";
    public Date lmp;
    public String previousScreen = "";
    /**
     * Set from EXTRA_OPEN_OVULATION in onCreate. When true, back finishes the activity directly
     * instead of going through super.onBackPressed.
     */
    public boolean openOvulation;

    @Override
    public final void initViews() {
        binding = (ActivityReportPregnancyBinding) screenLayout;
        binding.icon.setOnClickListener(new ReportPregnancyClickHandler(this, 0));
        binding.subtitleText.setOnClickListener(new ReportPregnancyClickHandler(this, 1));
        binding.ctaText.setOnClickListener(new ReportPregnancyClickHandler(this, 2));


        lmpDate = SessionManager2.getInstance(getApplicationContext()).getProfileField(AppConfigKeys.LMP);
        this.lmp = PeriodUtilKt.parseDate(this.lmpDate);

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Defaults to an empty string, so the analytics bundle never carries null for
            // previous_screen.
            previousScreen = getIntent().getExtras().getString("previous_screen", "");
        }

        // custom false picks the PeriodUtilKt format for display; onResume asks for the
        // DateFormatter form for analytics.
        binding.titleText.setText(getDueDate(false));

        String defaultTxt = getString(R.string.tezxt_your_first_day_of_last_menstrual);

        // Any exception while building the spans, for example a null drawable at setBounds, lands
        // in the catch. The catch shows the plain prompt, reports to Crashlytics and tracks error
        // code 209.
        try {

            SpannableString firstPart = new SpannableString(defaultTxt);
            firstPart.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                    0,
                    firstPart.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // Second span — Date
            String ovulationDate = PeriodUtilKt.toStringDate(lmp);

            SpannableString secondPart = new SpannableString(ovulationDate);
            secondPart.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                    0,
                    secondPart.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // Draws the date at 1.5 times the surrounding text size, on top of its colour span.
            secondPart.setSpan(new RelativeSizeSpan(1.5f), 0, secondPart.length(), 0);

            // Third span — Image
            SpannableString space = new SpannableString(" ");
            Drawable image = ContextCompat.getDrawable(this, R.drawable.ic_edit_user_tool);
            // An ImageSpan draws nothing without bounds; 60 by 60 pixels fixes the icon size
            // whatever the screen density.
            image.setBounds(0, 0, 60, 60);
            ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BASELINE);
            // The single space carries the icon, so the icon takes up one character at the end of
            // the text.
            space.setSpan(imageSpan, 0, space.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder finalText = new SpannableStringBuilder();
            // The result reads: prompt, space, enlarged date, space, icon.
            finalText.append(firstPart).append(" ").append(secondPart).append(" ").append(space);

            binding.subtitleText.setText(SpannableString.valueOf(finalText));

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            binding.subtitleText.setText(defaultTxt);
            ((AnalyticsTracker) chatClient).trackCodeError(209, "ReprtPregnancyActivity",
                    e.getLocalizedMessage(), defaultTxt);

        }

        ((AnalyticsTracker) chatClient).sendEvent(EnumMappers.buildBundle((AnalyticsTracker) chatClient,"screen_name", "Period Tracker","previous_screen", previousScreen),"viewed_report_pregnancy_screen");
    }

    @Override
    public final StripData getStripData() {
        // PreferenceHelper creates the StripData from the screen name; preferences and the login
        // flag are then filled in as on the other screens.
        StripData stripData = PreferenceHelper.createStripData("ReportPregnancyActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_report_pregnancy;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        screenLayoutEnabled = true;
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            openOvulation = getIntent().getExtras().getBoolean("EXTRA_OPEN_OVULATION", false);
        }

        // From API 26 the receiver is registered as not exported, so broadcasts from other apps
        // don't reach it; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(this.reloadReceiver, new IntentFilter("RELOAD_DATA"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.reloadReceiver, new IntentFilter("RELOAD_DATA"));
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(this.reloadReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        params.putString("lmp_date", this.lmpDate);
        // custom true formats the date with DateFormatter, unlike the title.
        params.putString("edd_date", this.getDueDate(true));
        ((AnalyticsTracker) chatClient).sendEvent(params, "viewed_report_pregnancy_activity");
    }

    /**
     * The net shift is nine months and seven days, so day 10 of a month gives day 17 nine months
     * later. Months are moved before days are added, so a day past the end of the shorter month is
     * clamped first: day 31 becomes that month's last day, then the seven days are added.
     */
    public final String getDueDate(boolean custom) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.lmp);
        // edd = lmp - 3 months + 7 days + 1 year
        calendar.add(Calendar.MONTH, -3);
        calendar.add(Calendar.DATE, 7);
        calendar.add(Calendar.YEAR, 1);
        if (!custom) {
            return PeriodUtilKt.toStringDate(calendar.getTime());
        } else {
            return DateFormatter.format(calendar.getTime());
        }
    }

    /**
     * The field initialiser runs when the activity is constructed, so the receiver exists before
     * onCreate registers it even though it is declared down here.
     */
    public final MultiTypeReceiver reloadReceiver = new MultiTypeReceiver(this, 10);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1003 with RESULT_OK is handled: setupLayout rebuilds the layout and
        // RESULT_OK is forwarded to whatever started this screen.
        if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                setupLayout();
                setResult(Activity.RESULT_OK);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // isShown is true only while the bar and all its ancestors are visible. During that time
        // back shows a please-wait toast and does nothing else.
        if (!binding.progressBar.isShown()) {
            if (openOvulation) {
                finish();
            } else {
                super.onBackPressed();
            }
        } else {
            Toast.makeText(this, R.string.please_wait, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The ButterKnife binding's click names for tvFisrtDay and tvSwitchToPregnancy, which the data
     * binding holds as subtitleText and ctaText (ReportPregnancyClickHandler arms 1 and 2).
     */
    public final void onEditLmp() {
        new ReportPregnancyClickHandler(this, 1).onClick(binding.subtitleText);
    }

    public final void switchToPregnancy() {
        new ReportPregnancyClickHandler(this, 2).onClick(binding.ctaText);
    }
}
