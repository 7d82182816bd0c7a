package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract holder for eleven views. The fields are final, so each view stays fixed for the
 * binding's life.
 */
public abstract class ShimmerCardBinding4 extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    // views
    public final TextView label;
    public final ConstraintLayout container;
    public final CardView card;
    public final View overlay;
    public final AppCompatImageView image;
    public final ShimmerFrameLayout shimmer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView extraText;
    public final AppCompatTextView badgeText;

    /**
     * titleText through extraText are four TextViews in a row, so a misordered call still compiles
     * but binds the wrong text views.
     */
    public ShimmerCardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               TextView label, ConstraintLayout container, CardView card, View overlay, AppCompatImageView image, ShimmerFrameLayout shimmer, TextView titleText, TextView subtitleText, TextView detailText, TextView extraText, AppCompatTextView badgeText) {
        super(bindingComponent, root, 0);
        this.label = label;
        this.container = container;
        this.card = card;
        this.overlay = overlay;
        this.image = image;
        this.shimmer = shimmer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.extraText = extraText;
        this.badgeText = badgeText;
    }
}
