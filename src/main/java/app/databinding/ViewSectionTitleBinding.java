/*
 * Keeps fifty-five view references for one layout and does nothing else with them: a subclass
 * passes every view to the only constructor, which gives the component and root to ViewDataBinding
 * with a local field count of 0 and then stores each remaining argument in a final field. Apart
 * from linearMeta, the view parameters come in the ASCII order of the field names they fill, so
 * the order the fields are declared in is no guide to argument positions.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract holder for the loading card's views. It only keeps references and never changes a view.
 */
public abstract class ViewSectionTitleBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled from badgeImage, the eighteenth view argument, which comes right before the four
     * plain ImageView arguments.
     */
    public final AppCompatImageView icon;

    /**
     * Filled from cardRoot, the fourth view argument; as the only CardView parameter, its slot
     * accepts no other view type.
     */
    public final CardView cvHeaderCard;

    /**
     * Filled from constraintAction, the forty-second view argument, even though it is declared
     * third.
     */
    public final ConstraintLayout titleMain;

    /**
     * Filled from constraintBottom, the thirty-eighth view argument.
     */
    public final ConstraintLayout selectedLocationCl;

    /**
     * Filled from constraintContent, the third view argument.
     */
    public final ConstraintLayout clIconNew;

    public final ConstraintLayout localServiceCl;

    public final ConstraintLayout timerCl;

    /**
     * Filled from constraintHeader, the second view argument.
     */
    public final ConstraintLayout clHeadingBranding;

    public final ConstraintLayout dayCl;

    public final ConstraintLayout secCl;

    public final ConstraintLayout hourCl;

    /**
     * Filled from constraintRoot, the first view argument after root; it is a separate parameter
     * from the root passed to the superclass.
     */
    public final ConstraintLayout besteSellerCL;

    public final ConstraintLayout minCl;

    public final ConstraintLayout locationLayout;

    public final ConstraintLayout tryAnotherLocation;

    /**
     * detailTextL to detailTextV, the last eleven arguments, fill tvDescription through
     * userSelectedLocTv in the order these fields are declared.
     */
    public final TextView tvDescription;

    public final TextView tvHeadingBrand;

    public final TextView tvHeadingBrandTopic;

    public final TextView tvHeadingCard;

    public final TextView tvSubHeading1Card;

    public final TextView tvSubHeading2Card;

    public final TextView tvTitle;

    public final TextView tvTitleSuccess;

    public final TextView tvViewAll;

    public final TextView tvViewAllHome;

    public final TextView userSelectedLocTv;

    /**
     * Filled from footerLabelA, the thirty-fourth view argument; footerLabelW to footerLabelY,
     * which fill minTv1, minTv2 and minTxt, come earlier, from the thirtieth to the thirty-second.
     */
    public final AppCompatTextView secTv1;

    public final AppCompatTextView secTv2;

    public final AppCompatTextView secTxt;

    public final AppCompatTextView minTv1;

    public final AppCompatTextView minTv2;

    public final AppCompatTextView minTxt;

    /**
     * Filled from footerIcon, the thirty-seventh view argument; badgeImage and headerIcon share
     * its type, so swapping any two of the three still compiles.
     */
    public final AppCompatImageView sectionImage;

    /**
     * Filled from footerText, the twenty-eighth view argument, which sits far from the eleven
     * detailText TextViews at the end of the list.
     */
    public final TextView mesgTv1;

    public final AppCompatImageView titleIv;

    /**
     * Takes dividerBottom, the twenty-fourth view argument, while line2 takes dividerTop, the
     * twenty-third; both are plain View slots that accept any view.
     */
    public final View line3;

    public final View line2;

    /**
     * iconLeft to iconRight, the nineteenth to twenty-second view arguments, fill iconNew,
     * ivProdIconCard, ivTitleDegreeIcon and ivUnlock in that order.
     */
    public final ImageView iconNew;

    public final ImageView ivProdIconCard;

    public final ImageView ivTitleDegreeIcon;

    public final ImageView ivUnlock;

    /**
     * Filled from infoRow, the twelfth view argument; linearHeader and linearMeta are the other
     * LinearLayout arguments, so a swap among the three compiles.
     */
    public final LinearLayout gradientLayoutHeaderCard;

    public final LinearLayout titleCl;

    /**
     * Its argument is the forty-third, between the ones for titleMain and tryAnotherLocation.
     */
    public final LinearLayout linearMeta;

    public final AppCompatTextView dayTxt;

    public final AppCompatTextView dotTv1;

    public final AppCompatTextView dotTv2;

    public final AppCompatTextView dotTv3;

    /**
     * Filled from relativeFooter, the twenty-seventh view argument and the only RelativeLayout
     * parameter.
     */
    public final RelativeLayout locationRl;

    /**
     * Filled from subtitleText, the seventh view argument, while dayTv1 takes titleText, the
     * sixth.
     */
    public final AppCompatTextView dayTv2;

    public final AppCompatTextView dayTv1;

    /**
     * Filled from valueTextF, the thirteenth view argument; constraintMiddle, the fourteenth,
     * separates it from valueTextH to valueTextJ, which fill hourTv1, hourTv2 and hourTxt.
     */
    public final AppCompatTextView headerText;

    public final AppCompatTextView hourTv1;

    public final AppCompatTextView hourTv2;

    public final AppCompatTextView hourTxt;

    /**
     * Arguments are positional, and many share a type: thirteen ConstraintLayouts, sixteen
     * AppCompatTextViews and twelve TextViews. An ImageView, TextView or View parameter also
     * accepts its AppCompat or other subclass, so the types do not guard those slots either. If
     * two such arguments are swapped, the code still compiles but binds the wrong view. Callers
     * must follow this parameter order, not the order the fields are declared in.
     */
    public ViewSectionTitleBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout constraintRoot,
            ConstraintLayout constraintHeader,
            ConstraintLayout constraintContent,
            CardView cardRoot,
            ConstraintLayout constraintInfo,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView labelTextA,
            AppCompatTextView labelTextB,
            AppCompatTextView labelTextC,
            AppCompatTextView labelTextD,
            LinearLayout infoRow,
            AppCompatTextView valueTextF,
            ConstraintLayout constraintMiddle,
            AppCompatTextView valueTextH,
            AppCompatTextView valueTextI,
            AppCompatTextView valueTextJ,
            AppCompatImageView badgeImage,
            ImageView iconLeft,
            ImageView iconMiddleLeft,
            ImageView iconMiddleRight,
            ImageView iconRight,
            View dividerTop,
            View dividerBottom,
            ConstraintLayout constraintDetail,
            ConstraintLayout constraintSummary,
            RelativeLayout relativeFooter,
            TextView footerText,
            ConstraintLayout constraintStatus,
            AppCompatTextView footerLabelW,
            AppCompatTextView footerLabelX,
            AppCompatTextView footerLabelY,
            ConstraintLayout constraintMeta,
            AppCompatTextView footerLabelA,
            AppCompatTextView footerLabelB,
            AppCompatTextView footerLabelC,
            AppCompatImageView footerIcon,
            ConstraintLayout constraintBottom,
            ConstraintLayout constraintFooter,
            LinearLayout linearHeader,
            AppCompatImageView headerIcon,
            ConstraintLayout constraintAction,
            LinearLayout linearMeta,
            ConstraintLayout constraintTrailer,
            TextView detailTextL,
            TextView detailTextM,
            TextView detailTextN,
            TextView detailTextO,
            TextView detailTextP,
            TextView detailTextQ,
            TextView detailTextR,
            TextView detailTextS,
            TextView detailTextT,
            TextView detailTextU,
            TextView detailTextV) {
        // Passes 0 as the second superclass argument, the same value sLocalFieldCount holds. The
        // super call has to come before any field is assigned.
        super(bindingComponent, root, 0);
        // No argument is checked for null; each is stored exactly as given. The compiler requires
        // every final field to be assigned exactly once here, so removing a line breaks the build.
        this.icon = badgeImage;
        // Each store reads only its own parameter, so reordering these lines changes nothing; only
        // which parameter goes to which field matters.
        this.cvHeaderCard = cardRoot;
        this.titleMain = constraintAction;
        this.selectedLocationCl = constraintBottom;
        this.clIconNew = constraintContent;
        this.localServiceCl = constraintDetail;
        this.timerCl = constraintFooter;
        this.clHeadingBranding = constraintHeader;
        this.dayCl = constraintInfo;
        this.secCl = constraintMeta;
        this.hourCl = constraintMiddle;
        this.besteSellerCL = constraintRoot;
        this.minCl = constraintStatus;
        this.locationLayout = constraintSummary;
        this.tryAnotherLocation = constraintTrailer;
        this.tvDescription = detailTextL;
        this.tvHeadingBrand = detailTextM;
        this.tvHeadingBrandTopic = detailTextN;
        this.tvHeadingCard = detailTextO;
        this.tvSubHeading1Card = detailTextP;
        this.tvSubHeading2Card = detailTextQ;
        this.tvTitle = detailTextR;
        this.tvTitleSuccess = detailTextS;
        this.tvViewAll = detailTextT;
        this.tvViewAllHome = detailTextU;
        this.userSelectedLocTv = detailTextV;
        this.secTv1 = footerLabelA;
        this.secTv2 = footerLabelB;
        this.secTxt = footerLabelC;
        this.minTv1 = footerLabelW;
        this.minTv2 = footerLabelX;
        this.minTxt = footerLabelY;
        this.sectionImage = footerIcon;
        this.mesgTv1 = footerText;
        this.titleIv = headerIcon;
        this.line3 = dividerBottom;
        this.line2 = dividerTop;
        this.iconNew = iconLeft;
        this.ivProdIconCard = iconMiddleLeft;
        this.ivTitleDegreeIcon = iconMiddleRight;
        this.ivUnlock = iconRight;
        this.gradientLayoutHeaderCard = infoRow;
        this.titleCl = linearHeader;
        this.linearMeta = linearMeta;
        this.dayTxt = labelTextA;
        this.dotTv1 = labelTextB;
        this.dotTv2 = labelTextC;
        this.dotTv3 = labelTextD;
        this.locationRl = relativeFooter;
        this.dayTv2 = subtitleText;
        this.dayTv1 = titleText;
        this.headerText = valueTextF;
        this.hourTv1 = valueTextH;
        this.hourTv2 = valueTextI;
        this.hourTxt = valueTextJ;
    }

    /**
     * Matches the 0 passed to the superclass constructor above. Being static, it can be read
     * without an instance.
     */
    public static final int sLocalFieldCount = 0;
}
