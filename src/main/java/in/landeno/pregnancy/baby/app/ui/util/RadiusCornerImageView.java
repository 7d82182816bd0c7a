/*
 * Lays out RecyclerView items like LinearLayoutManager, but turns off predictive item animations
 * and catches any exception thrown by the base layout pass, recording it to Firebase Crashlytics
 * instead of letting it propagate.
 */
package in.landeno.pregnancy.baby.app.ui.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class RadiusCornerImageView extends LinearLayoutManager
{
    @Override
    public final boolean supportsPredictiveItemAnimations()
    {
        return false;
    }

    /**
     * Both catch blocks only record the error, so a failed layout pass leaves the children as the
     * base class left them.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state)
    {
        try
        {
            super.onLayoutChildren(recycler, state);
        } catch (final IndexOutOfBoundsException e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (final Exception e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    public RadiusCornerImageView(final int orientation)
    {
        super(null, orientation, false);
    }


    public RadiusCornerImageView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
