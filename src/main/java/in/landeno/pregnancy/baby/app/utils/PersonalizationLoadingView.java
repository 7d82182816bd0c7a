/*
 * Shows a loading indicator made of five dot images and an optional text line, all set up in the
 * constructor. The constructor inflates the layout, finds the views, sets the text's visibility
 * from an XML attribute, creates a main-thread Handler and then runs stepRunnable once.
 * onDetachedFromWindow removes stepRunnable from that Handler, and styleDot sets one dot's image
 * and alpha.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import tasks.DelayedAction;

import app.databinding2.AttrIds;
import injection.ComponentFinder;
import app.component.SingletonComponentImpl;

import app.launch.AppEntryPoint;

import in.landeno.pregnancy.baby.app.R;

public class PersonalizationLoadingView extends LinearLayout
{

    public int animationStep = 0;
    public final Long stepDelay = 500L;
    public final DelayedAction stepRunnable = new DelayedAction(this, 21);
    public final AppCompatImageView dotOne;
    public final AppCompatImageView dotTwo;
    public final AppCompatImageView dotThree;
    public final AppCompatImageView dotFour;
    public final AppCompatImageView dotFive;
    public final TextView loadingText;
    public final Handler handler;

    public PersonalizationLoadingView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        // The component is fetched from the context and cast to SingletonComponentImpl before
        // inflation; a context whose component is another type fails here with ClassCastException.
        final AppEntryPoint appEntryPoint = (AppEntryPoint) ComponentFinder.get(context, AppEntryPoint.class);
        ((SingletonComponentImpl) appEntryPoint).initialize();
        LayoutInflater.from(context).inflate(R.layout.custom_personalization_loadin_view, this);

        dotOne = (AppCompatImageView) findViewById(R.id.custom_personalization_loading_view_one);
        dotTwo = (AppCompatImageView) findViewById(R.id.custom_personalization_loading_view_two);
        dotThree = (AppCompatImageView) findViewById(R.id.custom_personalization_loading_view_three);
        dotFour = (AppCompatImageView) findViewById(R.id.custom_personalization_loading_view_four);
        dotFive = (AppCompatImageView) findViewById(R.id.custom_personalization_loading_view_five);
        loadingText = (TextView) findViewById(R.id.loadingTxt);
        // Index 0 of AttrIds.iconAttrs is read as a boolean defaulting to false, so a view
        // declared without it hides the text; the TypedArray is recycled right after.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.iconAttrs);
        final boolean showLoadingText = typedArray.getBoolean(0, false);
        typedArray.recycle();
        if (showLoadingText)
        {
            loadingText.setVisibility(VISIBLE);
        } else
        {
            loadingText.setVisibility(GONE);
        }
        handler = new Handler(Looper.getMainLooper());
        // Runs last, after handler and every view field are assigned, so the runnable sees them
        // all set.
        stepRunnable.run();
    }

    public static void styleDot(final AppCompatImageView dot, final int res, final float alpha)
    {
        dot.setImageResource(res);
        dot.setAlpha(alpha);
    }


    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Drops any pending posting of stepRunnable on this Handler, so none of it runs after the
        // view leaves the window.
        handler.removeCallbacks(stepRunnable);
    }
}
