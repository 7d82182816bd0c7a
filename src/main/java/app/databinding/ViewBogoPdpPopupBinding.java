/*
 * Holds eight views of an offer popup as final fields, each assigned once from the matching
 * constructor argument after the superclass receives the binding component, the root and a 0
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * icon and avatar are both AppCompatImageView, and both buttons are plain Button. Only argument
 * position tells primaryButton from secondaryButton.
 */
public abstract class ViewBogoPdpPopupBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView bannerIv;

    public final TextView bodyTv;

    public final TextView headingTv;

    public final ImageView ivDissmiss;

    public final AppCompatImageView offerIv;

    public final AppCompatTextView offertv;

    public final Button tvNoRemoveOffer;

    public final Button tvStayOn;

    /**
     * bodyTv and headingTv are adjacent TextView parameters, and tvNoRemoveOffer and tvStayOn are
     * adjacent Buttons. The subclass passes slot 7 before slot 6 and slot 10 before slot 11, so
     * only position decides which view each field holds.
     */
    public ViewBogoPdpPopupBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView bannerIv, TextView bodyTv, TextView headingTv, ImageView ivDissmiss, AppCompatImageView offerIv, AppCompatTextView offertv, Button tvNoRemoveOffer, Button tvStayOn) {
        super(_bindingComponent, _root, 0);
        this.bannerIv = bannerIv;
        this.bodyTv = bodyTv;
        this.headingTv = headingTv;
        this.ivDissmiss = ivDissmiss;
        this.offerIv = offerIv;
        this.offertv = offertv;
        this.tvNoRemoveOffer = tvNoRemoveOffer;
        this.tvStayOn = tvStayOn;
    }
}
