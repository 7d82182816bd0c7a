package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds two text views inside a LinearLayout.
 */
public abstract class TextLinearBinding extends p4.f_2 {
    public static final int layoutVersion = 0;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout containerLayout;

    /**
     * Assignment is by position: buttonContainer becomes titleText and tag becomes subtitleText.
     */
    public TextLinearBinding(p4.b_2 bindings
            , View buttonText
            , TextView buttonContainer
            , TextView tag
            , LinearLayout tagCon) {
        super(buttonText, 0, bindings);
        this.titleText = buttonContainer;
        this.subtitleText = tag;
        this.containerLayout = tagCon;
    }

}
