package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p4.b_2;
import p4.f_2;

/**
 * Holds three view references fixed at construction; unlike its siblings it declares no
 * DEFAULT_VALUE.
 */
public abstract class RelativeCardBinding extends f_2 {
   public final ConstraintLayout constraintLayout;
   public final RelativeLayout relativeLayout;
   public final TextView textView;

   public RelativeCardBinding(b_2 component, View view, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, TextView textView) {
      super(view, 0, component);
      this.constraintLayout = constraintLayout;
      this.relativeLayout = relativeLayout;
      this.textView = textView;
   }
}
