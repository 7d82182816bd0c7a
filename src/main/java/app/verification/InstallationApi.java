/*
 * Declares Retrofit calls for the create and verify steps of an installation, each in two forms:
 * one identified by an appKey header and one by a clientId header. All four send a fingerPrint
 * header and the model as the request body, and parse the reply as a map of names to values.
 */
package app.verification;

import com.truecaller.android.sdk.common.models.CreateInstallationModel;
import com.truecaller.android.sdk.common.models.VerifyInstallationModel;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import retrofit2.Call;

import java.util.Map;

public interface InstallationApi {
    @POST("create")
    Call<Map<String, Object>> createInstallation(@Header("appKey") String appKey, @Header("fingerPrint") String fingerPrint, @Body CreateInstallationModel model);

    @POST("verify")
    Call<Map<String, Object>> verifyInstallation(@Header("appKey") String appKey, @Header("fingerPrint") String fingerPrint, @Body VerifyInstallationModel model);

    @POST("create")
    Call<Map<String, Object>> createInstallationForClient(@Header("clientId") String clientId, @Header("fingerPrint") String fingerPrint, @Body CreateInstallationModel model);

    @POST("verify")
    Call<Map<String, Object>> verifyInstallationForClient(@Header("clientId") String clientId, @Header("fingerPrint") String fingerPrint, @Body VerifyInstallationModel model);

}
