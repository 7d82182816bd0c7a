/*
 * Profile tab screen that asks a SplashViewModel for profile data and passes each language
 * LiveData emission to a CallbackDispatcher with mode 25. initViews casts the base fragment
 * binding and starts observing, so binding must not be read before it runs. onResume reloads
 * profile data when the edit or refresh flags are set in preferences and shows the cart count in
 * the title when one exists. It then nudges the list and scrolls it to the top.
 */
package app.ui.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import callbacks.ActivityCallbacks
import app.coroutine.actions.SplashViewModel
import app.prefs.AppPreferences
import app.selrotra.CallbackDispatcher
import extensions.scrollToTopDelayed
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.FragmentProfileTabBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ProfileTabData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.ui.adapter.AdapterCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.ProfileTabAdapter
import app.comments.dpToPx

class ProfileTabFragment : HiltFragmentBase(), ActivityCallbacks, AdapterCallback {
    var profileTabData: ProfileTabData? = null
    var profileAdapter: ProfileTabAdapter? = null
    lateinit var binding: FragmentProfileTabBinding
    /**
     * The viewModels delegate scopes the ViewModel to this fragment and creates it on first
     * access.
     */
    private val viewModel by viewModels<SplashViewModel>()


    private fun observeProfile() {
        // Each call starts a reload and registers another observer tied to this fragment's
        // lifecycle; languageLiveData!! throws if it is null.
        viewModel.loadProfileData()
        viewModel.languageLiveData!!.observe(this) {
            CallbackDispatcher(this, 25).invoke(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_tab
    }

    override fun getStripData(): StripData {
        val data = StripData()
        // The screen name is the class's simple name, "ProfileTabFragment".
        data.screenName = ProfileTabFragment::class.java.simpleName
        data.sharedPreferences = stripDataRepository
        data.isFromlogin = false
        return data
    }

    override fun initViews() {
        binding = fragmentBinding as FragmentProfileTabBinding
        observeProfile()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // These are set before super.onCreateView so they are already in place while the base
        // class builds the view.
        stripScreenProvider = this
        usesDataBinding = true
        super.onCreateView(inflater, container, savedInstanceState)
        // Returns the view that the base class created.
        return view
    }

    override fun onResume() {
        super.onResume()
        val preferences = stripDataRepository as AppPreferences
        // && binds tighter than ||, so "refreshProfile" alone triggers a reload even with no
        // adapter, while "editProfilee" counts only when profileAdapter is non-null; both flags
        // are then cleared.
        if (profileAdapter != null && preferences.contextPrefs.getBoolean("editProfilee", false) || preferences.contextPrefs.getBoolean("refreshProfile", false)) {
            observeProfile()
            preferences.setEditProfile(false)
            preferences.saveBoolean("refreshProfile", false)
        }
        if (activity != null) {
            try {
                // The count is shown unless it is null, empty or "na" in any case: "3" is shown,
                // while "NA" hides the title.
                if (preferences.cartItemCount != null && preferences.cartItemCount!!.isNotEmpty() && !preferences.cartItemCount.equals("na", ignoreCase = true)) {
                    binding.titleText.text = preferences.cartItemCount
                    binding.titleText.visibility = View.VISIBLE
                } else {
                    binding.titleText.visibility = View.GONE
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                // If reading or showing the count throws, the title is hidden.
                binding.titleText.visibility = View.GONE
            }
        }
        // Scrolls down by 2 dp, converted to pixels, then calls scrollToTopDelayed.
        binding.recyclerView.smoothScrollBy(0, dpToPx(2))
        binding.recyclerView.scrollToTopDelayed()
    }
}
