/*
 * Lets the user pick a file, checks its extension and size, encodes its bytes to Base64 off the
 * main thread, and later uploads that string. processFile starts a Base64AsyncTask on the given
 * URI string. The task copies and validates the file, encodes it, and passes either data or a
 * marker string to setResponse on the main thread. setResponse stores the data and reports to the
 * Base64Listener. uploadFile depends on an earlier successful processFile, since it sends the
 * stored encoded data and extension. cancel suppresses pending task results and cancels the upload
 * callback.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.FileUtils;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.smartbanking.custom.FileLimitReachedException;
import com.taltevio.smartbanking.custom.UnsupportedFileTypeExtension;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.FileInteractor;
import com.taltevio.smartbanking.mvp.listeners.Base64Listener;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.requests.AltalinUploadRequest;
import com.taltevio.smartbanking.retrofit.model.response.AltalinUploadResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import javax.inject.Inject;

public class FileInteractorImpl implements FileInteractor {

    /**
     * The stream is read in 2048-byte chunks, and the running total is checked after each chunk.
     */
    private static final int FILE_CHUNK_SIZE = 2048;
    /**
     * 4 × 1024 × 1024 = 4,194,304 bytes, inclusive, counted over raw bytes before Base64 encoding.
     */
    private static final long MAX_FILE_SIZE = 4 * 1024 * 1024;
    /**
     * Marker strings returned by the background task in place of data. They contain underscores,
     * which the Base64 alphabet lacks, so real encoded output can never equal them.
     */
    private static final String FILE_TOO_BIG = "file_too_big";
    private static final String INVALID_FILE_EXTENSION = "invalid_file_extension";
    /**
     * Compared against the file's extension after lower-casing it.
     */
    private static final String[] VALID_EXTENSIONS = {"pdf", "xml", "html", "txt", "doc", "docx", "xls", "xlsx"};

    private Context context;
    private String base64encodedFile;
    private Base64Listener base64Listener;
    private File file;
    /**
     * Set by cancel and cleared by processFile; setResponse drops results while it is true.
     */
    private boolean isCanceled;
    /**
     * Upper-cased extension of the last valid file, sent as the upload's file type.
     */
    private String extension;

    /**
     * Both outcomes drop the stored file and encoded data before notifying, so a new processFile
     * is needed before another upload.
     */
    private ErsteCallback<AltalinUploadResponse> altalinUploadResponseErsteCallback = new ErsteCallback<AltalinUploadResponse>() {
        @Override
        public void onLoad(AltalinUploadResponse responseEntity) {
            releaseResources();
            uploadListener.success(responseEntity);
        }

        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errorMessages) {
            releaseResources();
            uploadListener.fail(errorMessages);
        }
    };

    private ResponseListener<AltalinUploadResponse> uploadListener;

    @Inject
    FileInteractorImpl(@ActivityContext final Context context) {
        this.context = context;
    }

    @Override
    public void cancel() {
        isCanceled = true;
        altalinUploadResponseErsteCallback.cancel();
    }

    /**
     * A null action reports the processing error at once without starting the task; otherwise the
     * listener is stored for setResponse.
     */
    @Override
    public void processFile(final Base64Listener base64Listener, String action) {
        isCanceled = false;
        if (action != null) {
            this.base64Listener = base64Listener;
            new Base64AsyncTask().execute(action);
        } else {
            base64Listener.error(this.context.getString(R.string.error_processing_file));
        }
    }

    @Override
    public void releaseResources() {
        file = null;
        base64encodedFile = null;
        System.gc();
    }

    /**
     * Sends the stored encoded data and extension together with the client type, app version and
     * OS release. If the package lookup fails, the app version stays blank.
     */
    @Override
    public void uploadFile(final ResponseListener<AltalinUploadResponse> uploadListener,
                           final Client client) {
        String appVersion = "";
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.uploadListener = uploadListener;
        AltalinUploadRequest altalinUploadRequest = new AltalinUploadRequest();
        altalinUploadRequest.setClientType(client.getClientType());
        altalinUploadRequest.setData(base64encodedFile);
        altalinUploadRequest.setAppVersion(appVersion);
        altalinUploadRequest.setClientOS("Android " + Build.VERSION.RELEASE);
        altalinUploadRequest.setFileType(extension);

        // Resets the reused callback before it is enqueued again, including after an earlier
        // cancel.
        altalinUploadResponseErsteCallback.reset();
        EbcApplication.getBankingApi().altaLinUpload(altalinUploadRequest)
                .enqueue(altalinUploadResponseErsteCallback);
    }

    /**
     * Runs processIntentFile off the main thread and maps failures to results. An IOException
     * gives null, a size overrun gives FILE_TOO_BIG, and an unsupported extension or
     * IllegalArgumentException gives INVALID_FILE_EXTENSION.
     */
    private class Base64AsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            Uri uri = Uri.parse(params[0]);
            try {
                return processIntentFile(uri);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (FileLimitReachedException e) {
                e.printStackTrace();
                return FILE_TOO_BIG;
            } catch (UnsupportedFileTypeExtension | IllegalArgumentException e) {
                e.printStackTrace();
                return INVALID_FILE_EXTENSION;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            setResponse(result);
        }
    }

    /**
     * Copies the URI's content to a File via FileUtils, rejects it by extension, then encodes it.
     * A null copy returns null, and the finally block closes the stream even when encoding throws.
     */
    private String processIntentFile(Uri uri) throws IOException, FileLimitReachedException, UnsupportedFileTypeExtension {
        file = FileUtils.copyFileAndGetNewPath(context, uri);

        String base64 = null;
        InputStream inputStream = null;
        if (file != null) {
            try {
                // check file type according to extension
                if (!isFileTypeValid(file.getAbsolutePath())) {
                    throw new UnsupportedFileTypeExtension();
                }

                inputStream = new FileInputStream(file);
                base64 = getBase64FromInputStream(inputStream);
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }
        return base64;
    }

    /**
     * The size check runs before each chunk is written. A file of exactly 4,194,304 bytes passes,
     * while one byte more fails on the chunk that crosses the limit. An OutOfMemoryError returns
     * null, which setResponse reports as a processing error.
     */
    private String getBase64FromInputStream(InputStream inputStream) throws IOException, FileLimitReachedException {
        byte[] bytes = new byte[FILE_CHUNK_SIZE];
        int offset;

        try {
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
            long totalFileSize = 0;

            while ((offset = inputStream.read(bytes)) != -1) {
                totalFileSize += offset;

                if (!isFileSizeOk(totalFileSize)) {
                    throw new FileLimitReachedException();
                }

                byteOutputStream.write(bytes, 0, offset);
            }

            byte[] byteArray = byteOutputStream.toByteArray();

            String encodedFile = Base64.encodeToString(byteArray, Base64.DEFAULT);
            byteOutputStream.close();

            return encodedFile;
        } catch (OutOfMemoryError error) {
            return null;
        }
    }

    /**
     * Takes the text after the last dot of the file name; for example, report.final.PDF gives PDF,
     * whose lower case matches pdf, so PDF is stored. A name without a dot, or ending in a dot,
     * matches nothing and returns false.
     */
    private boolean isFileTypeValid(String path) {
        String name = new File(path).getName();
        int dotIndex = name.lastIndexOf('.');
        String extension = dotIndex >= 0 ? name.substring(dotIndex + 1) : null;
        if (extension != null) {
            String extensionWithoutDot = extension.replace(".", "");
            for (String validExtension : VALID_EXTENSIONS) {
                if (validExtension.equals(extensionWithoutDot.toLowerCase())) {
                    this.extension = extensionWithoutDot.toUpperCase();
                    return true;
                }
            }
        }

        return false;
    }

    private boolean isFileSizeOk(long totalFileSize) {
        return MAX_FILE_SIZE >= totalFileSize;
    }

    /**
     * Runs on the main thread after the task. Marker strings map to their error messages, any
     * other non-null string is kept as the encoded file and confirmed with the file name, and null
     * reports a processing error.
     */
    private void setResponse(String response) {
        if (isCanceled) {
            return;
        }

        if (response != null) {
            if (FILE_TOO_BIG.equals(response)) {
                base64Listener.error(this.context.getString(R.string.error_file_too_big));
            } else if (INVALID_FILE_EXTENSION.equals(response)) {
                base64Listener.error(this.context.getString(R.string.error_file_not_valid));
            } else {
                base64encodedFile = response;
                base64Listener.success(this.context.getString(R.string.upload_file_confirmation, file.getName()));
            }
        } else {
            base64Listener.error(this.context.getString(R.string.error_processing_file));
        }
    }
}
