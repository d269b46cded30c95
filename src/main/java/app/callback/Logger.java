/*
 * Logging contract: info takes any objects, while warnings and errors take text plus arguments.
 */
package app.callback;

public interface Logger {

    void logInfo(Object... text);
    void logWarning(String text, Object... arguments);
    void logError(String text, Object... arguments);

    void onComplete();

    void flush();

}
