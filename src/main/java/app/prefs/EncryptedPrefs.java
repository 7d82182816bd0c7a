package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.keygen.ApiCallback;
import app.keystore.StorageKey;
import app.securestore.SecurePreferences;
import app.util.EnumIndex;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Caches one SharedPreferences per name for the whole process. Encrypted storage is preferred,
 * with plain storage as the fallback.
 */
public abstract class EncryptedPrefs {

    public static volatile StorageKey masterKey = null;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final ConcurrentHashMap<String, SharedPreferences> prefsCache = new ConcurrentHashMap<>();

    public static SharedPreferences getEncryptedPrefs(Context context, String prefsName) {
        // The "_enc" suffix keeps the encrypted file apart from the legacy plain file of the same
        // name. For example, "user" maps to "user_enc".
        String encryptedPrefsName = prefsName + "_enc";
        SharedPreferences prefs = prefsCache.get(encryptedPrefsName);
        if (prefs != null) {
            return prefs;
        }
        // Double-checked: the lock-free read above serves hits, and this re-read stops two threads
        // from both creating the store.
        synchronized (EncryptedPrefs.class) {
            prefs = prefsCache.get(encryptedPrefsName);
            if (prefs != null) {
                return prefs;
            }
            try {
                StorageKey key = getMasterKey(context);
                SecurePreferences securePrefs = SecurePreferences.create(
                        context,
                        encryptedPrefsName,
                        key
                );
                // Migration only queues background work, so the first reads may not yet see the
                // migrated values.
                migrateLegacyPrefs(context, prefsName, securePrefs);
                prefsCache.put(encryptedPrefsName, securePrefs);
                return securePrefs;
            } catch (Exception e) {
                Log.e("EncryptedPrefHelper", "Error creating EncryptedSharedPreferences for " + prefsName, e);
                // The fallback is plain storage under the bare name, cached under the "_enc" key.
                // Encryption is therefore never retried for this name in this process.
                prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                prefsCache.put(encryptedPrefsName, prefs);
                return prefs;
            }
        }
    }

    public static StorageKey getMasterKey(Context context) {
        // masterKey is volatile, so this unlocked check never sees a half-built key. The key is
        // built once per process.
        if (masterKey == null) {
            synchronized (EncryptedPrefs.class) {
                if (masterKey == null) {
                    ApiCallback builder = new ApiCallback(context.getApplicationContext());
                    // only the AES256_GCM key scheme is accepted
                    if (EnumIndex.indexOf(1) != 0) {
                        throw new IllegalArgumentException("Unsupported scheme: ".concat("AES256_GCM"));
                    }
                    // A key scheme and a KeyGenParameterSpec are exclusive, so the scheme may only
                    // be set while no spec is present.
                    if (builder.keyGenParameterSpec != null) {
                        throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
                    }
                    builder.keyScheme = 1;
                    masterKey = builder.build();
                }
            }
        }
        return masterKey;
    }

    public static void migrateLegacyPrefs(Context context, String prefsName, SecurePreferences encryptedPrefs) {
        // This is the standard location Android uses for a SharedPreferences XML file of that
        // name.
        File oldPrefsFile = new File(context.getApplicationInfo().dataDir + "/shared_prefs/" + prefsName + ".xml");
        if (oldPrefsFile.exists()) {
            com.razorpay.p_2 migrationTask = new com.razorpay.p_2(prefsName, context, encryptedPrefs, oldPrefsFile, 12);
            // The single-thread executor runs migrations one at a time, in the order they were
            // queued.
            executor.execute(migrationTask);
        }
    }
}
