/*
 * Stores the nine views of a people search result as public final fields. The constructor's
 * parameter names differ from the fields it fills: headerLayout goes to rlExpert, titleText to
 * tvUserName, valueText to tvUserLevel and dividerTop to viewDot. Callers must therefore follow
 * the parameter order, not the field names.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSearchPeopleBinding extends ViewDataBinding {
   /**
    * Set to 0 in the static block. The constructor passes a literal 0 as ViewDataBinding's local
    * field count instead of reading this value.
    */
   public static final int bindingIndex;
   public final CircleImageView imageView;
   public final CircleImageView imageViewSecond;
   public final RelativeLayout rlExpert;
   public final ConstraintLayout rootLayout;
   public final TextView subtitleText;
   public final TextView tvUserName;
   public final TextView tvUserLevel;
   public final View viewDot;
   public final View dividerBottom;

   public ItemSearchPeopleBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, CircleImageView imageView, CircleImageView imageViewSecond, RelativeLayout headerLayout, TextView titleText, TextView subtitleText, TextView valueText, View dividerTop, View dividerBottom) {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.imageViewSecond = imageViewSecond;
      this.rlExpert = headerLayout;
      this.tvUserName = titleText;
      this.subtitleText = subtitleText;
      this.tvUserLevel = valueText;
      this.viewDot = dividerTop;
      this.dividerBottom = dividerBottom;
   }

   static {
      bindingIndex = 0;
   }
}
