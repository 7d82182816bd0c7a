/*
 * Keeps the views of a written-by block: a header RelativeLayout, four LinearLayouts and three
 * TextViews, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Data binding for multiple linear layouts.
 */
public abstract class LayoutWrittenByBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout leftLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout rightLayout;
    public final LinearLayout bottomLayout;
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * The four LinearLayouts and the three TextViews share types, so swapped arguments compile but
     * bind the wrong view to a field.
     */
    public LayoutWrittenByBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
                                LinearLayout leftLayout,
                                LinearLayout centerLayout,
                                LinearLayout rightLayout,
                                LinearLayout bottomLayout,
                                RelativeLayout headerLayout,
                                TextView titleText,
                                TextView subtitleText,
                                TextView footerText) {
        // 0 observed local fields, so no field change listeners are created for this binding.
        super(bindingComponent, rootView, 0);
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
