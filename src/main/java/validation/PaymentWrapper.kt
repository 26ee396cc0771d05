package validation

import account.AccountModel2

/**
 * A payment (or payment signature) that passed validation.
 */
class PaymentWrapper<T : AccountModel2>(val value: T)
