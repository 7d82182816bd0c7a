/*
 * FileProvider subclass that passes each cursor returned by the superclass's query to a new c4.a_2
 * and returns that object instead.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

public class LegacyCompatFileProvider extends FileProvider {
    @Override
    public Cursor query(Uri url, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return new c4.a_2(super.query(url, projection, selection, selectionArgs, sortOrder));
    }
}
