package com.taltevio.erste.data.interactors.crm

import com.taltevio.erste.data.interactors.Interactor
import ja.b_2

/**
 * The String input goes straight through as the first argument to notifyLogin.
 */
interface NotifyLoginInteractor : Interactor<String, b_2>
