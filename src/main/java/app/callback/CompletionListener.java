/*
 * Callback with two outcomes: a result carrying no value, or cancellation.
 */
package app.callback;

public interface CompletionListener {
    void result();
    void cancel();
}
