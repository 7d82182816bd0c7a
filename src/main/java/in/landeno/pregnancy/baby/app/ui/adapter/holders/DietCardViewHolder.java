/*
 * Shows the baby diet chart card on the home feed. A remotely configured flag can collapse the
 * card. Otherwise handleCard loads the card image with Glide, and a tap logs an analytics event
 * and opens DietPlanActivity. The FirebaseConfig is read once in the constructor from
 * TaskDispatcher.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;

import com.bumptech.glide.Glide;

import app.analytics.params.HomeCardUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.dispatch9.TaskDispatcher;
import com.bumptech.glide.request.RequestOptions;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.ui.activity.DietPlanActivity;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.prefs.SharedPreferencesUtil;

import util.StringUtils;

import java.util.Objects;

public class DietCardViewHolder extends RecyclerView.ViewHolder {


    private RelativeLayout rlParent;
    AppCompatImageView ivCardImage;
    private FirebaseConfig firebaseConfig;


    public DietCardViewHolder(View itemView) {
        super(itemView);
        ivCardImage = itemView.findViewById(R.id.ivCardImage);
        rlParent = itemView.findViewById(R.id.rlParent);
        firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().firebaseConfig;
    }

    public void handleCard(String cardImage, FirebaseAnalyticsUtil firebaseAnalyticsUtil, int position, SharedPreferencesUtil sharedPreferencesUtil) {
        Context context = itemView.getContext();
        // The visibility flag applies only to mother sessions, and only when the config and its
        // home_cards_visibility block exist; in every other case the card is shown.
        if (SessionManager2.getInstance(context).isMother() && firebaseConfig != null && firebaseConfig.getHome_cards_visibility() != null) {
            if (!firebaseConfig.getHome_cards_visibility().getBaby_diet_chart()) {
                // A zero height hides the card without removing it from the adapter. Returning
                // here skips the image load and the click wiring.
                rlParent.getLayoutParams().height = 0;
                return;
            }
        }
        // Restores the height, because a recycled holder may have been collapsed by an earlier
        // bind.
        rlParent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (itemView.getContext() != null) {
            Activity activity = HomeCardUtils.getActivityFromContext(itemView.getContext());
            // Throws if the context does not resolve to an Activity. The finishing check after it
            // stops Glide from loading into a closing screen.
            Objects.requireNonNull(activity);
            if (!activity.isFinishing()) {
                Glide
                    .with(itemView.getContext())
                    .load(cardImage)
                    .override(ivCardImage.getWidth(), ivCardImage.getHeight())
                    .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .listener(new AutoSpinCountDownTimer(firebaseAnalyticsUtil, cardImage, 0))
                    .into(ivCardImage);
            }
        }
        ivCardImage.setOnClickListener(v -> openDietChart(position, sharedPreferencesUtil, firebaseAnalyticsUtil, v));
    }

    public void openDietChart(int position, SharedPreferencesUtil sharedPreferencesUtil, FirebaseAnalyticsUtil firebaseAnalyticsUtil, View v) {
        // The event bundle carries the adapter position under "position", and whether this is the
        // first home session of the week under "is_fsow_home".
        Bundle bundle = StringUtils.buildBundle(position, "position");
        bundle.putBoolean("is_fsow_home", sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
        firebaseAnalyticsUtil.logEvent("clicked_baby_diet_chart", bundle);
        itemView.getContext().startActivity(new Intent(itemView.getContext(), DietPlanActivity.class));
    }

}
