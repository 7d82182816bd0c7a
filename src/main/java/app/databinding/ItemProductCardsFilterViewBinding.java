/*
 * Abstract holder for eighteen views of one layout, each exposed as a public final field. The
 * constructor passes the component and root to ViewDataBinding with index 0, then stores every
 * view argument under the field of the same name. A subclass must supply all eighteen views in
 * parameter order, which differs from the field declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds references to the views of one layout. The constructor assigns every final field exactly
 * once.
 */
public abstract class ItemProductCardsFilterViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds 0, the same value the constructor passes as a literal index.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final AppCompatTextView byCreatorName;
    public final LinearLayout creatorTag;
    public final AppCompatTextView creatorText;
    public final LinearLayout creatorTags;
    public final ConstraintLayout fileLayout;
    /**
     * fileSplitIv and emptyView are typed as plain View, so they accept any view subclass. The
     * same-type swap risk also applies to the two LinearLayouts, the two AppCompatTextViews and
     * the three ConstraintLayouts.
     */
    public final View fileSplitIv;
    public final ConstraintLayout footerButtonBg;
    public final RecyclerView imagesRv;
    public final View emptyView;
    public final ConstraintLayout headerCl;
    public final AppCompatImageView icBack;
    public final ImageView ivCategory;
    public final TextView price;
    public final AppCompatImageView share;
    /**
     * Parameter order differs from field order. Several AppCompatImageView, RecyclerView and
     * TextView arguments share a type, so a swap still compiles.
     */
    public ItemProductCardsFilterViewBinding(androidx.databinding.DataBindingComponent component, View rootView, AppCompatImageView icBack, AppCompatImageView share, LinearLayout creatorTag, ConstraintLayout fileLayout, ImageView ivCategory,
                              View fileSplitIv, View emptyView, ConstraintLayout footerButtonBg, ConstraintLayout headerCl, AppCompatTextView creatorText, LinearLayout creatorTags,
                              AppCompatTextView byCreatorName, RecyclerView imagesRv, RecyclerView reviewsRv, AppCompatImageView icCloseBottomSheet, TextView price,
                              TextView tvTitle, TextView tvTaskDesc) {
        super(component, rootView, 0);
        this.icBack = icBack;
        this.share = share;
        this.creatorTag = creatorTag;

        this.fileLayout = fileLayout;
        this.ivCategory = ivCategory;
        this.fileSplitIv = fileSplitIv;
        this.emptyView = emptyView;
        this.footerButtonBg = footerButtonBg;
        this.headerCl = headerCl;
        this.creatorText = creatorText;
        this.creatorTags = creatorTags;
        this.byCreatorName = byCreatorName;
        // imagesRv and reviewsRv are both RecyclerView and sit next to each other in the parameter
        // list, so only the order at the call site decides which list each field holds.
        this.imagesRv = imagesRv;
        this.reviewsRv = reviewsRv;
        this.icCloseBottomSheet = icCloseBottomSheet;
        this.price = price;
        this.tvTitle = tvTitle;
        this.tvTaskDesc = tvTaskDesc;
    }

    /**
     * These finals are assigned in the constructor above. Java allows them to be declared after
     * it.
     */
    public final RecyclerView reviewsRv;
    /**
     * Shares the AppCompatImageView type with icBack and share, so these three image fields depend
     * entirely on argument position.
     */
    public final AppCompatImageView icCloseBottomSheet;
    public final TextView tvTitle;
    public final TextView tvTaskDesc;

}
