/*
 * Holds typed references to a crop view, a photo editor view, two lists, an image, a text view, a
 * button and a nested progress binding. A subclass finds these in the view tree and passes them to
 * the constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStickerEditorBinding extends ViewDataBinding {
    public final CropImageView cropView;

    public final AppCompatImageView imageView;

    public final LayoutProgressBarBinding overlayHolder;

    public final PhotoEditorView photoEditor;

    public final RecyclerView rvEditorTools;

    public final RecyclerView recyclerTwo;

    public final TextView textView;

    public final Button button;

    /**
     * The recyclerOne argument is stored in rvEditorTools; every other argument keeps its own
     * name.
     */
    public ActivityStickerEditorBinding(final DataBindingComponent bindingComponent,
            final View root, final CropImageView cropView,
            final AppCompatImageView imageView,
            final LayoutProgressBarBinding overlayHolder,
            final PhotoEditorView photoEditor,
            final RecyclerView recyclerOne,
            final RecyclerView recyclerTwo,
            final TextView textView,
            final Button button) {
        // The 1 is the number of local observable fields ViewDataBinding tracks for this binding.
        super(bindingComponent, root, 1);
        this.cropView = cropView;
        this.imageView = imageView;
        this.overlayHolder = overlayHolder;
        this.photoEditor = photoEditor;
        this.rvEditorTools = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.textView = textView;
        this.button = button;
    }

}
