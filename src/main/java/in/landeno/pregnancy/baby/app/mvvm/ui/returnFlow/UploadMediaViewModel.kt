package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import androidx.lifecycle.ViewModel

/**
 * The view model UploadMediaActivity obtains with `by viewModels()`. The activity keeps its media
 * state itself and reads no member of this model, so it holds nothing.
 */
class UploadMediaViewModel : ViewModel()
