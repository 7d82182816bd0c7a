package community;

import android.app.Dialog;
import android.os.Bundle;

import in.landeno.pregnancy.baby.app.R;

import app.callback.AppDialogFragment;

/**
 * Base bottom sheet fragment whose dialog uses {@code R.style.BottomSheetDialogTheme}.
 * Extend this to create themed bottom sheets.
 */
public class ThemedBottomSheetFragment extends AppDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog takes getTheme(), so subclasses restyle by overriding getTheme while this
        // method stays final.
        return new ak.m_2(requireContext(), getTheme());
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
