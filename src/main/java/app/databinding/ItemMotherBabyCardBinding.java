/*
 * Abstract binding that stores the views of a card with reaction icons, like, save and view
 * counts, and title and stat labels as public final fields. A subclass such as
 * ItemMotherBabyCardBindingImpl calls the one constructor with every view in a fixed positional
 * order. The constructor copies each argument into the field of the same name, and the fields
 * never change afterwards. The class declares no methods beyond the constructor, so the dirty-flag
 * and rebind work lives in subclasses, and callers reach views directly through the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds 40 view references as final fields. Each is assigned once in the constructor and never
 * reassigned.
 */
public abstract  class ItemMotherBabyCardBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNUSED_INDEX= 0;

    /**
     * Six fields are AppCompatImageView: reactionIcon3, reactionIcon2, watchingIcon, saveIcon,
     * reactionIconA and reactionIconB. Only their place in the constructor keeps them apart.
     */
    public final AppCompatImageView reactionIcon3;
    /**
     * Seven fields are ConstraintLayout: likeViewContainer, reactionsContainer, dotContainer,
     * watchingContainer, reactionIcon1Container, dotView and headerContainer. None is
     * distinguished by type.
     */
    public final ConstraintLayout likeViewContainer;
    public final ConstraintLayout reactionsContainer;
    /**
     * This field is a TextView despite its name.
     */
    public final TextView readMinsContainer;
    public final AppCompatImageView reactionIcon2;
    /**
     * Seven fields are LinearLayout: likesRow, savesRow, likesCountRow, likesLabelRow, viewsRow,
     * savesWrapper and savesCountRow.
     */
    public final LinearLayout likesRow;
    public final ConstraintLayout dotContainer;
    public final ConstraintLayout watchingContainer;
    public final AppCompatImageView watchingIcon;
    public final LinearLayout savesRow;
    public final LinearLayout likesCountRow;
    public final ConstraintLayout reactionIcon1Container;
    public final AppCompatImageView saveIcon;
    public final AppCompatImageView reactionIconA;
    public final AppCompatImageView reactionIconB;
    /**
     * reactionCard and savesCard are the two CardView fields; a swap between them still compiles.
     */
    public final CardView reactionCard;
    public final LinearLayout likesLabelRow;
    public final LinearLayout viewsRow;
    public final LinearLayout savesWrapper;
    public final CardView savesCard;
    public final LinearLayout savesCountRow;
    public final ConstraintLayout dotView;
    public final ConstraintLayout headerContainer;
    /**
     * statsRoot is the only RelativeLayout, so it is the one argument whose type alone fixes its
     * position.
     */
    public final RelativeLayout statsRoot;
    /**
     * Seventeen fields are TextView when readMinsContainer is counted. The letter suffixes on
     * statsLabel and titleLabel follow constructor order.
     */
    public final TextView likesText;
    public final TextView readMinsText;
    public final TextView watchingText;
    public final TextView viewsText;
    public final TextView savesText;
    public final TextView statsLabelA;
    public final TextView statsLabelB;
    public final TextView statsLabelC;
    public final TextView statsLabelD;
    public final TextView titleLabelA;
    public final TextView titleLabelB;
    public final TextView titleLabelC;
    public final TextView titleLabelD;
    public final TextView titleLabelE;
    public final TextView titleLabelF;
    public final TextView titleLabelG;

    /**
     * Arguments are positional and many share a type. The last 16 parameters, likesText through
     * titleLabelG, are all TextViews. Swapping two of them still compiles and silently binds the
     * wrong view, so subclass calls must follow this exact order. No argument is null-checked, so
     * a field holds null if the caller passes null.
     */
    public ItemMotherBabyCardBinding(androidx.databinding.DataBindingComponent bc, View root, AppCompatImageView reactionIcon3,
                                          ConstraintLayout likeViewContainer, ConstraintLayout reactionsContainer, TextView readMinsContainer,
                                          AppCompatImageView reactionIcon2, LinearLayout likesRow, ConstraintLayout dotContainer,
                                          ConstraintLayout watchingContainer, AppCompatImageView watchingIcon, LinearLayout savesRow,
                                          LinearLayout likesCountRow, ConstraintLayout reactionIcon1Container, AppCompatImageView saveIcon,
                                          AppCompatImageView reactionIconA, AppCompatImageView reactionIconB, CardView reactionCard,
                                          LinearLayout likesLabelRow, LinearLayout viewsRow, LinearLayout savesWrapper,
                                          CardView savesCard, LinearLayout savesCountRow, ConstraintLayout dotView, ConstraintLayout headerContainer,
                                          RelativeLayout statsRoot, TextView likesText, TextView readMinsText, TextView watchingText,
                                          TextView viewsText, TextView savesText, TextView statsLabelA, TextView statsLabelB,
                                          TextView statsLabelC, TextView statsLabelD, TextView titleLabelA, TextView titleLabelB,
                                          TextView titleLabelC, TextView titleLabelD, TextView titleLabelE, TextView titleLabelF,
                                          TextView titleLabelG) {
        // Passes 0 here. The two bindings in this package that pass 1 are
        // ViewShopBannerBinding and ActivityContentPostBinding, and each holds one nested binding
        // field.
        super(bc, root, 0);

    // Every field is final, so the compiler rejects the constructor if any assignment in this
    // block is dropped.
    this.reactionIcon3    = reactionIcon3;
    this.likeViewContainer    = likeViewContainer;
    this.reactionsContainer    = reactionsContainer;
    this.readMinsContainer    = readMinsContainer;
    this.reactionIcon2    = reactionIcon2;
    this.likesRow    = likesRow;
    this.dotContainer    = dotContainer;
    this.watchingContainer    = watchingContainer;
    this.watchingIcon    = watchingIcon;
    this.savesRow    = savesRow;
    this.likesCountRow    = likesCountRow;
    this.reactionIcon1Container    = reactionIcon1Container;
    this.saveIcon    = saveIcon;
    this.reactionIconA    = reactionIconA;
    this.reactionIconB    = reactionIconB;
    this.reactionCard    = reactionCard;
    this.likesLabelRow    = likesLabelRow;
    this.viewsRow    = viewsRow;
    this.savesWrapper    = savesWrapper;
    this.savesCard    = savesCard;
    this.savesCountRow    = savesCountRow;
    this.dotView    = dotView;
    this.headerContainer    = headerContainer;
    this.statsRoot    = statsRoot;
    this.likesText    = likesText;
    this.readMinsText    = readMinsText;
    this.watchingText    = watchingText;
    this.viewsText    = viewsText;
    this.savesText    = savesText;
    this.statsLabelA    = statsLabelA;
    this.statsLabelB    = statsLabelB;
    this.statsLabelC    = statsLabelC;
    this.statsLabelD    = statsLabelD;
    this.titleLabelA    = titleLabelA;
    this.titleLabelB    = titleLabelB;
    this.titleLabelC    = titleLabelC;
    this.titleLabelD    = titleLabelD;
    this.titleLabelE    = titleLabelE;
    this.titleLabelF    = titleLabelF;
    this.titleLabelG    = titleLabelG;
    }
}
