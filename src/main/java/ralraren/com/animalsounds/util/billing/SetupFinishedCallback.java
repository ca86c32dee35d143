/*
 * Receives whether billing is available, as decided by BillingHelper.startSetup.
 */
package ralraren.com.animalsounds.util.billing;

public interface SetupFinishedCallback {
    void onSetupFinished(BillingResult result);
}
