/*
 * Holds ten views of this layout as final fields, assigned once in the constructor in parameter
 * order; there is no included child binding, and the 0 passed to ViewDataBinding means no local
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityReturnBinding extends androidx.databinding.ViewDataBinding {

    public final CardView topCard;
    public final LinearLayout topLayout;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final CardView bannerCard;
    public final RelativeLayout bannerLayout;
    public final ViewPager2 pagerView;
    public final RecyclerView recyclerList;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    /**
     * Several parameters share a type (two CardView, two AppCompatImageView, two
     * AppCompatTextView), so the compiler cannot catch two of them passed in swapped positions.
     */
    public ActivityReturnBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            CardView topCard, LinearLayout topLayout, AppCompatImageView leftImage,
            AppCompatImageView rightImage, CardView bannerCard, RelativeLayout bannerLayout,
            ViewPager2 pagerView, RecyclerView recyclerList, AppCompatTextView firstText,
            AppCompatTextView secondText) {
        super(_bindingComponent, _root, 0);
        this.topCard = topCard;
        this.topLayout = topLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.bannerCard = bannerCard;
        this.bannerLayout = bannerLayout;
        this.pagerView = pagerView;
        this.recyclerList = recyclerList;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
