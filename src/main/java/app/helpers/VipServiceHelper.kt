/*
 * Starts a detail fragment for a Q&A list item, restores media3 track-selector parameters from a
 * Bundle, and forwards track-invalidation callbacks. A companion of stateless helpers covers
 * arithmetic, string building, logging and ad-event reporting. The instance methods are callbacks
 * for their host interfaces. Each companion function stands alone; joinStrings is the one
 * ReportHelper.generate uses to attach a file extension.
 */
package app.helpers

import adapter.ItemBinder
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.media3.common.Bundleable
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelector
import collection.SparseArrayWrapper
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa
import com.welsalia.common.module.mine.vip.service.qa.AhzyVipServiceQaFragment
import com.bytedance.msdk.api.b.iz
import com.bytedance.msdk.core.iz_2
import com.bytedance.msdk.core.vt.vt
import com.bytedance.msdk.iz.qp
import com.bytedance.msdk.nr.qp_2
import com.bytedance.msdk.nr.yo
import com.bytedance.sdk.component.adexpress.dynamic.qp.am
import com.bytedance.sdk.dp.proguard.az.r_2
import com.bytedance.sdk.dp.utils.LG
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo
import java.io.File
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

class VipServiceHelper : TrackSelector.InvalidationListener, Bundleable.Creator<Bundleable>, ItemBinder {
    override fun bindItem(itemView: View, view: View, item: Any?, position: Int) {
        // Any item that is not an AhzyVipServiceQa, including null, makes this cast throw.
        val qa = item as AhzyVipServiceQa
        val starter = IntentStarter(itemView.context)
        // The Q&A object is attached to the starter before startFragment receives it, so it
        // travels with the launch.
        starter.putExtra("ahzy_vip_service_qa", qa)
        IntentStarter.startFragment(starter, AhzyVipServiceQaFragment::class.java)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Delegates to DefaultTrackSelector.Parameters.a, which lets this object serve as a
        // Bundleable creator for track-selector parameters.
        return DefaultTrackSelector.Parameters.a(bundle)
    }

    override fun onTrackSelectionsInvalidated() {
        DownloadHelper.b()
    }

    companion object {
        @JvmStatic
        fun linearMap(value: Double, offset: Double, scale: Double, base: Double): Double {
            // Shifts by offset, scales, then adds base: (5, 1, 2, 10) gives (5 - 1) * 2 + 10 = 18.
            return (value - offset) * scale + base
        }

        @JvmStatic
        fun splashMonitorInfo(status: Int): SplashMonitorInfo {
            return SplashMonitorInfo().setStatus(status)
        }

        // Element counted back from the end of the list
        @JvmStatic
        fun elementFromEnd(list: List<*>, offset: Int): Any? {
            // For a list of size 3, offset 1 gives index 2 (the last element) and offset 3 gives
            // index 0. An offset of 0 or more than the size throws IndexOutOfBoundsException.
            return list[list.size - offset]
        }

        @JvmStatic
        fun concatIntString(number: Int, text: String): String {
            return number.toString() + text
        }

        @JvmStatic
        fun concatLong(text: String, number: Long): String {
            return StringBuilder(text).append(number).toString()
        }

        @JvmStatic
        fun concatFile(prefix: String, file: File, suffix: String): String {
            // The File is appended through its toString, which is its path, so ("[", File("a/b"),
            // "]") gives "[a/b]".
            return StringBuilder(prefix).append(file).append(suffix).toString()
        }

        @JvmStatic
        fun concatStrings(first: String, second: String, third: String): String {
            return StringBuilder(first).append(second).append(third).toString()
        }

        @JvmStatic
        fun checkedIterator(
            iterable: Iterable<*>,
            iterableName: String,
            function: Function1<*, *>,
            functionName: String
        ): Iterator<*> {
            // If an argument is null, the given name is used as the parameter name in the thrown
            // exception's message.
            Intrinsics.checkNotNullParameter(iterable, iterableName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return iterable.iterator()
        }

        @JvmStatic
        fun wrapSparseArray(array: SparseArray<*>): SparseArrayWrapper.Snapshot {
            return SparseArrayWrapper(array).snapshot()
        }

        @JvmStatic
        fun report(
            event: yo,
            slot: iz,
            loader: vt,
            config: qp,
            params: HashMap<String, Any?>,
            reportEvent: yo,
            reportParams: HashMap<String, Any?>
        ) {
            // Reports the first event through com.bytedance.msdk.nr.f.b, then sends the second
            // event with the SDK context through qp_2.b. Each call takes its own event object and
            // parameter map.
            com.bytedance.msdk.nr.f.b(event, slot, loader, config, params)
            qp_2.b(iz_2.getContext(), reportEvent, reportParams)
        }

        @JvmStatic
        fun addEntry(key: String, value: String, list: MutableList<in r_2.a_2>) {
            list.add(r_2.a_2(key, value))
        }

        @JvmStatic
        fun logBuilder(builder: StringBuilder, flag: Boolean, tag: String) {
            // Changes the caller's builder by appending "true" or "false", then logs the builder's
            // whole content under tag.
            builder.append(flag)
            LG.d(tag, builder.toString())
        }

        @JvmStatic
        fun hasType(node: am, type: String): Boolean {
            // TextUtils.equals accepts nulls, so a null node type matches only a null type
            // argument.
            return TextUtils.equals(node.vt().type, type)
        }

        @JvmStatic
        fun joinStrings(first: String, second: String, third: String): String {
            // ReportHelper.generate calls this to join a hash, ".", and an extension.
            return first + second + third
        }

        @JvmStatic
        fun stageName(stage: Int): String {
            if (stage == 1) {
                return "INITIALIZE"
            }
            if (stage == 2) {
                return "SWITCH_TO_SOURCE_SERVICE"
            }
            if (stage == 3) {
                return "DECODE_DATA"
            }
            // Any stage other than 1, 2 or 3 returns the four-letter text "null", not a null
            // reference.
            return "null"
        }
    }
}
