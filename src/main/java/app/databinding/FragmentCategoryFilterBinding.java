/*
 * Holds five views of one inflated layout: an image view, a text view, two constraint layouts and
 * a recycler view. A subclass passes in views that were already found, and the constructor stores
 * each one unchanged in a public final field for callers to use directly. Because the local field
 * count is 0, nothing held here drives rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCategoryFilterBinding extends ViewDataBinding {
    public final AppCompatImageView arrowAnim;

    public final ConstraintLayout gradientCl;

    public final AppCompatTextView nameTv;

    public final ConstraintLayout wheelContainer;

    public final RecyclerView recycler;

    public FragmentCategoryFilterBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView arrowAnim, ConstraintLayout gradientCl, AppCompatTextView nameTv,
            ConstraintLayout wheelContainer, RecyclerView recycler) {
        // With zero local fields, ViewDataBinding keeps no field observers for this binding.
        super(_bindingComponent, _root, 0);
        this.arrowAnim = arrowAnim;
        this.gradientCl = gradientCl;
        this.nameTv = nameTv;
        this.wheelContainer = wheelContainer;
        this.recycler = recycler;
    }

}
