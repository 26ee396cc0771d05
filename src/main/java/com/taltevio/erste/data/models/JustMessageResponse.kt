package com.taltevio.erste.data.models

/**
 * Response whose body only confirms the request; nothing of it is read.
 */
class JustMessageResponse
