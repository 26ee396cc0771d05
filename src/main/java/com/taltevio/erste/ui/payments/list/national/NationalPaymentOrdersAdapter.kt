package com.taltevio.erste.ui.payments.list.national
