// Stand-in for the Facebook Audience Network SDK's AdError: an error code and message.
package com.facebook.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int errorCode, String errorMessage) {
        code = errorCode;
        message = errorMessage;
    }

    public String getErrorMessage() {
        return message;
    }
}
