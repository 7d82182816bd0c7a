/*
 * Holds typed references to the views of a topic-tag list item: a divider, a title text, an arrow
 * icon, a root ConstraintLayout and a RecyclerView. A subclass supplies each view through the
 * constructor, which stores it in a final field once, and no variables or observed fields are
 * bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicTagBinding extends ViewDataBinding {
   public static final int bindingIndex;
   public final AppCompatImageView ivExpandedArrow;
   public final ConstraintLayout rootLayout;
   public final RecyclerView recyclerView;
   public final TextView titleText;
   public final View dividerView;

   public ItemTopicTagBinding(View root, View dividerView, TextView titleText, AppCompatImageView iconView, ConstraintLayout rootLayout, RecyclerView recyclerView, DataBindingComponent bindingComponent) {
      // The literal 0 tells ViewDataBinding that this binding registers no observable local
      // fields.
      super(bindingComponent, root, 0);
      // The parameter named iconView is stored as ivExpandedArrow.
      this.ivExpandedArrow = iconView;
      this.rootLayout = rootLayout;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.dividerView = dividerView;
   }

   static {
      bindingIndex = 0;
   }
}
