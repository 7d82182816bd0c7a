/*
 * Gives a subclass typed access to the views of one layout: three ConstraintLayouts, an ImageView,
 * a ShapeableImageView, a RecyclerView, eight TextViews and four plain Views. The constructor
 * forwards the component and root view to ViewDataBinding, then copies each view argument into the
 * field of the same name in declaration order. ItemSelectIssueBindingImpl builds it and adds the
 * dirty-flag methods on top.
 */
package app.databinding;

import android.view.View;

/**
 * Abstract base holding eighteen views. Each is final, assigned once in the constructor and never
 * reassigned.
 */
public abstract class ItemSelectIssueBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Matches the 0 passed to ViewDataBinding as the local field count, though the constructor
     * writes the literal.
     */
    public static final int sDefaultFlag = 0;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ImageView imageView;
    public final com.google.android.material.imageview.ShapeableImageView shapeImageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * tvArriving and tvEarnXCoins are the only fields whose names match the arguments
     * ItemSelectIssueBindingImpl passes into them.
     */
    public final android.widget.TextView tvArriving;
    public final android.widget.TextView tvEarnXCoins;
    public final android.widget.TextView dateView;
    public final android.widget.TextView descriptionView;
    public final android.widget.TextView labelView;
    public final android.widget.TextView countView;
    public final android.widget.TextView statusView;
    public final android.widget.TextView badgeView;
    public final android.view.View dividerView;
    public final android.view.View lineView;
    public final android.view.View dotView;
    public final android.view.View spacerView;

    /**
     * Arguments are positional. Eight TextViews, four Views and three ConstraintLayouts share
     * types, so a swapped argument still compiles and silently stores the wrong view in a field.
     */
    public ItemSelectIssueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.ImageView imageView, com.google.android.material.imageview.ShapeableImageView shapeImageView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvArriving, android.widget.TextView tvEarnXCoins, android.widget.TextView dateView, android.widget.TextView descriptionView, android.widget.TextView labelView, android.widget.TextView countView, android.widget.TextView statusView, android.widget.TextView badgeView, android.view.View dividerView, android.view.View lineView, android.view.View dotView, android.view.View spacerView) {
      // The 0 means ViewDataBinding tracks no observable local fields for this binding.
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      this.headerLayout = headerLayout;
      this.contentLayout = contentLayout;
      this.imageView = imageView;
      this.shapeImageView = shapeImageView;
      this.recyclerView = recyclerView;
      this.tvArriving = tvArriving;
      this.tvEarnXCoins = tvEarnXCoins;
      // From here the positions of the eight TextViews decide the mapping:
      // ItemSelectIssueBindingImpl's tvItemQuantity lands in dateView and tvOrderId in
      // descriptionView.
      this.dateView = dateView;
      this.descriptionView = descriptionView;
      this.labelView = labelView;
      this.countView = countView;
      this.statusView = statusView;
      this.badgeView = badgeView;
      // The four plain Views fill dividerView, lineView, dotView and spacerView in that order. The
      // subclass passes viewSep, viewMainSep, viewSeparation3 and viewSeparation4.
      this.dividerView = dividerView;
      this.lineView = lineView;
      this.dotView = dotView;
      this.spacerView = spacerView;
    }
}
