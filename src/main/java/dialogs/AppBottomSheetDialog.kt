package dialogs

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The dialog a BottomSheetDialogFragment creates (material's BottomSheetDialog), under the name
 * the bottom sheets and their click handlers cast it to.
 */
typealias AppBottomSheetDialog = BottomSheetDialog
