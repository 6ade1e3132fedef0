// Stand-in for PayU checkout's ErrorResponse (com.payu.base.models), which the registry does not serve.
package com.payu.base.models;

/** Why the checkout could not go on, as a message. */
public class ErrorResponse {

    private final String errorMessage;

    public ErrorResponse(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
