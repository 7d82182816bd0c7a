/*
 * Holds fourteen view references for one inflated layout as public final fields, each set once by
 * the constructor from the views it receives. It extends ViewDataBinding without observing any
 * local fields, so it only gives callers typed access to views that were located elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReturnRequestedBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView leadImage;
    public final AppCompatTextView captionText;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final View divider;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView actionText;
    public final TextView noteText;
    public final AppCompatTextView hintText;
    public final RecyclerView itemList;
    public final TextView footerText;

    /**
     * Arguments bind by position only. titleText, subtitleText, captionText, labelText, valueText,
     * actionText and hintText all have the type AppCompatTextView, so two of them passed in
     * swapped order still compile and each lands on the wrong view.
     */
    public ActivityReturnRequestedBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView leadImage, AppCompatTextView captionText, AppCompatImageView firstIcon, AppCompatImageView secondIcon, View divider, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView actionText, TextView noteText, AppCompatTextView hintText, RecyclerView itemList, TextView footerText) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leadImage = leadImage;
        this.captionText = captionText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.divider = divider;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.itemList = itemList;
        this.footerText = footerText;
    }
}
