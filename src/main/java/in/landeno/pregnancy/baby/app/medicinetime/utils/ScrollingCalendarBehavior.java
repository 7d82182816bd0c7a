/*
 * An AppBarLayout behavior that adds nothing to the base class; its two constructors let it be
 * created in code or inflated from layout attributes.
 */
package in.landeno.pregnancy.baby.app.medicinetime.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingCalendarBehavior extends AppBarLayout.Behavior {
    public ScrollingCalendarBehavior() { }
    public ScrollingCalendarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
