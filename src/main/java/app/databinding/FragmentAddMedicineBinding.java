/*
 * Holds typed references to the add-medicine form views: seven day checkboxes, a note field, a
 * reminder checkbox and a status label. The constructor stores each argument as given in a public
 * final field. FragmentAddMedicineBindingImpl finds the views in the layout and passes them in
 * this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import in.landeno.pregnancy.baby.app.medicinetime.views.DayViewCheckBox;

public abstract class FragmentAddMedicineBinding extends androidx.databinding.ViewDataBinding {
  public final DayViewCheckBox fridayCheckBox;
  public final DayViewCheckBox mondayCheckBox;
  public final DayViewCheckBox saturdayCheckBox;
  public final DayViewCheckBox sundayCheckBox;
  public final DayViewCheckBox thursdayCheckBox;
  public final DayViewCheckBox tuesdayCheckBox;
  public final DayViewCheckBox wednesdayCheckBox;
  public final EditText noteEditText;
  public final AppCompatCheckBox reminderCheckBox;
  public final TextView statusTextView;

  /**
   * The day parameters run Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday, which
   * is alphabetical rather than weekly order. A caller that passes views in week order would swap
   * days without any compile error.
   */
  public FragmentAddMedicineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      DayViewCheckBox fridayCheckBox, DayViewCheckBox mondayCheckBox,
      DayViewCheckBox saturdayCheckBox, DayViewCheckBox sundayCheckBox,
      DayViewCheckBox thursdayCheckBox, DayViewCheckBox tuesdayCheckBox,
      DayViewCheckBox wednesdayCheckBox, EditText noteEditText,
      AppCompatCheckBox reminderCheckBox, TextView statusTextView) {
    // Passes 0 here, like the other simple bases; FragmentCreateStoryBinding passes 1.
    super(bindingComponent, root, 0);
    // The fields are final, so the set of views is fixed for the life of the binding.
    this.fridayCheckBox = fridayCheckBox;
    this.mondayCheckBox = mondayCheckBox;
    this.saturdayCheckBox = saturdayCheckBox;
    this.sundayCheckBox = sundayCheckBox;
    this.thursdayCheckBox = thursdayCheckBox;
    this.tuesdayCheckBox = tuesdayCheckBox;
    this.wednesdayCheckBox = wednesdayCheckBox;
    this.noteEditText = noteEditText;
    this.reminderCheckBox = reminderCheckBox;
    this.statusTextView = statusTextView;
  }
}
