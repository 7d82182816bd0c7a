/*
 * Declares the six view references a layout binding exposes: two linear layouts, a progress bar, a
 * recycler view and two text views. Each is final and set once in the constructor. A subclass
 * decides which layout view goes into which field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFollowersBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout mProgressLayoutOne;
    public final LinearLayout mProgressLayoutTwo;
    public final ProgressBar mProgressBar;
    public final RecyclerView mProgressRecycler;
    public final TextView mProgressTextOne;
    public final TextView mProgressTextTwo;


    public FragmentFollowersBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                               LinearLayout progressLayoutOne, LinearLayout progressLayoutTwo,
                               ProgressBar progressBar, RecyclerView progressRecycler,
                               TextView progressTextOne, TextView progressTextTwo) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, view, 0);
        // Field names follow their own scheme rather than the layout ids, so the subclass's
        // argument order alone decides which view lands in each field.
        mProgressLayoutOne = progressLayoutOne;
        mProgressLayoutTwo = progressLayoutTwo;
        mProgressBar = progressBar;
        mProgressRecycler = progressRecycler;
        mProgressTextOne = progressTextOne;
        mProgressTextTwo = progressTextTwo;
    }
}
