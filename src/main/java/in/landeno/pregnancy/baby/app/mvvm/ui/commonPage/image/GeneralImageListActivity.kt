/*
 * Shows a titled list of images for an id passed in the launching Intent. onCreate reads the title
 * and id extras, shows the progress bar and ties it to the view model's loading flag. It then asks
 * the view model for images. Each time an image list arrives, it sets a new layout manager and
 * GeneralImageAdapter on the RecyclerView. The back icon finishes the activity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.commonPage.image

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import app.glide.BaseMyloActivity
import app.databinding.ActivityGeneralImageListBinding

import dagger.hilt.android.AndroidEntryPoint

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

import java.lang.ref.WeakReference

@AndroidEntryPoint
class GeneralImageListActivity : BaseMyloActivity() {
    lateinit var binding : ActivityGeneralImageListBinding
    var pageTitle =""
    var id =""

    override fun hideProgressBar() {
        binding.actionButton.progressCardView.setVisibility(View.GONE)
    }


    override fun showProgressBar() {
        binding.actionButton.progressCardView.setVisibility(View.VISIBLE)
    }

    override fun getLayoutId() = R.layout.activity_general_image_list
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = dataBinding as ActivityGeneralImageListBinding
        // If the extras are missing, pageTitle and id stay empty strings, and those are then
        // displayed and passed on as they are.
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            if (bundle != null) {
                pageTitle = bundle.getString("title", "")
                id = bundle.getString("id", "")
            }
        }
        binding.titleView.setText(pageTitle)
        binding.iconView.setOnClickListener { finish() }
        // The progress bar is shown before any data arrives and stays visible until
        // loadingLiveData emits false.
        showProgressBar()
        val value = viewModel
        value.loadingLiveData?.observe(this) {
            if (it) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }
        // getImages has to run before imageListLiveData is observed. The LiveData is null until
        // getImages creates it, and the safe call would otherwise register no observer.
        val value2 = viewModel
        value2.getImages(id)
        val value3 = viewModel
        value3.imageListLiveData?.observe(this) {
            // A null emission throws here. Each non-null list replaces the adapter and layout
            // manager entirely.
            val imageList: ArrayList<String> = it!!
            val manager = WrapContentLinearLayoutManager(1)
            val adapter = GeneralImageAdapter(
                imageList,
                this,
                WeakReference<Activity>(this)
            )
            binding.itemList.setLayoutManager(manager)
            binding.itemList.setAdapter(adapter)
        }
    }

    /**
     * The view model is resolved lazily on first access in onCreate, so declaring it below
     * onCreate has no effect on order.
     */
    val viewModel: GeneralImageViewModel by viewModels()

}
