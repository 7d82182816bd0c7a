/*
 * Abstract data-binding base for the view_interest_item_selector layout. It holds four views as
 * final fields: a circular avatar, the root ConstraintLayout and two text views. inflate() builds
 * the layout through DataBindingUtil and returns the typed binding, while the constructor only
 * stores the views a subclass hands it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public abstract class ViewInterestItemSelectorBinding extends androidx.databinding.ViewDataBinding {

    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;

    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final TextView descText;

    public ViewInterestItemSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CircleImageView avatarImage, ConstraintLayout rootLayout, TextView nameText, TextView descText) {
        // The trailing 0 is the local field count given to ViewDataBinding, so this binding
        // watches no observable fields.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.descText = descText;
    }

    /**
     * The cast assumes the layout yields an ViewInterestItemSelectorBinding. Any other binding type throws
     * ClassCastException here, while a null result passes through as null.
     */
    public static ViewInterestItemSelectorBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing false leaves attaching to viewGroup to the caller, while viewGroup still
        // supplies the layout params.
        return (ViewInterestItemSelectorBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_interest_item_selector, viewGroup, false);
    }
}
