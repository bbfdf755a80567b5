// Stand-in for the device's MediaStore images provider (authority "media"), which the host lacks:
// each query is answered from the image files found under external storage, one row per file.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.net.URLConnection;

public class MediaImagesProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_id INTEGER,"
                + " bucket_display_name TEXT, datetaken INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        db.delete("images", null, null);
        addImages(Environment.getExternalStorageDirectory());
        Cursor cursor = db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
        // Reads the rows now, before the next query refills the table.
        cursor.getCount();
        return cursor;
    }

    // Like the media scanner: a file is an image by its name, its bucket is its folder
    // (id = hash of the folder's lower-case path) and its date is the file's time.
    private void addImages(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addImages(file);
            } else if (String.valueOf(URLConnection.guessContentTypeFromName(file.getName())).startsWith("image/")) {
                ContentValues row = new ContentValues();
                row.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
                row.put(MediaStore.Images.ImageColumns.BUCKET_ID, folder.getAbsolutePath().toLowerCase().hashCode());
                row.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, folder.getName());
                row.put(MediaStore.Images.ImageColumns.DATE_TAKEN, file.lastModified());
                db.insert("images", null, row);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
