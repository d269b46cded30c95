package androidx.media3.exoplayer.offline;

/** Stand-in for media3's DownloadHelper: only the obfuscated b(); plain. */
public class DownloadHelper {
    public static void b() {
    }
}
