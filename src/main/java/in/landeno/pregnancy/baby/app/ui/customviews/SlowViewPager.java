/*
 * A ViewPager whose page scroll duration can be fixed by setDurationScroll. That method swaps the
 * pager's private scroller, through reflection, for a FixedDurationScroller with a decelerating
 * curve.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import app.feed.visibility.FixedDurationScroller;

import java.lang.reflect.Field;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
public class SlowViewPager extends ViewPager  {
    public SlowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public  void setDurationScroll(int scrollDuration) {
        try {
            // replaces the pager's private scroller with one of fixed duration
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);

            FixedDurationScroller scroller = new FixedDurationScroller(getContext(), new DecelerateInterpolator());
            // The duration is set before the swap, so the first scroll already uses it.
            scroller.duration = scrollDuration;

            scrollerField.set(this, scroller);

        } catch (Exception e) {
            // If the reflection fails, the exception is sent to Crashlytics and the pager keeps
            // its existing scroller.
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }



}
