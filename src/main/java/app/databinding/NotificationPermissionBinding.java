/*
 * Binds an already inflated notification-permission layout by looking up each required child view
 * by ID in a fixed order. If any lookup fails, bind() throws a NullPointerException naming the
 * first missing ID. Otherwise it returns a holder with the root, the card container and three text
 * views; the other views are only checked for presence.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Plain view holder that does not extend androidx.databinding.ViewDataBinding. bind() builds it from an already inflated root.
 */
public final class NotificationPermissionBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clAllowNotificationCard;

  public final TextView tvAllowNotification;

  public final TextView tvBody;

  public final TextView tvHeading;

  /**
   * Stores the references as given, with no null checks; bind() is what ensures each one is
   * non-null.
   */
  public NotificationPermissionBinding(ConstraintLayout rootView,
      ConstraintLayout clAllowNotificationCard,
      TextView tvAllowNotification, TextView tvBody,
      TextView tvHeading) {
    this.rootView = rootView;
    this.clAllowNotificationCard = clAllowNotificationCard;
    this.tvAllowNotification = tvAllowNotification;
    this.tvBody = tvBody;
    this.tvHeading = tvHeading;
  }

  public static NotificationPermissionBinding bind(View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Every break leaves this labeled block, skips the return and falls through to the exception
    // below.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // For example, if tvBody is absent, id is R.id.tvBody at the break and the message ends with
      // that ID's resource name.
      id = R.id.clAllowNotification1;
      ConstraintLayout clAllowNotification1 =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clAllowNotification1);
      if (clAllowNotification1 == null) {
        break missingId;
      }

      id = R.id.clAllowNotificationCard;
      ConstraintLayout clAllowNotificationCard =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clAllowNotificationCard);
      if (clAllowNotificationCard == null) {
        break missingId;
      }

      id = R.id.cvAllowNotification;
      CardView cvAllowNotification = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvAllowNotification);
      if (cvAllowNotification == null) {
        break missingId;
      }

      id = R.id.llAllowNotification;
      LinearLayout llAllowNotification = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llAllowNotification);
      if (llAllowNotification == null) {
        break missingId;
      }

      id = R.id.lottieBell;
      LottieAnimationView lottieBell = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieBell);
      if (lottieBell == null) {
        break missingId;
      }

      id = R.id.tvAllowNotification;
      TextView tvAllowNotification = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAllowNotification);
      if (tvAllowNotification == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBody);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHeading);
      if (tvHeading == null) {
        break missingId;
      }

      return new NotificationPermissionBinding(root,
          clAllowNotificationCard, tvAllowNotification, tvBody, tvHeading);
    }
    // getResourceName returns the full package:type/entry form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
