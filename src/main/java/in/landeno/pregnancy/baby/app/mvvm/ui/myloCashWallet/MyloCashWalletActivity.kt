/*
 * Opens the wallet page named by the deeplink_value extra and asks CartSummaryViewModel for its
 * first page of data. The fetch runs in viewModelScope, so it belongs to the view model rather
 * than to this activity instance. Each value the view model's liveData emits replaces pageData.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.myloCashWallet

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.glide.BaseMyloActivity
import app.databinding.ActivityMyloCashWalletBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.MyloCashWalletPageData
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import kotlinx.coroutines.launch
import viewmodel.CartSummaryViewModel

class MyloCashWalletActivity : BaseMyloActivity() {

    lateinit var binding: ActivityMyloCashWalletBinding
    /**
     * Starts at 0, the same as DEFAULT_PAGE, and is the page requested in onCreate.
     */
    private var pageNumber = 0
    val pageSize = 10
    var isLoading = false
    var hasMore = false
    private var deeplinkValue = ""
    val screenName = "mylo_cash_wallet"
    lateinit var adapter: MyloCashWalletAdapter
    private var selectedIndex: Int = -1
    var pageData: MyloCashWalletPageData? = null
    lateinit var layoutManager: WrapContentLinearLayoutManager
    var isRefreshing = false

    val viewModel: CartSummaryViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_mylo_cash_wallet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dataBinding comes from BaseMyloActivity and is cast to the binding for
        // activity_mylo_cash_wallet.
        binding = dataBinding as ActivityMyloCashWalletBinding
        deeplinkValue = intent?.getStringExtra("deeplink_value").toString()

        // The key and page are copied to locals before launch, so the coroutine uses the values as
        // they were at this moment.
        val walletViewModel = viewModel
        val key = deeplinkValue
        val page = pageNumber
        walletViewModel.viewModelScope.launch {
            // With the defaults, this requests page 0 with a size of 10.
            walletViewModel.fetchDeeplinkPageData(key, page, pageSize)
        }

        // liveData must already be non-null here, or the !! throws. A value emitted before the
        // observer is added is still delivered once the activity is active.
        walletViewModel.liveData!!.observe(this) { data ->
            pageData = data
        }
    }

    companion object {
        /**
         * Matches the starting value of pageNumber.
         */
        const val DEFAULT_PAGE = 0
    }

    /** The deepest list position seen so far; the scroll tracker (bogo.ImpressionScrollListener) raises it as the list scrolls. */
    var lastVisiblePosition = 0
}
