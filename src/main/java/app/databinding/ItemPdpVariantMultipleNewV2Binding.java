/*
 * Exposes twelve views of a newer multiple-variant layout as final fields: a card with a content
 * layout; title, subtitle and detail texts; an icon; a tags row; a list; two action texts; and two
 * dividers. Each field is set once in the constructor from a view resolved elsewhere. The root
 * goes to ViewDataBinding with no observable fields to watch.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPdpVariantMultipleNewV2Binding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant, and readers in other classes
     * load it at run time.
     */
    public static final int DEFAULT_VALUE;

    public final CardView cardView;

    public final ConstraintLayout contentLayout;

    public final TextView detailText;

    public final AppCompatImageView iconView;

    public final TextView titleText;

    public final AppCompatTextView subtitleText;

    public final LinearLayout tagsLayout;

    public final RecyclerView recyclerView;

    public final AppCompatTextView actionTextOne;

    public final AppCompatTextView actionTextTwo;

    public final View dividerTop;

    public final View dividerBottom;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are matched by name, not by field declaration order. actionTextOne/actionTextTwo
     * and dividerTop/dividerBottom share types, so swapping either pair at a call site compiles
     * but mixes up the views. Unlike ItemPdpSubRatingBinding, the binding component comes first here.
     */
    public ItemPdpVariantMultipleNewV2Binding(DataBindingComponent bindingComponent, View _root, TextView titleText, AppCompatTextView subtitleText, CardView cardView, TextView detailText, AppCompatImageView iconView, LinearLayout tagsLayout, RecyclerView recyclerView, ConstraintLayout contentLayout, AppCompatTextView actionTextOne, AppCompatTextView actionTextTwo, View dividerTop, View dividerBottom) {
        // Zero observable local fields, so the base class watches nothing for changes.
        super(bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.detailText = detailText;
        this.iconView = iconView;
        this.tagsLayout = tagsLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.actionTextOne = actionTextOne;
        this.actionTextTwo = actionTextTwo;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
