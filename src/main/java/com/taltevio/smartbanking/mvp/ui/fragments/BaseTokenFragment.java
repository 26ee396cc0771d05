package com.taltevio.smartbanking.mvp.ui.fragments;

import com.taltevio.erste.ui.shared.BaseFragment;

/**
 * Base of the token activation fragments.
 */
public abstract class BaseTokenFragment extends BaseFragment {
}
