/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.taltevio.erste.ui.locations

abstract class LocationBuilderModule
