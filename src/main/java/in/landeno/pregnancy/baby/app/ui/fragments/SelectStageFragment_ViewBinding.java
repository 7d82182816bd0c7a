/*
 * Connects a SelectStageFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it into the fragment's field, and attaches click listeners to the three radio
 * buttons, the three stage rows and the post button. Views that get listeners are also kept here
 * so unbind() can detach them. unbind() clears the fragment's view fields and those listeners, and
 * it can be called only once.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

public class SelectStageFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which marks the bindings as cleared.
     */
    public SelectStageFragment target;
    /**
     * These seven view fields exist only so unbind() can remove the click listeners they were
     * given.
     */
    public View pregnantRadioView;
    public View motherRadioView;
    public View ttcRadioView;
    public View postButtonView;
    public View ttcLayoutView;
    public View pregnantLayoutView;
    public View motherLayoutView;

    /**
     * findRequiredView fails if the id is missing from source and castView fails if the view has
     * another type; each description string names the field and method for that error message.
     */
    public SelectStageFragment_ViewBinding(final SelectStageFragment target, View source) {
        this.target = target;

        target.tvHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'"), R.id.tvHeading, "field 'tvHeading'", TextView.class);
        
        // Each clickable view is looked up once, cast into the fragment field, remembered, then
        // given a listener that calls the fragment method named in its description.
        View pregnantRadio = Utils.findRequiredView(source, R.id.rbPregnant, "field 'rbPregnant' and method 'radioPregnant'");
        target.rbPregnant = Utils.castView(pregnantRadio, R.id.rbPregnant, "field 'rbPregnant'", RadioButton.class);
        pregnantRadioView = pregnantRadio;
        pregnantRadio.setOnClickListener(new RadioPregnantClickListener(target));
        
        View motherRadio = Utils.findRequiredView(source, R.id.rbMother, "field 'rbMother' and method 'radioMother'");
        target.rbMother = Utils.castView(motherRadio, R.id.rbMother, "field 'rbMother'", RadioButton.class);
        motherRadioView = motherRadio;
        motherRadio.setOnClickListener(new RadioMotherClickListener(target));
        
        View ttcRadio = Utils.findRequiredView(source, R.id.rbTtc, "field 'rbTtc' and method 'radioTtc'");
        target.rbTtc = Utils.castView(ttcRadio, R.id.rbTtc, "field 'rbTtc'", RadioButton.class);
        ttcRadioView = ttcRadio;
        ttcRadio.setOnClickListener(new RadioTtcClickListener(target));
        
        target.tvTtc = Utils.castView(Utils.findRequiredView(source, R.id.tvTtc, "field 'tvTtc'"), R.id.tvTtc, "field 'tvTtc'", TextView.class);
        
        target.tvPregnant = Utils.castView(Utils.findRequiredView(source, R.id.tvPregnant, "field 'tvPregnant'"), R.id.tvPregnant, "field 'tvPregnant'", TextView.class);
        
        target.tvMother = Utils.castView(Utils.findRequiredView(source, R.id.tvMother, "field 'tvMother'"), R.id.tvMother, "field 'tvMother'", TextView.class);
        
        View postButton = Utils.findRequiredView(source, R.id.btnPost, "field 'btnPost' and method 'post'");
        target.btnPost = Utils.castView(postButton, R.id.btnPost, "field 'btnPost'", Button.class);
        postButtonView = postButton;
        postButton.setOnClickListener(new PostClickListener(target));
        
        // A tap anywhere on a stage row calls ttc(), pregnant() or mother() directly, while the
        // radio buttons go through radioTtc() and the other radio methods.
        View ttcLayout = Utils.findRequiredView(source, R.id.llTtc, "field 'llTtc' and method 'ttc'");
        target.llTtc = Utils.castView(ttcLayout, R.id.llTtc, "field 'llTtc'", LinearLayout.class);
        ttcLayoutView = ttcLayout;
        ttcLayout.setOnClickListener(new TtcClickListener(target));
        
        View pregnantLayout = Utils.findRequiredView(source, R.id.llPregnant, "field 'llPregnant' and method 'pregnant'");
        target.llPregnant = Utils.castView(pregnantLayout, R.id.llPregnant, "field 'llPregnant'", LinearLayout.class);
        pregnantLayoutView = pregnantLayout;
        pregnantLayout.setOnClickListener(new PregnantClickListener(target));
        
        View motherLayout = Utils.findRequiredView(source, R.id.llMother, "field 'llMother' and method 'mother'");
        target.llMother = Utils.castView(motherLayout, R.id.llMother, "field 'llMother'", LinearLayout.class);
        motherLayoutView = motherLayout;
        motherLayout.setOnClickListener(new MotherClickListener(target));
        
        // llStages gets no listener; only post() uses it, to play the shake animation.
        target.llStages = Utils.castView(Utils.findRequiredView(source, R.id.llStages, "field 'llStages'"), R.id.llStages, "field 'llStages'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        SelectStageFragment target = this.target;
        // A second call throws instead of nulling everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call is caught by the check above.
        this.target = null;

        // After this the fragment's view fields are null, so its handlers must not run until the
        // views are bound again.
        target.tvHeading = null;
        target.rbPregnant = null;
        target.rbMother = null;
        target.rbTtc = null;
        target.tvTtc = null;
        target.tvPregnant = null;
        target.tvMother = null;
        target.btnPost = null;
        target.llTtc = null;
        target.llPregnant = null;
        target.llMother = null;
        target.llStages = null;

        // Each listener holds the fragment, so detaching them leaves the views with no path back
        // to it.
        pregnantRadioView.setOnClickListener(null);
        pregnantRadioView = null;
        motherRadioView.setOnClickListener(null);
        motherRadioView = null;
        ttcRadioView.setOnClickListener(null);
        ttcRadioView = null;
        postButtonView.setOnClickListener(null);
        postButtonView = null;
        ttcLayoutView.setOnClickListener(null);
        ttcLayoutView = null;
        pregnantLayoutView.setOnClickListener(null);
        pregnantLayoutView = null;
        motherLayoutView.setOnClickListener(null);
        motherLayoutView = null;
    }
}
