package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import androidx.lifecycle.ViewModel

/**
 * The view model PdpGalleryFragment obtains with `by viewModels()`. The fragment asks for its
 * reviews through its presenter and reads no member of this model, so it holds nothing.
 */
class PdpGalleryViewModel : ViewModel()
