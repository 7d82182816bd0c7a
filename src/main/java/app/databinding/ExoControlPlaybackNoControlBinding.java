/*
 * Abstract base for a playback-control layout binding that stores a root constraint layout, two
 * image buttons, an image view and a linear layout, all supplied by a subclass. It does no view
 * lookup of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Every view reference is final and assigned once here, so a subclass must supply all five when it
 * constructs the base.
 */
public abstract class ExoControlPlaybackNoControlBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageButton leftButton;

    public final ImageButton rightButton;

    public final AppCompatImageView imageView;

    public final LinearLayout container;

    /**
     * leftButton and rightButton share a type, so swapping them at the call site still compiles.
     */
    public ExoControlPlaybackNoControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, ConstraintLayout rootLayout, ImageButton leftButton, ImageButton rightButton, AppCompatImageView imageView, LinearLayout container) {
        // The 0 tells ViewDataBinding there are no observed local fields to track.
        super(bindingComponent, root_, 0);
        this.rootLayout = rootLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.imageView = imageView;
        this.container = container;
    }

}
