/*
 * Builds String-to-String parameter maps for login and feed requests. Login maps pair the key
 * authclient with the enum's provider value and put the auth code under code or id_token. The
 * paged feed builder calls the list-based one and then adds page only when it is non-null.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


public class RequestMaps {

    public enum RequestParam {
        REQUEST_LOGIN_GOOGLE("google"),
        REQUEST_LOGIN_FACEBOOK("facebook");

        /**
         * The provider string that the login builders copy into authclient; for example,
         * REQUEST_LOGIN_GOOGLE gives google.
         */
        String val;

        RequestParam(String val) {
            this.val = val;
        }
    }

    public static Map<String, String> getLoginRequest(RequestParam param, String authcode) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("authclient", param.val);
        requestMap.put("code", authcode);
        return requestMap;
    }

    /**
     * Same as getLoginRequest, except that the token goes under id_token instead of code.
     */
    public static Map<String, String> getLoginRequestIdToken(RequestParam param, String authcode) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("authclient", param.val);
        requestMap.put("id_token", authcode);
        return requestMap;
    }

    public static HashMap<String, String> getFeedRequest(String page, ArrayList<String> guids, ArrayList<String> termname) {

        HashMap<String, String> requestMap = getFeedRequest(guids, termname);
        if (null != page) {
            requestMap.put("page", page);
        }
        return requestMap;
    }

    /**
     * Each element gets its own key, built from its index and the
     * bracket affixes. A null or empty list adds nothing.
     */
    public static HashMap<String, String> getFeedRequest(ArrayList<String> guids, ArrayList<String> termname) {
        HashMap<String, String> requestMap = new HashMap<>();
        if (null != guids && guids.size() > 0) {
            for (int i = 0; i < guids.size(); i++) {
                // For guids [a, b] this yields guid[0]=a and guid[1]=b; term_name keys use their
                // own counter, so both lists start at index 0 without clashing.
                requestMap.put("guid[" + i + "]", guids.get(i));
            }
        }
        if (null != termname && termname.size() > 0) {
            for (int i = 0; i < termname.size(); i++) {
                requestMap.put("term_name[" + i + "]", termname.get(i));
            }
        }

        return requestMap;
    }
}
