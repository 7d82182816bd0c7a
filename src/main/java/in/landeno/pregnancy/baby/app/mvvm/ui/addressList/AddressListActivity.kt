/*
 * Shows the saved-address list and records which address the user picks, with the adapter
 * reporting clicks back through AddressActionListener. Dependencies are injected in setupLayout
 * once a context is available, before onCreate reads them. onCreate reads intent extras, remembers
 * the selected address id when arriving from success, cart or order summary, seeds the list with a
 * loading row and starts a load only if the view model has none yet. Picking or editing writes to
 * shared preferences and raises refresh flags for the previous screen; onBackPressed compares the
 * remembered id with the current one to choose a flag, and onResume reloads when the list's
 * refresh flag is set.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.glide.BaseMyloActivity
import app.analytics.FirebaseAnalyticsUtil
import app.network2.ApiService
import app.network2.ContextHolder
import app.notifications.cache.NotificationCacheManager
import app.prefs.SharedPreferencesUtil
import app.databinding.ActivityAddressListBinding
import app.component.AppComponentImpl
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.AddressListListener as AddressListActivityInjector
import app.helpers.ServiceLocator
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.shop.AddressList
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ExpertDetailViewModel
import kotlinx.coroutines.launch
import listeners.AddressActionListener
import app.dates.CommonUtils

class AddressListActivity : BaseMyloActivity(), AddressActionListener {

    var isFromWeb: Boolean = false
    var addressList: ArrayList<AddressList>? = null
    var addressAdapter: AddressListAdapter? = null
    var queryParams: String = ""
    var previousScreen: String = ""
    var selectedAddressId: String = ""
    var orderIds: String = ""
    var addressId: String = ""
    /**
     * Guards setupLayout so a repeated context-available callback does not assign the injected
     * fields again.
     */
    var dependenciesInjected = false

    /**
     * Runs when a context becomes available, before onCreate's body reads preferenceManager
     * and the other injected fields.
     */
    init {
        addOnContextAvailableListener { setupLayout() }
    }

    lateinit var binding: ActivityAddressListBinding

    val addressViewModel: AddressListViewModel by viewModels()
    val cartViewModel: ExpertDetailViewModel by viewModels()

    // Injects the dependencies from the singleton component once.
    override fun setupLayout() {
        if (!dependenciesInjected) {
            dependenciesInjected = true
            val component =
                ((generatedComponent() as AddressListActivityInjector) as AppComponentImpl).singletonComponent

            preferenceManager = component.preferencesProvider.get() as SharedPreferencesUtil
            chatClient = component.analyticsProvider.get() as FirebaseAnalyticsUtil
            notificationRepository = component.apiServiceProvider.get() as ApiService
            contextHolder = component.contextHolderProvider.get() as ContextHolder
            dataLoader = component.notificationCacheManagerProvider.get() as NotificationCacheManager
        }

    }

    override fun getLayoutId( ): Int {
        return R.layout.activity_address_list

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            // Missing keys default to empty strings, and when query_params is empty the
            // deeplink_value extra is used in its place.
            queryParams = it.getString("query_params", "").toString()
            previousScreen = it.getString("previous_screen", "").toString()
            if (queryParams == "") {
                queryParams = it.getString("deeplink_value", "")
            }
            orderIds = it.getString("order_ids", "")
            isFromWeb = it.getBoolean("isFromWeb", false)
            addressId = it["address_id"].toString()
        }
        // All three screens take the same baseline; it is what onBackPressed compares against, and
        // other screens leave it empty.
        if (previousScreen == "success") {
            selectedAddressId = preferenceManager.selectedAddressId
        } else if (previousScreen == "cart") {
            selectedAddressId = preferenceManager.selectedAddressId
        }
        if (previousScreen == "order_summary")
            selectedAddressId = preferenceManager.selectedAddressId

        // Coming from the web, the passed address id becomes the selected address in preferences.
        if (isFromWeb) {
            if (addressId.isNotEmpty()) {
                preferenceManager.selectedAddressId = addressId
            }
        }
        binding = dataBinding as ActivityAddressListBinding
        binding.adapterHolder.subtitleView.text = getString(R.string.shipping_address)
        // Listener code 1 goes back; the card below uses code 0 to open the add-address screen.
        binding.adapterHolder.imageOne.setOnClickListener(
            AddressListActionListener(
                this,
                1
            )
        )
        binding.toolbar.actionButton.visibility = View.GONE
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.setHasFixedSize(true)
        addressAdapter = AddressListAdapter(this, preferenceManager,chatClient)
        binding.listView.adapter = addressAdapter
        val animator = binding.listView.itemAnimator;
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        addressAdapter!!.setListener(this@AddressListActivity)
        // A single LOADING row stands in for the list until the view model sends addresses.
        val list = ArrayList<AddressList>()
        list.add(
            AddressList(
                itemType = "LOADING",
            ),
        )
        addressAdapter!!.setAddressList(
            list,
        )
        binding.cardView.setOnClickListener(
            AddressListActionListener(
                this,
                0
            )
        )

        // onResume runs right after onCreate, so clearing the flag here keeps a stale "true" from
        // starting a second load.
        preferenceManager.setRefreshAddressListData("false")

        // Starts hidden; the observer shows the progress container on true and hides it on false
        // or null.
        addressViewModel.loadingStatus.setValue(false)
        addressViewModel.loadingStatus.observe(this, Observer { state ->
            when (state) {
                true -> {
                    showProgressBar()
                }

                else -> {
                    hideProgressBar()
                }
            }
        })

        val viewModel = addressViewModel
        // The view model outlives configuration changes, so after a rotation the LiveData already
        // exists, no new load starts, and the observer below gets the last value.
        if (viewModel.addressLiveData == null) {
            viewModel.addressLiveData = MutableLiveData()
            viewModel.viewModelScope.launch { viewModel.loadAddressesData() }
        }

        viewModel.addressLiveData?.observe(
            this,
            Observer { addresses ->
                addresses?.let {
                    // Each non-null emission replaces both the stored list and the adapter's rows;
                    // null emissions leave the current rows in place.
                    addressList = it as ArrayList<AddressList>
                    addressAdapter!!.setAddressList(
                        addressList!!,
                    )
                }

            })


        val bundle = Bundle()
        bundle.putString("previous_screen", previousScreen)

        CommonUtils.logSavedAddressEvent(
            this,
            chatClient,
            preferenceManager,
            "viewed_new_address_page",
            queryParams,
            bundle
        )
    }

    /**
     * Code 1 acts as back and code 0 opens the add-address screen; any other code does nothing.
     */
    private class AddressListActionListener(
        private val activity: AddressListActivity,
        private val which: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (which) {
                1 -> {
                    activity.onBackPressed()
                }

                0 -> {
                    CommonUtils.logSavedAddressEvent(
                        activity,
                        activity.chatClient,
                        activity.preferenceManager,
                        "clicked_add_new_address",
                        activity.queryParams,
                        null
                    )

                    ServiceLocator.openAddEditAddress(
                        activity,
                        "add",
                        null,
                        "",
                        activity.queryParams,
                        "saved_address_list",
                    )
                }
            }
        }
    }

    override fun onMessage(message: String,) {

    }


    override fun onBackPressed( ) {
        // If the user came from the success screen and picked a different address, the original is
        // restored and the back press is used up without leaving. For example, with remembered
        // "12" and current "15", preferences go back to "12", and a second back press then reaches
        // the checks below.
        if (previousScreen == "success" && (selectedAddressId != preferenceManager.selectedAddressId)) {
            preferenceManager.selectedAddressId = selectedAddressId
            return
        }
        // A refresh flag is raised only when the selection is unchanged and an address was
        // updated, and the updated flag is then cleared so the next back press does not raise it
        // again.
        if (previousScreen == "success" && (orderIds.length ?: 0) > 0 && (selectedAddressId == preferenceManager.selectedAddressId) && preferenceManager.isAddressUpdated()) {
            preferenceManager.setRefreshOrderSuccessData("true")
            preferenceManager.setAddressUpdated(false)
        } else if (previousScreen == "cart" && selectedAddressId == preferenceManager.selectedAddressId && preferenceManager.isAddressUpdated()) {
            preferenceManager.setRefreshCartData("true")
            preferenceManager.setAddressUpdated(false)
        } else if (previousScreen == "order_summary" && selectedAddressId == preferenceManager.selectedAddressId && preferenceManager.isAddressUpdated()) {
            preferenceManager.setRefreshOrderSummaryData("true")
            preferenceManager.setAddressUpdated(false)
        }
        super.onBackPressed()
    }

    override fun showProgressBar() {
        // The header container is used as the progress indicator.
        binding.headerHolder.container.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.headerHolder.container.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loading, so each time it is set only one reload follows, and
        // loading is set true so the progress shows until the view model updates it.
        if (app.util2.CommonUtils.isPreferenceEqual(preferenceManager as app.prefs.AppPreferences, "refreshAddressListData", "false", "true")) {
            preferenceManager.setRefreshAddressListData("false")
            val viewModel = addressViewModel
            viewModel.loadingStatus.setValue(true)
            viewModel.viewModelScope.launch { viewModel.loadAddressesData() }
        }
    }

    /**
     * The position indexes the list from the latest emission. Cart and order summary get their
     * refresh flag at once, while the success screen is handled in onBackPressed.
     */
    override fun onAddressSelected(position: Int) {
        val addressId = addressList!![position].id.toString()
        val mobile = addressList!![position].mobile
        preferenceManager.selectedAddressId = addressId
        preferenceManager.selectedMobileNumber = mobile
        if (previousScreen == "cart") {
            preferenceManager.setRefreshCartData("true")
        } else if (previousScreen == "order_summary") {
            preferenceManager.setRefreshOrderSummaryData("true")
        }

        CommonUtils.logSavedAddressEvent(
            this,
            chatClient,
            preferenceManager,
            "selected_saved_address",
            queryParams,
            bundleOf("id" to addressId)
        )
    }

    /**
     * The edit screen receives both the address object and its id as a string.
     */
    override fun onEditAddressClick(position: Int) {
        CommonUtils.logSavedAddressEvent(
            this, chatClient,
            preferenceManager, "clicked_edit_address",
            queryParams,
            bundleOf("id" to addressList!![position].id.toString())
        )
        ServiceLocator.openAddEditAddress(
            this,
            "edit",
            addressList!![position],
            addressList!![position].id.toString(),
            queryParams,
            "saved_address_list",
        )
    }

    /**
     * Takes the same path as the add card's click listener with code 0.
     */
    override fun onAddNewAddressClick() {
        CommonUtils.logSavedAddressEvent(
            this, chatClient,
            preferenceManager, "clicked_add_new_address",
            queryParams, null
        )
        ServiceLocator.openAddEditAddress(
            this,
            "add",
            null,
            "",
            queryParams,
            "saved_address_list",
        )
    }

}
