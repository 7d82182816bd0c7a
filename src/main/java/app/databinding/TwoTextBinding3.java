package app.databinding;

import android.view.View;
import android.widget.TextView;

import p4.b_2;
import p4.f_2;

/**
 * Layout with two text items
 */
public abstract class TwoTextBinding3 extends f_2 {
  public static final int ITEM_TYPE = 0;

  public final TextView secondText;

  public final TextView firstText;

  /**
   * firstText comes before secondText here, the reverse of the field declarations; both are
   * TextViews.
   */
  public TwoTextBinding3(b_2 _bindingComponent, View _root,
      TextView firstText, TextView secondText) {
    super(_root, 0, _bindingComponent);
    this.firstText = firstText;
    this.secondText = secondText;
  }

}
