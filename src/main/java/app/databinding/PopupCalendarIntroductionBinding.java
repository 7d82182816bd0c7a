/*
 * Declares typed view references for a calendar introduction pop-up, all assigned once in the
 * constructor with no bound variables. The views are an image, a container, a text view and a
 * CalendarViewPager.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.ui.customviews.CalendarViewPager;

public abstract class PopupCalendarIntroductionBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;
  public final LinearLayout layoutContainer;
  public final TextView textView;
  public final CalendarViewPager calendarPager;
  /**
   * Set to 0 in the static block and not read in this class.
   */
  public static final int NO_ID;

  public PopupCalendarIntroductionBinding(
      androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      ImageView imageView,
      LinearLayout layoutContainer,
      TextView textView,
      CalendarViewPager calendarPager
  ) {
    // Zero observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
    this.textView = textView;
    this.calendarPager = calendarPager;
  }

  static {
    NO_ID = 0;
  }

}
