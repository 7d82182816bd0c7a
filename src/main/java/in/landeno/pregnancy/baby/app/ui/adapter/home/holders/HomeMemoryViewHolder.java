/*
 * Binds one home-feed memory nudge card. The card collapses when there is no data, when the remote
 * config turns the nudge off, or when its deeplink value matches the id stored under
 * "home_memory_tool_id". Otherwise the card is shown with a background picked from the user's
 * pregnancy or mother state, its title, button text and image are filled in, and tap and close
 * listeners are wired. Both listeners store the card's deeplink value under that same key. Because
 * of that write, later binds of the same card take the hide branch. The stored key is the one
 * piece of state shared between handleCard, openMemoryCard and dismissMemoryCard.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.params.HomeCardUtils;
import app.component.SingletonComponentImpl;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import com.bumptech.glide.request.RequestOptions;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import util.StringUtils;

import com.bumptech.glide.Glide;
import com.google.protobuf.StaticHelpers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.util.Objects;

public class HomeMemoryViewHolder extends RecyclerView.ViewHolder {

    public CardView cvUpload;
    public TextView tvTitle;
    public AppCompatImageView ivImg;
    public AppCompatImageView ivClose;
    public TextView tvBtnText;
    public RelativeLayout rlMain;
    private CardView mainCardView;
    private ConstraintLayout memoryCl;
    /**
     * The preference and analytics helpers are later cast to AppPreferences and AnalyticsTracker,
     * so they have to be those concrete types at runtime.
     */
    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public HomeMemoryViewHolder(View rootView) {
        super(rootView);
        // Dependencies come from the application-wide entry point, not the adapter, so each holder
        // looks them up once at construction.
        SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        sharedPreferencesUtil = component.getSharedPreferencesUtil();
        firebaseAnalyticsUtil = component.getFirebaseAnalyticsUtil();
        cvUpload = rootView.findViewById(R.id.cvUploadPhoto);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        ivImg = rootView.findViewById(R.id.ivImg);
        ivClose = rootView.findViewById(R.id.ivClose);
        tvBtnText = rootView.findViewById(R.id.tvBtnText);
        rlMain = rootView.findViewById(R.id.rlMain);
        mainCardView = rootView.findViewById(R.id.mainCardView);
        memoryCl = rootView.findViewById(R.id.memoryCl);
    }

    /**
     * Any exception raised while binding is caught and sent to Crashlytics, and the rest of the
     * binding is skipped. Examples are a null firebaseConfig, a null deeplink value or a null baby
     * gender.
     */
    public void handleCard(ResponseListFetchHomeCards responseListFetchHomeCards, FirebaseConfig firebaseConfig, int position) {
        try {
            // Hide when the stored id equals this card's deeplink value. For example, a stored
            // "abc" and a card with deeplink_value "abc" collapses the card.
            if (responseListFetchHomeCards == null || !firebaseConfig.isEnable_memory_nudge() || responseListFetchHomeCards.getDeeplink_value().equals(((AppPreferences) sharedPreferencesUtil).getContextPrefs().getString("home_memory_tool_id", ""))) {
                // The height is set to 0 as well as GONE so the collapsed row takes no space in
                // the list. The visible branch restores WRAP_CONTENT because a recycled holder may
                // still carry the 0.
                rlMain.getLayoutParams().height = 0;
                rlMain.setVisibility(View.GONE);
                mainCardView.setVisibility(View.GONE);
                memoryCl.setVisibility(View.GONE);
            } else {
                rlMain.setVisibility(View.VISIBLE);
                mainCardView.setVisibility(View.VISIBLE);
                memoryCl.setVisibility(View.VISIBLE);
                rlMain.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // Pregnant users get white. Mothers get one tint when the baby gender is "male" in
                // any case and another tint otherwise. Users who are neither keep whatever
                // background the view already had.
                if (SessionManager2.getInstance(itemView.getContext()).isPregnant()) {
                    rlMain.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else if (SessionManager2.getInstance(itemView.getContext()).isMother()) {
                    if (SessionManager2.getInstance(itemView.getContext()).getProfileField(AppConfigKeys.BABY_GENDER).equalsIgnoreCase("male")) {
                        rlMain.setBackgroundColor(Color.parseColor("#F1F6FF"));
                    } else {
                        rlMain.setBackgroundColor(Color.parseColor("#FFF3F7"));
                    }
                }

                tvTitle.setText(responseListFetchHomeCards.getTitle());
                tvBtnText.setText(responseListFetchHomeCards.getButton_text());
                if (itemView.getContext() != null) {
                    // The image is only requested while the host activity is not finishing. If the
                    // context cannot be resolved to an activity, requireNonNull throws and the
                    // outer catch records it.
                    if (!Objects.requireNonNull(HomeCardUtils.getActivityFromContext(itemView.getContext())).isFinishing()) {
                        // The load is sized to the image view's current width and height and
                        // cached as the transformed resource.
                        Glide.with(itemView.getContext()).load(responseListFetchHomeCards.getImage())
                                .override(ivImg.getWidth(), ivImg.getHeight()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerInside()).listener(new ArticleImageLoadListener(this, responseListFetchHomeCards, 5)).into(ivImg);
                    }
                }
                // Each bind replaces the listeners, so a tap always acts on the card and position
                // of the latest bind.
                cvUpload.setOnClickListener(view -> {
                    openMemoryCard(position, responseListFetchHomeCards, view);
                });
                ivClose.setOnClickListener(v -> {
                    dismissMemoryCard(responseListFetchHomeCards, v);
                });
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs the click with the list position and the first-session-of-week flag. It then stores the
     * card's deeplink value so the next bind hides the card, and asks the deeplink handler for an
     * intent to launch.
     */
    private void openMemoryCard(int position, ResponseListFetchHomeCards responseListFetchHomeCards, View v) {
        Bundle bundle = StringUtils.buildBundle(position, "position");
        bundle.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("clicked_memory_nudge_home_card", bundle);

        AppPreferences appPreferences = (AppPreferences) sharedPreferencesUtil;
        // Writing the id here is what hides the card on later binds. This method does not hide the
        // views itself.
        appPreferences.getContextEditor().putString("home_memory_tool_id", responseListFetchHomeCards.getDeeplink_value());
        appPreferences.getContextEditor().apply();

        // Only the deeplink and deeplink value are copied into the banner-details object, since
        // those are the only fields set before it is handed to the deeplink handler.
        ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails = new ResponseListHomeBannerCardsDetails();
        responseListHomeBannerCardsDetails.setDeeplink(responseListFetchHomeCards.getDeeplink());
        responseListHomeBannerCardsDetails.setDeeplink_value(responseListFetchHomeCards.getDeeplink_value());

        Intent deeplinkIntent = new in.landeno.pregnancy.baby.app.utils.DeeplinkHandler(itemView.getContext()).getDeeplinkIntent(responseListHomeBannerCardsDetails);
        // If no intent can be built for the deeplink, the tap does nothing apart from the
        // analytics event and the stored id.
        if (null != deeplinkIntent) {
            itemView.getContext().startActivity(deeplinkIntent);
        }
    }

    /**
     * Stores the same id as a tap does, so the card stays hidden on later binds, and hides the
     * three containers at once without waiting for a rebind.
     */
    public void dismissMemoryCard(ResponseListFetchHomeCards responseListFetchHomeCards, View v) {
        StaticHelpers.putString((AppPreferences) sharedPreferencesUtil, "home_memory_tool_id", responseListFetchHomeCards.getDeeplink_value());
        mainCardView.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        memoryCl.setVisibility(View.GONE);
    }

}
