/*
 * Abstract binding for a native ad card. It holds the card's views plus two included layout
 * bindings, headerHolder and footerHolder, and each field is assigned once from the constructor.
 * Concrete subclasses supply the views. The fields are declared in a different order from the
 * parameters, so each assignment follows the parameter name, not its position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;

/**
 * Abstract binding for a native ad card. NativeAdView and MediaView come from the Google Mobile
 * Ads SDK.
 */
public abstract class ItemViewGoogleAdArticleBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A compile-time constant, so callers get the value 0 inlined instead of reading this field.
     */
    public static final int FLAG_NONE = 0;
    public final CardView cardView;
    public final CircleImageView avatarView;
    /**
     * Included binding for the footer, one of two in this class.
     */
    public final LayoutProgressBarBinding footerHolder;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final ReadMoreTextView readMoreView;
    public final TextView bodyView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final LayoutAdStripCommunityBinding headerHolder;

    /**
     * Several parameters share a type, such as titleView, subtitleView and bodyView, which are all
     * TextViews. Swapping them at a call site still compiles but binds the wrong views.
     */
    public ItemViewGoogleAdArticleBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, MediaView mediaView, NativeAdView nativeAdView, CircleImageView avatarView, LayoutAdStripCommunityBinding headerHolder, CardView cardView, LayoutProgressBarBinding footerHolder, ReadMoreTextView readMoreView, TextView titleView, TextView subtitleView, TextView bodyView) {
        // Passes 2, matching the two included bindings, headerHolder and footerHolder.
        super(_bindingComponent, _root, 2);
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.avatarView = avatarView;
        this.headerHolder = headerHolder;
        this.cardView = cardView;
        this.footerHolder = footerHolder;
        this.readMoreView = readMoreView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
    }
}
