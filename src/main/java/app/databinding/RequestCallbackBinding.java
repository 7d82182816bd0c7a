/*
 * Gives typed access to the views of the item_request_callback_view layout by inflating it and
 * finding its two text views by ID. The layout's root ConstraintLayout fills both rootView and
 * contentLayout. If either text view is absent, inflation throws a NullPointerException naming the
 * first missing ID.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class RequestCallbackBinding {
    public final AppCompatTextView callbackCtaTv;
    public final AppCompatTextView callbackTv;
    public final ConstraintLayout rootView;
    /**
     * Always the same object as rootView.
     */
    public final ConstraintLayout contentLayout;

    public RequestCallbackBinding(ConstraintLayout rootView, AppCompatTextView callbackCtaTv, AppCompatTextView callbackTv, ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.callbackCtaTv = callbackCtaTv;
        this.callbackTv = callbackTv;
        this.contentLayout = contentLayout;
    }

    public static RequestCallbackBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the view is not attached to parent, so the caller must add it.
        View root = inflater.inflate(R.layout.item_request_callback_view, parent, false);
        int id = R.id.callbackCtaTv;
        AppCompatTextView callbackCtaTv = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.callbackCtaTv);
        if (callbackCtaTv != null) {
            int id2 = R.id.callbackTv;
            AppCompatTextView callbackTv = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.callbackTv);
            if (callbackTv != null) {
                // The root itself is cast, so a root that is not a ConstraintLayout throws
                // ClassCastException.
                ConstraintLayout contentLayout = (ConstraintLayout) root;
                return new RequestCallbackBinding((ConstraintLayout) root, callbackCtaTv, callbackTv, contentLayout);
            }
            // Keeps the failed ID for the error message: if callbackCtaTv is found but callbackTv
            // is not, the message names callbackTv.
            id = id2;
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
