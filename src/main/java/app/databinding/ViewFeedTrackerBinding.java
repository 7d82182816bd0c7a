/*
 * Abstract binding for the feed tracker layout. It holds eighteen views as final fields that the
 * constructor assigns once, and two of them are ViewStubProxy holders for layouts inflated later.
 * inflate() builds an instance from R.layout.view_feed_tracker through DataBindingUtil. Callers
 * therefore get the subclass the library maps to that layout without naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewStubProxy;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFeedTrackerBinding
        extends ViewDataBinding {

    public final CardView cardView;
    public final CardView secondCardView;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final RelativeLayout firstRelativeLayout;
    /**
     * Wraps a ViewStub. Its getBinding() stays null until the stub's layout has been inflated with
     * a binding.
     */
    public final ViewStubProxy firstContent;
    public final RelativeLayout secondRelativeLayout;
    public final ViewStubProxy secondContent;
    public final Button actionButton;
    public final TextView titleText;
    public final LinearLayout firstLinear;
    public final RecyclerView firstRecycler;
    public final LinearLayout secondLinear;
    public final RelativeLayout thirdRelativeLayout;
    public final RecyclerView secondRecycler;
    public final TextView secondText;
    public final LinearLayout thirdLinear;
    public final TextView thirdText;


    /**
     * Takes the views in the same order as the fields. Several share a type, so a swapped pair
     * still compiles but points each field at the wrong view.
     */
    public ViewFeedTrackerBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView, CardView secondCardView, FrameLayout firstFrame, FrameLayout secondFrame, RelativeLayout firstRelativeLayout, ViewStubProxy firstContent, RelativeLayout secondRelativeLayout, ViewStubProxy secondContent, Button actionButton, TextView titleText, LinearLayout firstLinear, RecyclerView firstRecycler, LinearLayout secondLinear, RelativeLayout thirdRelativeLayout, RecyclerView secondRecycler, TextView secondText, LinearLayout thirdLinear, TextView thirdText) {
        // The 0 is the local field count, so this binding observes no fields.
        super(dataBindingComponent, view, 0);
        this.cardView = cardView;
        this.secondCardView = secondCardView;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.firstRelativeLayout = firstRelativeLayout;
        this.firstContent = firstContent;
        this.secondRelativeLayout = secondRelativeLayout;
        this.secondContent = secondContent;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.firstLinear = firstLinear;
        this.firstRecycler = firstRecycler;
        this.secondLinear = secondLinear;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.secondRecycler = secondRecycler;
        this.secondText = secondText;
        this.thirdLinear = thirdLinear;
        this.thirdText = thirdText;
    }

    public static ViewFeedTrackerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false leaves the new view unattached. viewGroup only supplies layout parameters
        // and may be null.
        return (ViewFeedTrackerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.view_feed_tracker, viewGroup, false);
    }
}
