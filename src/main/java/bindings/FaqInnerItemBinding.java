package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.landeno.pregnancy.baby.app.R;

/**
 * View binding of one FAQ row inside an FAQ section (layout item_faq_inner). FaqInnerAdapter's FaqsInnerViewHolder
 * reads the views below: the question row (layoutQuestion with tvQuestion and the expand arrow ivArrow), the answer
 * tvAnswer, the row of two CTA buttons (llButtons: cvButton1/tvButton1, cvButton2/tvButton2, each card tinted and
 * each text coloured by the button type) and the "was this helpful" row llFeedback with tvYes and tvNo, whose top
 * margin the adapter sets.
 */
public final class FaqInnerItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ConstraintLayout layoutQuestion;
    public final TextView tvQuestion;
    public final ImageView ivArrow;
    public final TextView tvAnswer;
    public final LinearLayout llButtons;
    public final CardView cvButton1;
    public final TextView tvButton1;
    public final CardView cvButton2;
    public final TextView tvButton2;
    public final LinearLayout llFeedback;
    public final TextView tvYes;
    public final TextView tvNo;

    private FaqInnerItemBinding(LinearLayout rootView, ConstraintLayout layoutQuestion, TextView tvQuestion,
            ImageView ivArrow, TextView tvAnswer, LinearLayout llButtons, CardView cvButton1, TextView tvButton1,
            CardView cvButton2, TextView tvButton2, LinearLayout llFeedback, TextView tvYes, TextView tvNo) {
        this.rootView = rootView;
        this.layoutQuestion = layoutQuestion;
        this.tvQuestion = tvQuestion;
        this.ivArrow = ivArrow;
        this.tvAnswer = tvAnswer;
        this.llButtons = llButtons;
        this.cvButton1 = cvButton1;
        this.tvButton1 = tvButton1;
        this.cvButton2 = cvButton2;
        this.tvButton2 = tvButton2;
        this.llFeedback = llFeedback;
        this.tvYes = tvYes;
        this.tvNo = tvNo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FaqInnerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_faq_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the row's views by id; a layout without one of them is an error. */
    public static FaqInnerItemBinding bind(View rootView) {
        return new FaqInnerItemBinding((LinearLayout) rootView,
                require(rootView, R.id.layoutQuestion, "layoutQuestion"),
                require(rootView, R.id.tvQuestion, "tvQuestion"),
                require(rootView, R.id.ivArrow, "ivArrow"),
                require(rootView, R.id.tvAnswer, "tvAnswer"),
                require(rootView, R.id.llButtons, "llButtons"),
                require(rootView, R.id.cvButton1, "cvButton1"),
                require(rootView, R.id.tvButton1, "tvButton1"),
                require(rootView, R.id.cvButton2, "cvButton2"),
                require(rootView, R.id.tvButton2, "tvButton2"),
                require(rootView, R.id.llFeedback, "llFeedback"),
                require(rootView, R.id.tvYes, "tvYes"),
                require(rootView, R.id.tvNo, "tvNo"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View rootView, int id, String name) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return (T) view;
    }
}
