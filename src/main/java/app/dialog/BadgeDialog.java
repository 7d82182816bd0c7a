/*
 * Shows one badge in a dialog: its image, name and description, plus controls that differ with
 * whether the badge is earned. onCreate binds the views, loads the image and then takes one of two
 * paths. The earned path logs a view event, offers either a deeplink button or share and view-all
 * buttons, and fires a confetti burst. The other path shows the win count and date, closes on a
 * tap on the main layout and may offer sharing. All clicks go through BadgeClickListener, which
 * calls back into shareBadge for both share codes.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;

import com.google.protobuf.StaticHelpers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import nl.dionsegijn.konfetti.KonfettiView;

public final class BadgeDialog extends Dialog {
    public final Activity activity;
    public AppCompatImageView badgeIcon;
    public TextView badgeCount;
    public TextView badgeEarnText;
    public AppCompatImageView crossButton;
    public Button deeplinkButton;
    public TextView badgeDetail;
    public TextView badgeName;
    public final ResponseBadges badge;
    public Button viewBadgesButton;
    public LinearLayout shareLayout;
    public final boolean isEarned;
    public KonfettiView konfettiView;
    public RelativeLayout mainLayout;
    public final String shareTitle;
    public FirebaseAnalyticsUtil mFirebaseAnalyticsUtil;
    public RelativeLayout viewShareLayout;
    public TextView shareText;
    public TextView wonOnText;

    public BadgeDialog(Activity activity, ResponseBadges badge, boolean isEarned, String shareTitle) {
        super(activity);
        this.activity = activity;
        this.badge = badge;
        this.isEarned = isEarned;
        this.shareTitle = shareTitle;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app-wide component is found through the entry point; its cache getter supplies the
        // analytics helper used for the earned-badge event.
        SingletonComponentImpl component = (SingletonComponentImpl) (AppEntryPoint) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class);
        this.mFirebaseAnalyticsUtil = component.getCache();
        component.getSession();
        this.crossButton = (AppCompatImageView) findViewById(R.id.cv_cross);
        this.badgeIcon = (AppCompatImageView) findViewById(R.id.ivBadgeIcon);
        this.badgeName = (TextView) findViewById(R.id.tvBadgeName);
        this.badgeCount = (TextView) findViewById(R.id.tvBadgeCount);
        this.wonOnText = (TextView) findViewById(R.id.tvWonOn);
        this.badgeDetail = (TextView) findViewById(R.id.tvBadgeDetail);
        this.shareText = (TextView) findViewById(R.id.tv_share);
        this.konfettiView = (KonfettiView) findViewById(R.id.viewKonfetti);
        this.mainLayout = (RelativeLayout) findViewById(R.id.rlmain);
        this.badgeEarnText = (TextView) findViewById(R.id.tvBadgeEarn);
        this.deeplinkButton = (Button) findViewById(R.id.btn_deeplink);
        this.viewBadgesButton = (Button) findViewById(R.id.btn_view_badges);
        this.shareLayout = (LinearLayout) findViewById(R.id.ll_share);
        this.viewShareLayout = (RelativeLayout) findViewById(R.id.rl_view_share);
        ResponseBadges responseBadges = this.badge;
        GlideImageModel glideImageModel = new GlideImageModel(responseBadges.getImage(), 0.1f, R.drawable.pattern, Integer.valueOf(R.drawable.pattern), true, "" + responseBadges.getUpdated_at(), false);
        AppCompatImageView appCompatImageView = this.badgeIcon;
        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(appCompatImageView, glideImageModel);
        this.badgeName.setText(responseBadges.getName());
        this.badgeDetail.setText(responseBadges.getDescription());
        if (this.isEarned) {
            ((AnalyticsTracker) this.mFirebaseAnalyticsUtil).trackSimpleEvent("view_home_badge_popup");
            // 8 is View.GONE and 0 is View.VISIBLE, so earned badges hide the win count and show
            // the earn text.
            this.badgeCount.setVisibility(8);
            this.badgeEarnText.setVisibility(0);
            // A null or empty earn text leaves whatever the layout already shows.
            if (responseBadges.getBadgeEarnText() != null && !responseBadges.getBadgeEarnText().isEmpty()) {
                this.badgeEarnText.setText(responseBadges.getBadgeEarnText());
            }
            // A non-empty CTA name swaps the share and view-all row for a single deeplink button
            // labelled with that name; without one the row is shown and both of its controls get
            // listeners.
            if (responseBadges.getCta_name() != null && !responseBadges.getCta_name().isEmpty()) {
                this.viewShareLayout.setVisibility(8);
                this.deeplinkButton.setVisibility(0);
                this.deeplinkButton.setText(responseBadges.getCta_name());
                this.deeplinkButton.setOnClickListener(new BadgeClickListener(this, 0));
            } else {
                this.deeplinkButton.setVisibility(8);
                this.viewShareLayout.setVisibility(0);
                this.shareLayout.setOnClickListener(new BadgeClickListener(this, 1));
                this.viewBadgesButton.setOnClickListener(new BadgeClickListener(this, 2));
            }
            this.wonOnText.setVisibility(8);
            int[] iArr = new int[4];
            // The burst starts at half the display width, found by integer division before
            // widening to float; a display 1081 pixels wide gives x = 540.
            float f = StaticHelpers.displaySize(this.activity.getWindowManager().getDefaultDisplay()).x / 2;
            KonfettiView konfettiView = this.konfettiView;
            ParticleSystem confettiBuilder = konfettiView.build();
            iArr[0] = this.activity.getResources().getColor(R.color.confetti1);
            iArr[1] = this.activity.getResources().getColor(R.color.confetti2);
            iArr[2] = this.activity.getResources().getColor(R.color.confetti3);
            iArr[3] = this.activity.getResources().getColor(R.color.confetti4);
            confettiBuilder.addColors(iArr);
            // Angles from 0 to 359 degrees send particles in every direction, at speeds drawn from
            // 1 to 5, fading as they go.
            confettiBuilder.setDirection(0.0, 359.0);
            confettiBuilder.setSpeed(1f, 5f);
            confettiBuilder.setFadeOutEnabled(true);
            Shape confettiConfig = Shape.Circle.INSTANCE;
            confettiBuilder.addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE);
            confettiBuilder.addSizes(new Size(10, 5f));
            confettiBuilder.setPositionX(f);
            // Emits 100 particles at once rather than a steady stream.
            confettiBuilder.burst(100);
        } else {
            // A winning count of 3 reads "Won 3 times".
            this.badgeCount.setText("Won " + responseBadges.getWinning_count() + " times");
            this.wonOnText.setText(responseBadges.getLatest_winning_date());
            this.mainLayout.setOnClickListener(new BadgeClickListener(this, 3));
            String str = this.shareTitle;
            // Only whether shareTitle is null matters here. With a title, the share row is shown
            // alone: the view-all button is hidden and the row is stretched to full width (-1 is
            // MATCH_PARENT). Without a title, the whole row is hidden.
            if (str != null) {
                this.viewShareLayout.setVisibility(0);
                this.viewBadgesButton.setVisibility(8);
                this.shareLayout.getLayoutParams().width = -1;
                this.shareText.setVisibility(0);
                this.shareLayout.setOnClickListener(new BadgeClickListener(this, 4));
            } else {
                this.viewShareLayout.setVisibility(8);
            }
        }
        // The close icon uses code 5, which BadgeClickListener handles as a plain dismiss.
        this.crossButton.setOnClickListener(new BadgeClickListener(this, 5));
    }

    /**
     * Formats the share message by inserting the badge name into the localized share string, then
     * hands the message and the badge image to ShareHelper, which loads the image and starts the
     * share. Being static, it takes the dialog explicitly so the click listener can call it.
     */
    public static void shareBadge(BadgeDialog badgeDialog) {
        String string = badgeDialog.getContext().getString(R.string.message_badge_share);
        ResponseBadges responseBadges = badgeDialog.badge;
        String format = String.format(string, responseBadges.getName());
        new ShareHelper(badgeDialog.activity, "https://play.google.com/store/apps/details?id=in.landeno.pregnancy.baby.app", format, 4, "badge", false)
                .loadImageAndShare(responseBadges.getImage());
    }
}
