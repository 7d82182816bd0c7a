/*
 * Full-screen image viewer with two launch modes, chosen by the EXTRA_IS_FOR_PROFILE_IMAGE extra.
 * startForProfileImage packs a user's image variants, name, cache key and flags into extras, and
 * initViews rebuilds a ResponseLoginData from them and hands it to ProfileImageLoader.
 * startForImageUrl passes a single URL, which initViews loads with Glide into the same zoom view.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.bumptech.glide.Glide;

import app.databinding.ActivityImageViewZoomBinding;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import app.cart.BaseActivity;
import callbacks.ActivityCallbacks;
import app.analytics.FirebaseAnalyticsUtil;
import community.ImageLoadListener2;
import app.jobs.ResourceUtil;
import app.util.EnumMappers;

public class ImageViewZoomActivity extends BaseActivity implements ActivityCallbacks {
    public ActivityImageViewZoomBinding binding;

    /**
     * Each argument is stored under its own extra key, and the profile flag is set to true so
     * initViews takes the profile path.
     */
    public static void startForProfileImage(Context context, String thumbImage, String webpImage, String orginalImage, String userName,
                                            String imageSignature, boolean isImageAvailable, boolean isOtherUserPhoto) {
        Bundle bundle = ResourceUtil.bundleTwoStrings("EXTRA_USER_NAME", userName, "EXTRA_THUMB_IMAGE", thumbImage);
        bundle.putString("EXTRA_WEBP_IMAGE", webpImage);
        bundle.putString("EXTRA_ORIGINAL_IMAGE", orginalImage);
        bundle.putString("USER_IMAGE_SIGNATURE", imageSignature);
        bundle.putBoolean("EXTRA_IS_FOR_PROFILE_IMAGE", true);
        bundle.putBoolean("profile_photo_available", isImageAvailable);
        bundle.putBoolean("IS_OTHER_USER_PHOTO", isOtherUserPhoto);
        EnumMappers.startActivityWithExtras(context, ImageViewZoomActivity.class, bundle);
    }
    public static void startForImageUrl(Context context, String imageUrl) {
        // The profile flag is false here, so initViews takes the URL path and titles the screen
        // "Image".
        EnumMappers.startActivityWithExtras(context, ImageViewZoomActivity.class, ResourceUtil.bundleStringBool("EXTRA_IMAGE_URL", imageUrl, "EXTRA_IS_FOR_PROFILE_IMAGE", false));
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        // Set before super.onCreate, so both values are already in place during the base class's
        // creation work.
        presenter = this;
        screenLayoutEnabled = true;
        super.onCreate(saveInstanceState);

        ((FirebaseAnalyticsUtil) chatClient).setCurrentScreen(this, "AppCompatImageViewZoomActivity", null);

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_image_view_zoom;
    }
    @Override
    public final void initViews() {
        binding = (ActivityImageViewZoomBinding) screenLayout;

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Shows the up arrow but hides the home icon in the toolbar.
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // Without extras only the toolbar is set up and no image is loaded.
        if (getIntent().getExtras() != null ) {
            Bundle bundle = getIntent().getExtras();
            if(bundle.getBoolean( "EXTRA_IS_FOR_PROFILE_IMAGE",false) ) {
                ResponseLoginData loginData = new ResponseLoginData();
                String thumbImage = bundle.getString( "EXTRA_THUMB_IMAGE","");
                loginData.setThumbImages( thumbImage );
                String webpImage = bundle.getString( "EXTRA_WEBP_IMAGE","");

                loginData.setWebpImages( webpImage );

                String orginalImage = bundle.getString( "EXTRA_ORIGINAL_IMAGE","");

                loginData.setProfileImage( orginalImage );

                String userName = bundle.getString( "EXTRA_USER_NAME","");
                loginData.setUsername( userName );

                String imageSignature = bundle.getString( "USER_IMAGE_SIGNATURE","");
                loginData.setUser_img_cache_key( imageSignature );

                // Defaults to true when the extra is missing, so the loader treats a photo as
                // available.
                boolean isImagePresent = bundle.getBoolean( "profile_photo_available",true);
                loginData.setProfile_photo_available(isImagePresent);
                // The title is the user name, a space, then the text_profile_pic string.
                binding.toolbar.setTitle(com.google.protobuf.StaticHelpers.stringBuilderOf(userName , " ").append(getString( R.string.text_profile_pic ) ).toString());
                boolean isOtherUserPhoto = bundle.getBoolean( "IS_OTHER_USER_PHOTO",false);
                // Another user's photo goes through createForLogin and the user's own photo
                // through ofLoginData. Both load at the image_108 size.
                if( isOtherUserPhoto ) {
                    ProfileImageLoader.createForLogin(loginData,binding.zoomImage).setImageSizeAndLoad(getResources().getDimensionPixelSize(R.dimen.image_108));
                } else {
                    ProfileImageLoader.ofLoginData(loginData,binding.zoomImage).setImageSizeAndLoad(getResources().getDimensionPixelSize(R.dimen.image_108));
                }

                // Ends the profile path here so the URL loading below never runs for profile
                // images.
                return;
            }
            binding.toolbar.setTitle("Image");
            String imageUrl = bundle.getString( "EXTRA_IMAGE_URL","");
            // The Glide load is skipped when the activity is finishing, so no request starts for a
            // closing screen.
            if(!isFinishing()) {
                Glide.with(binding.zoomImage).load(imageUrl).K(new ImageLoadListener2(11, imageUrl, this)).into(binding.zoomImage);
            }
        }

    }
    /**
     * Describes this screen for the base class's strip handling: screen name, preferences, and a
     * non-login flag.
     */
    @Override
    public final StripData getStripData() {
        StripData obj = new StripData();
        obj.setScreenName("ImageViewZoomActivity");
        obj.setSharedPreferences( preferenceManager );

        obj.setFromlogin(false);

        return obj;
    }

}
