package in.landeno.pregnancy.baby.app.ui.activity;

/**
 * Marker for the component that injects DietPlanActivity.
 */
public interface DietPlanComponentProvider {

}
