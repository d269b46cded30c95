package com.garnetor.broadcastonpalmtv.utils

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** Saves a successful response's body as [dir]/[fileName]; [listener] hears on the main thread. */
class FileSaveCallback(
    private val listener: DownloadHelper.DownloadListener,
    private val dir: String,
    private val fileName: String
) : Callback {
    private val main = Handler(Looper.getMainLooper())

    override fun onFailure(call: Call, e: IOException) {
        // OkHttp calls back on its own thread; the listener always hears on the main thread.
        main.post { listener.onFailure(e) }
    }

    override fun onResponse(call: Call, response: Response) {
        // onStart is sent only once a response arrives, even a failing one.
        main.post { listener.onStart() }
        val file = File(dir, fileName)
        try {
            response.use {
                // A non-2xx response is handled like a broken download: the file is deleted and
                // onFailure is sent.
                if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                // mkdirs returns false if the directory exists, and that is not an error.
                File(dir).mkdirs()
                file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
            }
            main.post { listener.onSuccess() }
        } catch (e: IOException) {
            // A download that broke midway leaves no partial file to block this name later.
            file.delete()
            main.post { listener.onFailure(e) }
        }
    }
}
