/*
 * Stand-in for the device's media store (the MediaStore.AUTHORITY provider that a phone has and
 * Robolectric has not): the photos the camera app has filed, newest first, in its folder, and a file
 * scanned on its way to the camera app. AppTestRunner registers it in every run.
 */
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    public static final List<String> photos = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = photos.size() - 1; i >= 0 && !uri.getPath().contains("thumbnails"); i--) {
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                row[c] = MediaStore.Images.Media.DATA.equals(projection[c]) ? photos.get(i)
                        : MediaStore.Images.Media.BUCKET_DISPLAY_NAME.equals(projection[c]) ? "Camera" : String.valueOf(i + 1);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /** A file scanned on its way to the camera app keeps its file address. */
    @Override
    public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
        android.os.Bundle out = new android.os.Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
