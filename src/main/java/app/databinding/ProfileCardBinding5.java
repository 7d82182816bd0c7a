package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileCardBinding5 extends androidx.databinding.ViewDataBinding {

    public static final int rootIndex = 0;

    public final ConstraintLayout parentLayout;
    public final CardView profileRootLayout;
    public final CircularImageView ivUserProfile;
    public final CircularImageView ivBgUserProfile;
    public final LinearLayout imageUpdateLayout;
    public final TextView tvMomName;
    public final TextView tvMomAge;
    public final TextView tvMomWeight;
    public final TextView tvLastDate;
    public final TextView tvMomComment;
    public final TextView tvUpdateTag;
    public final TextView tvCouponCount;

    public final View viewUpdateProfile;
    public final AppCompatTextView tvLastUpdatedSection;

    public ProfileCardBinding5(androidx.databinding.DataBindingComponent bindingComponent, View rootView, ConstraintLayout parentLayout, CardView profileRootLayout, CircularImageView ivUserProfile, CircularImageView ivBgUserProfile, LinearLayout imageUpdateLayout, TextView tvMomName, TextView tvMomAge, TextView tvMomWeight, TextView tvLastDate, TextView tvMomComment, TextView tvUpdateTag, TextView tvCouponCount, View viewUpdateProfile, AppCompatTextView tvLastUpdatedSection) {
        super(bindingComponent, rootView, rootIndex);
        this.parentLayout = parentLayout;
        this.profileRootLayout = profileRootLayout;
        this.ivUserProfile = ivUserProfile;
        this.ivBgUserProfile = ivBgUserProfile;
        this.imageUpdateLayout = imageUpdateLayout;
        this.tvMomName = tvMomName;
        this.tvMomAge = tvMomAge;
        this.tvMomWeight = tvMomWeight;
        this.tvLastDate = tvLastDate;
        this.tvMomComment = tvMomComment;
        this.tvUpdateTag = tvUpdateTag;
        this.tvCouponCount = tvCouponCount;
        this.viewUpdateProfile = viewUpdateProfile;
        this.tvLastUpdatedSection = tvLastUpdatedSection;
    }
}
