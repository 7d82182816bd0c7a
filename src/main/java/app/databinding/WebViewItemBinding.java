package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class WebViewItemBinding extends p4.f_2 {
    public static final int NONE = 0;

    public final View divider;

    public final ImageView iconImage;

    public final WebView webContent;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * divider is a plain View. titleText and subtitleText share a type, so swapping them in a call
     * still compiles.
     */
    public WebViewItemBinding(p4.b_2 bindingComponent, View root, View divider, ImageView iconImage,
                              WebView webContent, TextView titleText, TextView subtitleText) {
        super(root, 0, bindingComponent);
        this.divider = divider;
        this.iconImage = iconImage;
        this.webContent = webContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
