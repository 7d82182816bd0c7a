/*
 * Holds final references to the views of a discussion card: a loading area, a list, headings,
 * view-all links and a call-to-action. The constructor passes the binding component and root view
 * to ViewDataBinding with no observable fields, then stores each remaining argument in the field
 * of the same name. Since the class is abstract, a subclass finds the views and passes them in.
 * Nothing here reads or changes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Card that shows a LoaderTextView alongside regular text, image and list views. All fields are
 * final.
 */
public abstract class ItemPdpDiscussionOuterBinding extends ViewDataBinding {

    /**
     * Given to the ViewDataBinding constructor as its local field count, so zero means this
     * binding observes no fields and never gets field-change callbacks.
     */
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final TextView addReviewCTA;
    public final CardView cvAddReviewCTA;
    public final ImageView ivDegree;
    public final ConstraintLayout loadingDiscussion;
    public final LoaderTextView ltvLoading3;
    public final RecyclerView rvDiscussion;
    public final TextView tvDiscussions;
    public final TextView tvHeading;
    public final TextView tvViewAll;
    public final TextView tvViewAllSpace;
    public final View vDivider;

    /**
     * Five TextView parameters are spread through the list: title first, then four after
     * recyclerView. A swap compiles, so callers must follow this order exactly.
     */
    public ItemPdpDiscussionOuterBinding(
            DataBindingComponent component,
            View root,
            TextView addReviewCTA,
            CardView cvAddReviewCTA,
            ImageView ivDegree,
            ConstraintLayout loadingDiscussion,
            LoaderTextView ltvLoading3,
            RecyclerView rvDiscussion,
            TextView tvDiscussions,
            TextView tvHeading,
            TextView tvViewAll,
            TextView tvViewAllSpace,
            View vDivider
    ) {
        super(component, root, FLAG_NONE);

        // Each argument is stored as given, with no null check, so a view missing from the layout
        // shows up only when a caller uses that field.
        this.addReviewCTA = addReviewCTA;
        this.cvAddReviewCTA = cvAddReviewCTA;
        this.ivDegree = ivDegree;
        this.loadingDiscussion = loadingDiscussion;
        this.ltvLoading3 = ltvLoading3;
        this.rvDiscussion = rvDiscussion;
        this.tvDiscussions = tvDiscussions;
        this.tvHeading = tvHeading;
        this.tvViewAll = tvViewAll;
        this.tvViewAllSpace = tvViewAllSpace;
        this.vDivider = vDivider;
    }
}
