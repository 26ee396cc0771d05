package com.taltevio.android.common.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * These helpers only record connections by view id in this set; the layout changes only once the
 * set is applied.
 */
inline fun ConstraintSet.constraintStartToStart(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  6,
  towards.id,
  6,
  margin
)

/**
 * Parent variants connect to ConstraintSet.PARENT_ID, so target must be a direct child of the
 * layout that receives the set.
 */
inline fun ConstraintSet.constraintStartToStartOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  6,
  ConstraintSet.PARENT_ID,
  6,
  margin
)

inline fun ConstraintSet.constraintStartToEnd(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  6,
  towards.id,
  7,
  margin
)

inline fun ConstraintSet.constraintStartToEndOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  6,
  ConstraintSet.PARENT_ID,
  7,
  margin
)

inline fun ConstraintSet.constraintEndToEnd(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  7,
  towards.id,
  7,
  margin
)

inline fun ConstraintSet.constraintEndToEndOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  7,
  ConstraintSet.PARENT_ID,
  7,
  margin
)

inline fun ConstraintSet.constraintEndToStart(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  7,
  towards.id,
  6,
  margin
)

inline fun ConstraintSet.constraintEndToStartOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  7,
  ConstraintSet.PARENT_ID,
  6,
  margin
)

/**
 * margin defaults to 0. A later connect from the same side of target replaces an earlier one.
 */
inline fun ConstraintSet.constrainBottomToTop(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  4,
  towards.id,
  3,
  margin
)

inline fun ConstraintSet.constrainBottomToTopOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  4,
  ConstraintSet.PARENT_ID,
  3,
  margin
)

inline fun ConstraintSet.constrainBottomToBottom(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  4,
  towards.id,
  4,
  margin
)

inline fun ConstraintSet.constrainBottomToBottomOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  4,
  ConstraintSet.PARENT_ID,
  4,
  margin
)

inline fun ConstraintSet.constrainTopToTop(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  3,
  towards.id,
  3,
  margin
)

inline fun ConstraintSet.constrainTopToTopOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  3,
  ConstraintSet.PARENT_ID,
  3,
  margin
)

inline fun ConstraintSet.constrainTopToBottom(
  target: View,
  towards: View,
  margin: Int = 0
) = connect(
  target.id,
  3,
  towards.id,
  4,
  margin
)

inline fun ConstraintSet.constrainTopToBottomOfParent(
  target: View,
  margin: Int = 0
) = connect(
  target.id,
  3,
  ConstraintSet.PARENT_ID,
  4,
  margin
)

/**
 * Cloning first keeps every existing constraint, so block only needs to state changes.
 */
inline fun ConstraintLayout.updateConstraints(
  block: ConstraintSet.() -> Unit
) {
  // clone throws unless every child of the layout has an id.
  ConstraintSet()
    .apply { clone(this@updateConstraints) }
    .apply(block)
    .apply { applyTo(this@updateConstraints) }
}
