/*
 * Reads cached text from files that a DiskStore resolves by key, keeping one DiskCache for each
 * absolute directory and process id in a static map. open creates the directory and store on first
 * use and returns the shared instance after that. Both readers join the file's lines, can decode
 * them with the globally configured serializer, and check expiry through CommonUtils. An expired
 * file is deleted and the reader returns null. getString also strips the timestamp before it
 * returns the text.
 */
package cache;

import android.content.Context;
import android.os.Environment;
import android.os.Process;

import app.cache.DispatchingCallback;
import app.util.CommonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

public final class DiskCache {

    public DiskStore store;

    /**
     * Uses the app's external cache directory when it exists and external storage is either
     * mounted or not removable; otherwise it uses the internal cache directory.
     */
    public static String getDiskCacheDir(Context context) {
        String cachePath;
        if (context.getExternalCacheDir() != null && (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable())) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }

        return cachePath;
    }

    // One instance per directory and process
    public static final HashMap instances = new HashMap();

    /**
     * The key is the absolute path, then an underscore, then the process id, e.g. dir_1234; lookup
     * and put build the same string because a File's string form is its path. maxSize is used only
     * when the instance is first created; later calls with another size get the existing store.
     */
    public static DiskCache open(final File directory, long maxSize) {
        String _lockingObject = directory.getAbsoluteFile()+"_"+ Process.myPid();
        DiskCache diskCache = (DiskCache) instances.get(_lockingObject);
        if (diskCache == null) {
            diskCache = new DiskCache();

            if (!directory.exists()) {
                // Throws an unchecked exception when the directory is missing and cannot be
                // created, so no instance is registered for it.
                if (!directory.mkdirs()) {
                    throw new RuntimeException(
                        "can't make dirs in " + directory.getAbsolutePath());
                }
            }

            diskCache.store = new DiskStore(directory,maxSize);

            instances.put(directory.getAbsolutePath() + "_" + Process.myPid(), diskCache);
        }

        return diskCache;
    }


    public String getString(final String key, boolean isEncrypted) {
        final File file = store.fileFor(key);
        String strServerResponse = null;
        if (file.exists()) {
            BufferedReader br = null;

            try {
                br = new BufferedReader(new FileReader(file));
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine drops line terminators, so a multi-line file comes back as one joined
                // string.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                String encData = null;
                // Decoding uses the serializer from DispatchingCallback.getConfig(), so encrypted
                // reads depend on that global config.
                if(isEncrypted){
                    encData = sb.toString();
                    encData = DispatchingCallback.getConfig().serializer.decode(encData);
                    sb = new StringBuilder(encData);
                }
                // We now have string in 'sb'
                String checkData;
                checkData = sb.toString();
                // Expiry is judged on the decoded text, not on the raw file contents.
                if (!CommonUtils.isTokenExpired(checkData)){
                    strServerResponse = CommonUtils.stripTimestamp(sb.toString());

                    return strServerResponse;
                }
                else{
                    // The reader is closed before the expired file is deleted, so the next read
                    // finds no file.
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    this.store.fileFor(key).delete();
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return strServerResponse;
    }

    /**
     * Follows the same flow as getString but returns the decoded text with its timestamp left in
     * place.
     */
    public String getDecodedString(final String key, boolean isDecryptionRequired) {
        final File file = store.fileFor(key);
        String strServerResponse = null;
        if (file.exists()) {
            BufferedReader br = null;

            try {
                br = new BufferedReader(new FileReader(file));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                String encData = null;
                if(isDecryptionRequired){
                    encData = sb.toString();
                    encData = DispatchingCallback.getConfig().serializer.decode(encData);
                    sb = new StringBuilder(encData);
                }
                // We now have string in 'sb'
                String checkData;
                checkData = sb.toString();
                if (!CommonUtils.isTokenExpired(checkData)){
                    strServerResponse = sb.toString();

                    return strServerResponse;
                }
                else{
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    this.store.fileFor(key).delete();
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return strServerResponse;
    }

}
