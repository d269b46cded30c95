package json

import org.json.JSONObject

object JsonUtils {
    /** Copies each key of [source] into [target], replacing a value of the same key. */
    @JvmStatic
    fun merge(target: JSONObject, source: JSONObject) {
        // Keys only in target stay; nested objects are replaced whole, not merged.
        for (key in source.keys()) {
            target.put(key, source.get(key))
        }
    }
}
