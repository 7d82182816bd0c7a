/*
 * Abstract ViewModel that adds no members; subclasses share this common supertype.
 */
package app.base;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {

}
