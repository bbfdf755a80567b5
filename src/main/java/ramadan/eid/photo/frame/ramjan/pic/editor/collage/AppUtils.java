/*
 * Holds app-wide state as mutable static fields that the activities and listeners read and write
 * directly, plus three helpers: a connectivity check, a garbage-collection request and a bitmap
 * overlay. For example, FileItemClickListener sets selectedImagePath before it starts the next
 * screen, so these values carry between screens for as long as the process lives.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;

public class AppUtils {
    /**
     * Ends with a separator, so a file name can be appended directly; dcimFramesDir below has no
     * trailing separator, so callers must add one.
     */
    public static final String cacheDirectory = (Environment.getExternalStorageDirectory() + File.separator + "nameforcollages" + File.separator + "photoeditors" + File.separator + "cache" + File.separator);
    public static final String dcimFramesDir = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "watersphotofilters");
    public static boolean adsEnabled = false;
    public static Bitmap backgroundBitmap = null;
    public static Bitmap collageBitmap = null;
    public static String cachePath = "";
    public static int counter = 0;
    public static String encodedSecondary = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjzMYw8gIhn92A==";
    public static String encodedTertiary = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjxpaoXZ7rPNoD1SOme1tvJA";
    public static String encodedPrimary = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjwCP3MzQyFogd3K1D2GNyaD";
    public static String fileName = "";
    public static Bitmap frameBitmap = null;
    public static String folderName = "photoframesramdan";
    public static String imageExtension = ".png";
    public static boolean firstRun = true;
    public static String marketSearchUrl = "market://search?q=pub:Bright+Lane+Apps";
    public static String outputPath = "";
    public static String pendingPath = "";
    public static String selectedImagePath;
    public static int sampleSize = 1;
    public static Bitmap stickerBitmap = null;
    public static String shareText = "";
    public static Boolean savedFlag = Boolean.valueOf(false);
    public static String watermarkText = "By: Bright Lane Apps";

    public static boolean isNetworkAvailable(Context context) {
        // Returns false when there is no active network. "connectivity" is the platform's
        // connectivity service name, and a network that is still connecting also counts as
        // available.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static void forceGarbageCollection() {
        // Runs pending finalizers, then asks the runtime to collect twice; gc calls are only
        // requests, so memory is not guaranteed to be freed on return.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    // Draws the overlay at the bottom-right corner of the base, shrinking it first if it is larger.
    public static Bitmap overlayBitmaps(Bitmap bitmap, Bitmap bitmap2) {
        // The result takes its size and config from the base. Example: a 500x400 base with a
        // 1000x200 overlay takes the width branch with ratioOverlay2 0.2, so the overlay becomes
        // 500x100 and is drawn at (0,300).
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        float maxWidth = (float) bitmap.getWidth();
        float maxHeight = (float) bitmap.getHeight();
        float widthOverlay = (float) bitmap2.getWidth();
        float heightOverlay = (float) bitmap2.getHeight();
        float ratioOverlay = widthOverlay / heightOverlay;
        float ratioOverlay2 = heightOverlay / widthOverlay;
        if (widthOverlay > maxWidth) {
            bitmap2 = Bitmap.createScaledBitmap(bitmap2, (int) maxWidth, (int) (maxWidth * ratioOverlay2), false);
        } else if (heightOverlay > maxHeight) {
            // A 500x400 base with a 200x800 overlay gets ratioOverlay 0.25, so the overlay becomes
            // 100x400 and is drawn at (400,0). Width is checked first, so at most one branch
            // scales.
            bitmap2 = Bitmap.createScaledBitmap(bitmap2, (int) (maxHeight * ratioOverlay), (int) maxHeight, false);
        }
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        canvas.drawBitmap(bitmap2, bitmap.getWidth() - bitmap2.getWidth(), bitmap.getHeight() - bitmap2.getHeight(), null);
        return newBitmap;
    }
}
