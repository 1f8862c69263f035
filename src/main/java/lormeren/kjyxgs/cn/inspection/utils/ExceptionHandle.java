/*
 * Maps a request failure by its type to a ResponeThrowable that wraps the original as its cause
 * and carries a Chinese message for display. HTTP errors include the status code, so a 404 gives
 * "网络错误（404）".
 */
package lormeren.kjyxgs.cn.inspection.utils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Turns a request failure into a ResponeThrowable whose message can be shown to the user.
 */
public class ExceptionHandle {

    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex = new ResponeThrowable(e);
        if (e instanceof HttpException) {
            ex.message = "网络错误（" + ((HttpException) e).code() + "）";
        } else if (e instanceof JsonParseException) {
            ex.message = "数据解析错误";
        } else if (e instanceof ConnectException) {
            ex.message = "连接服务器失败";
        } else if (e instanceof SocketTimeoutException) {
            ex.message = "连接超时";
        } else {
            // Any other type, including IO failures that are neither connect nor timeout errors,
            // gets this generic text.
            ex.message = "未知错误";
        }
        return ex;
    }

    public static class ResponeThrowable extends Exception {
        /**
         * This field is separate from getMessage(), which still returns the cause's text through
         * the Exception(Throwable) constructor.
         */
        public String message;

        public ResponeThrowable(Throwable throwable) {
            super(throwable);
        }
    }
}
