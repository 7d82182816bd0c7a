/*
 * Abstract binding that holds final references to five views: an image, a text label, a tab strip,
 * a title and a pager. A subclass looks these views up and passes them in, so callers can reach
 * them without searching by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDalnolorHistoryBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final TextView logPeriod;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final ViewPager viewPager;

    public ActivityDalnolorHistoryBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView iconImage, TextView labelText, TabLayout tabLayout,
            AppCompatTextView titleText, ViewPager viewPager) {
        // Passing 0 as the local field count means this binding registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        // The labelText parameter is stored in logPeriod, so callers must pass the view meant for
        // logPeriod in that position.
        this.logPeriod = labelText;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
