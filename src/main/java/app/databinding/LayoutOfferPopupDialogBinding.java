/*
 * Abstract data-binding base for an offer popup layout. It holds twelve public final view
 * references, each set once in the constructor from views that a subclass has already looked up.
 * The superclass gets the binding component and the root view and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class LayoutOfferPopupDialogBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;
    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final View divider;
    public final AppCompatImageView imageView;
    public final TextView ctaText;
    public final KonfettiView konfettiView;
    public final TextView hintText;
    public final AppCompatImageView closeIcon;
    public final TextView footerText;

    /**
     * The constructor only stores the views. Its parameter order is the order a subclass must pass
     * them in, so swapping two arguments of the same type still compiles but points a field at the
     * wrong view.
     */
    public LayoutOfferPopupDialogBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  CardView cardView,
                                  AppCompatImageView iconView,
                                  TextView titleText,
                                  TextView subtitleText,
                                  TextView bodyText,
                                  View divider,
                                  AppCompatImageView imageView,
                                  TextView ctaText,
                                  KonfettiView konfettiView,
                                  TextView hintText,
                                  AppCompatImageView closeIcon,
                                  TextView footerText) {
        // The 0 passed last is the count of observed local fields, so the library registers no
        // field listeners for this binding.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.divider = divider;
        this.imageView = imageView;
        this.ctaText = ctaText;
        this.konfettiView = konfettiView;
        this.hintText = hintText;
        this.closeIcon = closeIcon;
        this.footerText = footerText;
    }
}
