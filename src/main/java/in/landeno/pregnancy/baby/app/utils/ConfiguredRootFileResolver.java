/*
 * Maps a content Uri of the form /tag/path to a file under the directory registered for that tag,
 * makes the result canonical, and refuses any path that ends up outside that directory.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;


public final class ConfiguredRootFileResolver {
    /**
     * Tag-to-directory table that getFileForUri reads; a Uri whose tag has no entry is rejected
     * with IllegalArgumentException.
     */
    public final HashMap<String, File> rootsByName = new HashMap<>();
    public final String authority;

    public ConfiguredRootFileResolver(String authority) {
        this.authority = authority;
    }

    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();

        // The tag runs from index 1 up to the next slash, e.g. /images/a%20b.png gives tag images
        // and sub-path a b.png. A path with no second slash makes indexOf return -1, so substring
        // throws.
        int splitIndex = encodedPath.indexOf('/', 1);
        String tag = Uri.decode(encodedPath.substring(1, splitIndex));
        String subPath = Uri.decode(encodedPath.substring(splitIndex + 1));

        File root = rootsByName.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }

        File file = new File(root, subPath);
        try {
            // getCanonicalFile resolves .. segments and symlinks, so the containment checks below
            // compare real locations rather than the raw text.
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }

        if (!file.getPath().startsWith(root.getPath())) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        // The separator-terminated prefix rejects sibling directories that share the root's name
        // as a prefix, e.g. root /data/files against /data/files2/x, which passes the plain
        // startsWith check above.
        String rootPath = root.getPath();
        if (!rootPath.endsWith(File.separator)) {
            rootPath += File.separator;
        }
        if (!file.getPath().equals(root.getPath()) && !file.getPath().startsWith(rootPath)) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }

        return file;
    }
}
