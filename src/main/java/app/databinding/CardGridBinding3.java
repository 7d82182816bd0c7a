/*
 * Holds typed references to the views of a card grid: three card containers, four image views,
 * four text views and one frame layout. All are passed in once through the constructor and exposed
 * as public final fields, so callers reach each view directly instead of looking it up by id.
 */
package app.databinding;

import android.view.View;

public abstract class CardGridBinding3 extends androidx.databinding.ViewDataBinding{

    /**
     * Declared blank and set in the static block, so it is not a compile-time constant; other
     * classes read its value at run time rather than inlining 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardGridBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root, final androidx.cardview.widget.CardView cvTopItem, final androidx.cardview.widget.CardView cvTopLeftItem, final androidx.cardview.widget.CardView cvTopRightItem, final androidx.appcompat.widget.AppCompatImageView ivCardItem, final androidx.appcompat.widget.AppCompatImageView ivCardTopItem, final androidx.appcompat.widget.AppCompatImageView ivCardTopRightItem, final androidx.appcompat.widget.AppCompatImageView ivCardTopleftItem, final android.widget.FrameLayout llMain, final android.widget.TextView tvCardTitle, final android.widget.TextView tvCardTopItem, final android.widget.TextView tvCardTopRight, final android.widget.TextView tvCardTopleft) {
        // The final argument 0 is the count of observable local fields, so ViewDataBinding tracks
        // no observed variables for this binding.
        super(_bindingComponent, _root, 0);
        // Each reference is stored exactly once; since the fields are final, a binding can never
        // be pointed at other views after construction.
        this.cvTopItem = cvTopItem;
        this.cvTopLeftItem = cvTopLeftItem;
        this.cvTopRightItem = cvTopRightItem;
        this.ivCardItem = ivCardItem;
        this.ivCardTopItem = ivCardTopItem;
        this.ivCardTopRightItem = ivCardTopRightItem;
        this.ivCardTopleftItem = ivCardTopleftItem;
        this.llMain = llMain;
        this.tvCardTitle = tvCardTitle;
        this.tvCardTopItem = tvCardTopItem;
        this.tvCardTopRight = tvCardTopRight;
        this.tvCardTopleft = tvCardTopleft;
    }
    /**
     * Callers use these directly, for example setting text on tvCardTitle, with no findViewById
     * call.
     */
    public final androidx.cardview.widget.CardView cvTopItem;
    public final androidx.cardview.widget.CardView cvTopLeftItem;
    public final androidx.cardview.widget.CardView cvTopRightItem;
    public final androidx.appcompat.widget.AppCompatImageView ivCardItem;
    public final androidx.appcompat.widget.AppCompatImageView ivCardTopItem;
    public final androidx.appcompat.widget.AppCompatImageView ivCardTopRightItem;
    public final androidx.appcompat.widget.AppCompatImageView ivCardTopleftItem;
    public final android.widget.FrameLayout llMain;
    public final android.widget.TextView tvCardTitle;
    public final android.widget.TextView tvCardTopItem;
    public final android.widget.TextView tvCardTopRight;
    public final android.widget.TextView tvCardTopleft;
}
