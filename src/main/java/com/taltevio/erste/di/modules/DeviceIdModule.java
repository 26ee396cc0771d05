/*
 * Provides two device identifier strings under separate qualifiers. @DeviceId is the
 * Settings.Secure ANDROID_ID, read through the Context's ContentResolver, and @TokenDeviceId is
 * whatever TokenUtils.getDeviceId returns for that Context.
 */
package com.taltevio.erste.di.modules;

import android.content.Context;
import android.provider.Settings;

import com.taltevio.erste.di.qualifiers.DeviceId;
import com.taltevio.erste.di.qualifiers.TokenDeviceId;
import com.taltevio.smartbanking.mtoken.TokenUtils;
import dagger.Provides;
import dagger.Module;

@Module
public class DeviceIdModule {

    @DeviceId
    @Provides
    String deviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @TokenDeviceId
    @Provides
    String tokenDeviceId(Context context) {
        return TokenUtils.getDeviceId(context);
    }
}
