/*
 * Inflates a delivery card layout and checks that every view it expects is present, giving typed
 * references to those views. The static inflate method looks up the views one by one under the
 * root and records the id of each view before it looks for it. If any lookup fails, it stops and
 * throws with that view's resource name. If all are found, it passes them to the constructor, and
 * the resulting object holds them as final fields for the caller to fill in and wire up.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Holds one reference to each bound view of a single inflated card; the fields are final, so each
 * instance stays tied to the view tree it was built from.
 */
public final class DeliveryCardBinding {
   /**
    * The inflated root view itself, not a child looked up by id.
    */
   public final CardView rootCard;
   public final AppCompatTextView btnCheck;
   public final LinearLayout btnCheckContainer;
   public final ProgressBar btnCheckLoader;
   public final ConstraintLayout checkPincodeLayout;
   public final TextView cityTv;
   public final TextView deliveryDate1;
   public final TextView deliveryDate1Text;
   public final TextView dispatchTv;
   public final EditText etPincode;
   public final TextView heading;
   public final TextView orderTimeLeft1;
   public final TextView orderTimeLeft1Text;
   public final TextView stateTv;
   public final AppCompatImageView thunderIv;
   public final TextView verifiedPinCode;
   /**
    * Found under the id named view, not under a name matching this field, and typed only as View,
    * so any widget class fits there.
    */
   public final View separatorView;
   public final ImageView viewDott;

   /**
    * Stores the given references without checking them; inflate passes only non-null views, but a
    * direct caller must ensure that itself.
    */
   public DeliveryCardBinding(CardView rootCard, AppCompatTextView btnCheck, LinearLayout btnCheckContainer, ProgressBar btnCheckLoader, ConstraintLayout checkPincodeLayout, TextView cityTv, TextView deliveryDate1, TextView deliveryDate1Text, TextView dispatchTv, EditText etPincode, TextView heading, TextView orderTimeLeft1, TextView orderTimeLeft1Text, TextView stateTv, AppCompatImageView thunderIv, TextView verifiedPinCode, View separatorView, ImageView viewDott) {
      this.rootCard = rootCard;
      this.btnCheck = btnCheck;
      this.btnCheckContainer = btnCheckContainer;
      this.btnCheckLoader = btnCheckLoader;
      this.checkPincodeLayout = checkPincodeLayout;
      this.cityTv = cityTv;
      this.deliveryDate1 = deliveryDate1;
      this.deliveryDate1Text = deliveryDate1Text;
      this.dispatchTv = dispatchTv;
      this.etPincode = etPincode;
      this.heading = heading;
      this.orderTimeLeft1 = orderTimeLeft1;
      this.orderTimeLeft1Text = orderTimeLeft1Text;
      this.stateTv = stateTv;
      this.thunderIv = thunderIv;
      this.verifiedPinCode = verifiedPinCode;
      this.separatorView = separatorView;
      this.viewDott = viewDott;
   }

