package app.verification;

import com.truecaller.android.sdk.common.models.TrueProfile;

import e30.a_2;
import e30.f_2;
import e30.i_2;
import e30.o_2;

import c30.d_2;

import org.json.JSONObject;

/**
 * Both calls use the path "profile" and take the access token under the name "Authorization".
 */
public interface ProfileApi {

    @f_2("profile")
    d_2<TrueProfile> getProfile(@i_2("Authorization") String accessToken);

    @o_2("profile")
    d_2<JSONObject> postProfile(@i_2("Authorization") String accessToken, @a_2 TrueProfile profile);

}
