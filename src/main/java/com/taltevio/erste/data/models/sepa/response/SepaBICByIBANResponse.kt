/*
 * Extending ArrayList lets Gson read a top-level JSON array straight into this named list of BIC
 * items.
 */
package com.taltevio.erste.data.models.sepa.response

class SepaBICByIBANResponse : ArrayList<SepaBICByIBANResponseItem>()
