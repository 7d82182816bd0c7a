package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.landeno.pregnancy.baby.app.R;

public final class FeedbackFormBinding extends InputFormBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewIds.ivServiceBottomPopupDissmiss, 1);
        viewIdMap.put(R.ViewIds.mainLL, 2);
        viewIdMap.put(R.ViewIds.tvCallHeading, 3);
        viewIdMap.put(R.ViewIds.imageView16, 4);
        viewIdMap.put(R.ViewIds.tvCallDescription, 5);
        viewIdMap.put(R.ViewIds.dynamicLL, 6);
        viewIdMap.put(R.ViewIds.editTextLL, 7);
        viewIdMap.put(R.ViewIds.tvRoutine, 8);
        viewIdMap.put(R.ViewIds.etRoutine, 9);
        viewIdMap.put(R.ViewIds.tvCategory, 10);
        viewIdMap.put(R.ViewIds.etCategory, 11);
        viewIdMap.put(R.ViewIds.tvPinCode, 12);
        viewIdMap.put(R.ViewIds.etPinCode, 13);
        viewIdMap.put(R.ViewIds.tvName, 14);
        viewIdMap.put(R.ViewIds.etName, 15);
        viewIdMap.put(R.ViewIds.tvSuggest, 16);
        viewIdMap.put(R.ViewIds.etSuggest, 17);
        viewIdMap.put(R.ViewIds.tvShare, 18);
        viewIdMap.put(R.ViewIds.etShare, 19);
        viewIdMap.put(R.ViewIds.tvMobile, 20);
        viewIdMap.put(R.ViewIds.etMobile, 21);
        viewIdMap.put(R.ViewIds.submitLL, 22);
        viewIdMap.put(R.ViewIds.callbackTv1, 23);
        viewIdMap.put(R.ViewIds.callbackTv2, 24);
        viewIdMap.put(R.ViewIds.requestCallbackTv, 25);
    }

    public long dirtyFlags;

    public FeedbackFormBinding(p4.b_2 bindingComponent, View root, AppCompatTextView view1, AppCompatTextView view2, LinearLayout layout,
            TextInputEditText text, TextInputEditText text1, TextInputEditText text2, TextInputEditText text3,
            TextInputEditText text4, TextInputEditText text5, TextInputEditText text6, ImageView view3, Button button,
            LinearLayout layout1, AppCompatTextView view4, AppCompatTextView view5, TextInputLayout layout2,
            TextInputLayout layout3, TextInputLayout layout4, TextInputLayout layout5, TextInputLayout layout6,
            TextInputLayout layout7, TextInputLayout layout8) {
        super(bindingComponent, root, view1, view2, layout, text, text1, text2, text3, text4, text5, text6, view3, button, layout1,
                view4, view5, layout2, layout3, layout4, layout5, layout6, layout7, layout8);
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        S();
    }
}
