/*
 * Shows a dialog for thanking helpful users, with three suggested messages drawn at random from
 * remote config in the session's language, a free-text box, and cancel and post controls. onCreate
 * obtains the API service from the app component, fills in the suggestions and wires
 * ThanksClickListener codes 0 to 4. It also copies each helpful user's content id into contentIds
 * for the post request. The caller must assign helpfulUsers and contentIds before the dialog is
 * shown, since onCreate iterates over the first and appends to the second.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.component.SingletonComponentImpl;
import app.dispatch9.TaskDispatcher;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserData;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.util.ArrayList;
import java.util.Collections;

public final class ThanksDialog extends Dialog {
    public SharedPreferencesUtil analytics;
    public Context context;
    public ArrayList<Integer> contentIds;
    public FirebaseConfig firebaseConfig;
    public EditText messageInput;
    public CardView loadingCard;
    public TextView option1Text;
    public TextView option2Text;
    public TextView option3Text;
    public TextView cancelText;
    public TextView postText;
    public ArrayList<HelpfulUserData> helpfulUsers;
    public ArrayList<String> thanksMessages;
    public String selectedMessage;
    // The helpful-users card's created_cache_date; once the thanks is sent it is stored as
    // "helpful_user_created_date" (CallbackDispatcher kind 19), which HelpfulUsersViewHolder compares.
    public String createdDate;
    public ApiService repository;

    public ThanksDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_helpful_user_thank);
        SingletonComponentImpl component = (SingletonComponentImpl) (AppEntryPoint) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class);
        component.getCache();
        // The session and store getters fill the analytics and repository fields; the repository
        // is the service that ThanksClickListener posts through.
        this.analytics = component.getSession();
        this.repository = component.getStore();
        this.firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().config;
        int i = 0;
        this.option1Text = findViewById(R.id.tvOption1);
        this.option2Text = findViewById(R.id.tvOption2);
        this.option3Text = findViewById(R.id.tvOption3);
        this.messageInput = findViewById(R.id.etMessage);
        this.cancelText = findViewById(R.id.tvCancel);
        this.postText = findViewById(R.id.tvPost);
        this.loadingCard = findViewById(R.id.cv_loading);
        if (SessionManager2.getInstance(this.context).getLanguage() == Language.HINDI) {
            this.thanksMessages = this.firebaseConfig.getBadge_thanks_messages().getHi();
        } else {
            this.thanksMessages = this.firebaseConfig.getBadge_thanks_messages().getEn();
        }
        // Shuffling and then taking the first three picks three different list positions at
        // random. With fewer than three messages the options keep their layout text.
        if (this.thanksMessages != null && this.thanksMessages.size() > 2) {
            Collections.shuffle(this.thanksMessages);
            this.option1Text.setText(this.thanksMessages.get(0));
            this.option2Text.setText(this.thanksMessages.get(1));
            this.option3Text.setText(this.thanksMessages.get(2));
        }
        this.option1Text.setOnClickListener(new ThanksClickListener(this, 0));
        this.option2Text.setOnClickListener(new ThanksClickListener(this, 1));
        this.option3Text.setOnClickListener(new ThanksClickListener(this, 2));
        this.cancelText.setOnClickListener(new ThanksClickListener(this, 3));
        // Ids are appended, so any ids already in contentIds are kept; two users with content ids
        // 11 and 42 add 11 and then 42.
        while (i < this.helpfulUsers.size()) {
            this.contentIds.add(Integer.valueOf(this.helpfulUsers.get(i).getContent_id()));
            i++;
        }
        // The post listener is attached last, after contentIds is filled.
        this.postText.setOnClickListener(new ThanksClickListener(this, 4));
    }
}
