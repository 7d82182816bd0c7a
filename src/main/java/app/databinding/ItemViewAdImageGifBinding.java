/*
 * Declares an abstract data-binding base class for a layout built around an ad's NativeAdView and
 * MediaView. It keeps final references to its views and to two nested bindings,
 * LayoutAdStripCommunityBinding and LayoutProgressBarBinding. Everything arrives through the
 * constructor and is stored as given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewAdImageGifBinding extends ViewDataBinding {
    /**
     * Set inline to 0, so it is a compile-time constant.
     */
    public static final int DEFAULT_INDEX = 0;

    public final MediaView mediaView;

    public final com.google.android.gms.ads.nativead.NativeAdView nativeAdView;

    public final CircleImageView avatarImage;

    public final LayoutAdStripCommunityBinding adHeaderBinding;

    public final LayoutProgressBarBinding commentBinding;

    public final TextView headlineText;

    public final TextView bodyText;

    public final TextView callToActionText;

    public final TextView advertiserText;

    public ItemViewAdImageGifBinding(DataBindingComponent bindingComponent, View root_, MediaView mediaView, NativeAdView nativeAdView, CircleImageView avatarImage, LayoutAdStripCommunityBinding adHeaderBinding, LayoutProgressBarBinding commentBinding, TextView headlineText, TextView bodyText, TextView callToActionText, TextView advertiserText) {
        // Passes 2 as the local field count, while the other bindings here pass 0, so the base
        // class reserves two observed-field slots for this binding.
        super(bindingComponent, root_, 2);
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.avatarImage = avatarImage;
        this.adHeaderBinding = adHeaderBinding;
        this.commentBinding = commentBinding;
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.callToActionText = callToActionText;
        this.advertiserText = advertiserText;
    }
}
