package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Three constructors store different types in the same Object fields. Callers must cast
 * contentModel and footerModel to what the chosen constructor stored.
 */
public abstract class ContainerBinding2 extends p4.f_2 {

    public final Object footerModel;
    public final View rootLayout;
    public final Object contentModel;



    public ContainerBinding2(p4.b_2 bindingComponent, View root,  LinearLayout rootLayout,  ItemTopStripBinding contentModel,  LoadingAnimBinding2 footerModel) {
        // 2 matches the two nested bindings, contentModel and footerModel.
        super(root, 2, bindingComponent);
                this.rootLayout = rootLayout;
                this.contentModel = contentModel;
                this.footerModel = footerModel;
            }
public ContainerBinding2(p4.b_2 bindingComponent, View root,  View rootLayout,  ConstraintLayout contentModel,  View footerModel) {
        // No nested binding in this form, so super gets 0.
        super(root, 0, bindingComponent);
                this.rootLayout = rootLayout;
                this.contentModel = contentModel;
                this.footerModel = footerModel;
            }
public ContainerBinding2(p4.b_2 bindingComponent, View root,  View rootLayout,  RelativeLayout contentModel ,  LoadingAnimBinding2 footerModel) {
        // Only footerModel is a binding here, so super gets 1.
        super(root, 1, bindingComponent);
                this.rootLayout = rootLayout;
                this.contentModel = contentModel;
                this.footerModel = footerModel;
            }

}
