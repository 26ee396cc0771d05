/*
 * Maps string keys to file group types, each with an optional display name string resource.
 */
package com.taltevio.erste.data.models.files

import androidx.annotation.StringRes
import com.taltevio.erste.R

enum class FileGroupType(val key: String, @StringRes val nameResId: Int?) {
    /**
     * Fallback for unrecognised keys; neither it nor WHOLE_FILE has a display name, so nameResId
     * must be null-checked.
     */
    UNKNOWN("", null),
    WHOLE_FILE("0", null),
    NATIONAL_INDIVIDUAL("1", R.string.file_group_type_national_individual),
    INTERNATIONAL_INDIVIDUAL("2", R.string.file_group_type_international_individual),
    NATIONAL_JOINT("3", R.string.file_group_type_national_joint),
    INTERNATIONAL_JOINT("4", R.string.file_group_type_international_joint),
    PERSONAL_INDIVIDUAL("5", R.string.file_group_type_personal_individual),
    PERSONAL_JOINT("6", R.string.file_group_type_personal_joint);

    fun isInternational(): Boolean {
        return this == INTERNATIONAL_INDIVIDUAL || this == INTERNATIONAL_JOINT
    }

    companion object {
        /**
         * Searches all values in order; for example "4" gives INTERNATIONAL_JOINT, while "7" gives
         * UNKNOWN.
         */
        fun fromKey(key: String): FileGroupType =
            values().find { it.key == key }
                ?: UNKNOWN
    }
}
