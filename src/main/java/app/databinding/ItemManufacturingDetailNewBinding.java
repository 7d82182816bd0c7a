/*
 * Abstract binding for the new manufacturing detail section, storing a ConstraintLayout, an image
 * view, a RecyclerView, a title TextView and two plain Views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemManufacturingDetailNewBinding extends androidx.databinding.ViewDataBinding {
  public static final int defaultState = 0;

  public final ConstraintLayout layoutRoot;

  public final AppCompatImageView imageIcon;

  public final RecyclerView recyclerList;

  public final TextView textTitle;

  public final View viewTop;

  public final View viewBottom;

  public ItemManufacturingDetailNewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout layoutRoot, AppCompatImageView imageIcon, RecyclerView recyclerList, TextView textTitle,
      View viewTop, View viewBottom) {
    // defaultState (0) is handed to ViewDataBinding as its local field count; the six views are
    // then stored in declaration order.
    super(_bindingComponent, _root, defaultState);
    this.layoutRoot = layoutRoot;
    this.imageIcon = imageIcon;
    this.recyclerList = recyclerList;
    this.textTitle = textTitle;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
  }
}
