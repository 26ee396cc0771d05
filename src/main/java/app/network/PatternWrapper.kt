package app.network

import java.util.ArrayList

/** Wrapper of a pattern list. */
class PatternWrapper(val pattern: ArrayList<*>)