   /**
    * Returns a binding whose root is not yet attached; the caller must add rootCard to a parent
    * itself, and each call creates a new view tree.
    */
   public static DeliveryCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // attachToParent is false, so parent only supplies layout parameters for the root and the
      // returned root is the layout's own top view.
      View root = inflater.inflate(R.layout.view_ndd_sdd_card, parent, false);
      // Id of the view being looked up, reported if it is missing.
      int missingId = R.id.btnCheck;
      // findChildViewById searches the views under root for the id and returns null when none
      // matches; the cast fails with ClassCastException if the found view has another type.
      AppCompatTextView btnCheck = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.btnCheck);
      if(btnCheck != null) {
         // The second check button is required to exist even though it gets no field, so a layout
         // without it still fails here.
         missingId = R.id.btnCheck1;
         // Required in the layout but not kept as a field.
         if((AppCompatTextView)ViewBindings.findChildViewById(root, R.id.btnCheck1) != null) {
            missingId = R.id.btnCheckContainer;
            LinearLayout btnCheckContainer = (LinearLayout)ViewBindings.findChildViewById(root, R.id.btnCheckContainer);
            if(btnCheckContainer != null) {
               missingId = R.id.btnCheckLoader;
               ProgressBar btnCheckLoader = (ProgressBar)ViewBindings.findChildViewById(root, R.id.btnCheckLoader);
               if(btnCheckLoader != null) {
                  missingId = R.id.checkPincodeLayout;
                  ConstraintLayout checkPincodeLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.checkPincodeLayout);
                  if(checkPincodeLayout != null) {
                     missingId = R.id.cityTv;
                     TextView cityTv = (TextView)ViewBindings.findChildViewById(root, R.id.cityTv);
                     if(cityTv != null) {
                        // The deliveryCl container is checked the same way as btnCheck1: it must
                        // exist, but it is not kept.
                        missingId = R.id.deliveryCl;
                        // Required in the layout but not kept as a field.
                        if((ConstraintLayout)ViewBindings.findChildViewById(root, R.id.deliveryCl) != null) {
                           missingId = R.id.deliveryDate1;
                           TextView deliveryDate1 = (TextView)ViewBindings.findChildViewById(root, R.id.deliveryDate1);
                           if(deliveryDate1 != null) {
                              missingId = R.id.deliveryDate1Text;
                              TextView deliveryDate1Text = (TextView)ViewBindings.findChildViewById(root, R.id.deliveryDate1Text);
                              if(deliveryDate1Text != null) {
                                 missingId = R.id.dispatchTv;
                                 TextView dispatchTv = (TextView)ViewBindings.findChildViewById(root, R.id.dispatchTv);
                                 if(dispatchTv != null) {
                                    missingId = R.id.etPincode;
                                    EditText etPincode = (EditText)ViewBindings.findChildViewById(root, R.id.etPincode);
                                    if(etPincode != null) {
                                       missingId = R.id.heading;
                                       TextView heading = (TextView)ViewBindings.findChildViewById(root, R.id.heading);
                                       if(heading != null) {
                                          missingId = R.id.orderTimeLeft1;
                                          TextView orderTimeLeft1 = (TextView)ViewBindings.findChildViewById(root, R.id.orderTimeLeft1);
                                          if(orderTimeLeft1 != null) {
                                             missingId = R.id.orderTimeLeft1Text;
                                             TextView orderTimeLeft1Text = (TextView)ViewBindings.findChildViewById(root, R.id.orderTimeLeft1Text);
                                             if(orderTimeLeft1Text != null) {
                                                // Cast only after the earlier lookups succeed, so a
                                                // layout whose root is not a CardView fails here
                                                // with ClassCastException instead of through the
                                                // missing-view path.
                                                CardView rootCard = (CardView)root;
                                                missingId = R.id.stateTv;
                                                TextView stateTv = (TextView)ViewBindings.findChildViewById(root, R.id.stateTv);
                                                if(stateTv != null) {
                                                   missingId = R.id.thunderIv;
                                                   AppCompatImageView thunderIv = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.thunderIv);
                                                   if(thunderIv != null) {
                                                      missingId = R.id.verifiedPinCode;
                                                      TextView verifiedPinCode = (TextView)ViewBindings.findChildViewById(root, R.id.verifiedPinCode);
                                                      if(verifiedPinCode != null) {
                                                         // Uses an R class from a different package than the
                                                         // other ids; both the error message and the lookup
                                                         // depend on that id being defined in the layout.
                                                         missingId = com.landeno.dalnolor.R.id.view;
                                                         View separatorView = ViewBindings.findChildViewById(root, com.landeno.dalnolor.R.id.view);
                                                         if(separatorView != null) {
                                                            missingId = R.id.viewDott;
                                                            ImageView viewDott = (ImageView)ViewBindings.findChildViewById(root, R.id.viewDott);
                                                            if(viewDott != null) {
                                                               // Reached only when all sixteen lookups returned
                                                               // non-null, so every field of the new binding is
                                                               // set.
                                                               return new DeliveryCardBinding(rootCard, btnCheck, btnCheckContainer, btnCheckLoader, checkPincodeLayout, cityTv, deliveryDate1, deliveryDate1Text, dispatchTv, etPincode, heading, orderTimeLeft1, orderTimeLeft1Text, stateTv, thunderIv, verifiedPinCode, separatorView, viewDott);
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached after the first failed lookup; for example, if etPincode is absent, missingId
      // still holds R.id.etPincode, and its resource name is used in the message.
      String resourceName = root.getResources().getResourceName(missingId);
      // A missing view is reported as a NullPointerException, not as null or a partly filled
      // binding, so callers never see a binding with absent views.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
