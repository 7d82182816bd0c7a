/*
 * Holds the four views of the chat-with-us bottom popup in final fields, which the constructor
 * fills from its arguments and never changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutChatWithUsBottomPopupDialogBinding extends ViewDataBinding {

    /**
     * Always 0, assigned once in the static block.
     */
    public static final int flags;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public LayoutChatWithUsBottomPopupDialogBinding(DataBindingComponent _bindingComponent, View _root, ImageView icon,
            TextView titleText, TextView subtitleText, TextView footerText) {
        // The 0 tells ViewDataBinding that this layout has no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    static {
        flags = 0;
    }
}
