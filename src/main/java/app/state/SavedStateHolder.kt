/*
 * Keeps a map of keyed values and exposes savedStateProvider, whose callback turns the holder into
 * a Bundle. On save, current flow-holder values are copied into state first, then the results of
 * registered providers. A provider therefore overrides a flow value with the same key. The state
 * is then converted by bundleOf and passed to i_2.a before the bundle is returned.
 */
package app.state

import a5.e_2
import a5.i_2
import android.os.Bundle
import app.bundle.bundleOf
import rb.v_2

/**
 * Holds keyed state values and writes them, together with the values of registered holders and
 * providers, to a [Bundle] when the state is saved.
 */

class SavedStateHolder(initialState: Map<String, Any?> = emptyMap()) {
    private val state: MutableMap<String, Any?> = initialState.toMutableMap()
    private val savedStateProviders = mutableMapOf<String, e_2.b_2>()
    private val valueHolders = mutableMapOf<String, v_2>()
    private val flowHolders = mutableMapOf<String, v_2>()

    val savedStateProvider = e_2.b_2 {
        saveStateBundle(this@SavedStateHolder)
    }

    private fun saveStateBundle(holder: SavedStateHolder): Bundle {
        holder.flowHolders.toMap().let { flows ->
            flows.forEach {
                holder.putValue(it.key, it.value.value)
            }
        }
        holder.savedStateProviders.toMap().let { providers ->
            providers.forEach {
                holder.putValue(it.key, it.value.saveState())
            }
        }
        // Every stored value must be of a type bundleOf accepts, or saving throws
        // IllegalArgumentException.
        val bundle = bundleOf(*holder.state.toList().toTypedArray())
        i_2.a(bundle)
        return bundle
    }


    /**
     * Besides updating state, this pushes the value into any value or flow holder registered under
     * the same key, keeping them in step.
     */
    fun putValue(key: String, value: Any?) {
        state[key] = value
        valueHolders[key]?.value = value
        flowHolders[key]?.value = value
    }
}
