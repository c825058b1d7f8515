/*
 * Stand-in for xUtils' HttpException (xUtils is not served here): the failure that NetUtils hands
 * to a callback, with the HTTP status in its message where the server answered.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(Throwable throwable) {
        super(throwable.getMessage(), throwable);
    }

    public HttpException(int exceptionCode, String detailMessage) {
        super(detailMessage);
    }
}
