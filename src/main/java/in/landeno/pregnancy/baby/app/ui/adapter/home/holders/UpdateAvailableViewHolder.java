/*
 * Shows an in-feed card offering an app update, with two buttons wired by handleCard. Later
 * removes the card through the parent adapter's removeUpdateCard when the adapter is one of two
 * known types. Then, on the home screen, it posts an AppUpdateEvent on the default EventBus, logs
 * the dismissal and hides the home layout's update snackbar. Update Now hands off to
 * HomeActivity.onAppUpdateYes. The API service and analytics utility are taken from the
 * application's singleton component at construction.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import org.greenrobot.eventbus.EventBus;
import app.analytics.params.HomeCardUtils;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.network2.ApiService;
import app.launch.AppEntryPoint;
import app.payload.AppUpdateEvent;
import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.FeedRecyclerAdapterNew;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter;

public class UpdateAvailableViewHolder extends RecyclerView.ViewHolder {

    private TextView tvLater, tvUpdateNow;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil ;
    ApiService dataManager;

    public UpdateAvailableViewHolder(View itemView) {
        super(itemView);

        tvLater = itemView.findViewById(R.id.tvLater);
        tvUpdateNow = itemView.findViewById(R.id.tvUpdateNow);

        // Both dependencies come from a single component lookup.
        SingletonComponentImpl sharedComponent = (SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);

        dataManager = sharedComponent.getStore();
        firebaseAnalyticsUtil = sharedComponent.getCache();
    }

    /**
     * Each call replaces both click listeners. The anonymous listeners keep a reference to the
     * adapter passed in.
     */
    public void handleCard(final RecyclerView.Adapter parent) {
        tvLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For adapters of any other type, the card is not removed.
                if(parent instanceof NewHomeCardsAdapter){
                    ((NewHomeCardsAdapter)parent).removeUpdateCard();
                }else if (parent instanceof FeedRecyclerAdapterNew){
                    ((FeedRecyclerAdapterNew)parent).removeUpdateCard();
                }

                // Exceptions in the home-screen steps are recorded to Crashlytics instead of
                // crashing. Card removal has already happened by this point.
                try {
                    // The check is made on the view's own context, so a context that only wraps a
                    // HomeActivity fails it and these steps are skipped.
                    if (tvLater.getContext() instanceof HomeActivity) {
                        HomeActivity homeActivity = (HomeActivity) HomeCardUtils.getActivityFromContext(tvLater.getContext());
                        EventBus.getDefault().post(new AppUpdateEvent());
                        ((AnalyticsTracker) homeActivity.chatClient).logSimpleEvent("clicked_app_update_snackbar_noqx");
                        homeActivity.binding.homeLayout.appUpdateSnackbar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        tvUpdateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside HomeActivity the tap does nothing.
                if (tvUpdateNow.getContext() instanceof HomeActivity) {
                    HomeActivity homeActivity = (HomeActivity) HomeCardUtils.getActivityFromContext(tvUpdateNow.getContext());
                    homeActivity.onAppUpdateYes();
                }
            }
        });
    }

}
