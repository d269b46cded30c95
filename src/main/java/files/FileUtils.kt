package files

import java.io.File
import java.io.IOException

/**
 * readText decodes UTF-8 and loads the whole file into memory at once.
 */
object FileUtils {
    /** The whole text of the file at [path]; IOException when it can't be read. */
    @JvmStatic
    @Throws(IOException::class)
    fun readFile(path: String): String = File(path).readText()
}
