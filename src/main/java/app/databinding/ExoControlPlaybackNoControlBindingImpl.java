/*
 * Binds a playback control layout whose views arrive already found, through the public
 * constructor. Its only state is a dirty flag guarded by synchronized (this): invalidateAll() sets
 * it and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports it.
 * There are no variables or observed fields, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ExoControlPlaybackNoControlBindingImpl extends ExoControlPlaybackNoControlBinding {

    public static final SparseIntArray sViewsWithIds=new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout11,1);
        sViewsWithIds.put(R.id.exo_play,2);
        sViewsWithIds.put(R.id.exo_pause,3);
        sViewsWithIds.put(R.id.exo_position,4);
        sViewsWithIds.put(R.id.exo_progress,5);
        sViewsWithIds.put(R.id.exo_duration,6);
        sViewsWithIds.put(R.id.ivFull,7);
        sViewsWithIds.put(R.id.volRipple,8);
        sViewsWithIds.put(R.id.ivMute,9);
    }

    /**
     * This starts at 0, unlike the -1 used by the other bindings, so hasPendingBindings() returns false until invalidateAll()
     * or something else sets a bit.
     */
    public long dirtyFlags;
    /**
     * Arguments go straight to the superclass in the same order. This constructor neither tags the
     * root nor calls invalidateAll().
     */
    public ExoControlPlaybackNoControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,View root,ConstraintLayout layout,ImageButton button,ImageButton secondButton,AppCompatImageView imageView,LinearLayout linearLayout){
        super(bindingComponent,root,layout,button,secondButton,imageView,linearLayout);
    }

    @Override
    public final void executeBindings(){
        synchronized(this){
            dirtyFlags=0;}
    }
    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){if(dirtyFlags!=0){return true;}}
        return false;
    }

    @Override
    public final void invalidateAll(){
        // Stores 1 before requestRebind(), so a pending check made during the rebind request
        // already sees work.
        synchronized(this){dirtyFlags=1;}requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, stores nothing and reports it as handled.
        return true;
    }
}
