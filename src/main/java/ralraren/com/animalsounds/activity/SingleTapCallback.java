/*
 * Receives the index of the pager page that a single tap landed on.
 */
package ralraren.com.animalsounds.activity;

public interface SingleTapCallback {
    void onSingleTap(int position);
}
