/*
 * Hands out one SharedPreferences per name, backed by an AES-encrypted file whose name carries an
 * _enc suffix, and caches each one in a concurrent map. The first request for a name builds a
 * shared master key lazily and creates the encrypted store. It also queues a one-time copy of any
 * plain preferences file with the same name onto a single background thread. If creating the
 * encrypted store throws, the plain preferences file is cached under the _enc key instead, so
 * later calls get the plain store without retrying encryption.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EncryptedPrefs {

    /**
     * Created once by getMasterKey; it is volatile so the unlocked null check sees a fully built
     * key.
     */
    public static volatile MasterKey masterKey = null;
    /**
     * A single thread, so queued migrations run one at a time in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by the name with the _enc suffix, whether the stored value is encrypted or the plain
     * fallback.
     */
    public static final ConcurrentHashMap<String, SharedPreferences> prefsCache = new ConcurrentHashMap<>();

    public static SharedPreferences getEncryptedPrefs(Context context, String prefsName) {
        String encryptedPrefsName = prefsName + "_enc";
        // Fast path without locking; the second lookup inside the lock stops two threads from
        // creating the same store.
        SharedPreferences prefs = prefsCache.get(encryptedPrefsName);
        if (prefs != null) {
            return prefs;
        }
        synchronized (EncryptedPrefs.class) {
            prefs = prefsCache.get(encryptedPrefsName);
            if (prefs != null) {
                return prefs;
            }
            try {
                // getMasterKey locks the same class monitor; Java monitors are reentrant, so this
                // nested call does not block.
                MasterKey key = getMasterKey(context);
                SharedPreferences securePrefs = EncryptedSharedPreferences.create(
                        context,
                        encryptedPrefsName,
                        key,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
                // This only queues work, so the method returns before legacy values are copied,
                // and early reads may miss them.
                migrateLegacyPrefs(context, prefsName, securePrefs);
                prefsCache.put(encryptedPrefsName, securePrefs);
                return securePrefs;
            } catch (Exception e) {
                Log.e("EncryptedPrefHelper", "Error creating EncryptedSharedPreferences for " + prefsName, e);
                // For example, for the name "user", a failure caches the plain "user" file under
                // "user_enc", and every later call returns it.
                prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                prefsCache.put(encryptedPrefsName, prefs);
                return prefs;
            }
        }
    }

    public static MasterKey getMasterKey(Context context) throws java.security.GeneralSecurityException, java.io.IOException {
        if (masterKey == null) {
            synchronized (EncryptedPrefs.class) {
                if (masterKey == null) {
                    // only the AES256_GCM key scheme is used
                    MasterKey.Builder builder = new MasterKey.Builder(context.getApplicationContext());
                    builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
                    masterKey = builder.build();
                }
            }
        }
        return masterKey;
    }

    public static void migrateLegacyPrefs(Context context, String prefsName, SharedPreferences encryptedPrefs) {
        // Plain file for this name: for example, "user" maps to shared_prefs/user.xml under the
        // app data directory.
        File oldPrefsFile = new File(context.getApplicationInfo().dataDir + "/shared_prefs/" + prefsName + ".xml");
        if (oldPrefsFile.exists()) {
            // The task copies every legacy entry into the encrypted store, then clears and deletes
            // the legacy file.
            Runnable migrationTask = () -> {
                SharedPreferences oldPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = encryptedPrefs.edit();
                for (Map.Entry<String, ?> entry : oldPrefs.getAll().entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        editor.putString(entry.getKey(), (String) value);
                    } else if (value instanceof Integer) {
                        editor.putInt(entry.getKey(), (Integer) value);
                    } else if (value instanceof Long) {
                        editor.putLong(entry.getKey(), (Long) value);
                    } else if (value instanceof Float) {
                        editor.putFloat(entry.getKey(), (Float) value);
                    } else if (value instanceof Boolean) {
                        editor.putBoolean(entry.getKey(), (Boolean) value);
                    } else if (value instanceof Set) {
                        editor.putStringSet(entry.getKey(), (Set<String>) value);
                    }
                }
                // commit writes synchronously, so the new values are stored before the old file is
                // cleared and deleted.
                editor.commit();
                oldPrefs.edit().clear().commit();
                oldPrefsFile.delete();
            };
            executor.execute(migrationTask);
        }
    }
}
