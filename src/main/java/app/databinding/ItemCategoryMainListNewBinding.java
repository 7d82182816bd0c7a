/*
 * Holds eight views of one card layout as final fields and inflates that layout through
 * DataBindingUtil. The constructor passes the binding component and container view to
 * ViewDataBinding along with NO_FLAGS, then stores each view. Its parameter order (card, panel,
 * icon, close icon, content, list, title, subtitle) differs from the field order, so callers must
 * pass views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a card with constraint layouts, two images, a list and two text views.
 */
public abstract class ItemCategoryMainListNewBinding extends ViewDataBinding {

  /**
   * Sent to ViewDataBinding as the number of observed local fields; 0 means this binding registers
   * no field listeners.
   */
  public static final int NO_FLAGS = 0x00000000;

  public final CardView cardView;

  public final ConstraintLayout contentLayout;
  public final RecyclerView itemsList;

  public final ConstraintLayout panelLayout;
  public final ImageView iconImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final AppCompatImageView closeIcon;

  public ItemCategoryMainListNewBinding(
      DataBindingComponent bindingComponent,
      View containerView,
      CardView cardView,
      ConstraintLayout panelLayout,
      ImageView iconImage,
      AppCompatImageView closeIcon,
      ConstraintLayout contentLayout,
      RecyclerView itemsList,
      TextView titleText,
      TextView subtitleText) {
    super(bindingComponent, containerView, NO_FLAGS);

    this.cardView = cardView;
    this.panelLayout = panelLayout;
    this.iconImage = iconImage;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.itemsList = itemsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

    /** The standard generated form (layout item_category_main_list_new, the one layout this binding serves). */
    public static ItemCategoryMainListNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated view is added to parent; either way, parent
        // supplies the layout params. The cast throws ClassCastException if the layout maps to
        // another binding class.
        return (ItemCategoryMainListNewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_category_main_list_new, parent, attachToParent);
    }
}
