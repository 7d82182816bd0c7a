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
public abstract class OfferDetailBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final TextView titleTv;
    public final ConstraintLayout offerLayout;
    public final ConstraintLayout priceLayout;
    public final CardView cardView;
    public final ImageView iconIv;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final LinearLayout infoLayout;
    public final LinearLayout detailLayout;
    public final ConstraintLayout footerLayout;
    public final LoaderTextView loaderTitle;
    public final LoaderTextView loaderSubtitle;
    public final LoaderTextView loaderPrice;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    public final RecyclerView listFour;
    public final View spacerView;
    public final TextView labelTv;
    public final TextView valueTv;
    public final TextView hintTv;
    public final TextView noteTv;
    public final TextView statusTv;
    public final View separatorOne;
    public final View separatorTwo;

    /**
     * Views are bound by position. Several parameters share a type (three Views for dividers, four
     * RecyclerViews, three LoaderTextViews, five TextViews in a row), so swapping two of them
     * compiles but wires the wrong views.
     */
    public OfferDetailBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleTv
            , ConstraintLayout offerLayout
            , ConstraintLayout priceLayout
            , CardView cardView
            , ImageView iconIv
            , View dividerOne
            , View dividerTwo
            , View dividerThree
            , LinearLayout infoLayout
            , LinearLayout detailLayout
            , ConstraintLayout footerLayout
            , LoaderTextView loaderTitle
            , LoaderTextView loaderSubtitle
            , LoaderTextView loaderPrice
            , RecyclerView listOne
            , RecyclerView listTwo
            , RecyclerView listThree
            , RecyclerView listFour
            , View spacerView
            , TextView labelTv
            , TextView valueTv
            , TextView hintTv
            , TextView noteTv
            , TextView statusTv
            , View separatorOne
            , View separatorTwo
        ) {
        // The base constructor runs before any field here is assigned, so anything it calls sees
        // these fields still null.
        super(bindingComponent, root, DEFAULT_FLAG);
        this.titleTv = titleTv;
        this.offerLayout = offerLayout;
        this.priceLayout = priceLayout;
        this.cardView = cardView;
        this.iconIv = iconIv;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        this.footerLayout = footerLayout;
        this.loaderTitle = loaderTitle;
        this.loaderSubtitle = loaderSubtitle;
        this.loaderPrice = loaderPrice;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.spacerView = spacerView;
        this.labelTv = labelTv;
        this.valueTv = valueTv;
        this.hintTv = hintTv;
        this.noteTv = noteTv;
        this.statusTv = statusTv;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
    }
}
