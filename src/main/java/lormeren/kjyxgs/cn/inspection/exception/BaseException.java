/*
 * Base unchecked exception whose four constructors pass the message and cause straight to
 * RuntimeException, so callers need not declare it.
 */
package lormeren.kjyxgs.cn.inspection.exception;

/**
 *
 * description : 基础异常
 *
 */

public class BaseException extends RuntimeException {
    private static final long serialVersionUID = 1L;
	public BaseException() {
		super();
	}

	public BaseException(String msg, Throwable cause) {
		super(msg, cause);
	}


	public BaseException(String detailMessage) {
		super(detailMessage);
	}

	public BaseException(Throwable throwable) {
		super(throwable);
	}
}
