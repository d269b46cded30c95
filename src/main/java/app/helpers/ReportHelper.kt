/*
 * Turns a URL into a cache file name: the MD5 hex digest of the URL, plus its extension when that
 * extension is short enough. It also holds shared static helpers. The companion reads an
 * automation-test JSON config from external storage once per process and merges its
 * "slardar_filter" object into a report's "filters" object. The config state lives in companion
 * fields shared by all callers, and applyFilters calls loadConfig itself before it reads
 * filterConfig.
 */
package app.helpers

import android.os.Environment
import android.text.TextUtils
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.createPageAdapter
import com.google.android.gms.internal.cast.d7_2
import files.FileUtils
import json.JsonUtils
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.json.JSONException
import org.json.JSONObject

class ReportHelper : FileNameGenerator, d7_2, com.apm.insight.d {
    /**
     * An extension is kept only when the last dot comes after the last slash and at most four
     * characters follow it. For "a/b.png" the dot is at 3, and 3+6=9 exceeds the length 7, so the
     * result is the hash plus ".png". For "a/b.jpeg2", 3+6=9 fits the length 9, so only the hash
     * is returned. A dot in a directory part, as in "a.b/c", gives no extension.
     */
    override fun generate(url: String): String {
        val dotIndex: Int = url.lastIndexOf('.')
        val slashIndex: Int = url.lastIndexOf('/')
        var extension: String = ""
        if (dotIndex != -1) {
            if (dotIndex > slashIndex) {
                if (dotIndex + 2 + 4 <= url.length) {
                    extension = ""
                } else {
                    extension = url.substring(dotIndex + 1)
                }
            }
        }
        try {
            val md5: MessageDigest = MessageDigest.getInstance("MD5")
            val bytes: ByteArray = md5.digest(url.toByteArray(Charset.defaultCharset()))
            val builder: StringBuilder = StringBuilder()
            for (b: Byte in bytes) {
                // With %02x, a negative Byte has 256 added to it, so each byte becomes exactly two
                // lowercase hex digits and the 16-byte digest gives a 32-character hash.
                builder.append(String.format("%02x", b))
            }
            val hash: String = builder.toString()
            if (!TextUtils.isEmpty(extension)) {
                return VipServiceHelper.joinStrings(hash, ".", extension)
            }
            return hash
        } catch (throwable: NoSuchAlgorithmException) {
            // MD5 is a required MessageDigest algorithm on the Java platform, so a missing
            // algorithm surfaces as an unchecked exception rather than a declared one.
            throw IllegalStateException(throwable)
        }
    }

    companion object {
        /**
         * The six instances below are separate objects, but the class keeps no instance state, so
         * all of them produce the same names.
         */
        @JvmField
        val DEFAULT: ReportHelper = ReportHelper()
        @JvmField
        val SHARED: ReportHelper = ReportHelper()
        @JvmField
        val MAIN: ReportHelper = ReportHelper()
        @JvmField
        val PRIMARY: ReportHelper = ReportHelper()
        @JvmField
        val COMMON: ReportHelper = ReportHelper()
        @JvmField
        val STANDARD: ReportHelper = ReportHelper()
        /**
         * Holds the parsed config. Once it is set, even to an empty object after a failed read,
         * loadConfig never reads the file again.
         */
        @JvmField
        var filterConfig: JSONObject? = null
        /**
         * Built on the first loadConfig call and kept for the rest of the process.
         */
        @JvmField
        var configPath: String? = null
        @JvmField
        var loaded: Boolean = false

        @JvmStatic
        fun createPageAdapter(fragment: BaseListFragment<*>) = fragment.createPageAdapter()

        @JvmStatic
        fun logError(message: String?, error: Exception) {
            TextUtils.isEmpty(message)
            error.printStackTrace()
        }

        @JvmStatic
        fun applyFilters(json: JSONObject?) {
            // A null report is left untouched. Every other failure is swallowed by the outer
            // catch, including one thrown past loadConfig's own catches.
            if (json == null) return
            try {
                loadConfig()
                val config = filterConfig
                if (config != null) {
                    val slardarFilter = config.optJSONObject("slardar_filter")
                    // A missing or empty "slardar_filter" object leaves the report unchanged.
                    if (slardarFilter != null && slardarFilter.length() != 0) {
                        var filters = json.optJSONObject("filters")
                        // A missing or non-object "filters" value is replaced by a new empty
                        // object, which then receives the merge through JsonUtils.merge.
                        if (filters == null) {
                            filters = JSONObject()
                            try {
                                json.put("filters", filters)
                            } catch (e: JSONException) {
                            }
                        }
                        JsonUtils.merge(filters, slardarFilter)
                    }
                }
            } catch (t: Throwable) {
            }
        }

        @JvmStatic
        fun loadConfig() {
            if (configPath == null) {
                // The path points under the app's external data directory and uses the package
                // name read from com.apm.insight.f.a.
                configPath = Environment.getExternalStorageDirectory().absolutePath + "/Android/data/" + com.apm.insight.f.a.packageName + "/AutomationTestInfo.json"
            }
            if (filterConfig == null) {
                try {
                    filterConfig = JSONObject(FileUtils.readFile(configPath!!))
                } catch (json: JSONException) {
                    // A malformed or unreadable file is cached as an empty object, so later calls
                    // skip the read and applyFilters finds no filter.
                    filterConfig = JSONObject()
                } catch (io: IOException) {
                    filterConfig = JSONObject()
                }
            }
        }

        @JvmStatic
        fun logIfEmpty(path: String?) {
            if (path != null) {
                TextUtils.isEmpty(path)
            }
        }

        @JvmStatic
        fun pickFinite(first: Double, second: Double): Double {
            // Returns second when a_2.a accepts first, and first when it accepts second. Otherwise
            // it returns the shared value if both are equal: (2.0, 2.0) gives 2.0, and (2.0, 3.0)
            // gives NaN when neither check matches.
            if (com.google.common.primitives.a_2.a(first)) return second
            if (com.google.common.primitives.a_2.a(second)) return first
            return if (first == second) first else Double.NaN
        }
    }
}
