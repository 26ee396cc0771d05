/*
 * Returns a finite float unchanged and maps infinite or NaN values to -1.0.
 */
package app.math;

public abstract class FloatSanitizer extends Object {

    public static final float finiteOrDefault(float value) {
        return !Float.isInfinite(value) && !Float.isNaN(value)?value:-1.0F;
    }


}
