/*
 * Declares no members. DismissClickListener casts the dialog's rawBinding to this type before
 * calling into the detail activity.
 */
package in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories;

public interface MemoryDialogListener {
}
