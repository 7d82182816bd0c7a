/*
 * Holds three views or bindings for a container layout in Object-typed fields, so three layout
 * variants with different view types can share one binding base. Each constructor assigns the same
 * three fields and gives the base a different count of observable local fields: 2, 0 or 1.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContainerBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Declared as Object because variants supply either an included binding or a plain view here;
     * readers must cast to the type their variant passed.
     */
    public final Object footerModel;
    public final View rootLayout;
    public final Object contentModel;



    public ContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,  LinearLayout rootLayout,  TopStripBinding contentModel,  LayoutLoadingAnimBinding footerModel) {
        // Two local fields here, one in the RelativeLayout variant and none in the
        // ConstraintLayout one.
        super(bindingComponent, root, 2);
                this.rootLayout = rootLayout;
                this.contentModel = contentModel;
                this.footerModel = footerModel;
            }
public ContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,  View rootLayout,  ConstraintLayout contentModel,  View footerModel) {
        super(bindingComponent, root, 0);
                this.rootLayout = rootLayout;
                this.contentModel = contentModel;
                this.footerModel = footerModel;
            }
public ContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,  View rootLayout,  RelativeLayout contentModel ,  LayoutLoadingAnimBinding footerModel) {
        super(bindingComponent, root, 1);
                this.rootLayout = rootLayout;
                this.contentModel = contentModel;
                this.footerModel = footerModel;
            }

}
