/*
 * Contract through which a view receives two boolean flags via showHideAddPhotoView.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow;

public interface ReturnPhotoViewContract {
    void showHideAddPhotoView(boolean addEnable, boolean enableAdd);
}
