package app.medicinetime.ui;

/**
 * Injector marker of AddMedicineFragment: its analytics lookups cast the fragment component
 * (FragmentComponentImpl implements it) through this type. It has no members.
 */
public interface CategoryIconListener {
}
