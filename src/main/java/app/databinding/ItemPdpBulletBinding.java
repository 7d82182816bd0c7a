/*
 * Holds the body text, bullet icon and title views of a bullet item, each assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemPdpBulletBinding extends androidx.databinding.ViewDataBinding {

    public final TextView bodyTv;
    public final AppCompatImageView bulletIv;
    public final TextView titleTv;

    /**
     * titleView and subtitleView are both TextView, so a swapped call compiles; keep title first.
     */
    public ItemPdpBulletBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
            TextView bodyTv, AppCompatImageView bulletIv,
            TextView titleTv) {
        // BIND_INDEX is a compile-time constant of 0, so using it here is valid even though it is
        // declared below the constructor.
        super(bindingComponent, rootView, BIND_INDEX);
        this.bodyTv = bodyTv;
        this.bulletIv = bulletIv;
        this.titleTv = titleTv;
    }

    public static final int BIND_INDEX = 0;
}
