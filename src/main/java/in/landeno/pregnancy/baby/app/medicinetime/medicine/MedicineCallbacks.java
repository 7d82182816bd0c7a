/*
 * Empty interface; MedicineFragment implements it, and MedicineAdapter takes it and casts it back
 * to MedicineFragment.
 */
package in.landeno.pregnancy.baby.app.medicinetime.medicine;

public interface MedicineCallbacks {
}
