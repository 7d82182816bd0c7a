/*
 * Connects DiscoverFragmentNew to its inflated views. The constructor finds each required view by
 * id in source, casts it and stores it in the fragment's fields. It also attaches click listeners
 * that call search, profile, popUp, toggleDrawer, onBackIconPress and searchMic, and keeps those
 * six clickable views so unbind can detach them. unbind runs once: it nulls the fragment's fields
 * and this object's references, and a second call throws IllegalStateException.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiscoverFragmentNew_ViewBinding implements Unbinder {
    /**
     * Nulled first in unbind so that a repeated unbind can be detected.
     */
    public DiscoverFragmentNew target;

    /**
     * This and the following View fields are kept only so their listeners can be removed in
     * unbind.
     */
    public View cvToolbarTitleView;

    public View ivPicView;

    public View ivPopUpView;

    public View rlHamburgerView;

    public View ivBackView;

    public View ivMicView;

    public DiscoverFragmentNew_ViewBinding(final DiscoverFragmentNew target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView throws, quoting the description string, when the id is
        // missing, and castView throws when the view has another class, so a layout change fails
        // here at construction rather than at first use.
        target.tvToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'"), R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        // The title card is the search entry point: tapping it calls search, which opens
        // SearchActivity without the mic flag.
        view = Utils.findRequiredView(source, R.id.cvToolbarTitle, "field 'cvToolbarTitle' and method 'search'");
        target.cvToolbarTitle = Utils.castView(view, R.id.cvToolbarTitle, "field 'cvToolbarTitle'", CardView.class);
        this.cvToolbarTitleView = view;
        // Each listener captures the final target parameter and keeps calling the fragment until
        // unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.search();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPic, "field 'ivPic' and method 'profile'");
        target.ivPic = Utils.castView(view, R.id.ivPic, "field 'ivPic'", CircleImageView.class);
        this.ivPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.profile();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPopUp, "field 'ivPopUp' and method 'popUp'");
        target.ivPopUp = Utils.castView(view, R.id.ivPopUp, "field 'ivPopUp'", AppCompatImageView.class);
        this.ivPopUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.popUp();
            }
        });
        // The Java field llTools maps to the snake_case id ll_tools.
        target.llTools = Utils.castView(Utils.findRequiredView(source, R.id.ll_tools, "field 'llTools'"), R.id.ll_tools, "field 'llTools'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rlHamburger, "field 'rlHamburger' and method 'toggleDrawer'");
        target.rlHamburger = Utils.castView(view, R.id.rlHamburger, "field 'rlHamburger'", RelativeLayout.class);
        this.rlHamburgerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.toggleDrawer();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackIconPress'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onBackIconPress();
            }
        });
        // vNewNotifications is a plain View, so no cast is needed.
        target.vNewNotifications = Utils.findRequiredView(source, R.id.vNewNotifications, "field 'vNewNotifications'");
        target.nsvScroll = Utils.castView(Utils.findRequiredView(source, R.id.nsvScroll, "field 'nsvScroll'"), R.id.nsvScroll, "field 'nsvScroll'", NestedScrollView.class);
        // ivMic has no field on the fragment; only its click is wired, to searchMic.
        view = Utils.findRequiredView(source, R.id.ivMic, "method 'searchMic'");
        this.ivMicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.searchMic();
            }
        });
    }

    @Override
    public final void unbind() {
        DiscoverFragmentNew target = this.target;
        // target is copied to a local first so the fragment's fields can still be cleared after
        // this.target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.cvToolbarTitle = null;
        target.ivPic = null;
        target.ivPopUp = null;
        target.llTools = null;
        target.rlHamburger = null;
        target.ivBack = null;
        target.vNewNotifications = null;
        target.nsvScroll = null;

        // Removing the listeners drops the anonymous classes that hold the fragment.
        this.cvToolbarTitleView.setOnClickListener(null);
        this.cvToolbarTitleView = null;
        this.ivPicView.setOnClickListener(null);
        this.ivPicView = null;
        this.ivPopUpView.setOnClickListener(null);
        this.ivPopUpView = null;
        this.rlHamburgerView.setOnClickListener(null);
        this.rlHamburgerView = null;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.ivMicView.setOnClickListener(null);
        this.ivMicView = null;
    }
}
