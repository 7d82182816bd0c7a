package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the title view of one layout. The field is set once in the constructor and never
 * reassigned.
 */
public abstract class TitleItemBinding2 extends p4.f_2 {
  public final AppCompatTextView titleText;
  public static final int NO_ID;

  public TitleItemBinding2(
      p4.b_2 _bindingComponent,
      View _root,
      AppCompatTextView titleText
  ) {
    super( _root, 0,  _bindingComponent);
    this.titleText = titleText;
  }

  static {
    NO_ID = 0;
  }

}
