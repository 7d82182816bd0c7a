/*
 * Keeps five view references (a divider, an icon, a WebView and two texts) as public final fields
 * assigned once; subclasses supply the views and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LayoutBottomSheetOfferTncPopupDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A compile-time constant, so code elsewhere gets 0 inlined.
     */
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
    public LayoutBottomSheetOfferTncPopupDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View divider, ImageView iconImage,
                              WebView webContent, TextView titleText, TextView subtitleText) {
        // Passes 0 as the count of observed local fields, so the layout tracks no observable data.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.iconImage = iconImage;
        this.webContent = webContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
