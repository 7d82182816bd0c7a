/*
 * Runs one deferred action, chosen by kind, on an object held only through a weak reference. The
 * action stops a ripple animation, pulses a layout's background color, auto-likes a comment
 * holder, or passes the reference to d8_2. Because the reference is weak, a pending runnable does
 * not keep its view alive, and kinds 0 to 3 do nothing once the reference is cleared.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.inmobi.media.d8_2;
import com.skyfishjy.library.RippleBackground;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.CommentHolderV2;

import java.lang.ref.WeakReference;

public final class WeakViewRunnable implements java.lang.Runnable
{

    public final int kind;
    /**
     * The referent's type must match kind, since each branch casts it; a mismatch throws
     * ClassCastException.
     */
    public final WeakReference viewRef;

    public WeakViewRunnable(final int kindParam, final WeakReference weakRef)
    {
        this.kind = kindParam;
        this.viewRef = weakRef;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                final RippleBackground ripple = (RippleBackground) this.viewRef.get();
                if (ripple != null)
                {
                    ripple.stopRippleAnimation();
                }
                break;
            case 1:
                final RippleBackground rippleBackground = (RippleBackground) this.viewRef.get();
                if (rippleBackground != null)
                {
                    rippleBackground.stopRippleAnimation();
                }
                break;
            case 2:
                final RelativeLayout layout = (RelativeLayout) this.viewRef.get();
                if (layout != null && layout.getContext() != null)
                {
                    final Drawable existingBack = layout.getBackground();
                    // The start color is the current ColorDrawable color, else 0, which is fully
                    // transparent black, so a non-color background animates in from transparent.
                    final int fromColor = existingBack instanceof ColorDrawable ? ((ColorDrawable) existingBack).getColor() : 0;
                    final ObjectAnimator bgAnimation = ObjectAnimator.ofInt(layout, "backgroundColor", fromColor, layout.getContext().getResources().getColor(R.color.progress_bar_color_secondary));
                    bgAnimation.setDuration(1000L);
                    bgAnimation.setEvaluator(new ArgbEvaluator());
                    bgAnimation.setRepeatMode(ValueAnimator.REVERSE);
                    // ArgbEvaluator blends each channel rather than the raw int; REVERSE with one
                    // repeat plays 1000 ms toward the secondary color and 1000 ms back, 2000 ms in
                    // all.
                    bgAnimation.setRepeatCount(1);
                    bgAnimation.start();
                }
                break;
            case 3:
                final CommentHolderV2 holder = (CommentHolderV2) this.viewRef.get();
                if (holder != null)
                {
                    holder.autoLike();
                }
                break;
            case 4:
                d8_2.b(this.viewRef);
                break;
            default:
                d8_2.a(this.viewRef);
                break;
        }
    }

}
