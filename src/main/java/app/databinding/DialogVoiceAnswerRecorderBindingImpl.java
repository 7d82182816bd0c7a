package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CommentVoicePlayer;

/**
 * Binds a layout of 10 slots: slot 0 is the root LinearLayout, and slots 1 to 9 are listed in
 * viewIndexes.
 */
public final class DialogVoiceAnswerRecorderBindingImpl extends DialogVoiceAnswerRecorderBinding {

	public static final SparseIntArray viewIndexes;

	/**
	 * Starts at -1, which is nonzero, so hasPendingBindings() returns true. The constructor's invalidateAll() then sets it to
	 * 1.
	 */
	public long dirtyFlags = -1;

	static {
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.ivCross, 1);
		viewIndexes.put(R.id.commentVoicePlayer, 2);
		viewIndexes.put(R.id.rlRecorder, 3);
		viewIndexes.put(R.id.llRecordingStatus, 4);
		viewIndexes.put(R.id.tvRecordingStatus, 5);
		viewIndexes.put(R.id.recordingTimer, 6);
		viewIndexes.put(R.id.btnStopPost, 7);
		viewIndexes.put(R.id.tvRetry, 8);
		viewIndexes.put(R.id.tvRecordingMessage, 9);
	}

	public DialogVoiceAnswerRecorderBindingImpl(View root) {
	  this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10,
				null,
				viewIndexes));
	}

	private DialogVoiceAnswerRecorderBindingImpl(View root, Object[] objects) {
		// 10 is one more than the largest index in viewIndexes (9). Each cast below throws
		// ClassCastException if the layout puts another view type at that index.
		// Arguments follow the superclass parameter order, not the index order.
	  super(null, root, ((Button) objects[7]), ((CommentVoicePlayer) objects[2]), ((AppCompatImageView) objects[1]), ((Chronometer) objects[6]), ((RelativeLayout) objects[3]), ((TextView) objects[9]), ((TextView) objects[5]), ((TextView) objects[8]));
		((LinearLayout) objects[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * executeBindings(), hasPendingBindings() and invalidateAll() read and write dirtyFlags only inside synchronized (this).
	 */
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}	
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;

		}
		requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
