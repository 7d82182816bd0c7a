package app.databinding;

import android.view.View;

public abstract class GenericBinding extends p4.f_2 {

    /**
     * Only forwards; localFieldCount and bindingComponent reach the base unchanged.
     */
    public GenericBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
