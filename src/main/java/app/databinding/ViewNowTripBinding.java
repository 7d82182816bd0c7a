/*
 * Holds three view references for the subclass that finds them in its layout; each is stored once,
 * after the base constructor runs, and never changes.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three view references fixed at construction; unlike its siblings it declares no
 * DEFAULT_VALUE.
 */
public abstract class ViewNowTripBinding extends ViewDataBinding {
   public final ConstraintLayout constraintLayout;
   public final RelativeLayout relativeLayout;
   public final TextView textView;

   /**
    * ViewNowTripBindingImpl passes its root RelativeLayout here as relativeLayout and slot 1 as
    * constraintLayout.
    */
   public ViewNowTripBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, TextView textView) {
      // The 0 tells the base class that this binding observes no local fields.
      super(component, view, 0);
      this.constraintLayout = constraintLayout;
      this.relativeLayout = relativeLayout;
      this.textView = textView;
   }
}
