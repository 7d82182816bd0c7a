/*
 * Holds thirteen views of a clinic procedure card as final fields and provides inflate() to build
 * the binding from the item_article_clinic_procedure layout. The constructor sets each field once
 * and tells ViewDataBinding there are no observable fields. inflate() creates the binding through
 * DataBindingUtil without attaching it to the parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemArticleClinicProcedureBinding extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;


    public final LinearLayout contentLayout;


    public final AppCompatTextView titleText;


    public final CircleImageView avatarImage;


    public final CircleImageView secondAvatar;


    public final CircleImageView thirdAvatar;


    public final AppCompatImageView leftIcon;


    public final AppCompatImageView rightIcon;


    public final ShapeableImageView photoImage;


    public final ConstraintLayout bottomLayout;


    public final LinearLayout footerLayout;


    public final TextView subtitleText;


    public final TextView detailText;



    /**
     * Three CircleImageViews, two AppCompatImageViews and two TextViews each come in a row.
     * Swapping two views within a row compiles yet stores the wrong views, so this order must
     * match the order the concrete binding passes.
     */
    public ItemArticleClinicProcedureBinding(androidx.databinding.DataBindingComponent bindingComponent,View root,
                                     CardView cardView
            ,LinearLayout contentLayout
            ,AppCompatTextView titleText
            ,CircleImageView avatarImage
            ,CircleImageView secondAvatar
            ,CircleImageView thirdAvatar
            ,AppCompatImageView leftIcon
            ,AppCompatImageView rightIcon
            ,ShapeableImageView photoImage
            ,ConstraintLayout bottomLayout
            ,LinearLayout footerLayout
            ,TextView subtitleText
            ,TextView detailText
    ){
        // 0 is the number of observable fields ViewDataBinding tracks for this binding.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.secondAvatar = secondAvatar;
        this.thirdAvatar = thirdAvatar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.photoImage = photoImage;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
    /**
     * Passes false as attachToParent, so root only supplies layout parameters and the caller must
     * add the returned root view itself. root may be null.
     */
    public static ItemArticleClinicProcedureBinding inflate(LayoutInflater layoutInflater,
                                                 ViewGroup root){
        // The cast throws ClassCastException if the binding made for this layout is not a
        // ItemArticleClinicProcedureBinding.
        return (ItemArticleClinicProcedureBinding)androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.item_article_clinic_procedure,root,false);
    }
}
