/*
 * Shows a home-feed card that asks the user to confirm a stored date: the due date when the
 * session says pregnant, the child's date of birth when it says mother. handleCard must run before
 * any click, because it sets `stage`, which both click handlers branch on, and it attaches the
 * listeners. It fills a remote-config text template with the name and formatted date and bolds
 * them. It also shows a time-of-day greeting on the pregnant card at adapter position 0.
 * Confirming collapses the card, tracks an event and tells the optional DateCardListener. Editing
 * opens GetBabyInfo in a stage-specific mode.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.DateCardListener;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dates.CommonUtils;
import app.dispatch9.TaskDispatcher;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import app.utils.helpers.AppUiUtils;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.util.Calendar;

public class DateConfirmViewHolder extends RecyclerView.ViewHolder {
    public CardView cvPreggyDate;
    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private TextView tvDueDateText;
    private TextView tvYes;
    private TextView tvEdit;
    private DateCardListener dateConfirmCallback;
    private ConstraintLayout greetingcl;
    private AppCompatImageView ivGreeting;
    private TextView tvGreeting;
    private FirebaseConfig firebaseConfig;
    /**
     * Stays "" until handleCard matches mother or pregnant; with "" the edit handler does nothing
     * and confirm only collapses, clears and notifies.
     */
    private String stage = "";
    private AppCompatImageView ivImage;

    public DateConfirmViewHolder(View view) {
        super(view);
        // The located entry point is cast to the concrete component so getSession and getCache can
        // be reached; those give the preference and analytics helpers.
        SingletonComponentImpl entryPoint = (SingletonComponentImpl) (AppEntryPoint) ServiceLocator.locate(MyloApplication.getInstance(), AppEntryPoint.class);

        sharedPreferencesUtil = entryPoint.getSession();
        firebaseAnalyticsUtil = entryPoint.getCache();

        cvPreggyDate = itemView.findViewById(R.id.cvPreggyDate);
        tvDueDateText = itemView.findViewById(R.id.tvDueDateText);
        tvYes = itemView.findViewById(R.id.tvYes);
        tvEdit = itemView.findViewById(R.id.tvEdit);
        ivImage = itemView.findViewById(R.id.ivImage);
        greetingcl = itemView.findViewById(R.id.greetingclDate);
        ivGreeting = itemView.findViewById(R.id.ivGreetingDate);
        tvGreeting = itemView.findViewById(R.id.tvGreetingDate);

    }

    public void handleCard(int adapterPosition) {
        // Read from the dispatcher's shared data; it must be non-null whenever a stage is set,
        // since the card text is built from it below.
        firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().data;

        // Mother is checked first, so a session reporting both mother and pregnant is treated as
        // mother.
        if (SessionManager2.Companion.getHelperInstance(itemView.getContext()).isMother()) {
            stage = "mother";
            PdpUtils.setTextFromResource(itemView, R.string.yes_its_correct, tvYes);
            PdpUtils.setTextFromResource(itemView, R.string.no_change_it, tvEdit);
            ivImage.setVisibility(View.GONE);
        } else if (SessionManager2.Companion.getHelperInstance(itemView.getContext()).isPregnant()) {
            stage = "pregnant";
            // Only the card at adapter position 0 shows the greeting block; any other position
            // hides it.
            if (adapterPosition == 0) {

                // Hour is 0–23 in the device's time zone: 4–11 is morning, 12–16 afternoon, 17–22
                // evening, and 23 or 0–3 falls to the night branch (for example 2 gives the moon
                // icon).
                int m = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

                if (m >= 4 && m < 12) {
                    ivGreeting.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_morning));
                    if (SessionManager2.Companion.getHelperInstance(itemView.getContext()).isMale()) {
                        PdpUtils.setTextFromResource(itemView, R.string.text_good_morning_daddy, tvGreeting);
                    } else {
                        PdpUtils.setTextFromResource(itemView, R.string.text_good_morning_mumma, tvGreeting);
                    }
                } else if (m >= 12 && m < 17) {
                    ivGreeting.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_afternoon));
                    if (SessionManager2.Companion.getHelperInstance(itemView.getContext()).isMale()) {
                        PdpUtils.setTextFromResource(itemView, R.string.text_good_afternoon_daddy, tvGreeting);
                    } else {
                        PdpUtils.setTextFromResource(itemView, R.string.text_good_afternoon_mumma, tvGreeting);
                    }
                } else if (m >= 17 && m < 23) {
                    ivGreeting.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_evening));
                    if (SessionManager2.Companion.getHelperInstance(itemView.getContext()).isMale()) {
                        PdpUtils.setTextFromResource(itemView, R.string.text_good_evening_daddy, tvGreeting);
                    } else {
                        PdpUtils.setTextFromResource(itemView, R.string.text_good_evening_mumma, tvGreeting);
                    }
                } else {
                    ivGreeting.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_moon));
                    if (SessionManager2.Companion.getHelperInstance(itemView.getContext()).isMale()) {
                        PdpUtils.setTextFromResource(itemView, R.string.text_good_night_daddy, tvGreeting);
                    } else {
                        PdpUtils.setTextFromResource(itemView, R.string.text_good_night_mumma, tvGreeting);
                    }
                }

                greetingcl.setVisibility(View.VISIBLE);
            } else {
                greetingcl.setVisibility(View.GONE);
            }
        }

        // The preference defaults to true, so the card only collapses to zero height once the flag
        // has been stored as false.
        if (!((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("HOME_DUE_DATE_CARD", true)) {
            cvPreggyDate.getLayoutParams().height = 0;
        }
        // Listeners are reattached on every bind, so a recycled holder always uses the current
        // `stage`.
        tvYes.setOnClickListener(this::onConfirmClick);
        tvEdit.setOnClickListener(this::onEditClick);

        String text = "";
        String selectedDate = "";
        // When the due date or date of birth is null, selectedDate stays "" and %date is replaced
        // with nothing.
        if (stage.equals("pregnant")) {
            SessionManager2.Companion.getUserWeekDay(itemView.getContext().getApplicationContext());

            if (SessionManager2.Companion.getUserWeekDay(itemView.getContext().getApplicationContext()).getDueDate() != null) {
                selectedDate = CommonUtils.formatLongDate(SessionManager2.Companion.getUserWeekDay(itemView.getContext().getApplicationContext()).getDueDate());
            }

        } else if (stage.equals("mother")) {
            SessionManager2.Companion.getUserMotherChildAge(itemView.getContext().getApplicationContext());
            if (SessionManager2.Companion.getUserMotherChildAge(itemView.getContext().getApplicationContext()).getDob() != null) {
                selectedDate = CommonUtils.formatLongDate(SessionManager2.Companion.getUserMotherChildAge(itemView.getContext().getApplicationContext()).getDob());
            }
        }

        String name = SessionManager2.Companion.getHelperInstance(itemView.getContext()).getProfileField(AppConfigKeys.FIRSTNAME);

        // Guards against formatLongDate returning null, so the replace calls and indexOf below get
        // a string.
        if (selectedDate == null) {
            selectedDate = "";
        }

        if (stage.equals("pregnant")) {
            // The localized template has %name and %date placeholders; the mother template only
            // substitutes %date.
            text = AppUiUtils.localizeKeys(itemView.getContext(), firebaseConfig.getDue_date_home_card().getText()).replace("%name", name).replace("%date", selectedDate);
        } else if (stage.equals("mother")) {
            text = AppUiUtils.localizeKeys(itemView.getContext(), firebaseConfig.getDob_home_card().getText()).replace("%date", selectedDate);
        }

        // indexOf finds only the first occurrence, and a missing name or date gives -1, which
        // makes setSpan throw; the catch then shows the same text unstyled. An empty date gives
        // indexOf 0 and a zero-length span.
        try {
            SpannableString spannableString = new SpannableString(text);
            if (stage.equals("pregnant")) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(name), text.indexOf(name) + name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(selectedDate), text.indexOf(selectedDate) + selectedDate.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            tvDueDateText.setText(spannableString);

        } catch (Exception e) {
            // The failure is reported to Crashlytics and tracked as code error 112 with the text,
            // and the plain text is still shown.
            FirebaseCrashlytics.getInstance().recordException(e);
            tvDueDateText.setText(text);
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackCodeError(112, "DateConfirmViewHolder", e.getLocalizedMessage(), text);
        }

    }

    /**
     * Collapses the card right away by zeroing its height and requesting layout, then clears the
     * stored card state and tracks a stage-specific event.
     */
    private void onConfirmClick(View view) {


        cvPreggyDate.getLayoutParams().height = 0;
        cvPreggyDate.requestLayout();
        ((AppPreferences) sharedPreferencesUtil).clearDueDateCard();
        if (stage.equals("pregnant")) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimpleEvent("confirm_edd_correct");
        } else if (stage.equals("mother")) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimpleEvent("confirm_dob_correct");

        }

        // The listener is optional; without one the card is only collapsed locally.
        if (dateConfirmCallback != null) {
            dateConfirmCallback.removeDateConfirmCard();
        }
    }

    private void onEditClick(View view) {

        if (stage.equals("pregnant")) {
            // For pregnant users the current gender and due date are copied into a temporary
            // onboarding profile and saved before the edit screen starts.
            TempOnboardingData onboardingData = new TempOnboardingData();
            onboardingData.setStage("pregnant");
            onboardingData.setUserGender(SessionManager2.Companion.getHelperInstance(itemView.getContext()).getProfileField(AppConfigKeys.GENDER));
            onboardingData.setDueDate(SessionManager2.Companion.getHelperInstance(itemView.getContext()).getProfileField(AppConfigKeys.DUE_DATE));

            ((AppPreferences) sharedPreferencesUtil).setOnboardingProfile(onboardingData);

            GetBabyInfo.startForEditInfo(itemView.getContext(), "Pregnancy");

            ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimpleEvent("confirm_edd_incorrect");
        } else if (stage.equals("mother")) {

            // Mothers open the edit screen in "DOBNoGender" mode with no profile saved first,
            // unlike the "Pregnancy" path above.
            GetBabyInfo.startForEditInfo(itemView.getContext(), "DOBNoGender");
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimpleEvent("confirm_dob_incorrect");

        }
    }


    /**
     * Can be set at any time; it is read only when the user confirms.
     */
    public void setDateConfirmCallback(DateCardListener dateConfirmCallback) {
        this.dateConfirmCallback = dateConfirmCallback;
    }
}
