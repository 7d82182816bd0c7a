/*
 * Looks up two text fields and two buttons in the source view tree, assigns the text fields to the
 * activity, and routes button clicks to the activity's onButtonYes and onButtonNo methods. The
 * constructor does every lookup and listener setup once, and unbind reverses it; a null target
 * field marks the binding as already cleared.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;

public class DoYouKnowDeliveryDateActivity_ViewBinding implements Unbinder {
   public DoYouKnowDeliveryDateActivity target;
   public View viewButtonYes;
   public View viewButtonNo;

   public DoYouKnowDeliveryDateActivity_ViewBinding(final DoYouKnowDeliveryDateActivity target, View source) {
      this.target = target;
      target.tvHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'"), R.id.tvHeading, "field 'tvHeading'", TextView.class);
      target.tvSubHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvSubHeading, "field 'tvSubHeading'"), R.id.tvSubHeading, "field 'tvSubHeading'", TextView.class);
      // findRequiredView throws IllegalStateException when the id is absent, so a layout without
      // buttonYes fails here at construction rather than at the first click.
      View view = Utils.findRequiredView(source, R.id.buttonYes, "method 'onButtonYes'");
      this.viewButtonYes = view;
      // The anonymous listener captures the final constructor parameter target, not the field, so
      // it keeps the activity reachable until unbind detaches it.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onButtonYes();
         }
      });
      view = Utils.findRequiredView(source, R.id.buttonNo, "method 'onButtonNo'");
      this.viewButtonNo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onButtonNo();
         }
      });
   }

   @Override
   public final void unbind() {
      DoYouKnowDeliveryDateActivity target = this.target;
      // A second call finds the field already null and throws instead of touching the views again.
      if (this.target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvHeading = null;
         target.tvSubHeading = null;
         this.viewButtonYes.setOnClickListener(null);
         this.viewButtonYes = null;
         this.viewButtonNo.setOnClickListener(null);
         this.viewButtonNo = null;
      }
   }
}
