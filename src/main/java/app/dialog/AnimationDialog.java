/*
 * Shows a transparent, undimmed dialog that plays one Lottie animation, chosen by the mode fixed
 * at construction. onCreate does all the work. Mode 0 fills the window and plays a bundled raw
 * animation that repeats in reverse. Any other mode reads a JSON payload from app preferences,
 * parses it into NotificationData and plays the animation at its URL. Both paths pass this dialog
 * to a composition-loaded observer and to an animator listener, and the dialog dismisses itself
 * when the stored payload or its URL is null or empty.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.animation.AnimationEndListener;
import app.callback.ClickHandler;
import app.prefs.AppPreferences;
import app.util2.CommonUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;

// Mode 0 shows the scroll-feed education animation; any other mode plays the animation stored as notification data.

public final class AnimationDialog extends Dialog {
    /**
     * Assigned in onCreate on both paths, so it is null until the dialog has been created.
     */
    public AppPreferences animationStore;
    public final int mode;

    public AnimationDialog(Context context, int theme, int mode) {
        super(context, theme);
        this.mode = mode;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        switch(this.mode) {
            case 0:
                super.onCreate(savedInstanceState);
                setContentView(R.layout.dialog_scroll_feed_user_educ_animation);
                // -1 is MATCH_PARENT for both width and height, so this mode covers the whole
                // screen; the other mode keeps the size the layout gives it.
                getWindow().setLayout(-1, -1);
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                this.animationStore = new AppPreferences(this.getContext());
                ((RelativeLayout)this.findViewById(R.id.mainLayout)).setOnClickListener(new ClickHandler(this, 14));
                LottieAnimationView educationView = (LottieAnimationView)this.findViewById(R.id.animation_view);
                educationView.setRepeatMode(ValueAnimator.REVERSE);
                // With REVERSE and 10 repeats, the animation runs 11 passes that alternate forward
                // and backward, and it ends on a forward pass.
                educationView.setRepeatCount(10);
                educationView.setAnimation(R.raw.scroll_feed_user_anim);
                educationView.addLottieOnCompositionLoadedListener(new DialogLoadingObserver(this, educationView, 1));
                educationView.addAnimatorListener(new AnimationEndListener(this, 4));

                break;
            default:
                super.onCreate(savedInstanceState);
                setContentView(R.layout.dialog_transparent_animation);
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                this.animationStore = new AppPreferences(this.getContext());
                String data = this.animationStore.getContextPrefs().getString("ANIMATION_DATA", "");
                // Null and empty data both dismiss and return before parsing, so the JSON parser
                // is never given an empty string.
                if(data == null) {
                    this.dismiss();
                    return;
                } else if(data.isEmpty()) {
                    this.dismiss();
                    return;
                }

                NotificationData obj = (NotificationData) CommonUtils.fromJson(NotificationData.class, data);
                // A null or empty URL also dismisses, but there is no return here; control falls
                // through to the break.
                if(obj.getAnimationUrl() == null) {
                    this.dismiss();
                } else if(obj.getAnimationUrl().isEmpty()) {
                    this.dismiss();
                } else {
                    LottieAnimationView animationView = this.findViewById(R.id.animation_view);
                    // Only the repeat count comes from the payload; the repeat mode is not set on
                    // this path, unlike mode 0.
                    animationView.setRepeatCount(obj.getAnimationRepeatCount());
                    animationView.setAnimationFromUrl(obj.getAnimationUrl());
                    animationView.addLottieOnCompositionLoadedListener(new DialogLoadingObserver(this, animationView, 2));
                    animationView.addAnimatorListener(new AnimationEndListener(this, 5));
                }
                break;
        }
    }
}
