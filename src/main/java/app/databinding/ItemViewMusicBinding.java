/*
 * Abstract binding base that exposes a card, two image views and a title TextView as final fields.
 * It offers a static inflate() that builds the binding through DataBindingUtil. DEFAULT_STATE is
 * the constant 0, and the base registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public abstract class ItemViewMusicBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public final CardView cardView;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final TextView titleText;

  /**
   * The two image views share a type, so only their position separates leftIcon from rightIcon.
   */
  public ItemViewMusicBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
     CardView cardView, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
     TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

    /** Inflates R.layout.item_view_music, whose binding (from DataBinderMapperImpl) is this type. */
    public static ItemViewMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent, as with
        // LayoutInflater. The cast relies on the layout's binding being this type.
        return (ItemViewMusicBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_view_music, parent, attachToParent);
    }
}
