package in.landeno.pregnancy.baby.app.ui.activity;

/**
 * Marker for the component that injects ChooseFreeGiftActivityNew.
 */
public interface ComponentProvider {

}
