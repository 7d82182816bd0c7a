/*
 * Pairs a LinearLayout container with a title TextView, both final and set once by the
 * constructor.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitleTextPair {

  public final TextView titleText;

  public final LinearLayout container;

  public TitleTextPair(LinearLayout container, TextView titleText) {
    this.container = container;
    this.titleText = titleText;
  }

}
