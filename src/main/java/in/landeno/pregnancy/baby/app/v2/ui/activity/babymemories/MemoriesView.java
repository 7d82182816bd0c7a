package in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories;

/**
 * View contract of the saved-memories screen, which MemoriesActivity implements. It declares no
 * members of its own: the presenter talks to the screen through FramesView.
 */
public interface MemoriesView {
}
