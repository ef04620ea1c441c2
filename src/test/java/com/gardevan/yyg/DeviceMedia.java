/*
 * A ContentProvider for MediaStore's "media" authority under Robolectric, backed by the static
 * pictures list, where a picture's id is its list position plus one. add registers a file and
 * returns its image Uri, and file and openFile turn an id back into that file. query lists
 * pictures newest first, with paging taken from query arguments or from limit and offset text, and
 * builds each column's value from the file. insert names a new DCIM file and registers it, and the
 * caller creates the file by opening the Uri for writing.
 */
package com.gardevan.yyg;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The device's media store (authority "media") under Robolectric, which has none: the pictures on
 * the device (the start command's photo steps, a camera app's shots), listed, read and written as
 * a gallery app and PictureSelector's album do through MediaStore's images and files.
 */
public class DeviceMedia extends ContentProvider {
    /**
     * Shared by every instance and by the static helpers. Nothing here removes an entry, so an id
     * keeps naming the same file until onCreate clears the list.
     */
    static final List<File> pictures = new ArrayList<>();

    /** The picture's content Uri, the picture put on the device first where it isn't yet. */
    static Uri add(File picture) {
        // A file already listed keeps its id, since File equality compares paths.
        if (!pictures.contains(picture)) {
            pictures.add(picture);
        }
        // The first file added gets id 1, appended to the external images Uri.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictures.indexOf(picture) + 1);
    }

    static File file(Uri uri) throws FileNotFoundException {
        // parseId gives -1 when the Uri has no last segment, and that falls outside the 1..size
        // range checked next.
        long id = ContentUris.parseId(uri);
        if (id < 1 || id > pictures.size()) {
            throw new FileNotFoundException(uri.toString());
        }
        return pictures.get((int) id - 1);
    }

    @Override
    public boolean onCreate() {
        // Empties the list when the provider is created, so pictures added before that are
        // dropped.
        pictures.clear();
        return true;
    }

    /** Paged queries (offset and limit as query arguments, SQL's limit or in the sort order) get their page. */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        Bundle a = queryArgs == null ? new Bundle() : queryArgs;
        // Joins the sort order and the SQL limit argument into one string, with "null" wherever
        // one is missing. The first "limit N [offset M]" in it gives the page. For example,
        // "date_modified DESC limit 20 offset 40" yields limit 20 and offset 40, and "null limit
        // null" matches nothing.
        String sort = a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER) + " limit " + a.getString("android:query-arg-sql-limit");
        Matcher m = Pattern.compile("limit (\\d+)(?: offset (\\d+))?").matcher(sort);
        boolean paged = m.find();
        // The parsed numbers are only defaults: explicit offset and limit arguments take
        // precedence. With no page at all, the offset is 0 and the limit is Integer.MAX_VALUE.
        int offset = a.getInt(ContentResolver.QUERY_ARG_OFFSET, paged && m.group(2) != null ? Integer.parseInt(m.group(2)) : 0);
        int limit = a.getInt(ContentResolver.QUERY_ARG_LIMIT, paged ? Integer.parseInt(m.group(1)) : Integer.MAX_VALUE);
        return query(uri, projection, offset, limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Selection and its arguments are not used. Only the sort order travels on, as the text
        // that may carry a limit.
        Bundle a = new Bundle();
        a.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
        return query(uri, projection, a, null);
    }

    /** The pictures, newest first (the album's order), only the one a Uri's id names. */
    Cursor query(Uri uri, String[] projection, int offset, int limit) {
        // Used when the caller passes no projection.
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DISPLAY_NAME};
        String last = uri.getLastPathSegment();
        // A numeric last segment restricts the result to that one id. Otherwise -1 lets every
        // picture through.
        long only = last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
        MatrixCursor cursor = new MatrixCursor(columns);
        // Only external images/media and file Uris, with an optional id, yield rows. Any other
        // path gets an empty cursor with the requested columns.
        boolean images = uri.getPath().matches("/external/(images/media|file)(/\\d+)?");
        // Walks from the newest entry down. n counts the pictures that match, so the first offset
        // of them are skipped and the walk ends once offset + limit have matched. For example,
        // with 5 pictures, offset 2 and limit 2, ids 5 and 4 are skipped and ids 3 and 2 are
        // returned.
        for (int i = pictures.size() - 1, n = 0; i >= 0 && images && n < offset + limit; i--) {
            if ((only == -1 || only == i + 1) && n++ >= offset) {
                File f = pictures.get(i);
                // Decoded per row only to report width and height.
                BufferedImage size = read(f);
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    row[c] = value(columns[c], i + 1, f, size);
                }
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    static Object value(String column, long id, File f, BufferedImage size) {
        // Cuts everything up to a final " AS ", so an aliased expression such as "COUNT(_id) AS
        // count" is answered by its alias.
        switch (column.replaceAll(".* AS ", "").trim()) {
            case "_id":
                return id;
            case "_data":
                return f.getPath();
            case "mime_type":
                // Chosen from the file extension alone.
                return f.getName().endsWith(".png") ? "image/png" : "image/jpeg";
            case "media_type":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            case "width":
                return size == null ? 0 : size.getWidth();
            case "height":
                return size == null ? 0 : size.getHeight();
            case "_size":
                return f.length();
            case "_display_name":
            case "title":
                return f.getName();
            case "bucket_id":
                return 1;
            case "bucket_display_name":
                return Environment.DIRECTORY_DCIM;
            case "relative_path":
                return Environment.DIRECTORY_DCIM + "/";
            case "date_added":
            case "date_modified":
                // date_added and date_modified are in seconds, while datetaken stays in
                // milliseconds.
                return f.lastModified() / 1000;
            case "datetaken":
                return f.lastModified();
            case "count":
                // The total of all pictures, not of the page.
                return pictures.size();
            default:
                // A bare count( expression, in any case, gives the total. Any other column gives
                // 0.
                return column.matches("(?i)count\\(.*") ? pictures.size() : 0;
        }
    }

    /**
     * ImageIO.read returns null when no installed reader handles the file, for instance an empty
     * one. A read error also gives null, and width and height then report 0.
     */
    static BufferedImage read(File f) {
        try {
            return ImageIO.read(f);
        } catch (IOException e) {
            return null;
        }
    }

    /** A new picture (a camera app's shot): a file on the device for the app to write. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Uses the given display name, or IMG_n.jpg with n one past the current count, e.g.
        // IMG_3.jpg with two pictures listed.
        String name = values != null && values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) != null
                ? values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : "IMG_" + (pictures.size() + 1) + ".jpg";
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Only the directory is made here. The file itself appears when the Uri is opened with a
        // writing mode, whose parsed flags include create.
        dir.mkdirs();
        return add(new File(dir, name));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The Uri's id selects the file, and the mode string is turned into ParcelFileDescriptor
        // flags.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // The same type for every Uri, unlike the extension-based mime_type column.
        return "image/jpeg";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Changes nothing and reports 0 rows affected.
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Removes nothing and reports 0 rows, so ids stay stable.
        return 0;
    }
}
