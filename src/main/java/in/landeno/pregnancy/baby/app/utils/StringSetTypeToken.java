package in.landeno.pregnancy.baby.app.utils;

import java.util.HashSet;

/**
 * Its getType() supplies the HashSet<String> type that Gson uses to read the saved following list.
 */
class StringSetTypeToken extends eq.a_2<HashSet<String>> {
    public StringSetTypeToken() {
    }
}
