/*
 * Shows a user's profile picture in an ImageView, taken from one of four user models. getImageUrl
 * picks a URL from the first non-null model and moves fallbackIndex from thumbnail to webp to full
 * image each time a URL is null. loadProfileImage hands that URL to Glide. An initials avatar is
 * drawn instead when no model is set, when every URL level is used up, or when the model reports
 * no photo and no local image is stored. fallbackIndex is kept between calls, so a loader resumes
 * at the level it last reached.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import app.util2.CommonUtils;
import community.GlideLoadListener;
import app.component.SingletonComponentImpl;
import app.helpers.ServiceLocator;
import app.launch.AppEntryPoint;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonPostUserDetail;
import in.landeno.pregnancy.baby.app.data.models.ResponseFollowUserDetailsArray;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.data.models.User_details;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import profile.ProfileNavigator;
import app.analytics.params.HomeCardUtils;

public final class ProfileImageLoader {
    /**
     * Sets both postUserDetail and userDetails. URLs and cache keys come from postUserDetail
     * first, while the name and photo-availability checks look at userDetails first.
     */
    public static ProfileImageLoader ofPostUser(CommonPostUserDetail postUser, User_details user_details, ImageView view) {
        return new ProfileImageLoader(postUser, user_details, null, null, view);
    }

    public static ProfileImageLoader ofLoginData(ResponseLoginData loginDetails, ImageView view) {
        return new ProfileImageLoader(null, null, null, loginDetails, view);
    }

    /**
     * imageSize ends as the image_108 dimension and skipLocalImage ends true, because the later
     * assignments replace the earlier ones. So getImageUrl ignores the stored localProfileImage
     * for this loader.
     */
    public static ProfileImageLoader createForLogin(ResponseLoginData loginDetails, ImageView view) {
        ProfileImageLoader loader = new ProfileImageLoader();
        loader.fallbackIndex = LEVEL_THUMB;
        loader.imageSize = 128;
        loader.skipLocalImage = false;
        loader.postUserDetail = null;
        loader.userDetails = null;
        loader.followUserDetails = null;
        loader.loginData = loginDetails;
        loader.imageView = view;
        loader.imageSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.image_108);
        loader.skipLocalImage = true;
        loader.prefs = ((SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class)).getSession();
        return loader;
    }

    /**
     * Values of fallbackIndex: 0 thumbnail, 1 webp, 2 full image. getImageUrl can push it to 3,
     * which loadProfileImage treats as exhausted.
     */
    private static final int LEVEL_THUMB = 0;
    private static final int LEVEL_WEBP = 1;
    private static final int LEVEL_FULL = 2;

    public SharedPreferencesUtil prefs;
    public CommonPostUserDetail postUserDetail;
    public User_details userDetails;
    public ResponseLoginData loginData;
    public ResponseFollowUserDetailsArray followUserDetails;
    public ImageView imageView;
    public int fallbackIndex = LEVEL_THUMB;
    public int imageSize;
    /**
     * When true, the loginData branch of getImageUrl skips the localProfileImage preference and
     * goes straight to the model's URLs.
     */
    public boolean skipLocalImage = false;

    /**
     * imageView must be non-null, because its resources give the initial imageSize. prefs must be
     * an AppPreferences, or the casts in the load methods throw ClassCastException.
     */
    public ProfileImageLoader(CommonPostUserDetail postUserDetail,
                              User_details userDetails,
                              ResponseFollowUserDetailsArray followUserDetails,
                              ResponseLoginData loginData,
                              ImageView imageView) {
        this.postUserDetail = postUserDetail;
        this.userDetails = userDetails;
        this.followUserDetails = followUserDetails;
        this.loginData = loginData;
        this.imageView = imageView;
        this.imageSize = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.image_108);
        this.prefs = ((SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class)).getSession();
    }

    // Falls back from the thumbnail to the webp and then the full-size image until one is set
    public final String getImageUrl() {
        // Each null URL bumps fallbackIndex and recurses, so there are at most three steps per
        // model. Example: thumb null and webp "w" moves the index from 0 to 1, returns "w" and
        // leaves fallbackIndex at 1.
        if (postUserDetail != null) {
            if (fallbackIndex == LEVEL_THUMB) {
                if (postUserDetail.getThumbImages() == null) {
                    fallbackIndex++;
                    return getImageUrl();
                }
                return postUserDetail.getThumbImages();
            } else if (fallbackIndex == LEVEL_WEBP) {
                if (postUserDetail.getWebpImages() == null) {
                    fallbackIndex++;
                    return getImageUrl();
                }
                return postUserDetail.getWebpImages();
            } else if (fallbackIndex == LEVEL_FULL) {
                if (postUserDetail.getProfile_ActualImage() == null) {
                    fallbackIndex++;
                    return getImageUrl();
                }
                return postUserDetail.getProfile_ActualImage();
            }
        } else if (userDetails != null) {
            if (fallbackIndex == LEVEL_THUMB) {
                if (userDetails.getThumbImages() == null) {
                    fallbackIndex++;
                    return getImageUrl();
                }
                return userDetails.getThumbImages();
            } else if (fallbackIndex == LEVEL_WEBP) {
                if (userDetails.getWebpImages() == null) {
                    fallbackIndex++;
                    return getImageUrl();
                }
                return userDetails.getWebpImages();
            } else if (fallbackIndex == LEVEL_FULL) {
                if (userDetails.getProfile_ActualImage() == null) {
                    fallbackIndex++;
                    return getImageUrl();
                }
                return userDetails.getProfile_ActualImage();
            }
        } else if (followUserDetails != null) {
            if (fallbackIndex == LEVEL_THUMB) {
                if (followUserDetails.getThumbImages() == null) {
                    fallbackIndex++;
                    return getImageUrl();
                }
                return followUserDetails.getThumbImages();

            } else if (fallbackIndex == LEVEL_WEBP) {
                if (followUserDetails.getWebpImages() == null) {
                    fallbackIndex++;
                    return getImageUrl();
                }
                return followUserDetails.getWebpImages();
            } else if (fallbackIndex == LEVEL_FULL) {
                // For followUserDetails the full level reads getProfile_image rather than
                // getProfile_ActualImage.
                if (followUserDetails.getProfile_image() == null) {
                    fallbackIndex++;
                    return getImageUrl();
                }
                return followUserDetails.getProfile_image();
            }
        } else if (loginData != null) {
            // A non-empty stored localProfileImage beats every model URL and leaves fallbackIndex
            // untouched, unless skipLocalImage is set.
            if (!((AppPreferences) prefs).getContextPrefs().getString("localProfileImage", "").isEmpty() && !skipLocalImage) {
                return ((AppPreferences) prefs).getContextPrefs().getString("localProfileImage", "");
            }
            if (fallbackIndex == LEVEL_THUMB) {
                if (loginData.getThumbImages() == null) {
                    fallbackIndex++;
                    return getImageUrl();
                }
                return loginData.getThumbImages();

            } else if (fallbackIndex == LEVEL_WEBP) {
                if (loginData.getWebpImages() == null) {
                    fallbackIndex++;
                    return getImageUrl();
                }
                return loginData.getWebpImages();
            } else if (fallbackIndex == LEVEL_FULL) {
                if (loginData.getProfileImage() == null) {
                    fallbackIndex++;
                    return getImageUrl();
                }
                return loginData.getProfileImage();
            }
        }
        // Reached when no model is set, or when all three levels were null and fallbackIndex is
        // now 3. Glide then receives an empty URL.
        return "";
    }


    public final void loadProfileImage() {
        // fallbackIndex is 3 only if an earlier getImageUrl call used up every level, so a repeat
        // load goes straight to initials. The name is taken in userDetails, postUserDetail,
        // followUserDetails, loginData order and stays empty with no model.
        if ((postUserDetail == null && userDetails == null && followUserDetails == null && loginData == null) || fallbackIndex >= 3) {
            String name = "";
            if (userDetails != null) {
                name = userDetails.getUsername();
            } else if (postUserDetail != null) {
                name = postUserDetail.getUsername();
            } else if (followUserDetails != null) {
                name = followUserDetails.getUser_name();
            } else if (loginData != null) {
                name = loginData.getUsername();
            }

            imageView.setImageDrawable(
                    ProfileNavigator.createInitialsAvatar(imageSize, name)
            );
            return;
        }

        // Applies only when no localProfileImage is stored. The first model, in userDetails,
        // postUserDetail, followUserDetails, loginData order, that is set and has a non-null photo
        // flag decides, and false gives initials. If no model has a flag, the test is false and
        // Glide loads.
        if (((AppPreferences) prefs).getContextPrefs().getString("localProfileImage", "").isEmpty()
                && (userDetails != null && userDetails.getProfile_photo_available() != null ? !userDetails.getProfile_photo_available()
                : postUserDetail != null && postUserDetail.getProfile_photo_available() != null ? !postUserDetail.getProfile_photo_available()
                : followUserDetails != null && followUserDetails.getProfile_photo_available() != null ? !followUserDetails.getProfile_photo_available()
                : loginData != null && loginData.getProfile_photo_available() != null ? !loginData.getProfile_photo_available() : false)) {
            String name = "";
            if (userDetails != null) {
                name = userDetails.getUsername();
            } else if (postUserDetail != null) {
                name = postUserDetail.getUsername();
            } else if (followUserDetails != null) {
                name = followUserDetails.getUser_name();
            } else if (loginData != null) {
                name = loginData.getUsername();
            }

            imageView.setImageDrawable(ProfileNavigator.createInitialsAvatar(imageSize, name));
            return;
        }

        Context context = imageView.getContext();
        if (context == null) {
            return;
        }

        // The lifecycle check applies when the view's context is, or wraps, an Activity.
        {
            Activity activity = HomeCardUtils.getActivityFromContext(context);
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
        }

        // Runs after the avatar checks, so any fallback it performs here is seen by the next
        // loadProfileImage call through fallbackIndex.
        String loadUrl = getImageUrl();
        // Takes the first non-empty user_img_cache_key in postUserDetail, userDetails,
        // followUserDetails, loginData order, or the fixed "1111" when none has one.
        String user_img_cache_key = postUserDetail != null && postUserDetail.getUser_img_cache_key() != null && !postUserDetail.getUser_img_cache_key().isEmpty() ? postUserDetail.getUser_img_cache_key()
                : userDetails != null && userDetails.getUser_img_cache_key() != null && !userDetails.getUser_img_cache_key().isEmpty() ? userDetails.getUser_img_cache_key()
                : followUserDetails != null && followUserDetails.getUser_img_cache_key() != null && !followUserDetails.getUser_img_cache_key().isEmpty() ? followUserDetails.getUser_img_cache_key()
                : loginData != null && loginData.getUser_img_cache_key() != null && !loginData.getUser_img_cache_key().isEmpty() ? loginData.getUser_img_cache_key() : "1111";
        // The ObjectKey signature becomes part of Glide's cache key, so a new user_img_cache_key
        // skips the cached image for the same URL. RESOURCE keeps the decoded, transformed image
        // on disk, and ic_user_profile shows while loading and on error.
        com.bumptech.glide.Glide.with(imageView)
                .load(loadUrl)
                .apply(CommonUtils.createDefaultRequest()
                        .placeholder(R.drawable.ic_user_profile)
                        .error(R.drawable.ic_user_profile)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                        .signature(new com.bumptech.glide.signature.ObjectKey(user_img_cache_key)))
                .listener(new GlideLoadListener(this, 4))
                .into(imageView);
    }

    /**
     * Starts at the webp level and skips the thumbnail. pSize is only used for an initials avatar.
     * Example: with webp null and full "f", getImageUrl moves the index to 2 and Glide loads "f".
     */
    public final void setImageSizeAndLoad(int pSize) {
        this.fallbackIndex = LEVEL_WEBP;
        this.imageSize = pSize;
        this.loadProfileImage();
    }

    /**
     * Leaves every field at its default. prefs and imageView must be set before loadProfileImage,
     * which dereferences both, as createForLogin does.
     */
    public ProfileImageLoader() {}
}
