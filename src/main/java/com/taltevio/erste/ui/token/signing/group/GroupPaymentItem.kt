/*
 * Shared Parcelable supertype, so header and order rows fit one list.
 */
package com.taltevio.erste.ui.token.signing.group

import android.os.Parcelable

abstract class GroupPaymentItem : Parcelable
