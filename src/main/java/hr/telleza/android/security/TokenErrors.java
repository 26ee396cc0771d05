/*
 * Groups error types. CodedException pairs an Integer code with a message, and the code defaults
 * to 1000 when none is given.
 */
package hr.telleza.android.security;

public interface TokenErrors {
    final class CodedException extends Exception {
        private Integer code;
        private String message;

        public CodedException(Integer code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }

        public final Integer getCode() {
            return this.code;
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        public CodedException(String message) {
            super(message);
            this.code = Integer.valueOf(1000);
            this.message = message;
        }

        public CodedException(String message, Throwable throwable) {
            super(message, throwable);
            this.code = Integer.valueOf(1000);
            this.message = message;
        }
    }
}
