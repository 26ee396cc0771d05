/*
 * Declares four environments with integer keys, and environmentList gives their names in
 * declaration order.
 */
package com.taltevio.erste.ui.settings

enum class EnvironmentType(val key: Int) {
    UAT(0),
    FAT(1),
    BIGUAT(2),
    PPR(3),
    ;

    companion object {
        fun environmentList(): List<String> {
            return listOf("UAT", "FAT", "BIGUAT", "PPR")
        }
    }
}
