/*
 * Declares Retrofit calls to read and to post a profile at the same relative path, both sending
 * the given access token in the Authorization header.
 */
package app.verification;

import com.truecaller.android.sdk.common.models.TrueProfile;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import retrofit2.Call;

import org.json.JSONObject;

public interface ProfileApi {

    @GET("profile")
    Call<TrueProfile> getProfile(@Header("Authorization") String accessToken);

    @POST("profile")
    Call<JSONObject> postProfile(@Header("Authorization") String accessToken, @Body TrueProfile profile);

}
