/*
 * Abstract binding that exposes twenty-two views of a care programs item as final public fields
 * that callers read directly. The constructor receives the root, a component that may be null and
 * every view by position. It passes zero observed local fields to ViewDataBinding, since nothing
 * here registers observable data. ItemCareProgramsBindingImpl feeds it views mapped from the
 * inflated layout, and inflate() produces such an instance from item_care_programs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemCareProgramsBinding extends androidx.databinding.ViewDataBinding      {


    /**
     * The fields are declared in a different order from the constructor parameters. Each field is
     * assigned by name, so reordering these declarations changes nothing. Reordering the
     * parameters instead breaks every caller that passes views by position.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivDegreeIcon ;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle ;
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle ;
    public final androidx.appcompat.widget.AppCompatTextView tvDate ;
    public final androidx.appcompat.widget.AppCompatTextView tvTime ;
    public final androidx.appcompat.widget.AppCompatTextView tvAction ;
    public final androidx.appcompat.widget.AppCompatTextView tvLabelOne ;
    public final androidx.appcompat.widget.AppCompatTextView tvLabelTwo ;
    public final androidx.appcompat.widget.AppCompatTextView tvFooterOne ;
    public final androidx.appcompat.widget.AppCompatTextView tvFooterTwo ;
    public final androidx.appcompat.widget.AppCompatTextView tvFooterThree ;
    public final androidx.appcompat.widget.AppCompatTextView tvFooterFour ;
    public final androidx.cardview.widget.CardView cvCard ;
    public final androidx.cardview.widget.CardView cvSecondCard ;
    public final androidx.constraintlayout.widget.ConstraintLayout clDetails ;
    public final android.widget.LinearLayout llContainer ;
    public final android.widget.LinearLayout llActions ;
    public final android.widget.LinearLayout llFooter ;
    public final android.widget.RelativeLayout rlContainer ;
    public final de.hdodenhof.circleimageview.CircleImageView civAvatarOne ;
    public final de.hdodenhof.circleimageview.CircleImageView civAvatarTwo ;
    public final de.hdodenhof.circleimageview.CircleImageView civAvatarThree ;
    

    /**
     * The parameter order is the contract with ItemCareProgramsBindingImpl, which passes mapped
     * slots by position. For example, its ninth view argument, slot 0, becomes cvSecondCard.
     * Swapping two parameters of the same type, such as two AppCompatTextView ones, still compiles
     * but wires the wrong views.
     */
    public ItemCareProgramsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root , androidx.appcompat.widget.AppCompatImageView     ivDegreeIcon, android.widget.LinearLayout     llContainer, androidx.appcompat.widget.AppCompatTextView     tvTitle, de.hdodenhof.circleimageview.CircleImageView     civAvatarOne, de.hdodenhof.circleimageview.CircleImageView     civAvatarTwo, de.hdodenhof.circleimageview.CircleImageView     civAvatarThree, androidx.cardview.widget.CardView     cvCard, androidx.appcompat.widget.AppCompatTextView     tvSubtitle, androidx.cardview.widget.CardView     cvSecondCard, android.widget.RelativeLayout     rlContainer, androidx.appcompat.widget.AppCompatTextView     tvDate, androidx.appcompat.widget.AppCompatTextView     tvTime, android.widget.LinearLayout     llActions, androidx.appcompat.widget.AppCompatTextView     tvAction, androidx.constraintlayout.widget.ConstraintLayout     clDetails, androidx.appcompat.widget.AppCompatTextView     tvLabelOne, androidx.appcompat.widget.AppCompatTextView     tvLabelTwo, android.widget.LinearLayout     llFooter, androidx.appcompat.widget.AppCompatTextView     tvFooterOne, androidx.appcompat.widget.AppCompatTextView     tvFooterTwo, androidx.appcompat.widget.AppCompatTextView     tvFooterThree, androidx.appcompat.widget.AppCompatTextView     tvFooterFour) {
        // Zero tells ViewDataBinding there are no local observable fields to track.
        super(bindingComponent, root, 0);
        this.ivDegreeIcon = ivDegreeIcon;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
        this.civAvatarOne = civAvatarOne;
        this.civAvatarTwo = civAvatarTwo;
        this.civAvatarThree = civAvatarThree;
        this.cvCard = cvCard;
        this.tvSubtitle = tvSubtitle;
        this.cvSecondCard = cvSecondCard;
        this.rlContainer = rlContainer;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.llActions = llActions;
        this.tvAction = tvAction;
        this.clDetails = clDetails;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.llFooter = llFooter;
        this.tvFooterOne = tvFooterOne;
        this.tvFooterTwo = tvFooterTwo;
        this.tvFooterThree = tvFooterThree;
        this.tvFooterFour = tvFooterFour;
    }


    
    /**
     * Each call inflates the layout afresh, passing root and false. The cast throws
     * ClassCastException if the returned object is not a ItemCareProgramsBinding.
     */
    public static ItemCareProgramsBinding inflate(final LayoutInflater inflater, final ViewGroup root ) {
        // Because attach is false, the caller adds the returned root view to a parent; root only
        // shapes its layout parameters.
        return (ItemCareProgramsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_care_programs, root, false);
    }
}
