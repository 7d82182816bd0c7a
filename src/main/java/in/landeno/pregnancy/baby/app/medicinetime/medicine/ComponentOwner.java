/*
 * Empty interface through which MedicineFragment casts its generated component before casting to
 * FragmentComponentImpl.
 */
package in.landeno.pregnancy.baby.app.medicinetime.medicine;

public interface ComponentOwner {
}
