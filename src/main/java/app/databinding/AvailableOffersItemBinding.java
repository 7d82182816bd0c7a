/*
 * Declares the abstract data-binding class for the item_all_available_offers layout. It exposes
 * the content container, two icons, the item list, the footer and an included section-title
 * binding as final fields. Callers get instances from inflate, which delegates to DataBindingUtil
 * and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AvailableOffersItemBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final RecyclerView itemsRecycler;
    public final LinearLayout footerLayout;
    public final ViewSectionTitleBinding innerBinding;

    public AvailableOffersItemBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView leftIcon,
                                      AppCompatImageView rightIcon, ConstraintLayout contentLayout,
                                      RecyclerView itemsRecycler, LinearLayout footerLayout, ViewSectionTitleBinding innerBinding) {
        // The 1 tells ViewDataBinding to reserve one local field slot for observed objects.
        super(_bindingComponent, _root, 1);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.itemsRecycler = itemsRecycler;
        this.footerLayout = footerLayout;
        this.innerBinding = innerBinding;
    }

    /**
     * Casts whatever DataBindingUtil.c returns for item_all_available_offers; if that layout yields another
     * binding type, this throws ClassCastException.
     */
    public static AvailableOffersItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToParent means the returned root is not added to parent, so the
        // caller must attach it. Parent still supplies the layout params.
        return (AvailableOffersItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_all_available_offers, parent, false);
    }
}
