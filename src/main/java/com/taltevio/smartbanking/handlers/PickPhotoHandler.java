/*
 * Runs a photo pick flow: it starts either the camera or a gallery picker with
 * startActivityForResult, optionally sends the chosen image through a crop step, and hands the
 * final image to an OnImageObtainedListener as a file path or a Bitmap. The host activity must
 * forward its onActivityResult calls to processActivityResult, which picks the step by request
 * code. The crop flag, currentPhotoPath, selectedImageUri and outputUri carry state from the call
 * that starts an activity to the result that comes back. Most of this state is cleared once an
 * image is delivered. Parcelable keeps the path, crop flag and crop settings so a flow can outlive
 * activity recreation.
 */
package com.taltevio.smartbanking.handlers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.taltevio.erste.data.utils.FileUtils;
import com.soundcloud.android.crop.Crop;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PickPhotoHandler implements Parcelable {

	/**
	 * The path variant reports an uncropped image or the output of the gallery crop. The Bitmap
	 * variant reports a CropImage result taken from the "data" extra.
	 */
	public interface OnImageObtainedListener {
		void onImageObtained(boolean fromGallery, String path);

		void onImageObtained(boolean fromGallery, Bitmap bmp);
	}

	/**
	 * Request codes tell processActivityResult which started activity returned. Any other code
	 * makes it return false, so the host can handle that result itself.
	 */
	public static final int REQUEST_TAKE_A_PHOTO = 100;
	public static final int REQUEST_CHOOSE_FROM_GALLERY = 101;
	public static final int REQUEST_CROP_FROM_CAMERA = 102;
	public static final int REQUEST_CROP_FROM_GALLERY = 103;

	public static final String CAPTURED_PHOTOS_ALBUM_NAME = "Bank pictures";
	
	public static final String PROVIDER_EXT = ".provider";

	public static final String JPEG_FILE_PREFIX = "capture_";
	public static final String JPEG_FILE_SUFFIX = ".png";
	public static final String PICTURES_DIR = "Pictures/";

	private OnImageObtainedListener listener;
	/**
	 * Set by takePhoto before the camera starts, or from the gallery result. It is reset to null
	 * once the image is delivered.
	 */
	private String currentPhotoPath;
	private boolean crop;
	private Uri selectedImageUri;
	/**
	 * File URI the crop library writes to in the gallery crop path.
	 */
	private Uri outputUri;
	private Activity activity;
	/**
	 * These four values are sent to CropImage as extras only in the camera crop path.
	 */
	private int aspectX;
	private int aspectY;
	private int outputX;
	private int outputY;
	private boolean scale;

	public PickPhotoHandler(Activity activity, OnImageObtainedListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	/**
	 * Fields must be read in exactly the order writeToParcel writes them. The activity, listener
	 * and URIs are not restored, so they stay null.
	 */
	private PickPhotoHandler(Parcel in) {
		currentPhotoPath = in.readString();
		crop = in.readByte() == 1;
		aspectX = in.readInt();
		aspectY = in.readInt();
		outputX = in.readInt();
		outputY = in.readInt();
		scale = in.readByte() == 1;
	}

	/**
	 * The name is the prefix plus the formatted current time. Which directory the file goes in is
	 * left to FileUtils.getTempPhotoFile.
	 */
	public static File createImageFile() {
		final String timeStamp = new SimpleDateFormat("yyyMMdd_HHmmss").format(new Date());
		return FileUtils.getTempPhotoFile(JPEG_FILE_PREFIX + timeStamp);
	}

	/**
	 * Does nothing when currentPhotoPath is null. The gallery branch crops selectedImageUri to a
	 * square with the crop library. The other branch starts CropImage with return-data set, so its
	 * result carries a Bitmap.
	 */
	private void crop(final boolean fromGallery) throws IOException {
		if (currentPhotoPath != null) {
			if (fromGallery) {
				// The fixed name means each gallery crop overwrites the output of the one before.
				outputUri = Uri.fromFile(new File(activity.getFilesDir(), "image.jpg"));
				Crop.of(selectedImageUri, outputUri).asSquare().start(activity);
			} else {
				// start the activity - we handle returning in onActivityResult

				Intent intent = new Intent(activity, CropImage.class);
				intent.putExtra("image-path", currentPhotoPath);
				intent.putExtra("aspectX", getAspectX());
				intent.putExtra("aspectY", getAspectY());
				intent.putExtra("outputX", getOutputX());
				intent.putExtra("outputY", getOutputY());
				intent.putExtra("return-data", true);
				intent.putExtra("scale", true);

				if (fromGallery) {
					activity.startActivityForResult(intent, REQUEST_CROP_FROM_GALLERY);
				} else {
					activity.startActivityForResult(intent, REQUEST_CROP_FROM_CAMERA);
				}
			}

		}

	}

	public int describeContents() {
		return 0;
	}

	public int getAspectX() {
		return aspectX;
	}

	public int getAspectY() {
		return aspectY;
	}

	public String getCurrentPhotoPath() {
		return currentPhotoPath;
	}

	public int getOutputX() {
		return outputX;
	}

	public int getOutputY() {
		return outputY;
	}

	@SuppressLint("NewApi")
	public static File getPhotoStorageDir() {
		File dirFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), CAPTURED_PHOTOS_ALBUM_NAME);

		// Creates the album folder and any missing parents.
		dirFile.mkdirs();
		return dirFile;
	}

	public String getPathFromUri(final Uri uri) {
		// MediaStore's DATA column holds the file-system path of the image behind a content URI.
		final String[] filePathColumn = { MediaStore.Images.Media.DATA };
		// Returns null when the query yields no cursor, no data column or no row, and the caller
		// then falls back to the URI's own path.
		Cursor cursor = activity.managedQuery(uri, filePathColumn, null, null, null);
		if (cursor != null) {
			int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			// getColumnIndex returns -1 when the column is absent. moveToFirst returns false when
			// the cursor has no rows.
			if (columnIndex >= 0 && cursor.moveToFirst()) {
				return cursor.getString(columnIndex);
			}
		}
		return null;
	}

	public static boolean isIntentAvailable(Context context, final Intent intent) {
		final PackageManager packageManager = context.getPackageManager();
		// MATCH_DEFAULT_ONLY limits the query to activities that an implicit intent can start. One
		// match is enough to return true.
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return list.size() > 0;
	}

	public static boolean isIntentAvailable(Context context, final String action) {
		Intent intent = new Intent(action);
		return isIntentAvailable(context, intent);
	}

	public static boolean isPickFromGalleryIntentAvailable(Context context) {
		final Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		return isIntentAvailable(context, intent);
	}

	public static boolean isTakePictureIntentAvailable(Context context) {
		final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		return isIntentAvailable(context, intent);
	}

	public boolean isCapturingPhotoAvailable() {
		return isTakePictureIntentAvailable(activity);
	}

	public boolean isPickingFromGalleryAvailable() {
		return isPickFromGalleryIntentAvailable(activity);
	}

	public boolean isScale() {
		return scale;
	}

	/**
	 * The crop flag is saved now because the choice is only acted on later, in
	 * processActivityResult.
	 */
	public void pickFromGallery(final boolean crop) throws IOException {
		this.crop = crop;

		Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
		galleryIntent.setType("image/*");
		activity.startActivityForResult(galleryIntent, REQUEST_CHOOSE_FROM_GALLERY);
	}

	/**
	 * Returns true for every request code this class starts, even when the user cancels, and false
	 * for any other code.
	 */
	public boolean processActivityResult(final int requestCode, final int resultCode, final Intent result) {
		switch (requestCode) {
			case REQUEST_TAKE_A_PHOTO:
				if (resultCode == Activity.RESULT_OK) {
					if (!crop) {
						if (listener != null && currentPhotoPath != null) {
							listener.onImageObtained(false, currentPhotoPath);
						}

						// Cleared after delivery, so a later flow or parcel does not carry the old
						// path.
						currentPhotoPath = null;
					} else {
						try {
							// The path stays set because crop(false) needs it to start CropImage.
							crop(false);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				return true;

			case REQUEST_CROP_FROM_CAMERA:
				if (resultCode == Activity.RESULT_OK) {
					if (result.getExtras() != null) {
						Bitmap bitmap = (Bitmap) result.getExtras().get("data");
						if (listener != null && bitmap != null) {
							listener.onImageObtained(false, bitmap);
						}
					}
				}
				// Cleared whatever the result code is, including a cancel.
				currentPhotoPath = null;
				return true;
			case REQUEST_CHOOSE_FROM_GALLERY:
				if (resultCode == Activity.RESULT_OK) {
					// The MediaStore path is preferred. If the query finds no row, the URI's own
					// path is used instead.
					selectedImageUri = result.getData();
					String filePathFromName = selectedImageUri.getPath();
					String filePath = getPathFromUri(selectedImageUri);
					if (filePath != null) {
						currentPhotoPath = filePath;
					} else {
						currentPhotoPath = filePathFromName;
					}
					if (!crop) {
						if (listener != null && currentPhotoPath != null) {
							listener.onImageObtained(true, currentPhotoPath);
						}

						currentPhotoPath = null;
					} else {
						try {
							// crop(true) needs a non-null path but crops from selectedImageUri.
							crop(true);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}

				}
				return true;
			case REQUEST_CROP_FROM_GALLERY:
				if (resultCode == Activity.RESULT_OK) {

					if (result != null) {
						if (result.getExtras() != null) {
							Bitmap bitmap = (Bitmap) result.getExtras().get("data");
							if (listener != null && bitmap != null) {
								listener.onImageObtained(true, bitmap);
							}
						}
					}

				}
				currentPhotoPath = null;
				return true;

			// request code of the crop library's activity
			case 6709:
				if (resultCode == Activity.RESULT_OK && listener != null) {
					// The outputUri set by crop(true) wins. Without it, the output location is
					// read from the result intent.
					Uri croppedUri = outputUri != null ? outputUri : Crop.getOutput(result);
					if (croppedUri != null) {
						listener.onImageObtained(true, croppedUri.getPath());
					}
				}
				// All per-request state is reset whatever the outcome.
				selectedImageUri = null;
				outputUri = null;
				currentPhotoPath = null;
				return true;
			default:
				return false;

		}
	}

	/**
	 * A handler rebuilt from a Parcel needs setActivity and setListener before any call that uses
	 * them.
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setAspectX(int aspectX) {
		this.aspectX = aspectX;
	}

	public void setAspectY(int aspectY) {
		this.aspectY = aspectY;
	}

	public void setListener(OnImageObtainedListener listener) {
		this.listener = listener;
	}

	public void setOutputX(int outputX) {
		this.outputX = outputX;
	}

	public void setOutputY(int outputY) {
		this.outputY = outputY;
	}

	public void setScale(boolean scale) {
		this.scale = scale;
	}

	public void takePhoto(final boolean crop) throws IOException {
		this.crop = crop;

		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File photoFile;
		photoFile = createImageFile();
		// The path is recorded before launch because the camera writes straight into this file.
		// For example, package com.x gives the FileProvider authority "com.x.provider", which
		// grants the camera app access to the file.
		currentPhotoPath = photoFile.getAbsolutePath();
		takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + PROVIDER_EXT, photoFile));
		activity.startActivityForResult(takePictureIntent, REQUEST_TAKE_A_PHOTO);
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(currentPhotoPath);
		// Booleans are stored as a single byte, 1 or 0, and the constructor compares against 1.
		dest.writeByte((byte) (crop ? 1 : 0));
		dest.writeInt(aspectX);
		dest.writeInt(aspectY);
		dest.writeInt(outputX);
		dest.writeInt(outputY);
		dest.writeByte((byte) (scale ? 1 : 0));
	}

	/**
	 * Android calls this to rebuild handlers through the private Parcel constructor.
	 */
	public static final Creator<PickPhotoHandler> CREATOR = new Creator<PickPhotoHandler>() {
		public PickPhotoHandler createFromParcel(Parcel in) {
			return new PickPhotoHandler(in);
		}

		public PickPhotoHandler[] newArray(int size) {
			return new PickPhotoHandler[size];
		}
	};
}
