/*
 * Declares the views and two included bindings of a layout built around a WebView as public final
 * fields, which the implementing subclass fills once through the constructor. It holds no
 * behaviour; binding, invalidation and lifecycle handling live in the subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEarnCoinWebBinding extends ViewDataBinding {
    /**
     * Receives slot 17, the view with id flNotificationCenter.
     */
    public final FrameLayout containerLayout;
    public final AppCompatImageView backImage;

    public final AppCompatImageView shareImage;
    public final AppCompatImageView bookmarkImage;
    public final CircleImageView authorImage;

    /**
     * Slot 2, the view that hosts the view_repost_article include.
     */
    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;
    /**
     * Filled by the subclass from the layout_loading_anim include in slot 4.
     */
    public final LayoutLoadingAnimBinding includedToolbar;

    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;

    public final TextView titleText;
    public final TextView dateText;
    public final View divider;
    /**
     * Filled by the subclass from the view_repost_article include in slot 3.
     */
    public final ViewRepostArticleBinding includedLoading;
    public final WebView contentWebView;

    public ActivityEarnCoinWebBinding(DataBindingComponent bindingComponent, View view, FrameLayout containerLayout, AppCompatImageView backImage, AppCompatImageView shareImage, AppCompatImageView bookmarkImage, CircleImageView authorImage, LinearLayout leftLayout, LinearLayout rightLayout, LayoutLoadingAnimBinding includedToolbar, RelativeLayout topLayout, RelativeLayout bottomLayout, TextView titleText, TextView dateText, View divider, ViewRepostArticleBinding includedLoading, WebView contentWebView) {
        // The 2 is the number of observable local fields the base reserves for this binding.
        super(bindingComponent, view, 2);
        this.containerLayout = containerLayout;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.bookmarkImage = bookmarkImage;
        this.authorImage = authorImage;

        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;

        this.includedToolbar = includedToolbar;

        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;

        this.titleText = titleText;
        this.dateText = dateText;
        this.divider = divider;
        this.includedLoading = includedLoading;
        this.contentWebView = contentWebView;

    }

}
