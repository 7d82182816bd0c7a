/*
 * Holds two text views and a LinearLayout for a subclass, with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ViewCoinsUsersEarnedBinding extends androidx.databinding.ViewDataBinding {
    public static final int layoutVersion = 0;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout containerLayout;

    /**
     * Arguments are stored by position, not by name: buttonText is the root view, buttonContainer
     * becomes titleText, tag becomes subtitleText, and tagCon becomes containerLayout.
     */
    public ViewCoinsUsersEarnedBinding(androidx.databinding.DataBindingComponent bindings
            , View buttonText
            , TextView buttonContainer
            , TextView tag
            , LinearLayout tagCon) {
        super(bindings, buttonText, 0);
        this.titleText = buttonContainer;
        this.subtitleText = tag;
        this.containerLayout = tagCon;
    }

}
