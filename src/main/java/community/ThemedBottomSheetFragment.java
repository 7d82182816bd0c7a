package community;

import android.app.Dialog;
import android.os.Bundle;

import in.landeno.pregnancy.baby.app.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base bottom sheet fragment whose dialog uses {@code R.style.BottomSheetDialogTheme}.
 * Extend this to create themed bottom sheets.
 */
public class ThemedBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog takes getTheme(), so subclasses restyle by overriding getTheme while this
        // method stays final.
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
