/*
 * Builds one card in a row of profile-progress cards, for the single step named by the stageType
 * string. It inflates a fixed layout, then fills the icon, label and value from resources and from
 * the profile data in SessionManager2. The "Date" and "Stage" kinds take their content from the
 * user's life stage: pregnant, parent, or either trying-to-conceive flag. The "Signin" and
 * "Profile" kinds only show a done label when completed. Click handlers are attached at the end,
 * and all setup happens in the constructor, which is the class's only method.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.feed.visibility.DisabledProfileStageClickListener;

import app.analytics.FirebaseAnalyticsUtil;

public class DisabledProfileStageView extends LinearLayout {

    public final AppCompatImageView stageIcon;

    public final AppCompatImageView doneIcon;

    public final TextView stageName;

    public final TextView stageValue;

    public final CardView cardMain;

    /**
     * Stored for code that holds this view; nothing in this class reads it.
     */
    public final FirebaseAnalyticsUtil listener;

    /**
     * The stage key the constructor switched on; a key outside the four handled cases leaves the
     * inflated layout's defaults in place.
     */
    public final String stageType;

    public DisabledProfileStageView(@NonNull FragmentActivity context, String stageType, boolean completed, FirebaseAnalyticsUtil listener) {
        super(context);
        this.stageType = stageType;
        this.listener = listener;
        // Inflating with this view as root attaches the layout's children to it, so the
        // findViewById lookups below must come after this call.
        LayoutInflater.from(getContext()).inflate(R.layout.component_disable_profile_stage, this);
        this.stageIcon = findViewById(R.id.iv_stage);
        this.doneIcon = findViewById(R.id.iv_done);
        this.stageName = findViewById(R.id.tv_stage_name);
        this.stageValue = findViewById(R.id.tv_stage_value);
        this.cardMain = findViewById(R.id.cv_main);

        SessionManager2 sessionManager2 = SessionManager2.Companion.getInstance(getContext());
        // stageType must not be null, since a switch on a null String throws NullPointerException;
        // any other unmatched value changes nothing.
        switch (stageType) {
            case "Signin":
                this.stageIcon.setImageResource(R.drawable.signin_stage);
                this.stageName.setText(getContext().getString(R.string.text_signin));
                // Only Signin and Profile use completed for their text: a finished step reads as
                // done, and an unfinished one hides the value line entirely.
                if (completed) {
                    this.stageValue.setText(getContext().getString(R.string.text_done));
                } else {
                    this.stageValue.setVisibility(GONE);
                }
                break;
            case "Profile":
                this.stageIcon.setImageResource(R.drawable.ic_profile);
                this.stageName.setText(getContext().getString(R.string.text_profile_pic));
                if (completed) {
                    this.stageValue.setText(getContext().getString(R.string.text_done));
                } else {
                    this.stageValue.setVisibility(GONE);
                }
                break;
            case "Date":
                // The checks run in order and the first matching life stage wins; if none matches,
                // the icon, label and value stay as inflated. The value is the stored profile date
                // for that stage.
                if (sessionManager2.isPregnant()){
                    this.stageIcon.setImageResource(R.drawable.ic_calendar_stage);
                    this.stageName.setText(getContext().getString(R.string.text_due_date));
                    this.stageValue.setText(sessionManager2.getProfileField(AppConfigKeys.DUE_DATE));
                }else if (sessionManager2.isParent()){
                    this.stageIcon.setImageResource(R.drawable.dob_baby_stage);
                    this.stageName.setText(getContext().getString(R.string.text_dob_baby));
                    this.stageValue.setText(sessionManager2.getProfileField(AppConfigKeys.DATE_OF_BIRTH));
                }else if (sessionManager2.isTtc() || sessionManager2.isNonTtc()) {
                    this.stageIcon.setImageResource(R.drawable.lmp_stage);
                    this.stageName.setText(getContext().getString(R.string.text_period_cycle));
                    this.stageValue.setText(sessionManager2.getProfileField(AppConfigKeys.LMP));
                }
                // The edit icon is drawn at the value's right end for every profile except a
                // father's, which matches the rule below that gives fathers no click handler on
                // the value.
                if (!sessionManager2.isFather()){
                    this.stageValue.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_edit_white,
                            0
                    );
                }
                break;

            case "Stage":
                // A parent profile uses the mother icon for both parents; only the value text
                // switches between father and mother.
                this.stageName.setText(getContext().getString(R.string.text_stage));
                if (sessionManager2.isPregnant()){
                    this.stageIcon.setImageResource(R.drawable.stage_pregnant);
                    this.stageValue.setText(getContext().getString(R.string.text_pregnant));
                }else if (sessionManager2.isParent()){
                    this.stageIcon.setImageResource(R.drawable.stage_mother);
                    if (sessionManager2.isFather()) {
                        this.stageValue.setText(getContext().getString(R.string.text_father));
                    } else {
                        this.stageValue.setText(getContext().getString(R.string.text_mother));
                    }
                }else if (sessionManager2.isTtc()){
                    this.stageIcon.setImageResource(R.drawable.ic_ttc);
                    this.stageValue.setText(getContext().getString(R.string.text_ttc));
                }else if (sessionManager2.isNonTtc()){
                    this.stageIcon.setImageResource(R.drawable.ic_ttc);
                    this.stageValue.setText(getContext().getString(R.string.text_non_ttc));
                }
                if (!sessionManager2.isFather()){
                    this.stageValue.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_edit_white,
                            0
                    );
                }
                break;
        }

        // The card always gets a listener. The value text gets a second one, built with a
        // different integer, only for completed stages and non-father profiles. For example, a
        // completed Date stage for a pregnant user gets both listeners, while the same stage for a
        // father gets only the card one.
        this.cardMain.setOnClickListener(new DisabledProfileStageClickListener(this, 0));
        if (completed) {
            this.doneIcon.setVisibility(VISIBLE);
            if (!sessionManager2.isFather()){
                this.stageValue.setOnClickListener(new DisabledProfileStageClickListener(this, 1));
            }
        } else {
            this.doneIcon.setVisibility(GONE);
        }
    }
}
