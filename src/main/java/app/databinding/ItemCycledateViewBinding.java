/*
 * Holds seven views of a cycle-date row as final fields. ItemCycledateViewBindingImpl finds them
 * and passes them to the constructor, which registers no observed fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCycledateViewBinding extends ViewDataBinding {
  public static final int DEFAULT_ITEM_TYPE = 0;

  public final AppCompatImageView ivArrow;

  public final ConstraintLayout actionLayout;

  public final ConstraintLayout contentLayout;

  public final View dividerView;

  public final RecyclerView listView;

  public final ConstraintLayout root;

  public final TextView titleText;

  public ItemCycledateViewBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, TextView titleText, View dividerView, ConstraintLayout contentLayout,
      AppCompatImageView avatarImage, ConstraintLayout actionLayout, RecyclerView listView) {
    super(_bindingComponent, _root, 0);
    // Here root is a constructor argument, not the binding's root view; the Impl passes collapseCl
    // into it.
    this.root = root;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    // The avatarImage parameter is stored as ivArrow, and the Impl fills it from the ivArrow id.
    this.ivArrow = avatarImage;
    this.actionLayout = actionLayout;
    this.listView = listView;
  }

}
