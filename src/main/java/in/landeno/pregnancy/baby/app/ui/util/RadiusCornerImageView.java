package in.landeno.pregnancy.baby.app.ui.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.d2_2;
import androidx.recyclerview.widget.j2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Wraps LinearLayoutManager so an exception from super.b0 is recorded instead of propagating.
 */
public class RadiusCornerImageView extends LinearLayoutManager
{
    @Override
    public final boolean C0()
    {
        return false;
    }

    @Override
    public final void b0(d2_2 recycler, j2 state)
    {
        // Both catches only record and swallow, so the pass ends early with no rethrow; Errors
        // still propagate.
        try
        {
            super.b0(recycler, state);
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
        super(orientation);
    }


    public RadiusCornerImageView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
