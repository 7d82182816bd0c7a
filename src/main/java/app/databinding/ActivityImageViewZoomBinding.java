/*
 * Abstract binding for the image zoom screen that stores the zoomable image view and the toolbar
 * passed in by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

public abstract class ActivityImageViewZoomBinding extends androidx.databinding.ViewDataBinding {

    public final TouchImageView zoomImage;

    public final Toolbar toolbar;

    public ActivityImageViewZoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, TouchImageView zoomImage, Toolbar toolbar) {
        // Passes 0 observable local fields, since nothing here is observed.
        super(bindingComponent, rootView, 0);
        this.zoomImage = zoomImage;
        this.toolbar = toolbar;
    }
}
