/*
 * Declares an abstract data-binding base class that keeps final references to eleven views of one
 * layout. Each reference is handed in through the constructor and stored as given, so other code
 * reaches the views through these fields instead of searching the view hierarchy. The update logic
 * is left to a concrete subclass, because ViewDataBinding's binding methods stay abstract here.
 */
package app.databinding;

import android.view.View;

public abstract class ItemVideoNewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is a blank final set to 0 in the static block below. Because it is not initialised
     * inline, it is not a compile-time constant, so code that uses it reads the field at run time.
     */
    public static final int DEFAULT_VALUE;

    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    public final in.landeno.pregnancy.baby.app.ui.customviews.CircularBorderView civ;
    public final in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar crb;
    public final androidx.cardview.widget.CardView cvPhoto;
    public final android.widget.ImageView ivBadge;
    public final android.widget.ImageView ivIcon;
    public final android.widget.ImageView ivImage;
    public final android.widget.LinearLayout llTvIv;
    public final android.widget.TextView tvAge;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvName;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemVideoNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout clMain,
            in.landeno.pregnancy.baby.app.ui.customviews.CircularBorderView civ,
            in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar crb,
            androidx.cardview.widget.CardView cvPhoto,
            android.widget.ImageView ivBadge,
            android.widget.ImageView ivIcon,
            android.widget.ImageView ivImage,
            android.widget.LinearLayout llTvIv,
            android.widget.TextView tvAge,
            android.widget.TextView tvDate,
            android.widget.TextView tvName) {
        super(bindingComponent, root, 0);
        this.clMain = clMain;
        this.civ = civ;
        this.crb = crb;
        this.cvPhoto = cvPhoto;
        this.ivBadge = ivBadge;
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.llTvIv = llTvIv;
        this.tvAge = tvAge;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

}
