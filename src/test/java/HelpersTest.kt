/*
 * Robolectric tests for static helpers: cache file names derived from a URL's MD5, filters read
 * from a file on external storage and merged into a report, and several small list, number,
 * reflection and SparseArray rules.
 */
import android.os.Environment
import android.util.SparseArray
import app.helpers.ReportHelper
import app.helpers.VipServiceHelper
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    /**
     * Hex of the MD5 digest, zero-padded to 32 digits; signum 1 keeps a digest whose first bit is
     * set from turning negative.
     */
    private fun md5(text: String) = "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))

    @Test
    fun fileNameIsTheUrlHashWithAShortExtension() {
        // The extension jpeg is kept, the five-letter mpeg4 is dropped, and a dot that appears
        // only in the host adds no extension.
        assertEquals(md5("http://a/b.jpeg") + ".jpeg", ReportHelper.DEFAULT.generate("http://a/b.jpeg"))
        assertEquals(md5("http://a/b.mpeg4"), ReportHelper.DEFAULT.generate("http://a/b.mpeg4"))
        assertEquals(md5("http://a.b/c"), ReportHelper.DEFAULT.generate("http://a.b/c"))
        assertEquals(32, ReportHelper.DEFAULT.generate("").length)
    }

    @Test
    fun automationFiltersMergeIntoTheReportOnlyFromAReadableFile() {
        com.apm.insight.f.a = RuntimeEnvironment.getApplication()
        val file = File(Environment.getExternalStorageDirectory(), "Android/data/com.garnetor.broadcastonpalmtv/AutomationTestInfo.json")
        // Both cached settings and the file are cleared before each call, so every result comes
        // only from the text written here; null means no file.
        fun report(fileText: String?): String {
            ReportHelper.configPath = null
            ReportHelper.filterConfig = null
            file.delete()
            fileText?.let { file.parentFile!!.mkdirs(); file.writeText(it) }
            return JSONObject("""{"filters":{"os":"android"}}""").also { ReportHelper.applyFilters(it) }.toString()
        }
        // Keys under slardar_filter are added to the report's filters after the existing ones; a
        // missing file or one that isn't JSON leaves the report unchanged.
        assertEquals("""{"filters":{"os":"android","env":"test"}}""", report("""{"slardar_filter":{"env":"test"}}"""))
        assertEquals("""{"filters":{"os":"android"}}""", report(null))
        assertEquals("""{"filters":{"os":"android"}}""", report("not json"))
    }

    @Test
    fun helperRules() {
        // Index 1 picks the last element, so counting from the end starts at one and 0 is out of
        // range.
        assertEquals("c", VipServiceHelper.elementFromEnd(listOf("a", "b", "c"), 1))
        assertThrows(IndexOutOfBoundsException::class.java) { VipServiceHelper.elementFromEnd(listOf("a"), 0) }
        assertEquals("SWITCH_TO_SOURCE_SERVICE", VipServiceHelper.stageName(2))
        assertEquals("null", VipServiceHelper.stageName(4))
        assertEquals(2.0, ReportHelper.pickFinite(Double.NaN, 2.0), 0.0)
        assertEquals(1.0, ReportHelper.pickFinite(1.0, Double.POSITIVE_INFINITY), 0.0)
        // When both numbers are finite the result is NaN; otherwise the finite one is returned.
        assertTrue(ReportHelper.pickFinite(1.0, 2.0).isNaN())

        // Found by reflection so that null can be passed for the non-null function parameter,
        // which a Kotlin call would not compile.
        val checked = VipServiceHelper::class.java.getMethod(
            "checkedIterator", Iterable::class.java, String::class.java, Function1::class.java, String::class.java
        )
        val error = assertThrows(java.lang.reflect.InvocationTargetException::class.java) {
            checked.invoke(null, listOf(1), "iterable", null, "function")
        }
        // The exception arrives wrapped, and its message ends with the last argument's text.
        assertTrue(error.cause!!.message!!.endsWith("function"))

        val array = SparseArray<String>().apply { put(1, "a"); put(2, "b") }
        // The result is a snapshot, so later puts and removes on the array leave its keys and
        // values unchanged.
        val snapshot = VipServiceHelper.wrapSparseArray(array)
        array.put(3, "c")
        array.remove(1)
        assertEquals(listOf(1, 2), snapshot.keys.toList())
        assertEquals(listOf("a", "b"), snapshot.values)
    }
}
