/*
 * Wraps ConstraintSet.connect in extension functions, each linking one side of a target view to a
 * side of another view or of the parent, with a margin that defaults to 0. updateConstraints
 * copies a ConstraintLayout's current constraints into a new set, runs a block of these calls on
 * it, then applies the set back to the layout.
 */
package com.taltevio.android.common.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Connects target's start edge to towards' start edge; the link is keyed on target.id and
 * towards.id, so both views need ids known to the layout.
 */
inline fun ConstraintSet.constraintStartToStart(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.START,
  towards.id,
  ConstraintSet.START,
  margin
)

/**
 * The OfParent variants pass ConstraintSet.PARENT_ID in place of a second view, anchoring target
 * to an edge of the layout itself.
 */
inline fun ConstraintSet.constraintStartToStartOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.START,
  ConstraintSet.PARENT_ID,
  ConstraintSet.START,
  margin
)

inline fun ConstraintSet.constraintStartToEnd(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.START,
  towards.id,
  ConstraintSet.END,
  margin
)

inline fun ConstraintSet.constraintStartToEndOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.START,
  ConstraintSet.PARENT_ID,
  ConstraintSet.END,
  margin
)

inline fun ConstraintSet.constraintEndToEnd(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.END,
  towards.id,
  ConstraintSet.END,
  margin
)

inline fun ConstraintSet.constraintEndToEndOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.END,
  ConstraintSet.PARENT_ID,
  ConstraintSet.END,
  margin
)

inline fun ConstraintSet.constraintEndToStart(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.END,
  towards.id,
  ConstraintSet.START,
  margin
)

inline fun ConstraintSet.constraintEndToStartOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.END,
  ConstraintSet.PARENT_ID,
  ConstraintSet.START,
  margin
)

/**
 * The vertical variants follow the same pattern, with TOP and BOTTOM anchors in place of START and
 * END.
 */
inline fun ConstraintSet.constrainBottomToTop(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.BOTTOM,
  towards.id,
  ConstraintSet.TOP,
  margin
)

inline fun ConstraintSet.constrainBottomToTopOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.BOTTOM,
  ConstraintSet.PARENT_ID,
  ConstraintSet.TOP,
  margin
)

inline fun ConstraintSet.constrainBottomToBottom(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.BOTTOM,
  towards.id,
  ConstraintSet.BOTTOM,
  margin
)

inline fun ConstraintSet.constrainBottomToBottomOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.BOTTOM,
  ConstraintSet.PARENT_ID,
  ConstraintSet.BOTTOM,
  margin
)

inline fun ConstraintSet.constrainTopToTop(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.TOP,
  towards.id,
  ConstraintSet.TOP,
  margin
)

inline fun ConstraintSet.constrainTopToTopOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.TOP,
  ConstraintSet.PARENT_ID,
  ConstraintSet.TOP,
  margin
)

inline fun ConstraintSet.constrainTopToBottom(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.TOP,
  towards.id,
  ConstraintSet.BOTTOM,
  margin
)

inline fun ConstraintSet.constrainTopToBottomOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  ConstraintSet.TOP,
  ConstraintSet.PARENT_ID,
  ConstraintSet.BOTTOM,
  margin
)

inline fun ConstraintLayout.updateConstraints(
  block: ConstraintSet.() -> Unit
) {
  // Cloning first keeps every constraint the block leaves alone, and applyTo comes last so the
  // layout sees the edits only after the block has run.
  ConstraintSet()
    .apply { clone(this@updateConstraints) }
    .apply(block)
    .apply { applyTo(this@updateConstraints) }
}
