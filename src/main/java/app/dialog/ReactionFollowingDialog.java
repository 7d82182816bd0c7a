/*
 * Lists users who reacted to a comment and fetches them from the network. onCreate gets the
 * session, API and analytics objects from the application component, logs a see_reactions event
 * for postId, clears any earlier list, resets paging to page 1 and calls fetchUserData. The
 * request hands this dialog to DueDateListenerAdapter as its callback target. Callers must set
 * postId and context before showing the dialog; context is used to find the activity for the
 * offline toast.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.params.HomeCardUtils;
import app.callback.ClickHandler;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import app.util.CommonUtils;
import app.util.EnumMappers;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonMeta;
import in.landeno.pregnancy.baby.app.data.models.ResponseFollowUserDetailsArray;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.FollowFollowingUserAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.Objects;

import java.util.ArrayList;

public final class ReactionFollowingDialog extends Dialog {
    public ApiService userRepository;
    public FirebaseAnalyticsUtil dataRepository;
    public Context context;
    public WrapContentLinearLayoutManager layoutManager;
    public ArrayList<ResponseFollowUserDetailsArray> userFollowFollowingArrayList;
    public FollowFollowingUserAdapter followAdapter;
    public boolean isLoading;
    public SharedPreferencesUtil followRepository;
    /**
     * Set to 1 on each onCreate, then compared with meta's page count to decide whether to fetch
     * again.
     */
    public int page;
    /**
     * Paging metadata. While it is null, onCreate makes no second fetch.
     */
    public CommonMeta meta;
    public RecyclerView followList;
    public int totalCount;
    public int itemCount;
    /**
     * Set to true whenever fetchUserData starts a request.
     */
    public boolean isListGridSwitched;
    public String postId;
    public ReactionFollowingDialog(Context context) {
        super( context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_reaction_popup);
        MyloApplication application = MyloApplication.getInstance();
        SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.getEntryPoint(application,AppEntryPoint.class);
        this.followRepository = component.getSession();
        this.userRepository=component.getStore();
        this.dataRepository=component.getCache();
        AnalyticsTracker tracker = (AnalyticsTracker) dataRepository;
        Bundle bundle=EnumMappers.buildBundle(tracker,"id",postId,"type","comment");
        tracker.sendEvent(bundle,"see_reactions");
        TextView heading = findViewById(R.id.tvHeading);
        followList = findViewById(R.id.rvFollow);

        CardView crossCardview = findViewById(R.id.cv_cross);

        crossCardview.setOnClickListener(new ClickHandler(this,12));
        isLoading=true;
        isListGridSwitched=false;
        // A list left over from an earlier showing is emptied and its adapter notified before the
        // adapter reference is dropped.
        if (userFollowFollowingArrayList!=null)
        {
            userFollowFollowingArrayList.clear();
            if (followAdapter!=null)
            followAdapter.notifyDataSetChanged();
        }
        followAdapter=null;
        page=1;
        if (isLoading) {
            isLoading=false;
            fetchUserData();
        }
        // Fetches again when page is within meta's page count. For example, a page count of 3 with
        // page 1 triggers a second call.
        if (meta!=null)
            if (page<=meta.getPageCount())
                fetchUserData();
    }

    public void fetchUserData() {
        isListGridSwitched =true;
        // The connectivity check uses the dialog's own context, but the activity lookup below uses
        // the context field.
        if (CommonUtils.isNetworkConnected(getContext())){
            // Appending "" sends a null postId as the string "null".
            userRepository.fetchStringPayment(postId + "", new DueDateListenerAdapter(this,14));
        }else {
            Activity activity = HomeCardUtils.getActivityFromContext(context);
            // Throws NullPointerException if context does not resolve to an activity.
            Objects.requireNonNull(activity);
            // The toast is skipped while the activity is finishing.
            if (!activity.isFinishing())
                Toast.makeText(getContext(), getContext().getString(R.string.noInternet),
                        Toast.LENGTH_SHORT).show();
        }
    }
}
