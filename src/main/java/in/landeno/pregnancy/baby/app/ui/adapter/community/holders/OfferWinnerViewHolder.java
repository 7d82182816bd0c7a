/*
 * Binds a winner card from a HelpfulUserData item: name, user image in avatarTwo, badge image in
 * avatarOne and the description over a horizontal gradient. Taps anywhere on the container go to
 * HelpfulUserClickListener with type code 1. That listener follows the item's deeplink and reads
 * winnerBinding and firebaseAnalyticsUtil from this holder, which is why those fields are
 * package-private.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.holders;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.databinding.ItemViewOfferWinnerBinding;
import app.network2.ApiService;
import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserData;

import app.launch.AppEntryPoint;

public class  OfferWinnerViewHolder extends RecyclerView.ViewHolder {

    /**
     * HelpfulUserClickListener reads this for the container's context, which it uses to resolve
     * and start deeplinks.
     */
    ItemViewOfferWinnerBinding winnerBinding;
    ApiService dataManager;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private OnDataChangedListener dataChangedListener;
    private HelpfulUserData userData;

    public OfferWinnerViewHolder(@NonNull final ItemViewOfferWinnerBinding winnerBinding) {
        super(winnerBinding.getRoot());
        this.winnerBinding = winnerBinding;

        // Services come from the application component, as in the other holders: getStore for the
        // ApiService and getCache for analytics.
        SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class);
        this.dataManager = component.getStore();
        this.firebaseAnalyticsUtil = component.getCache();
    }

    public void handleUI(HelpfulUserData userData2, int pos, String review_carousel) {
        this.userData = userData2;
        winnerBinding.nameText.setText(userData2.getUsername());

        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(winnerBinding.avatarTwo, new GlideImageModel(userData2.getImage(), 0.1F, Integer.valueOf(R.drawable.ic_user_profile), Integer.valueOf(R.drawable.ic_user_profile), true, null, false));
        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(winnerBinding.avatarOne, new GlideImageModel(userData2.getBadge_Image(), 0.1F, Integer.valueOf(R.drawable.ic_user_profile), Integer.valueOf(R.drawable.ic_user_profile), true, null, false));

        winnerBinding.subtitleText.setText(userData2.getDescription());

        // Seven colour stops run left to right. The first and last use the same colour with a 00
        // alpha byte, so the band fades to transparent at both edges, while the five middle stops
        // keep it solid.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#00fde9aa"), Color.parseColor("#fde9aa"), Color.parseColor("#fde9aa"),
                        Color.parseColor("#fde9aa"), Color.parseColor("#fde9aa"), Color.parseColor("#fde9aa"),
                        Color.parseColor("#00fde9aa")});
        winnerBinding.subtitleText.setBackground(gradientDrawable);

        // Type code 1 sends HelpfulUserClickListener down its deeplink branch instead of opening a
        // profile.
        winnerBinding.container.setOnClickListener(new HelpfulUserClickListener(this, userData2, review_carousel, pos, 1));
    }

    public void setDataChangedListener(OnDataChangedListener dataChangedListener) {
    }

    private void openDetailPage() {
    }
}
