package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import p4.b_2;
import p4.f_2;

/**
 * Holds a card header: a close icon inside a RelativeLayout.
 */
public abstract class CardHeaderBinding2 extends f_2 {

    public final AppCompatImageView closeIcon;
    public final RelativeLayout container;

    public CardHeaderBinding2(b_2 bindingComponent, View view, AppCompatImageView closeIcon, RelativeLayout container) {
        super(view, 0, bindingComponent);
        this.closeIcon = closeIcon;
        this.container = container;
    }
}
