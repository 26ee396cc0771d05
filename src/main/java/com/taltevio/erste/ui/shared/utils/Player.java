/*
 * Plays a short WAV from the app's assets when the sound preference is on. The MediaPlayer
 * prepares asynchronously, starts once prepared and releases itself on completion, so callers keep
 * no reference to it.
 */
package com.taltevio.erste.ui.shared.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.taltevio.erste.EbcApplication;

import java.io.IOException;

import timber.log.Timber;

public class Player {
    public static final String COINS_WAV = "erste_zvuk.wav";
    public static final String LOGIN_WAV = "login1.wav";

    public static void playSound(Context context, String fileName) {
        if (EbcApplication.getInstance().getAppComponent().getPreferences().isSoundEnabled()) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            // STREAM_RING makes the volume follow the ringer volume.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);

            try {
                // openFd only works for assets stored uncompressed; otherwise it throws
                // IOException and the catch path runs.
                AssetFileDescriptor assetFileDescriptor = context.getAssets().openFd(fileName);

                // Offset and length select the asset's bytes within the APK file the descriptor
                // points into.
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                Timber.e(e.getCause());
                // The player was never prepared, so it would never reach the completion listener.
                mediaPlayer.release();
                return;
            }

            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        }
    }
}
