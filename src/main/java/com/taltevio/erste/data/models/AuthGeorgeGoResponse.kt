package com.taltevio.erste.data.models

/**
 * Response to [AuthGeorgeGoRequest]; nothing of its body is read.
 */
class AuthGeorgeGoResponse
