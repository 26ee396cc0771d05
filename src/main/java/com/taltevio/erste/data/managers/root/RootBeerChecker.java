/*
 * Answers root checks through a RootBeer instance created once from the injected context, with
 * isDeviceNotRooted as the negation of isDeviceRooted.
 */
package com.taltevio.erste.data.managers.root;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

import timber.log.Timber;
import javax.inject.Inject;

public class RootBeerChecker implements RootChecker {
    private RootBeer rootBeer;

    @Inject
    public RootBeerChecker(final Context context) {
        this.rootBeer = new RootBeer(context);
    }

    @Override
    public boolean isDeviceNotRooted() {
        return !isDeviceRooted();
    }

    @Override
    public boolean isDeviceRooted() {
        try {
            return this.rootBeer.isRooted();
        } catch (Exception e) {
            Timber.i(e, "Failed to check if device is rooted");
            return false;
        }
    }
}
