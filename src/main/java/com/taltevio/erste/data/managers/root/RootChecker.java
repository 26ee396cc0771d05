/*
 * Reports whether the device is rooted, asked both positively and negatively.
 */
package com.taltevio.erste.data.managers.root;

public interface RootChecker {
    boolean isDeviceNotRooted();

    boolean isDeviceRooted();
}
