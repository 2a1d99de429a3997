/*
 * In-memory content provider that SetAsTest registers in place of the media store. Each insert
 * appends the values to rows and returns the URI with the row's 1-based position as its id. row,
 * getType and openFile look the row up by that id, and openFile opens the file named in its DATA
 * column, so a test can read what RingtonesManager wrote.
 */
package com.solterio.digitalofficephoneringtone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** The phone's media store, which Robolectric lacks: rows in memory, each sound in its file. */
public class MediaStoreProvider extends ContentProvider {
    final List<ContentValues> rows = new ArrayList<>();

    static MediaStoreProvider register() {
        ProviderInfo info = new ProviderInfo();
        // The phone also answers for the user id that RingtoneManager puts before the authority.
        info.authority = "media;0@media";
        return Robolectric.buildContentProvider(MediaStoreProvider.class).create(info).get();
    }

    ContentValues row(Uri uri) {
        // Ids start at 1, so id 1 is list index 0; rows are never removed, so every id stays
        // valid.
        return rows.get((int) ContentUris.parseId(uri) - 1);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Rows inserted from API 29 on carry no DATA path, so one is made in the cache dir from
        // DISPLAY_NAME, which gives openFile a file to write.
        if (!values.containsKey(MediaStore.MediaColumns.DATA)) {
            values.put(MediaStore.MediaColumns.DATA, new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
        }
        rows.add(values);
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public String getType(Uri uri) {
        return row(uri).getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(row(uri).getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
