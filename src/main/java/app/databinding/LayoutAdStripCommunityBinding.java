/*
 * Base binding that keeps two TextViews of an ad strip layout in public final fields; the subclass
 * decides which found view each field receives.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class LayoutAdStripCommunityBinding extends androidx.databinding.ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public LayoutAdStripCommunityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, TextView firstText, TextView secondText) {
        super(bindingComponent, root_, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
