/*
 * Abstract binding that keeps final references to seven views: three image views, two constraint
 * layouts, a list and a text view. The constructor passes zero observed fields to the base and
 * stores each view argument in its field. The parameter order differs from the field order, so
 * callers must pass views in the constructor's order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPdpSearchBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView actionIcon;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final AppCompatImageView iconImage;

    public final RecyclerView itemsList;

    public final AppCompatImageView closeIcon;

    public final AppCompatTextView titleText;

    public ActivityPdpSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, AppCompatImageView iconImage, ConstraintLayout contentLayout, AppCompatTextView titleText, ConstraintLayout footerLayout, AppCompatImageView actionIcon, RecyclerView itemsList, AppCompatImageView closeIcon) {
        super(bindingComponent, rootView, 0);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.actionIcon = actionIcon;
        this.itemsList = itemsList;
        this.closeIcon = closeIcon;
    }

}
