/*
 * Declares the nine views of a category item layout as final fields, each set once in the
 * constructor, and watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with constraint layouts, a title, two images, a list and two text views.
 */
public abstract class ItemAllCatGeneralItemBinding extends ViewDataBinding {

  /**
   * Passed to ViewDataBinding as the number of observable fields to watch; 0 means none.
   */
  public static final int NO_FLAGS = 0x00000000;

  public final ConstraintLayout rootLayout;
  public final ConstraintLayout panelLayout;
  public final AppCompatTextView titleText;
  public final AppCompatImageView iconImage;
  public final AppCompatImageView closeIcon;
  public final RecyclerView itemsList;
  public final ConstraintLayout footerLayout;
  public final TextView secondaryText;
  public final TextView primaryText;

  /**
   * The parameter order differs from the field order: itemsList comes before closeIcon, and
   * primaryText comes before secondaryText. Callers match by position, so swapping two views of
   * the same type still compiles but stores the wrong view.
   */
  public ItemAllCatGeneralItemBinding(
      DataBindingComponent bindingComponent,
      View rootView,
      ConstraintLayout rootLayout,
      ConstraintLayout panelLayout,
      AppCompatTextView titleText,
      AppCompatImageView iconImage,
      RecyclerView itemsList,
      AppCompatImageView closeIcon,
      ConstraintLayout footerLayout,
      TextView primaryText,
      TextView secondaryText) {
    super(bindingComponent, rootView, NO_FLAGS);
    this.rootLayout = rootLayout;
    this.panelLayout = panelLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.closeIcon = closeIcon;
    this.itemsList = itemsList;
    this.footerLayout = footerLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
