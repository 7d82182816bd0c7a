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
public abstract class BaseLoadingCardBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView badgeImage;

    public final CardView cardRoot;

    public final ConstraintLayout constraintAction;

    public final ConstraintLayout constraintBottom;

    public final ConstraintLayout constraintContent;

    public final ConstraintLayout constraintDetail;

    public final ConstraintLayout constraintFooter;

    public final ConstraintLayout constraintHeader;

    public final ConstraintLayout constraintInfo;

    public final ConstraintLayout constraintMeta;

    public final ConstraintLayout constraintMiddle;

    public final ConstraintLayout constraintRoot;

    public final ConstraintLayout constraintStatus;

    public final ConstraintLayout constraintSummary;

    public final ConstraintLayout constraintTrailer;

    public final TextView detailTextL;

    public final TextView detailTextM;

    public final TextView detailTextN;

    public final TextView detailTextO;

    public final TextView detailTextP;

    public final TextView detailTextQ;

    public final TextView detailTextR;

    public final TextView detailTextS;

    public final TextView detailTextT;

    public final TextView detailTextU;

    public final TextView detailTextV;

    public final AppCompatTextView footerLabelA;

    public final AppCompatTextView footerLabelB;

    public final AppCompatTextView footerLabelC;

    public final AppCompatTextView footerLabelW;

    public final AppCompatTextView footerLabelX;

    public final AppCompatTextView footerLabelY;

    public final AppCompatImageView footerIcon;

    public final TextView footerText;

    public final AppCompatImageView headerIcon;

    public final View dividerBottom;

    public final View dividerTop;

    public final ImageView iconLeft;

    public final ImageView iconMiddleLeft;

    public final ImageView iconMiddleRight;

    public final ImageView iconRight;

    public final LinearLayout infoRow;

    public final LinearLayout linearHeader;

    public final LinearLayout linearMeta;

    public final AppCompatTextView labelTextA;

    public final AppCompatTextView labelTextB;

    public final AppCompatTextView labelTextC;

    public final AppCompatTextView labelTextD;

    public final RelativeLayout relativeFooter;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView valueTextH;

    public final AppCompatTextView valueTextI;

    public final AppCompatTextView valueTextJ;

    /**
     * Arguments are positional, and many share a type: thirteen ConstraintLayouts, sixteen
     * AppCompatTextViews and twelve TextViews. An ImageView, TextView or View parameter also
     * accepts its AppCompat or other subclass, so the types do not guard those slots either. If
     * two such arguments are swapped, the code still compiles but binds the wrong view. Callers
     * must follow this parameter order, not the order the fields are declared in.
     */
    public BaseLoadingCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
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
        this.badgeImage = badgeImage;
        this.cardRoot = cardRoot;
        this.constraintAction = constraintAction;
        this.constraintBottom = constraintBottom;
        this.constraintContent = constraintContent;
        this.constraintDetail = constraintDetail;
        this.constraintFooter = constraintFooter;
        this.constraintHeader = constraintHeader;
        this.constraintInfo = constraintInfo;
        this.constraintMeta = constraintMeta;
        this.constraintMiddle = constraintMiddle;
        this.constraintRoot = constraintRoot;
        this.constraintStatus = constraintStatus;
        this.constraintSummary = constraintSummary;
        this.constraintTrailer = constraintTrailer;
        this.detailTextL = detailTextL;
        this.detailTextM = detailTextM;
        this.detailTextN = detailTextN;
        this.detailTextO = detailTextO;
        this.detailTextP = detailTextP;
        this.detailTextQ = detailTextQ;
        this.detailTextR = detailTextR;
        this.detailTextS = detailTextS;
        this.detailTextT = detailTextT;
        this.detailTextU = detailTextU;
        this.detailTextV = detailTextV;
        this.footerLabelA = footerLabelA;
        this.footerLabelB = footerLabelB;
        this.footerLabelC = footerLabelC;
        this.footerLabelW = footerLabelW;
        this.footerLabelX = footerLabelX;
        this.footerLabelY = footerLabelY;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
        this.headerIcon = headerIcon;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.iconLeft = iconLeft;
        this.iconMiddleLeft = iconMiddleLeft;
        this.iconMiddleRight = iconMiddleRight;
        this.iconRight = iconRight;
        this.infoRow = infoRow;
        this.linearHeader = linearHeader;
        this.linearMeta = linearMeta;
        this.labelTextA = labelTextA;
        this.labelTextB = labelTextB;
        this.labelTextC = labelTextC;
        this.labelTextD = labelTextD;
        this.relativeFooter = relativeFooter;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.tvDescription = valueTextF;
        this.valueTextH = valueTextH;
        this.valueTextI = valueTextI;
        this.valueTextJ = valueTextJ;
    }

    /**
     * Matches the 0 passed to the superclass constructor above. Being static, it can be read
     * without an instance.
     */
    public static final int sLocalFieldCount = 0;
}
