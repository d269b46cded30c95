package app.helpers

/** Makes a file name for what is fetched from [url]. */
interface FileNameGenerator {
    /**
     * Gives only a name; this interface fetches and writes nothing.
     */
    fun generate(url: String): String
}
