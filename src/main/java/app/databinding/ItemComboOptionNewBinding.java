/*
 * Holds eight views of the combo option layout as final fields and exposes inflate, which lets the
 * data-binding library produce the concrete subclass. A static block fixes DEFAULT_VALUE at 0. The
 * constructor passes the literal 0 to the base class as its count of observed local fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemComboOptionNewBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final ConstraintLayout root;
  public final CardView cardContainer;
  public final AppCompatImageView iconImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView bodyText;
  public final TextView footerText;
  public final TextView extraText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * _root is the inflated root handed to the base class, while root is a separate ConstraintLayout
   * kept as a field; the two are distinct parameters and must not be swapped.
   */
  public ItemComboOptionNewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, CardView cardContainer,
      AppCompatImageView iconImage, TextView titleText, TextView subtitleText, TextView bodyText,
      TextView footerText, TextView extraText) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.cardContainer = cardContainer;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.extraText = extraText;
  }

  /** Inflates item_combo_option_new, whose binding (ItemComboOptionNewBindingImpl) extends this class. */
  public static ItemComboOptionNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters and receives the inflated root only when attachToParent is
    // true.
    return DataBindingUtil.inflate(inflater, R.layout.item_combo_option_new, parent, attachToParent);
  }
}
