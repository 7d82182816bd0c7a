package in.landeno.pregnancy.baby.app.ui.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d1_2;
import androidx.recyclerview.widget.d2_2;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.j2;
import androidx.recyclerview.widget.x0_2;

import reporting.CrashReporter;

/**
 * LinearLayoutManager whose layout, scroll and prefetch overrides record exceptions with
 * CrashReporter and swallow them.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager
{
    /**
     * Set true only by the two-int constructor; nothing in this class reads it.
     */
    public final boolean wrapHeight;

    @Override
    public final void A0(final RecyclerView recyclerView, final j2 state, final int position)
    {
        // Passes this manager, the RecyclerView's context and 2 to d1_2; the position goes into
        // field a before B0 receives the scroller.
        final x0_2 linearSmoothScroller = new d1_2(this, recyclerView.getContext(), 2);
        linearSmoothScroller.a = position;
        B0(linearSmoothScroller);
    }

    @Override
    public final boolean C0()
    {
        return false;
    }

    @Override
    public void b0(final d2_2 recycler, final j2 state)
    {
        // Recorded and swallowed; Errors are not caught.
        try
        {
            super.b0(recycler, state);
        } catch (final Exception e)
        {
            CrashReporter.getInstance().recordException(e);
        }
    }

    @Override
    public final void h(final int dx, final int dy, final j2 state, final g0_2 layoutPrefetchRegistry)
    {
        // Exceptions from h and i are recorded and dropped, so the caller carries on.
        try
        {
            super.h(dx, dy, state, layoutPrefetchRegistry);
        } catch (final Exception e)
        {
            CrashReporter.getInstance().recordException(e);
        }
    }

    @Override
    public final void i(final int adapterItemCount, final g0_2 layoutPrefetchRegistry)
    {
        try
        {
            super.i(adapterItemCount, layoutPrefetchRegistry);
        } catch (final Exception e)
        {
            CrashReporter.getInstance().recordException(e);
        }
    }

    @Override
    public int o0(final int y, final d2_2 recycler, final j2 state)
    {
        // On any exception the result is 0 instead of the superclass value.
        try
        {
            return super.o0(y, recycler, state);
        } catch (final Exception e)
        {
            CrashReporter.getInstance().recordException(e);
        }
        return 0;
    }

    @Override
    public final int q0(final int x, final d2_2 recycler, final j2 state)
    {
        // Same rule as o0: any exception yields 0.
        try
        {
            return super.q0(x, recycler, state);
        } catch (final Exception e)
        {
            CrashReporter.getInstance().recordException(e);
        }
        return 0;
    }

    /**
     * The second argument is ignored; only this constructor sets wrapHeight to true.
     */
    public WrapContentLinearLayoutManager(final int orientation, final int unused)
    {
        super(orientation);
        this.wrapHeight = true;
    }


    public WrapContentLinearLayoutManager(final int orientation)
    {
        super(orientation);
        this.wrapHeight = false;
    }


    public WrapContentLinearLayoutManager(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.wrapHeight = false;
    }


    public WrapContentLinearLayoutManager()
    {
        // 1 is LinearLayoutManager.VERTICAL.
        super(1);
        this.wrapHeight = false;
    }
}
