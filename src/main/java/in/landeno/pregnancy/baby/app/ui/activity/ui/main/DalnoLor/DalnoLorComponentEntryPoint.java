/*
 * Declares no members. DalnoLorBaseFragment casts its component to this type before treating it as
 * FragmentComponentImpl.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

public interface DalnoLorComponentEntryPoint {
}
