package hf;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared helpers. handleError is the error path of the remote config list getters: it reports the
 * exception and gives an empty list in place of the list that could not be read.
 */
public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    public static <T> ArrayList<T> handleError(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
        return new ArrayList<>();
    }

    /** Shows one digit of a countdown: '7' puts "7" in the view. */
    public static void setCharText(char c, TextView view) {
        view.setText(String.valueOf(c));
    }

    /**
     * A nested list joins its parent's shared view pool, as the PDP holders set it up inline:
     * setRecycledViewPool, then nested scrolling and fixed size as given.
     */
    public static void setSharedPool(RecyclerView recyclerView, RecyclerView.RecycledViewPool pool,
                                     boolean nestedScrollingEnabled, boolean hasFixedSize) {
        recyclerView.setRecycledViewPool(pool);
        recyclerView.setNestedScrollingEnabled(nestedScrollingEnabled);
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    /**
     * The inline inflate of an adapter's fallback row (LayoutInflater from the parent's context), with
     * the null check Kotlin puts on the result: expression names the call in the message.
     */
    public static android.view.View inflate(android.view.ViewGroup parent, int layoutRes,
                                            android.view.ViewGroup root, boolean attachToRoot, String expression) {
        android.view.View view = android.view.LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
        if (view == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return view;
    }

    /** The dimension resource in pixels, unrounded (View.getResources().getDimension); callers truncate it. */
    public static float getDimensionPx(int dimenId, android.view.View view) {
        return view.getResources().getDimension(dimenId);
    }
}
