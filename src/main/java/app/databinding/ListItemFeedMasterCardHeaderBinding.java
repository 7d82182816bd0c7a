/*
 * Keeps final references to the views of one card header layout, set once through the constructor
 * and fixed afterwards. ListItemFeedMasterCardHeaderBindingImpl passes every view straight
 * through. The multi-image article binding holds an instance as footerPart and forwards bindings,
 * invalidation and the lifecycle owner to it. The 0 given to ViewDataBinding means this class
 * tracks no observable fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

/**
 * Holds 27 final view references for one layout. Unlike most bindings here, it has no
 * layoutVersion constant.
 */
public abstract class ListItemFeedMasterCardHeaderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * ConstraintLayout, CustomRatingBar, FrameLayout, CircleImageView and RelativeLayout each fill
     * just one slot, so those arguments cannot be swapped without a compile error.
     */
    public final ConstraintLayout rootLayout;
    public final CustomRatingBar ratingBar;
    /**
     * badgeImage, coverImage, profileImage, editImage, cameraImage and starIcon share
     * AppCompatImageView, and starIcon sits apart between detailsLayout and actionsLayout.
     */
    public final AppCompatImageView badgeImage;
    public final FrameLayout avatarFrame;
    public final AppCompatImageView coverImage;
    public final AppCompatImageView profileImage;
    public final AppCompatImageView editImage;
    public final AppCompatImageView cameraImage;
    public final CircleImageView circleAvatar;
    /**
     * statsLayout and detailsLayout come before starIcon, and the other four LinearLayouts follow
     * it, from actionsLayout to infoLayout.
     */
    public final LinearLayout statsLayout;
    public final LinearLayout detailsLayout;
    public final AppCompatImageView starIcon;
    public final LinearLayout actionsLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout tagsLayout;
    public final LinearLayout infoLayout;
    /**
     * nameText and bioText are split from the other seven TextViews, ageText through emailText, by
     * headerRelative.
     */
    public final TextView nameText;
    public final TextView bioText;
    public final RelativeLayout headerRelative;
    public final TextView ageText;
    public final TextView heightText;
    public final TextView weightText;
    public final TextView dueText;
    public final TextView statusText;
    public final TextView genderText;
    public final TextView emailText;
    /**
     * Declared as plain View, so any view subclass fits this slot.
     */
    public final View separatorView;

    /**
     * Parameter names match the fields, but the types repeat heavily. There are six
     * AppCompatImageViews, six LinearLayouts and nine TextViews, so a call with two of them
     * swapped still compiles.
     */
    public ListItemFeedMasterCardHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent
            , View itemView
            , ConstraintLayout rootLayout
            , CustomRatingBar ratingBar
            , AppCompatImageView badgeImage
            , FrameLayout avatarFrame
            , AppCompatImageView coverImage
            , AppCompatImageView profileImage
            , AppCompatImageView editImage
            , AppCompatImageView cameraImage
            , CircleImageView circleAvatar
            , LinearLayout statsLayout
            , LinearLayout detailsLayout
            , AppCompatImageView starIcon
            , LinearLayout actionsLayout
            , LinearLayout footerLayout
            , LinearLayout tagsLayout
            , LinearLayout infoLayout
            , TextView nameText
            , TextView bioText
            , RelativeLayout headerRelative
            , TextView ageText
            , TextView heightText
            , TextView weightText
            , TextView dueText
            , TextView statusText
            , TextView genderText
            , TextView emailText
            , View separatorView) {
        // The superclass constructor runs before any field below is assigned, so every field is
        // still null while it runs.
        super(bindingComponent, itemView, 0);
        // Fields are assigned in declaration order, which is also the parameter order, so a new
        // view needs a field, a parameter and an assignment at matching places.
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.badgeImage = badgeImage;
        this.avatarFrame = avatarFrame;
        this.coverImage = coverImage;
        this.profileImage = profileImage;
        this.editImage = editImage;
        this.cameraImage = cameraImage;
        this.circleAvatar = circleAvatar;
        this.statsLayout = statsLayout;
        this.detailsLayout = detailsLayout;
        this.starIcon = starIcon;
        this.actionsLayout = actionsLayout;
        this.footerLayout = footerLayout;
        this.tagsLayout = tagsLayout;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.bioText = bioText;
        this.headerRelative = headerRelative;
        this.ageText = ageText;
        this.heightText = heightText;
        this.weightText = weightText;
        this.dueText = dueText;
        this.statusText = statusText;
        this.genderText = genderText;
        this.emailText = emailText;
        // Assigned last, and since every field is final, no reference can change once this
        // constructor returns.
        this.separatorView = separatorView;
    }

}
