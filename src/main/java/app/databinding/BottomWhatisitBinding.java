/*
 * Holds an ImageView and a WhatIsItView for one layout, each set once by the constructor; concrete
 * subclasses such as BottomWhatisitBindingImpl supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.landeno.dalnolor.calendar.ui.whatisit.WhatIsItView;

public abstract class BottomWhatisitBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID = 0;
    public final ImageView iconView;
    public final WhatIsItView whatIsItView;

    public BottomWhatisitBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ImageView iconView, WhatIsItView whatIsItView) {
        // NO_ID goes in as ViewDataBinding's local field count, so no observable fields are
        // tracked for this layout.
        super(_bindingComponent, _root, NO_ID);
        this.iconView = iconView;
        this.whatIsItView = whatIsItView;
    }

}
