/*
 * Holds 26 final references to the views of a layout section built from lists, loading
 * placeholders, dividers and text views. A subclass looks the views up and passes them to the
 * constructor in a fixed order. The constructor forwards the binding component, root and a zero
 * count of observed fields to ViewDataBinding, then stores each argument in the field of the same
 * name. Beyond storing these references, the class sets no content and adds no behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

/**
 * Base for an offer detail layout with 26 views. It only stores the references and passes root,
 * flag 0 and bindingComponent up.
 */
public abstract class ItemPdpReviewOuterNewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed to the base as the count of locally observed fields; 0 means none are tracked, which
     * fits the subclass's onFieldChange returning false for every change.
     */
    public static final int DEFAULT_FLAG = 0;

    public final TextView addReviewCTA;
    public final ConstraintLayout clAddReview;
    public final ConstraintLayout clSubRating;
    public final CardView cvViewAll;
    public final ImageView imgStar;
    /**
     * line, dividerTwo, line2, starLine, vDivider and viewSeparation1 are typed as plain View, so
     * any view class in the layout can fill them.
     */
    public final View line;
    public final View dividerTwo;
    public final View line2;
    public final LinearLayout llImagesByUsers;
    public final LinearLayout llVideosByUsers;
    public final ConstraintLayout loadingReviews;
    /**
     * The three LoaderTextView placeholders are kept as separate fields in the order the
     * constructor receives them: 1, 2, then 3.
     */
    public final LoaderTextView ltvLoading1;
    public final LoaderTextView ltvLoading2;
    public final LoaderTextView ltvLoading3;
    /**
     * The four RecyclerView references are stored as given; no adapter or layout manager is set on
     * them here.
     */
    public final RecyclerView rvImageReviews;
    public final RecyclerView rvReviews;
    public final RecyclerView rvSubRating;
    public final RecyclerView rvVideosReviews;
    public final View starLine;
    public final TextView tvHeading;
    public final TextView tvRating;
    public final TextView tvRatingCount;
    public final TextView tvReviews;
    public final TextView tvViewAll;
    public final View vDivider;
    public final View viewSeparation1;

    /**
     * Views are bound by position. Several parameters share a type (three Views for dividers, four
     * RecyclerViews, three LoaderTextViews, five TextViews in a row), so swapping two of them
     * compiles but wires the wrong views.
     */
    public ItemPdpReviewOuterNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView addReviewCTA
            , ConstraintLayout clAddReview
            , ConstraintLayout clSubRating
            , CardView cvViewAll
            , ImageView imgStar
            , View line
            , View dividerTwo
            , View line2
            , LinearLayout llImagesByUsers
            , LinearLayout llVideosByUsers
            , ConstraintLayout loadingReviews
            , LoaderTextView ltvLoading1
            , LoaderTextView ltvLoading2
            , LoaderTextView ltvLoading3
            , RecyclerView rvImageReviews
            , RecyclerView rvReviews
            , RecyclerView rvSubRating
            , RecyclerView rvVideosReviews
            , View starLine
            , TextView tvHeading
            , TextView tvRating
            , TextView tvRatingCount
            , TextView tvReviews
            , TextView tvViewAll
            , View vDivider
            , View viewSeparation1
        ) {
        // The base constructor runs before any field here is assigned, so anything it calls sees
        // these fields still null.
        super(bindingComponent, root, DEFAULT_FLAG);
        // Each field is final, so it must be assigned exactly once in this constructor or the
        // class will not compile.
        this.addReviewCTA = addReviewCTA;
        this.clAddReview = clAddReview;
        this.clSubRating = clSubRating;
        this.cvViewAll = cvViewAll;
        this.imgStar = imgStar;
        this.line = line;
        this.dividerTwo = dividerTwo;
        this.line2 = line2;
        this.llImagesByUsers = llImagesByUsers;
        this.llVideosByUsers = llVideosByUsers;
        this.loadingReviews = loadingReviews;
        this.ltvLoading1 = ltvLoading1;
        this.ltvLoading2 = ltvLoading2;
        this.ltvLoading3 = ltvLoading3;
        this.rvImageReviews = rvImageReviews;
        this.rvReviews = rvReviews;
        this.rvSubRating = rvSubRating;
        this.rvVideosReviews = rvVideosReviews;
        this.starLine = starLine;
        this.tvHeading = tvHeading;
        this.tvRating = tvRating;
        this.tvRatingCount = tvRatingCount;
        this.tvReviews = tvReviews;
        this.tvViewAll = tvViewAll;
        this.vDivider = vDivider;
        // No argument is checked, so a null view is stored as null and only fails when code later
        // uses that field.
        this.viewSeparation1 = viewSeparation1;
    }
}
