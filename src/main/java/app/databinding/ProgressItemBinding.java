package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A content layout with its progress bar, both final and set once in the constructor.
 */
public abstract class ProgressItemBinding extends p4.f_2 {
  public final ConstraintLayout contentLayout;
  public final ProgressBar progressBar;
  public static final int NO_ID;

  public ProgressItemBinding(
      p4.b_2 _bindingComponent,
      View _root,
      ConstraintLayout contentLayout,
      ProgressBar progressBar
  ) {
    super( _root, 0,  _bindingComponent);
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
  }

  static {
    NO_ID = 0;
  }

}
