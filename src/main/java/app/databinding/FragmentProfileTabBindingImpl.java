/*
 * Binds a tab layout from a 15-slot view array collected once from the root. Eight slots are
 * passed to the base fields. Others are cast only to check their types, and the included view in
 * slot 2 is checked for seventeen required children. A missing child throws a NullPointerException
 * naming the first absent ID before the root is tagged. After construction the binding holds no
 * expressions, so its dirty flag only tracks whether a pass was requested.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentProfileTabBindingImpl extends FragmentProfileTabBinding {

    /**
     * Maps view IDs to slots 3 to 14; slots 0 to 2 are filled from tags rather than IDs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar,3);
        sViewsWithIds.put(R.id.rlHamburger,4);
        sViewsWithIds.put(R.id.ivHamburger,5);
        sViewsWithIds.put(R.id.ivPic,6);
        sViewsWithIds.put(R.id.tvQuesAns,7);
        sViewsWithIds.put(R.id.llMenuItems,8);
        sViewsWithIds.put(R.id.ivSearch,9);
        sViewsWithIds.put(R.id.ivLanguageChange,10);
        sViewsWithIds.put(R.id.flCartHeader,11);
        sViewsWithIds.put(R.id.ivCart,12);
        sViewsWithIds.put(R.id.tvCartCount,13);
        sViewsWithIds.put(R.id.rvItems,14);
    }

    /**
     * This starts at -1, so every bit is set before invalidateAll() runs.
     */
    public long dirtyFlags=-1;
    public FragmentProfileTabBindingImpl(View root){
        // No include data is passed, so nothing here turns slot 2 into a child binding and the
        // block below inspects it as a plain View. The count 15 is one more than the highest
        // mapped slot.
        this(root,mapBindings(null, root,15,null,sViewsWithIds));
    } private FragmentProfileTabBindingImpl(View root,final Object[] bindings){
        // Example: ID tvCartCount is stored at slot 13 and passed as titleText, flCartHeader in
        // slot 11 becomes leftFrame, and the root in slot 0 becomes rightFrame.
        super(null,root,(FrameLayout) bindings[11],(FrameLayout) bindings[0],(AppCompatImageView) bindings[10],(AppCompatImageView) bindings[9],(LinearLayout) bindings[1],(RecyclerView) bindings[14],(TextView) bindings[13],(TextView) bindings[7]);
        // Type checks on views this binding does not keep.
        AppBarLayout appBar = (AppBarLayout) bindings[3];
        // Each cast throws a ClassCastException if the view in that slot has another type.
        AppCompatImageView cartImage = (AppCompatImageView) bindings[12];
        AppCompatImageView hamburgerImage = (AppCompatImageView) bindings[5];
        CircleImageView profileImage = (CircleImageView) bindings[6];
        LinearLayout menuItemsLayout = (LinearLayout) bindings[8];
        RelativeLayout hamburgerLayout = (RelativeLayout) bindings[4];
        // Clears the binding tags that the mapping step used for slots 0 and 1.
        this.rightFrame.setTag(null);
        this.container.setTag(null);
        {
            // Null when no view filled slot 2; then none of the checks run and construction
            // continues.
            final Object view = bindings[2];
            // The included loading layout must contain every one of these views.
            if (view != null) {
                final View loadingView = (View) view;
                final int id=R.id.cardView7;
                // Checks run in this fixed order and stop at the first absent ID, so only that one
                // is reported. findChildViewById looks below the loading view, not at the view
                // itself.
                if ((CardView) ViewBindings.findChildViewById(loadingView, id) == null) {
                    // getResourceName turns the numeric ID into its package:type/name form for the
                    // message.
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id)) );
                }

                final int id1=R.id.cardView8;
                if ((CardView) ViewBindings.findChildViewById(loadingView, id1) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id1)) );
                }

                final int id2=R.id.cardView9;
                if ((CardView) ViewBindings.findChildViewById(loadingView, id2) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id2)) );
                }

                final int id3=R.id.cl1;
                if ((ConstraintLayout) ViewBindings.findChildViewById(loadingView, id3) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id3)) );
                }

                final int id4=R.id.image_icon;
                if ((CardView) ViewBindings.findChildViewById(loadingView, id4) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id4)) );
                }

                final int id5=R.id.image_icon1;
                if ((CardView) ViewBindings.findChildViewById(loadingView, id5) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id5)) );
                }

                final int id6=R.id.image_icon2;
                if ((CardView) ViewBindings.findChildViewById(loadingView, id6) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id6)) );
                }

                final int id7=R.id.image_icon3;
                if ((CardView) ViewBindings.findChildViewById(loadingView, id7) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id7)) );
                }

                final int id8=R.id.ll1;
                if ((LinearLayout) ViewBindings.findChildViewById(loadingView, id8) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id8)) );
                }

                final int id9=R.id.ll2;
                if ((LinearLayout) ViewBindings.findChildViewById(loadingView, id9) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id9)) );
                }

                final int id10=R.id.ll3;
                if ((LinearLayout) ViewBindings.findChildViewById(loadingView, id10) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id10)) );
                }

                final int id11=R.id.ll4;
                if ((LinearLayout) ViewBindings.findChildViewById(loadingView, id11) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id11)) );
                }

                final int id12=R.id.ll5;
                if ((LinearLayout) ViewBindings.findChildViewById(loadingView, id12) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id12)) );
                }

                final int id13=R.id.ll6;
                if ((LinearLayout) ViewBindings.findChildViewById(loadingView, id13) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id13)) );
                }

                final int id14=R.id.ltv1;
                if ((LoaderTextView) ViewBindings.findChildViewById(loadingView, id14) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id14)) );
                }

                final int id15=R.id.ltv2;
                if ((LoaderTextView) ViewBindings.findChildViewById(loadingView, id15) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id15)) );
                }

                final int id16=R.id.ltv3;
                if ((LoaderTextView) ViewBindings.findChildViewById(loadingView, id16) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(id16)) );
                }

                // This cast also requires the included root itself to be a ConstraintLayout, or a
                // ClassCastException is thrown.
                final ConstraintLayout loadingSection = (ConstraintLayout) loadingView;

            }
        }
        // Reached only when every check passed or slot 2 was empty.
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings(){
        synchronized(this){
            // Only clears the flag; there are no expressions or child bindings to run.
            dirtyFlags=0;}
    }
    @Override
    public final boolean hasPendingBindings(){
        // True only between invalidateAll and the next executeBindings.
        synchronized(this){if(dirtyFlags!=0){return true;}}
        return false;
    }

    @Override
    public final void invalidateAll(){
        // The flag is set under the lock, and requestRebind is called after the lock is released.
        synchronized(this){dirtyFlags=1;}requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID without storing it.
        return true;
    }
}
