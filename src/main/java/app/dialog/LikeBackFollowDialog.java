/*
 * Shows a follow-suggestion popup listing users to follow. onCreate gets the session and analytics
 * objects from the application's singleton component, logs a follow_nudge popup view, sets the
 * heading from remote config text localized against activity, and fills the list with
 * FollowFollowingUserAdapter. The caller must assign activity and users before the dialog is
 * shown, because onCreate reads both. The list is set up only when users holds at least one entry.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.callback.ClickHandler;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.dispatch9.TaskDispatcher;
import app.helpers.ServiceLocator;
import app.prefs.SharedPreferencesUtil;
import app.utils.helpers.AppUiUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.ui.adapter.FollowFollowingUserAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public final class LikeBackFollowDialog extends Dialog {
    public FirebaseAnalyticsUtil dataRepository;
    /**
     * Raw list handed straight to the adapter. If it is null or empty, the list gets no adapter.
     */
    public ArrayList users;
    public FollowFollowingUserAdapter followAdapter;
    public SharedPreferencesUtil followRepository;
    public TextView headingTextView, footerView;
    public RecyclerView followList;
    public CardView crossCardview;
    /**
     * Cast to FragmentActivity for the adapter below, and also used when localizing the heading.
     */
    public Activity activity;
    public LikeBackFollowDialog(Context context) {
        super( context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_reaction_popup);
        MyloApplication application = MyloApplication.getInstance();
        // The entry point is cast to SingletonComponentImpl to reach its session and cache
        // accessors.
        SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.getEntryPoint(application,AppEntryPoint.class);
        this.followRepository = component.getSession();
        this.dataRepository=component.getCache();
        headingTextView = findViewById(R.id.tvHeading);
        footerView = findViewById(R.id.tvFooter);
        followList = findViewById(R.id.rvFollow);

        crossCardview = findViewById(R.id.cv_cross);


        ((AnalyticsTracker) dataRepository).trackPopupViewed("follow_nudge");
        // Header text comes from the FirebaseConfig held as the dispatcher's target, passed
        // through localizeKeys.
        headingTextView.setText(AppUiUtils.localizeKeys(activity,
                ((FirebaseConfig) TaskDispatcher.getInstance().target).getComment_like_back_follow_dialog_header()));
        footerView.setVisibility(View.VISIBLE);

        crossCardview.setOnClickListener(new ClickHandler(this,10));

        // Any exception while building the list, including a failed FragmentActivity cast, is
        // caught and ignored. The popup then shows without a list.
        try {
            if (users != null) {
                if (users.size() > 0) {
                    followAdapter = new FollowFollowingUserAdapter((FragmentActivity)activity, users, dataRepository, followRepository,
                                "follow_nudge");
                    getContext();
                    WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager();
                    followList.setLayoutManager(layoutManager);
                    followList.setAdapter(followAdapter);
                    // Size is not fixed because a wrap-content list changes height with its items.
                    followList.setHasFixedSize(false);
                }
            }
        }catch (Exception e){

        }
    }
}
