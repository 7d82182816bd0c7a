/*
 * Supplies the ViewModelStore or the default CreationExtras of an owner that is resolved lazily;
 * these are the two things a ViewModelProvider needs from an owner. Even indices up to 28 return
 * the store. Odd indices, and every index above 28 or below 0, return the extras. Reading
 * lazyViewModel.value forces the Lazy, so the owner is created on the first call of whichever case
 * runs first. The value must implement ViewModelStoreOwner or the cast throws.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Supplies the ViewModelStore (even cases) or the default CreationExtras (odd cases) of a lazily resolved owner.
class ViewModelStoreLambda(
  val lazyViewModel: Lazy<*>,
  val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    return when (this.caseIndex) {
      // The first read of value initializes the Lazy, so the owner is not created until its store
      // or extras is first needed; later calls reuse the same instance.
      0 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      // An owner such as a Fragment or ComponentActivity implements
      // HasDefaultViewModelProviderFactory and returns its own extras, while a plain
      // ViewModelStoreOwner gets CreationExtras.Empty.
      1 -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
      2 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      3 -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
      4 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      5 -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
      6 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      7 -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
      8 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      9 -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
      10 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      11 -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
      // Results alternate by index, store then extras, all taken from the same lazyViewModel: for
      // example, 12 returns the store and 13 returns the extras.
      12 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      13 -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
      14 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      15 -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
      16 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      17 -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
      18 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      19 -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
      20 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      21 -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
      22 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      23 -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
      24 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      25 -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
      26 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      27 -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
      // 28 is the last index that returns a store. 29, every larger index and any negative index
      // fall to the else branch and return creation extras.
      28 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
      else -> (lazyViewModel.value as ViewModelStoreOwner).let { if (it !is HasDefaultViewModelProviderFactory) CreationExtras.Empty else it.defaultViewModelCreationExtras }
    }
  }
}
