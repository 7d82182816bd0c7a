/*
 * Abstract data-binding base whose constructor passes its arguments to ViewDataBinding, moving the
 * binding component to the front.
 */
package app.databinding;

import android.view.View;

public abstract class GenericBinding extends androidx.databinding.ViewDataBinding {

    public GenericBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
