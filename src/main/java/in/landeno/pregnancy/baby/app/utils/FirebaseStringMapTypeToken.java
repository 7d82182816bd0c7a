package in.landeno.pregnancy.baby.app.utils;

import java.util.HashMap;

class FirebaseStringMapTypeToken extends eq.a_2<HashMap<String, String>> {
}
