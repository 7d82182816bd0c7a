package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The FrameLayout that the list-with-swipe-refresh layouts inflate as their swipe container
 * (SwipeListBinding2.swipeContainer, HomeScreenBinding4's view 18). Written from those bindings,
 * which only hold it as a view: no caller reads a member of its own, so it carries the view
 * constructors and FrameLayout's behaviour.
 */
public class FrameLayoutForSwipeRefresh extends FrameLayout {

    public FrameLayoutForSwipeRefresh(Context context) {
        super(context);
    }

    public FrameLayoutForSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutForSwipeRefresh(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
