/*
 * Declares typed view references for a pop-up, all set once in the constructor, with no bound
 * variables. The pop-up has title, subtitle, body and footer text, two buttons and a frame.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class PopUpPregnantExpertBinding extends ViewDataBinding {
  /**
   * Constant 0, not read in this class.
   */
  public static final int NO_ID = 0;
  public final TextView bodyText;

  public final TextView footerText;

  public final FrameLayout frameLayout;

  public final Button leftButton;

  public final Button rightButton;

  public final TextView subtitleText;

  public final TextView titleText;

  public PopUpPregnantExpertBinding(DataBindingComponent bindingComponent, View root, TextView titleText,
      TextView subtitleText, Button leftButton, FrameLayout frameLayout, Button rightButton,
      TextView bodyText, TextView footerText) {
    // Zero observable fields are registered; the parameter order, not the field order, decides
    // which view each argument fills.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftButton = leftButton;
    this.frameLayout = frameLayout;
    this.rightButton = rightButton;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }
}
