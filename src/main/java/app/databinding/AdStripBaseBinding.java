package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import p4.b_2;
import p4.f_2;

public abstract class AdStripBaseBinding extends f_2 {

    public static final int bindingIndex = 0;

    public final AppCompatImageView ivThumbNail;
    public final View view;
    public final LinearLayout linearContainer;
    public final RelativeLayout rootLayout;
    public final View divider;
    public final TextView tvCta;

    public AdStripBaseBinding(b_2 component, View root, AppCompatImageView ivThumbNail, View view, LinearLayout linearContainer, RelativeLayout rootLayout, View divider, TextView tvCta) {
        // Every instance passes bindingIndex 0 to the base constructor.
        super(root, bindingIndex, component);
        // Fields are assigned in constructor parameter order. Being final, each is set only here
        // and cannot be swapped later.
        this.ivThumbNail = ivThumbNail;
        this.view = view;
        this.linearContainer = linearContainer;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.tvCta = tvCta;
    }
}
