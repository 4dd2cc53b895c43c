// Stand-in for the PDD (amiibo) ad SDK (com.xunmeng.amiibo).
package com.xunmeng.amiibo;

public class ErrorInfo {
    private final Integer errorCode;
    private final String errorMessage;

    public ErrorInfo(Integer errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public Integer getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
}
