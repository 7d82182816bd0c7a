/*
 * Rejects any typed or pasted text that contains whitespace. Returning "" drops the whole
 * insertion, and returning null keeps it unchanged, as InputFilter defines; so pasting "a b"
 * inserts nothing, while "ab" is kept.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.text.InputFilter;
import android.text.Spanned;

public final class WhitespaceInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int i = ProfileEditCommon.DEFAULT_STATE;
        while (start < end) {
            if (Character.isWhitespace(source.charAt(start))) {
                return "";
            }
            start++;
        }
        return null;
    }
}
