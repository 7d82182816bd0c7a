/*
 * Holds fourteen final view references for an expert card, each set once by the constructor from
 * its matching parameter and never reassigned. The views arrive already found, as
 * ItemExpertInCartBindingImpl passes them in, so this class does no lookup of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemExpertInCartBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed to the ViewDataBinding constructor as its third argument; the value is 0.
     */
    public static final int rootIndex = 0;

    public final ConstraintLayout parentLayout;
    public final CardView profileRootLayout;
    public final CircularImageView ivDoctorImage;
    public final CircularImageView ivBgUserProfile;
    public final LinearLayout llCallBackConsult;
    public final TextView tvMomName;
    public final TextView tvMomAge;
    public final TextView visitTv;
    public final TextView tvLastDate;
    public final TextView tvMomComment;
    public final TextView tvUpdateTag;
    public final TextView tvExpertTimeSlot;

    public final View viewUpdateProfile;
    public final AppCompatTextView tvLastUpdatedSection;

    /**
     * Seven TextView parameters and two CircularImageView parameters sit side by side, so a
     * swapped pair still compiles but fills the wrong field. The subclass maps by position alone:
     * tvExpertName fills tvMomName, tvDiscountText fills tvUpdateTag, and view6 fills
     * viewUpdateProfile.
     */
    public ItemExpertInCartBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, ConstraintLayout parentLayout, CardView profileRootLayout, CircularImageView ivDoctorImage, CircularImageView ivBgUserProfile, LinearLayout llCallBackConsult, TextView tvMomName, TextView tvMomAge, TextView visitTv, TextView tvLastDate, TextView tvMomComment, TextView tvUpdateTag, TextView tvExpertTimeSlot, View viewUpdateProfile, AppCompatTextView tvLastUpdatedSection) {
        super(bindingComponent, rootView, rootIndex);
        this.parentLayout = parentLayout;
        this.profileRootLayout = profileRootLayout;
        this.ivDoctorImage = ivDoctorImage;
        this.ivBgUserProfile = ivBgUserProfile;
        this.llCallBackConsult = llCallBackConsult;
        this.tvMomName = tvMomName;
        this.tvMomAge = tvMomAge;
        this.visitTv = visitTv;
        this.tvLastDate = tvLastDate;
        this.tvMomComment = tvMomComment;
        this.tvUpdateTag = tvUpdateTag;
        this.tvExpertTimeSlot = tvExpertTimeSlot;
        this.viewUpdateProfile = viewUpdateProfile;
        this.tvLastUpdatedSection = tvLastUpdatedSection;
    }
}
