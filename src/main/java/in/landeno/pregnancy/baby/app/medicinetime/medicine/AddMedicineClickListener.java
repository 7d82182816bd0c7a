/*
 * Opens AddMedicineActivity for result with request code 1 from a MedicineFragment. The int given
 * to the constructor picks the path: 0 also logs a "clicked_add_new_medicine_fab" event and
 * launches from the presenter's view fragment, while any other value launches straight from the
 * given fragment.
 */
package in.landeno.pregnancy.baby.app.medicinetime.medicine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsTracker;

import in.landeno.pregnancy.baby.app.medicinetime.addmedicine.AddMedicineActivity;

public final class AddMedicineClickListener implements View.OnClickListener {
  public final int previousTarget;
  public final MedicineFragment fragment;

  public AddMedicineClickListener(MedicineFragment fragment, int bindValue) {
    this.previousTarget = bindValue;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (previousTarget) {
      case 0:
        {
          MedicineFragment medicineFragment = fragment;
          ((AnalyticsTracker) medicineFragment.firebaseAnalyticsUtil).trackSimpleEvent(
              "clicked_add_new_medicine_fab");
          MedicineFragment presenterView = (MedicineFragment) medicineFragment.presenter.view;
          Context context = presenterView.getContext();
          Intent edit = new Intent(context, AddMedicineActivity.class);
          // Request code 1 matches the check in MedicineFragment.onActivityResult, which shows the
          // saved message on RESULT_OK.
          presenterView.startActivityForResult(edit, 1);
          break;
        }
      default:
        {
          MedicineFragment medicineFragment = fragment;
          Context context = medicineFragment.getContext();
          Intent edit = new Intent(context, AddMedicineActivity.class);
          medicineFragment.startActivityForResult(edit, 1);
          break;
        }
    }
  }
}
