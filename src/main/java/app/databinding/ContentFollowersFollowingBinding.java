/*
 * Keeps seven view references for one layout: the constructor passes the component and root to
 * ViewDataBinding with 0, then copies each argument into its same-named field, and
 * ContentFollowersFollowingBindingImpl supplies them by position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

/**
 * Every reference is final and set once in the constructor. Subclasses decide which view fills
 * each field.
 */
public abstract class ContentFollowersFollowingBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout firstContainer;

    public final LinearLayout secondContainer;

    public final VectorDrawableTextView vectorTextView;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    /**
     * The four TextView parameters sit side by side, so swapping two still compiles and fills the
     * wrong field; no argument is checked, so a null is stored as given.
     */
    public ContentFollowersFollowingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, LinearLayout firstContainer, LinearLayout secondContainer, VectorDrawableTextView vectorTextView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, root_, 0);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.vectorTextView = vectorTextView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
