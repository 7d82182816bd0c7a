package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.landeno.dalnolor.calendar.ui.whatisit.WhatIsItView;

/**
 * Holds the icon and the WhatIsItView of one layout. Both fields are fixed once the constructor
 * returns.
 */
public abstract class WhatIsItBinding extends p4.f_2 {

    public static final int NO_ID = 0;
    public final ImageView iconView;
    public final WhatIsItView whatIsItView;

    public WhatIsItBinding(p4.b_2 _bindingComponent, View _root, ImageView iconView, WhatIsItView whatIsItView) {
        super(_root, NO_ID, _bindingComponent);
        this.iconView = iconView;
        this.whatIsItView = whatIsItView;
    }

}
