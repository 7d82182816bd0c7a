/*
 * Holds eight final view references for a payment item layout: a button, a card, a container, two
 * images, a row, a divider and a text view. A subclass supplies the views through the constructor,
 * which stores each one once and passes the root and component up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPaymentCodBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final Button button;
   public final CardView cardView;
   public final ConstraintLayout constraintLayout;
   public final View dividerView;
   public final AppCompatImageView imageViewFirst;
   public final AppCompatImageView imageViewSecond;
   public final LinearLayout linearLayout;
   public final TextView textView;

   static {
      DEFAULT_VALUE = 0;
   }

   public ItemPaymentCodBinding(DataBindingComponent component, View view, Button button, CardView cardView, ConstraintLayout constraintLayout, AppCompatImageView imageViewFirst, AppCompatImageView imageViewSecond, LinearLayout linearLayout, View dividerView, TextView textView) {
      // The 0 is the local field count, so ViewDataBinding watches no observable fields for this
      // binding. dividerView is typed as plain View, so any view passed in that position compiles.
      super(component, view, 0);
      this.button = button;
      this.cardView = cardView;
      this.constraintLayout = constraintLayout;
      this.imageViewFirst = imageViewFirst;
      this.imageViewSecond = imageViewSecond;
      this.linearLayout = linearLayout;
      this.dividerView = dividerView;
      this.textView = textView;
   }
}
