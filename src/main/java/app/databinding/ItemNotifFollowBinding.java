/*
 * Abstract data binding for a follow notification row: two buttons, a ConstraintLayout, a plain
 * image, a round image, a title text, a subtitle text and a divider, all public final fields. The
 * constructor stores each argument in the field of the same name. Its argument order differs from
 * the field order, so subclasses must pass views by parameter position. The zero passed to the
 * base means no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotifFollowBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final Button buttonFirst;
   public final Button buttonSecond;
   public final CircleImageView circleImageView;
   public final ConstraintLayout constraintLayout;
   public final View divider;
   public final AppCompatImageView imageView;
   public final TextView subtitleText;
   public final TextView titleText;

   static {
      DEFAULT_VALUE = 0;
   }

   public ItemNotifFollowBinding(DataBindingComponent component, View view, Button buttonFirst, Button buttonSecond, ConstraintLayout constraintLayout, AppCompatImageView imageView, CircleImageView circleImageView, TextView titleText, TextView subtitleText, View divider) {
      super(component, view, 0);
      this.buttonFirst = buttonFirst;
      this.buttonSecond = buttonSecond;
      this.constraintLayout = constraintLayout;
      this.imageView = imageView;
      this.circleImageView = circleImageView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.divider = divider;
   }
}
