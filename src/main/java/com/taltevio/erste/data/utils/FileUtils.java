package com.taltevio.erste.data.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

public class FileUtils {

    private static final float ACCOUNT_IMAGE_RADIUS = 10f;
    private static final String CONTENT_SCHEME_PREFIX = "content";
    private static final String FILE_SCHEME_PREFIX = "file";
    private static final String FILE_SCHEME_FORMAT = FILE_SCHEME_PREFIX + "://%s";
    private static final String FILE_SCHEME = FILE_SCHEME_PREFIX + "://";
    private static final String RAW_SCHEME_PREFIX = "raw:";
    private static final String TEMP_PHOTO_EXTENSION = ".png";
    private static final String ACCOUNT_PHOTO_EXTENSION = ".bmp";
    private static final String UNDERSCORE = "_";
    private static final String EMPTY_STRING = "";
    private static final String PHOTO_DIRECTORY_NAME = "Erste pictures";
    private static final String SLASH = "/";
    private static final String GOOGLE_DOCS_AUTHORITY = "com.google.android.apps.docs.storage";
    private static final String GOOGLE_DOCS_LEGACY_AUTHORITY = "com.google.android.apps.docs.storage.legacy";

    private FileUtils() {

    }

    /**
     * The name is matched case-insensitively against context.fileList(), but decoding uses path
     * exactly as given. Null is returned when no match exists or the data cannot be decoded.
     */
    public static Bitmap getBitmap(Context context, String path) {
        Bitmap bitmap = null;
        if (fileExists(context.fileList(), path)) {
            bitmap = BitmapFactory.decodeFile(context.getFilesDir()
                    .getAbsolutePath() + "/" + path);
        }
        return bitmap;
    }

    /**
     * Accepts any MIME type and limits results to openable items, so the returned Uri can be read
     * as a stream.
     */
    public static Intent getContentIntent() {
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /**
     * Only the File object is made, not the file on disk; null means the folder was missing and
     * mkdirs failed.
     */
    public static File getNewExternalPublicFile(final String fileName, final String type,
            final String folderName) {
        final File folder = new File(Environment.getExternalStoragePublicDirectory(type),
                folderName);

        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }

        return new File(folder, fileName);
    }

    public static File copyFileAndGetNewPath(Context context, Uri fileUri) {
        File file = null;
        if (isFileScheme(fileUri)) {
            file = new File(fileUri.toString().replaceFirst(FILE_SCHEME, EMPTY_STRING));
        } else if (!isGoogleDriveFile(fileUri) && DocumentsContract.isDocumentUri(context, fileUri)) {
            final String mediaId = DocumentsContract.getDocumentId(fileUri);
            if (isRawScheme(mediaId)) {
                file = new File(mediaId.replaceFirst(RAW_SCHEME_PREFIX, EMPTY_STRING));
            }
        }

        // Null results here when no file name can be derived or the name does not resolve directly
        // inside the files directory.
        if (file == null) {
            final String path = getFilePath(context, fileUri);
            if (path == null) {
                return null;
            }
            file = new File(path);
        }

        return file;
    }

    public static File getNewInternalFile(Context context, String accountName) {
        return new File(context.getFilesDir(), accountName);
    }

    /**
     * The mkdirs result is ignored, so a directory that still does not exist surfaces as an
     * IOException from createTempFile and a null return. An imageName shorter than three
     * characters makes createTempFile throw IllegalArgumentException, which is not caught.
     */
    public static File getTempPhotoFile(final String imageName) {
        final File imageDirectory = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), PHOTO_DIRECTORY_NAME);

        if (!imageDirectory.exists()) {
            //noinspection ResultOfMethodCallIgnored
            imageDirectory.mkdirs();
        }

        try {
            final File tempFile = File.createTempFile(imageName, TEMP_PHOTO_EXTENSION,
                    imageDirectory);
            tempFile.deleteOnExit();

            return tempFile;
        } catch (IOException e) {
            Timber.i(e, "Caught while creating a temporary file for a photo.");
            return null;
        }
    }

    private static boolean isFileScheme(Uri fileUri) {
        return fileUri.getScheme() != null && fileUri.getScheme().equals(FILE_SCHEME_PREFIX);
    }

    private static boolean isGoogleDriveFile(Uri fileUri) {
        if (fileUri.getAuthority() != null) {
            return fileUri.getAuthority().equals(GOOGLE_DOCS_AUTHORITY) || fileUri.getAuthority()
                    .equals(GOOGLE_DOCS_LEGACY_AUTHORITY);
        }
        return false;
    }

    private static boolean isRawScheme(String mediaId) {
        return mediaId.startsWith(RAW_SCHEME_PREFIX);
    }

    /**
     * getName keeps only the last segment of the name, and the copy is made only after
     * isDirectChild confirms the target sits directly in filesDir. The path is returned after
     * copyFile whatever its outcome, because copyFile logs errors instead of throwing.
     */
    private static String getFilePath(Context context, Uri fileUri) {
        final String fileName = getFileName(context, fileUri);

        if (!android.text.TextUtils.isEmpty(fileName)) {
            final File filesDir = context.getFilesDir();
            final File file = new File(filesDir, new File(fileName).getName());
            if (!isDirectChild(filesDir, file)) {
                return null;
            }
            copyFile(context, fileUri, file);
            return file.getAbsolutePath();
        }

        return null;
    }

    /**
     * Compares canonical paths, so links and ".." are resolved first. A name of ".." gives a file
     * whose canonical parent lies above filesDir, so the result is false.
     */
    private static boolean isDirectChild(File directory, File file) {
        try {
            return directory.getCanonicalFile().equals(file.getCanonicalFile().getParentFile());
        } catch (IOException e) {
            Timber.i(e, "Caught while resolving a file path.");
            return false;
        }
    }

    @SuppressLint("Range")
    private static String getFileName(Context context, Uri uri) {
        String result = null;
        if (uri.getScheme() != null && uri.getScheme().equals(CONTENT_SCHEME_PREFIX)) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result != null ? result.contains(SLASH) ? result.lastIndexOf(SLASH) + 1 : 0
                    : 0;
            if (cut != 0) {
                result = result.substring(cut);
            }
        }
        return result;
    }

    /**
     * dest is overwritten if present. When the resolver returns no stream the method returns
     * before dest is opened, and IOExceptions are logged rather than rethrown.
     */
    private static void copyFile(Context context, Uri fileUri, File dest) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(fileUri);
            if (in == null) {
                return;
            }
            out = new FileOutputStream(dest);
            IOUtils.copyStream(in, out);
        } catch (IOException e) {
            Timber.e(e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
        }
    }

    /**
     * Linear, case-insensitive scan that returns true on the first match; a null fileList throws
     * NullPointerException.
     */
    public static Boolean fileExists(String[] fileList, String fileToCheck) {
        for (String f : fileList) {
            if (f.equalsIgnoreCase(fileToCheck)) {
                return true;
            }
        }

        return false;
    }

    /**
     * "My  Main Account" is lowercased, the double space is removed and the single space becomes
     * an underscore, giving "mymain_account".
     */
    private static String normalizeName(String accountName) {
        return accountName.toLowerCase().replaceAll("  ", "").replace(" ", "_");
    }

    /**
     * Name "Main Account", number "123" and counter "2" give "main_account_2_123.bmp".
     */
    public static String generateImageName(String accountName, String accountNumber,
            String counter) {
        return normalizeName(accountName) + UNDERSCORE + counter + UNDERSCORE + accountNumber
                + ACCOUNT_PHOTO_EXTENSION;
    }
}
