/*
 * Callback that receives a file paired with a boolean validity flag.
 */
package app.callback;

import java.io.File;

public interface FileResultListener {
    void result(boolean valid, File f);
}
