/*
 * Declares no members. HiltBaseFragment casts its generated component to this type during
 * injection.
 */
package in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories;

public interface MemoriesComponent {
}
