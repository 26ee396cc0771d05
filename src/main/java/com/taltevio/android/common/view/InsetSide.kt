/*
 * Enumerates the four edges, left, top, right and bottom, for inset handling.
 */
package com.taltevio.android.common.view

enum class InsetSide {
  LEFT,
  TOP,
  RIGHT,
  BOTTOM
}
