package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Profile item views, twelve final fields all set once in the constructor.
 */
public abstract class ProfileItemBinding4 extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout layoutA;
  public final ConstraintLayout layoutB;
  public final ConstraintLayout layoutC;
  public final AppCompatTextView textA;
  public final AppCompatTextView textB;
  public final AppCompatTextView textC;
  public final CardView cardView;
  public final AppCompatTextView textD;
  public final ConstraintLayout layoutD;
  public final AppCompatTextView textE;
  public final AppCompatTextView textF;
  public final AppCompatTextView textG;
  public static final int NO_ID;

  /**
   * The first seven views map by name. The last five carry a View suffix and are assigned without
   * this, so their target field follows from the assignment.
   */
  public ProfileItemBinding4(
      androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      ConstraintLayout layoutA,
      ConstraintLayout layoutB,
      ConstraintLayout layoutC,
      AppCompatTextView textA,
      AppCompatTextView textB,
      AppCompatTextView textC,
      CardView cardView,
      AppCompatTextView textDView,
      ConstraintLayout layoutDView,
      AppCompatTextView textEView,
      AppCompatTextView textFView,
      AppCompatTextView textGView
  ) {
    super(_bindingComponent, _root, 0);
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.cardView = cardView;
    textD = textDView;
    layoutD = layoutDView;
    textE = textEView;
    textF = textFView;
    textG = textGView;
  }

  static {
    NO_ID = 0;
  }

}
