/*
 * Inflates the clinic-list other-services item layout and keeps direct references to its root
 * ConstraintLayout, its RecyclerView and its title text view. The static inflate method looks up
 * each required child by ID and either returns a filled binding or throws, naming the first view
 * it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import in.landeno.pregnancy.baby.app.R;

public final class ClinicListOtherServicesBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView otherServiceRv;

  public final AppCompatTextView titleTv;

  public ClinicListOtherServicesBinding(AppCompatTextView titleTv, ConstraintLayout rootView,
      RecyclerView otherServiceRv) {
    this.rootView = rootView;
    this.otherServiceRv = otherServiceRv;
    this.titleTv = titleTv;
  }

  public static ClinicListOtherServicesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing false means the inflated view is not attached to parent; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_clinic_list_other_services, parent, false);
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.otherServiceRv;
      RecyclerView otherServiceRv = (RecyclerView) ViewBindings.findChildViewById(root, R.id.otherServiceRv);
      if (otherServiceRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      return new ClinicListOtherServicesBinding(titleTv, (ConstraintLayout) root, otherServiceRv);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
