/*
 * Checked exception that BillingHelper throws when a call arrives while a purchase is still
 * awaiting its result.
 */
package ralraren.com.animalsounds.util.billing;

/**
 * Thrown when an operation is asked of the helper while another is under way.
 */
public class BillingException extends Exception {

    BillingException(String message) {
        super(message);
    }
}
