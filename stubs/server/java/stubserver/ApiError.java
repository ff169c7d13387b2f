// Stand-in for the app's backend (used by the tests and the start command), not the real server.
// A refused request: answered as the ResponseResult envelope with this (negative) code and message, HTTP 200.
package stubserver;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
