/*
 * Stores five view references handed to its constructor as public final fields, so subclasses and
 * callers reach them directly; it binds no variables and leaves the dirty-flag and rebind logic to
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two icons, a RecyclerView and two text views. Every field is final and assigned once,
 * after the superclass constructor has run.
 */
public abstract class LayoutBottomSheetOfferPopupDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A compile-time constant, so code elsewhere gets 0 inlined and must be recompiled if the
     * value changes.
     */
    public static final int DEFAULT_VARIANT = 0;

    public final ImageView ivBottomPopupDissmiss;
    public final ImageView ivOfferImage;
    public final RecyclerView rvCtaList;
    public final TextView tvOfferText;
    public final TextView tvErrorInfo;

    /**
     * The two ImageViews and the two TextViews are matched only by position, so swapping either
     * pair still compiles.
     */
    public LayoutBottomSheetOfferPopupDialogBinding(final androidx.databinding.DataBindingComponent component, final View view, final ImageView ivBottomPopupDissmiss,
                               final ImageView ivOfferImage, final RecyclerView rvCtaList, final TextView tvOfferText,
                               final TextView tvErrorInfo) {
        super(component, view, 0);
        this.ivBottomPopupDissmiss = ivBottomPopupDissmiss;
        this.ivOfferImage = ivOfferImage;
        this.rvCtaList = rvCtaList;
        this.tvOfferText = tvOfferText;
        this.tvErrorInfo = tvErrorInfo;
    }

}
