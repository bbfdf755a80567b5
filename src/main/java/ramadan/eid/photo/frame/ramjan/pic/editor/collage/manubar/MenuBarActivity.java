package ramadan.eid.photo.frame.ramjan.pic.editor.collage.manubar;

/**
 * Holds this app's package name for the store links ("market://details?id=" + appPackageName).
 */
public class MenuBarActivity {
    public static String appPackageName = "ramadan.eid.photo.frame.ramjan.pic.editor.collage";
}
