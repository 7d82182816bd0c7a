/*
 * Binds the parent-gender selection screen's views into fields of ParentGenderSelectorActivity and
 * sends taps to the activity's handler methods. The father and mother options each have two
 * separately tappable views, a radio button and a surrounding layout. Each of these views calls
 * its own method: radioFather or onFatherClick, and radioMother or onMotherClick. The post button
 * calls post. The five clickable views are also stored in this binding. unbind later nulls the ten
 * activity view fields, detaches those five listeners and clears target, and it throws if called
 * again.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

public class ParentGenderSelectorActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses it as the flag that bindings
     * are still live.
     */
    public ParentGenderSelectorActivity target;
    /**
     * Each of these five fields holds one clickable view, used only so unbind can remove its
     * listener.
     */
    public View motherRadioView;
    public View postButtonView;
    public View fatherLayoutView;
    public View motherLayoutView;
    public View fatherRadioView;

    /**
     * Every lookup is required: a missing id or a wrong view type throws at once. Fields bound
     * before the failure stay assigned, and listeners further down are never attached.
     */
    public ParentGenderSelectorActivity_ViewBinding(final ParentGenderSelectorActivity parentGenderSelectorActivity, View view) {
        this.target = parentGenderSelectorActivity;
        parentGenderSelectorActivity.tvHeading = Utils.castView(Utils.findRequiredView(view, R.id.tvHeading, "field 'tvHeading'"), R.id.tvHeading, "field 'tvHeading'", TextView.class);
        View fatherRadio = Utils.findRequiredView(view, R.id.rbFather, "field 'rbFather' and method 'radioFather'");
        parentGenderSelectorActivity.rbFather = Utils.castView(fatherRadio, R.id.rbFather, "field 'rbFather'", RadioButton.class);
        this.fatherRadioView = fatherRadio;
        // A tap on rbFather calls radioFather, while a tap on the llFather layout calls
        // onFatherClick. The activity therefore gets a different call depending on which of the
        // two views the user touched.
        fatherRadio.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickListener
            public void doClick(View clicked) {
                parentGenderSelectorActivity.radioFather();
            }
        });
        View motherRadio = Utils.findRequiredView(view, R.id.rbMother, "field 'rbMother' and method 'radioMother'");
        parentGenderSelectorActivity.rbMother = Utils.castView(motherRadio, R.id.rbMother, "field 'rbMother'", RadioButton.class);
        this.motherRadioView = motherRadio;
        motherRadio.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickListener
            public void doClick(View clicked) {
                parentGenderSelectorActivity.radioMother();
            }
        });
        parentGenderSelectorActivity.tvFather = Utils.castView(Utils.findRequiredView(view, R.id.tvFather, "field 'tvFather'"), R.id.tvFather, "field 'tvFather'", TextView.class);
        parentGenderSelectorActivity.tvMother = Utils.castView(Utils.findRequiredView(view, R.id.tvMother, "field 'tvMother'"), R.id.tvMother, "field 'tvMother'", TextView.class);
        // The layout is bound both as a LinearLayout field and as a click target, so the layout
        // must declare a LinearLayout at this id.
        View fatherLayout = Utils.findRequiredView(view, R.id.llFather, "field 'llFather' and method 'onFatherClick'");
        parentGenderSelectorActivity.llFather = Utils.castView(fatherLayout, R.id.llFather, "field 'llFather'", LinearLayout.class);
        this.fatherLayoutView = fatherLayout;
        fatherLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickListener
            public void doClick(View clicked) {
                parentGenderSelectorActivity.onFatherClick();
            }
        });
        // Mirrors the father layout: a tap on llMother calls onMotherClick, separate from the
        // radioMother call made by rbMother.
        View motherLayout = Utils.findRequiredView(view, R.id.llMother, "field 'llMother' and method 'onMotherClick'");
        parentGenderSelectorActivity.llMother = Utils.castView(motherLayout, R.id.llMother, "field 'llMother'", LinearLayout.class);
        this.motherLayoutView = motherLayout;
        motherLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickListener
            public void doClick(View clicked) {
                parentGenderSelectorActivity.onMotherClick();
            }
        });
        parentGenderSelectorActivity.llGenders = Utils.castView(Utils.findRequiredView(view, R.id.llGenders, "field 'llGenders'"), R.id.llGenders, "field 'llGenders'", LinearLayout.class);
        View postButton = Utils.findRequiredView(view, R.id.btnPost, "field 'btnPost' and method 'post'");
        parentGenderSelectorActivity.btnPost = Utils.castView(postButton, R.id.btnPost, "field 'btnPost'", Button.class);
        this.postButtonView = postButton;
        // Debounced like the other listeners, so repeated taps within one main-thread pass call
        // post only once.
        postButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickListener
            public void doClick(View clicked) {
                parentGenderSelectorActivity.post();
            }
        });
        // The cast requires a ShimmerFrameLayout at this id; any other view type makes the cast
        // throw during binding.
        parentGenderSelectorActivity.llSmartLiner = Utils.castView(Utils.findRequiredView(view, R.id.llSmartLiner, "field 'llSmartLiner'"), R.id.llSmartLiner, "field 'llSmartLiner'", ShimmerFrameLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // target is read into a local and cleared first, so a second unbind falls through to the
        // exception.
        ParentGenderSelectorActivity parentGenderSelectorActivity = this.target;
        if (parentGenderSelectorActivity != null) {
            this.target = null;
            parentGenderSelectorActivity.tvHeading = null;
            parentGenderSelectorActivity.rbFather = null;
            parentGenderSelectorActivity.rbMother = null;
            parentGenderSelectorActivity.tvFather = null;
            parentGenderSelectorActivity.tvMother = null;
            parentGenderSelectorActivity.llFather = null;
            parentGenderSelectorActivity.llMother = null;
            parentGenderSelectorActivity.llGenders = null;
            parentGenderSelectorActivity.btnPost = null;
            parentGenderSelectorActivity.llSmartLiner = null;
            // These calls detach exactly the five listeners attached in the constructor, so the
            // views no longer reference the activity through them.
            this.fatherRadioView.setOnClickListener(null);
            this.fatherRadioView = null;
            this.motherRadioView.setOnClickListener(null);
            this.motherRadioView = null;
            this.fatherLayoutView.setOnClickListener(null);
            this.fatherLayoutView = null;
            this.motherLayoutView.setOnClickListener(null);
            this.motherLayoutView = null;
            this.postButtonView.setOnClickListener(null);
            this.postButtonView = null;
            return;
        }
        // Thrown on any unbind after the first, because target was nulled above.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
