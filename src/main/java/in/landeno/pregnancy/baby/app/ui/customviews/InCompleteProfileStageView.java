/*
 * Builds one card for a profile step that is still incomplete, picking the icon and label from the
 * stageType string. For the Date step, the choice also depends on the user's life stage in
 * SessionManager2. Unlike the completed-stage card, it has no value text or done mark. It handles
 * only Signin, Profile and Date, so any other key leaves the inflated defaults, and the card is
 * its single click target.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import app.callback.ClickHandler;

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

import app.analytics.FirebaseAnalyticsUtil;

public class InCompleteProfileStageView extends LinearLayout {

    public final AppCompatImageView stageIcon;
    public final TextView stageName;
    public final CardView card;
    /**
     * Kept on the view for outside code; the constructor never reads it.
     */
    public final FirebaseAnalyticsUtil listener;
    public final String stageType;

    public InCompleteProfileStageView(@NonNull FragmentActivity context, String stageType, FirebaseAnalyticsUtil listener) {
        super(context);
        this.stageType = stageType;
        this.listener = listener;
        LayoutInflater.from(getContext()).inflate(R.layout.component_incomplete_profile_stage, this);
        this.stageIcon = findViewById(R.id.iv_stage);
        this.stageName = findViewById(R.id.tv_stage_name);
        this.card = findViewById(R.id.cv_main);

        SessionManager2 sessionManager2 = SessionManager2.Companion.getInstance(getContext());
        switch (stageType) {
            case "Signin":
                // A guest login is asked to sign in, and any other login type is asked for a phone
                // number instead. The stored login type must be non-null, since equalsIgnoreCase
                // is called on it.
                if (sessionManager2.getProfileField(AppConfigKeys.LOGIN_TYPE).equalsIgnoreCase("guest")) {
                    stageIcon.setImageResource(R.drawable.signin_stage);
                    stageName.setText(getContext().getString(R.string.text_signin));
                } else {
                    stageIcon.setImageResource(R.drawable.ic_phone_stage);
                    stageName.setText(getContext().getString(R.string.hint_phone_number));
                }
                break;
            case "Profile":
                stageIcon.setImageResource(R.drawable.ic_profile);
                stageName.setText(getContext().getString(R.string.text_profile_pic));
                break;
            case "Date":
                // The first match wins, checked in the order pregnant, then parent, then either
                // trying-to-conceive flag; with none, the card keeps its inflated icon and label.
                if (sessionManager2.isPregnant()) {
                    stageIcon.setImageResource(R.drawable.ic_calendar_stage);
                    stageName.setText(getContext().getString(R.string.text_due_date));
                } else if (sessionManager2.isParent()) {
                    stageIcon.setImageResource(R.drawable.dob_baby_stage);
                    stageName.setText(getContext().getString(R.string.text_dob_baby));
                } else if (sessionManager2.isTtc() || sessionManager2.isNonTtc()) {
                    stageIcon.setImageResource(R.drawable.lmp_stage);
                    stageName.setText(getContext().getString(R.string.text_period_cycle));
                }
                break;

        }
        // The whole card is clickable, through a ClickHandler that receives this view.
        this.card.setOnClickListener(new ClickHandler(this, 9));
    }
}
