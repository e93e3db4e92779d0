package app.start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's storage as the system's document picker hands it to an app: a folder the user picks
 * comes back as a tree URI of this authority, whose documents (ids: the files' paths) the app lists,
 * names and opens.
 */
public final class DeviceStorage extends ContentProvider {

    public static final String AUTHORITY = "com.android.externalstorage.documents";

    /** The URI of a folder of this machine as the picker gives it. */
    public static Uri tree(String path) {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, new File(path).getAbsolutePath());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = new File(DocumentsContract.getDocumentId(uri));
        String[] columns = projection != null ? projection
                : new String[] {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE};
        MatrixCursor cursor = new MatrixCursor(columns);
        File[] rows = "children".equals(uri.getLastPathSegment()) ? file.listFiles() : new File[] {file};
        for (File row : rows == null ? new File[0] : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = column(row, columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    private static Object column(File file, String column) {
        switch (column) {
            case Document.COLUMN_DOCUMENT_ID:
                return file.getAbsolutePath();
            case Document.COLUMN_DISPLAY_NAME:
                return file.getName();
            case Document.COLUMN_MIME_TYPE:
                return file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream";
            case Document.COLUMN_SIZE:
                return file.length();
            case Document.COLUMN_LAST_MODIFIED:
                return file.lastModified();
            default:
                return 0;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return (String) column(new File(DocumentsContract.getDocumentId(uri)), Document.COLUMN_MIME_TYPE);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The picked folder is read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The picked folder is read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The picked folder is read only");
    }
}
