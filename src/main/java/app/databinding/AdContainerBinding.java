package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.cardview.widget.CardView;

/**
 * The binding of an ad card that holds a frame for the ad view, its views named by their ids.
 */
public abstract class AdContainerBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cvMain;
    public final FrameLayout flAdContainer;

    public AdContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cvMain, FrameLayout flAdContainer) {
        super(bindingComponent, root, 0);
        this.cvMain = cvMain;
        this.flAdContainer = flAdContainer;
    }
}
