/*
 * Loads an image file as a bitmap that is scaled down for a target size and turned upright by its
 * EXIF orientation. decodeSampledBitmap resolves a file path from a content Uri when none is given
 * and reads only the image bounds. It has calculateInSampleSize pick a power-of-two down-sampling
 * factor from those bounds. It then decodes the pixels and hands the result to fixOrientation,
 * which rotates it by 90, 180 or 270 degrees.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.d;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;


public class BitmapUtils {

    /**
     * Takes the smaller of the rounded height and width ratios against the requested size, then
     * snaps it to 1, 2, 4, 8 or 16. For EXIF rotations of 90 or 270 the requested width and height
     * are swapped, because the stored image lies on its side. Example: a 4000 by 3000 image for a
     * 1000 by 800 request gives ratios round(3.75)=4 and 4, so the result is 4. A ratio can round
     * to 0, which BitmapFactory treats as 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        int maxSample = 16;
        if (((height > reqWidth || width > reqHeight) && (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270))) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / reqWidth);
            final int widthRatio = Math.round((float) width / reqHeight);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

        } else if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        // Values of 1 and 2 pass unchanged; 3 to 4 become 2, 5 to 8 become 4, 9 to 16 become 8,
        // and anything larger becomes 16.
        if (inSampleSize > maxSample) {
            inSampleSize = maxSample;
        } else if (inSampleSize > 8) {
            inSampleSize = 8;
        } else if (inSampleSize > 4) {
            inSampleSize = 4;
        } else if (inSampleSize > 2) {
            inSampleSize = 2;
        }
        return inSampleSize;
    }

    public static Bitmap fixOrientation(Bitmap bitmap, String path) {
        try {
            ExifInterface exif = new ExifInterface(path);

            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            float rotationAngle = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                rotationAngle = 90;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                rotationAngle = 180;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                rotationAngle = 270;
            if (rotationAngle != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotationAngle);
                final Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                // The input bitmap is recycled once the rotated copy exists, so callers must use
                // only the returned bitmap.
                bitmap.recycle();
                bitmap = rotatedBitmap;
            }
        } catch (Exception e) {
            // any failure leaves the bitmap as it was
        }
        return bitmap;
    }

    public static Bitmap decodeSampledBitmap(Context context, int imageWidth, int imageHeight, boolean fromMediaStore, Uri uri, String image) {


        if (null == image) {
            if (fromMediaStore) {
                // Reads the file path from the DATA column of the first row; with no row the path
                // stays null.
                Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                String filePath = null;
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
                cursor.close();
                image = filePath;
            } else {
                image = uri.getPath();
            }
        }
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call fills only outWidth and outHeight, so the size
        // can be judged without allocating pixels.
        BitmapFactory.decodeFile(image, options);

        // Stays 0 if EXIF cannot be read, which takes the unrotated branch of
        // calculateInSampleSize.
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(image);

            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
        }

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, imageWidth, imageHeight, orientation);


        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // fixOrientation opens the file a second time to read EXIF again for the rotation.
        return fixOrientation(BitmapFactory.decodeFile(image, options), image);
    }
}
