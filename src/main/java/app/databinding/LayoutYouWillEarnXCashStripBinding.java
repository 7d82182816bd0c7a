/*
 * Holds the single text view of an earn-cash strip, which a subclass supplies to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class LayoutYouWillEarnXCashStripBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatTextView titleText;
  public static final int NO_ID;

  public LayoutYouWillEarnXCashStripBinding(
      androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      AppCompatTextView titleText
  ) {
    // 0 observed local fields, so nothing is watched for changes.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

  static {
    NO_ID = 0;
  }

}
