package com.taltevio.erste.data.models

import androidx.annotation.StringRes

import com.taltevio.erste.R

/**
 * Enum for gender
 * @param gender - gender code
 * @param labelRes - label resource id
 */
enum class Gender (val gender: String?, @StringRes val labelRes: Int) {

    /**
     * gender is typed nullable, though every entry here sets a code.
     */
    MALE ("M", R.string.gender_male_short),
    FEMALE ("F", R.string.gender_female_short)

}
