package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class ProgressRowBinding extends p4.f_2 {

    public final LinearLayout llProgressRoot;
    public final ProgressBar progressBar15;

    public ProgressRowBinding(p4.b_2 bindingComponent, View rootView, LinearLayout llProgressRoot, ProgressBar progressBar15) {
        super(rootView, 0, bindingComponent);
        this.llProgressRoot = llProgressRoot;
        this.progressBar15 = progressBar15;
    }
}
