/*
 * Declares a method-free interface that imposes nothing on its implementers.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.commonPage.image;

public interface ImageCommonContract {
}
