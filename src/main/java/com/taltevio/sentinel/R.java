package com.taltevio.sentinel;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int sentinel_taltevio_monitored = 2131954462;

        private string() {
        }
    }
}
