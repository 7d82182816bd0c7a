package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

/**
 * Holds one final reference per view, each assigned once in the constructor.
 */
public abstract class ProfileReviewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is not a View but a model object supplied by the caller. It is the one argument of that
     * kind.
     */
    public final LinearColumnsBinding mHeaderModel;
    public final TextView captionView;

    public final ConstraintLayout contentLayoutOne;

    public final ConstraintLayout contentLayoutTwo;

    public final CardView cardFour;

    public final CardView cardOne;

    public final CardView cardThree;

    public final CardView cardTwo;

    public final AppCompatImageView avatarIconOne;

    public final AppCompatImageView avatarIconTwo;

    public final CircleImageView avatarImage;

    public final ConstraintLayout rootLayout;

    public final ImageView imageFour;

    public final ImageView imageOne;

    public final ImageView imageThree;

    public final ImageView imageTwo;

    public final RecyclerView reviewList;

    public final CustomRatingBar ratingBar;

    public final TextView textFour;

    public final TextView textOne;

    public final TextView textThree;

    public final TextView textTwo;

    public final TextView titleView;

    public final View dividerView;

    /**
     * Argument order differs from field order. Many arguments share a type, so swapping two
     * TextViews, ImageViews or CardViews still compiles but binds the wrong view. Callers must
     * follow this signature, from rootLayout to dividerView.
     */
    public ProfileReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,  TextView titleView,  CustomRatingBar ratingBar,  CardView cardOne,  ImageView imageOne,  ImageView imageTwo,  ImageView imageThree,  ImageView imageFour,  CardView cardTwo,  CardView cardThree,  CardView cardFour,  AppCompatImageView avatarIconOne,  AppCompatImageView avatarIconTwo,  CircleImageView avatarImage, LinearColumnsBinding headerModel,  ConstraintLayout contentLayoutOne,  ConstraintLayout contentLayoutTwo,  TextView captionView,  RecyclerView reviewList,  TextView textOne,  TextView textTwo,  TextView textThree,  TextView textFour,  View dividerView) {
        // The 1 matches the single non-view argument, headerModel. The classes here without such
        // an argument pass 0.
        super(bindingComponent, root, 1);
                this.cardFour = cardFour;
                this.cardOne = cardOne;
                this.cardThree = cardThree;
                this.cardTwo = cardTwo;
                this.avatarIconOne = avatarIconOne;
                this.avatarIconTwo = avatarIconTwo;
                this.avatarImage = avatarImage;
                this.rootLayout = rootLayout;
                this.imageFour = imageFour;
                this.imageOne = imageOne;
                this.imageThree = imageThree;
                this.imageTwo = imageTwo;
                this.reviewList = reviewList;
                this.mHeaderModel = headerModel;
                this.captionView = captionView;
                this.ratingBar = ratingBar;
                this.textFour = textFour;
                this.textOne = textOne;
                this.textThree = textThree;
                this.textTwo = textTwo;
                this.titleView = titleView;
                this.dividerView = dividerView;
                this.contentLayoutOne = contentLayoutOne;
                this.contentLayoutTwo = contentLayoutTwo;
            }

}
