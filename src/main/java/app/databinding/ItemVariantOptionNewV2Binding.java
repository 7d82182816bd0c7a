/*
 * Declares eight view handles for the V2 variant option row and stores each once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVariantOptionNewV2Binding extends ViewDataBinding {

    /**
     * Zero, written in hexadecimal with all bits clear.
     */
    public static final int NO_FLAGS = 0x00000000;
    public final AppCompatImageView bannerIv;
    public final TextView bannerTextTv;
    public final AppCompatTextView descTv;
    public final View divider;
    public final LinearLayout nestedBannerRl;
    public final RelativeLayout nestedRlMain;
    public final RelativeLayout nestedTextRl;
    public final AppCompatTextView titleTv;

    /**
     * Takes the root first and the data binding component last; ItemVariantOptionNewV2BindingImpl
     * passes null for that component.
     */
    public ItemVariantOptionNewV2Binding(View root, View divider, LinearLayout nestedBannerRl, RelativeLayout nestedRlMain, RelativeLayout nestedTextRl, TextView bannerTextTv, AppCompatImageView bannerIv, AppCompatTextView descTv, AppCompatTextView titleTv, DataBindingComponent bindingComponent) {
        // Zero observed fields, so this binding tracks no observable values.
        super(bindingComponent, root, 0);
        this.bannerIv = bannerIv;
        this.bannerTextTv = bannerTextTv;
        this.descTv = descTv;
        this.divider = divider;
        this.nestedBannerRl = nestedBannerRl;
        this.nestedRlMain = nestedRlMain;
        this.nestedTextRl = nestedTextRl;
        this.titleTv = titleTv;
    }
}
