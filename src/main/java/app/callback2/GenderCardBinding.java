package app.callback2;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * The views of the daily tip's bottom P2M gender card (the p2mView include): written from its one
 * builder, ActivityDailyTipDetailNewBindingImpl.bindGenderCard, which finds each view by its id and fills these fields
 * only once all of them are found.
 */
public final class GenderCardBinding {
    public CardView cvBoy;
    public CardView cvGirl;
    public AppCompatImageView ivBgImage;
    public AppCompatImageView ivBoy;
    public AppCompatImageView ivGirl;
    public AppCompatImageView ivImg;
    public FrameLayout rlMain;
    public TextView tvBoy;
    public TextView tvGirl;
    public TextView tvSubtitle;
    public TextView tvTitle;
}
