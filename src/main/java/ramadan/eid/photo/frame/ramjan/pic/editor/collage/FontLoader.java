/*
 * Loads a Typeface from a name, first as a file path and, if that throws, as a path inside the
 * app's assets. It returns null when both attempts fail.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader 
{
	public static Typeface loadTypeface(Context context, String fontName) 
	{
        Typeface tf = null;

        try 
        {
           tf = Typeface.createFromFile(fontName);
        }
        catch (Exception e) 
        {
            // not a readable file path, try the app's assets instead
            try
            {
                tf = Typeface.createFromAsset(context.getAssets(), fontName);
            }
            catch (Exception ex)
            {
              
            }
        }

        // Stays null when both loads throw, because the second failure is swallowed, so callers
        // must handle a null result.
        return tf;
    }
}
