/*
 * Binds the weekly tracker card on the home feed. setWeeklyTracker either collapses the card per
 * remote config or shows the title, a four-column grid of tracker cards and an optional one-time
 * ripple highlight, then wires the card tap. Preferences decide whether the grid is shown and
 * whether a highlight is pending. The highlight request is cleared once served, so later binds
 * skip it. isAdHighLight stops a holder that has already run the highlight from checking again.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.dispatch9.TaskDispatcher;
import app.helpers.ServiceLocator;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import com.google.protobuf.StaticHelpers;
import com.skyfishjy.library.RippleBackground;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.ui.adapter.home.WeeklyTrackerCardsAdapter;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.WeakViewRunnable;

import app.launch.AppEntryPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WeeklyTrackerViewHolder extends RecyclerView.ViewHolder {
    private TextView tvWeeklyCare;
    private RecyclerView rvWeeklyTracker;
    private CardView cvMain;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    String currentWeek = "1";
    SharedPreferencesUtil sharedPreferencesUtil;
    RippleBackground adHighLightView;
    boolean isAdHighLight = false;
    private FirebaseConfig firebaseConfig;
    private boolean isFireEvent = true;


    public WeeklyTrackerViewHolder(View v) {
        super(v);
        SingletonComponentImpl appEntryPoint = (SingletonComponentImpl) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        sharedPreferencesUtil = appEntryPoint.getSession();
        firebaseAnalyticsUtil = appEntryPoint.getCache();
        tvWeeklyCare = v.findViewById(R.id.tvWeeklyCare);
        rvWeeklyTracker = v.findViewById(R.id.rvWeeklyTracker);
        cvMain = v.findViewById(R.id.cvMain);
        adHighLightView = v.findViewById(R.id.adHighLightView);
        // Remote config is read once when the holder is created and may be null, in which case
        // setWeeklyTracker shows the card.
        firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().config;
    }

    public void setWeeklyTracker(ResponseListFetchHomeCards topCards, ArrayList<ResponseListFetchHomeCardsDetails> cardsDetails) {
        Context context = itemView.getContext();
        // Only for mothers can remote config hide the card. It is collapsed by setting its height
        // to 0 rather than by removing it from the list.
        if (SessionManager2.getInstance(context).isMother()) {
            if (firebaseConfig != null) {
                if (firebaseConfig.getHome_cards_visibility() != null) {
                    if (!firebaseConfig.getHome_cards_visibility().getWeekly_tracker_card()) {
                        cvMain.getLayoutParams().height = 0;
                        return;
                    }
                }
            }
        }

        // Height is reset on every visible bind because holders are recycled. A holder collapsed
        // for an earlier item would otherwise stay at height 0.
        cvMain.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvWeeklyCare.setText(topCards.getTitle());
        // The grid is shown unless the showDetailWeeklyTracker preference is false; a missing
        // preference counts as true.
        boolean show_detail = ((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("showDetailWeeklyTracker", true);
        if (show_detail) {
            rvWeeklyTracker.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            rvWeeklyTracker.setAdapter(new WeeklyTrackerCardsAdapter(cardsDetails, sharedPreferencesUtil));
        } else {
            rvWeeklyTracker.setVisibility(View.GONE);
        }

        if (!isAdHighLight) {
            // The ripple view is shown only when the AD_FEATURE_HIGHLIGHT preference equals
            // weekly_tracker, ignoring case.
            if (((AppPreferences) sharedPreferencesUtil).getContextPrefs().getString("AD_FEATURE_HIGHLIGHT", "").equalsIgnoreCase("weekly_tracker")) {
                adHighLightView.setVisibility(View.VISIBLE);
            } else {
                adHighLightView.setVisibility(View.GONE);
            }
        }
        if (!isAdHighLight) {
            AppPreferences appPreferences = (AppPreferences) sharedPreferencesUtil;
            boolean highlighted = false;
            // When the highlight is pending, four things happen in order: the served event is
            // logged, the preference is emptied, and the ripple starts. Then a WeakViewRunnable is
            // posted to the main thread 5000 ms later, holding only a weak reference to the ripple
            // view so the pending task does not keep the view alive.
            if (appPreferences.getContextPrefs().getString("AD_FEATURE_HIGHLIGHT", "").equalsIgnoreCase("weekly_tracker")) {
                Bundle bundle = StaticHelpers.bundleWithString("highlight", "weekly_tracker");
                ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_ad_highlight_feature", bundle);
                // The highlight is shown only once
                appPreferences.getContextEditor().putString("AD_FEATURE_HIGHLIGHT", "");
                appPreferences.getContextEditor().apply();
                adHighLightView.startRippleAnimation();
                WeakReference reference = new WeakReference<>(adHighLightView);
                new Handler(Looper.getMainLooper()).postDelayed(new WeakViewRunnable(0, reference), 5000L);
                highlighted = true;
            }
            // isAdHighLight becomes true only when the highlight started in this bind, after which
            // both highlight blocks are skipped for this holder.
            isAdHighLight = highlighted;
        }

        cvMain.setOnClickListener(new WeeklyTrackerClickListener(this, 0));
    }
}
