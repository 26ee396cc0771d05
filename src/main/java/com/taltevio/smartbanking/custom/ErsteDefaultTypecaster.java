package com.taltevio.smartbanking.custom;

import android.text.TextUtils;

public class ErsteDefaultTypecaster extends BaseErsteDefaultTypeCaster {

    @Override
    public long stringToLong(String source) {
        // Null or blank gives 0. Other non-numeric input throws NumberFormatException.
        if (source == null || TextUtils.isEmpty(source.trim())) {
            return 0;
        }
        return Long.parseLong(source.trim());
    }
}
