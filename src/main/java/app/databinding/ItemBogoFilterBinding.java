/*
 * Abstract data-binding base that keeps a ConstraintLayout, a RelativeLayout and a TextView as
 * public final fields. ItemBogoFilterBindingImpl fills them from mapBindings slots 0, 1 and 2.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings("all")
public abstract class ItemBogoFilterBinding extends androidx.databinding.ViewDataBinding {
public static final int noIndex = 0;

  public final ConstraintLayout constraintLayout;
  public final RelativeLayout relativeLayout;
  public final TextView textView;

  /**
   * The three views are stored as passed, in parameter order, with no null checks.
   */
  public ItemBogoFilterBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, TextView textView) {
    // The 0 is the count of observable fields given to ViewDataBinding, which matches
    // onFieldChange in the subclass always returning false.
    super(_bindingComponent, _root, 0);

    this.constraintLayout = constraintLayout;
    this.relativeLayout = relativeLayout;
    this.textView = textView;

  }



}
