package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

public abstract class ZoomImageBinding extends p4.f_2 {

    public final TouchImageView zoomImage;

    public final Toolbar toolbar;

    /**
     * Both references are stored as given; this class adds no behaviour to either view.
     */
    public ZoomImageBinding(p4.b_2 bindingComponent, View rootView, TouchImageView zoomImage, Toolbar toolbar) {
        super(rootView, 0, bindingComponent);
        this.zoomImage = zoomImage;
        this.toolbar = toolbar;
    }
}
