/*
 * Holds three views of an item layout, a root ConstraintLayout, a circular image and a name text,
 * as public final fields. The constructor stores the views it is given and passes 0 observable
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemToolTrackerNewViewBinding extends ViewDataBinding {
   /**
    * It is assigned in the static block, not at its declaration, so it is not a compile-time
    * constant, and reading it from another class initialises this one.
    */
   public static final int bindingIndex;
   public final AppCompatTextView nameText;
   public final CircularImageView avatarImage;
   public final ConstraintLayout rootLayout;

   public ItemToolTrackerNewViewBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, CircularImageView avatarImage, AppCompatTextView nameText) {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      this.avatarImage = avatarImage;
      this.nameText = nameText;
   }

   static {
      bindingIndex = 0;
   }
}
