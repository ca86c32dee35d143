/*
 * Immutable outcome of one billing call. isSuccess holds only for OK (0), so NOT_PAID (1) and
 * BILLING_UNAVAILABLE (3) both count as failure.
 */
package ralraren.com.animalsounds.util.billing;

/**
 * The answer of one billing operation: a response code (0 is success) and its text.
 */
public class BillingResult {
    static final int OK = 0;
    static final int BILLING_UNAVAILABLE = 3;
    static final int NOT_PAID = 1;

    private final int response;
    private final String message;

    BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        // For example: "Purchase not paid. (response: 1)".
        return message + " (response: " + response + ")";
    }
}
