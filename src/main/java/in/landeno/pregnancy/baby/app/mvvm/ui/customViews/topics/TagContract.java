package in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics;

/**
 * Declares no members, so implementing it adds no methods to write.
 */
public interface TagContract {
}
