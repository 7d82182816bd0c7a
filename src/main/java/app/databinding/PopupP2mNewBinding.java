/*
 * Declares typed view references for a pop-up, all assigned once in the constructor with no bound
 * variables. It has a root, a title and a content row holding two cards, each with a label, a
 * value and an icon.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PopupP2mNewBinding extends ViewDataBinding {

  /**
   * Constant 0 set in the static block, not read in this class.
   */
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout clRoot;

  public final AppCompatTextView tvTitle;

  public final LinearLayout llContent;

  public final CardView cvFirst;

  public final AppCompatTextView tvFirstLabel;

  public final AppCompatImageView ivFirstIcon;

  public final AppCompatTextView tvFirstValue;

  public final CardView cvSecond;

  public final AppCompatTextView tvSecondLabel;

  public final AppCompatTextView tvSecondValue;

  public final AppCompatImageView ivSecondIcon;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The two cards order their views differently: the first has its icon between label and value,
   * the second after the value, so callers must follow this exact list.
   */
  public PopupP2mNewBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout clRoot, AppCompatTextView tvTitle, LinearLayout llContent, CardView cvFirst,
      AppCompatTextView tvFirstLabel, AppCompatImageView ivFirstIcon, AppCompatTextView tvFirstValue,
      CardView cvSecond, AppCompatTextView tvSecondLabel, AppCompatTextView tvSecondValue,
      AppCompatImageView ivSecondIcon) {
    // Zero observable fields are registered.
    super(bindingComponent, root, 0);
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
    this.llContent = llContent;
    this.cvFirst = cvFirst;
    this.tvFirstLabel = tvFirstLabel;
    this.ivFirstIcon = ivFirstIcon;
    this.tvFirstValue = tvFirstValue;
    this.cvSecond = cvSecond;
    this.tvSecondLabel = tvSecondLabel;
    this.tvSecondValue = tvSecondValue;
    this.ivSecondIcon = ivSecondIcon;
  }
}
