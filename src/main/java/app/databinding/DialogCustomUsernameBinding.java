/*
 * Binding for a dialog made of a button, an editable text field and an image view. A static helper
 * inflates it from the dialog layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class DialogCustomUsernameBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public final Button button;
    public final AppCompatEditText editText;
    public final AppCompatImageView imageView;

    public DialogCustomUsernameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button button, AppCompatEditText editText,
                              AppCompatImageView imageView) {
        // Passing 0 local fields means this binding observes no data variables.
        super(bindingComponent, root, 0);
        this.button = button;
        this.editText = editText;
        this.imageView = imageView;

    }

    /** Inflates the username dialog layout, whose binding (DialogCustomUsernameBindingImpl) extends this class. */
    public static DialogCustomUsernameBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root detached and without parent
        // layout params, so the caller must place it, for example as a dialog's content view. The
        // cast relies on the layout producing this binding type.
        return (DialogCustomUsernameBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.dialog_custom_username, null, false);
    }
}
