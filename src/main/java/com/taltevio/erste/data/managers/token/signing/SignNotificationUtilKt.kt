package com.taltevio.erste.data.managers.token.signing
