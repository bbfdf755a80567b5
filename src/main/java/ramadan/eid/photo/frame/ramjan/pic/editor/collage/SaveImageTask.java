/*
 * Writes a bitmap to a timestamped PNG in a temp folder under external storage, then hands that
 * file to FlipPhotoTask2. A loading dialog stored on the editor is shown while the task runs. The
 * background step records the file path in selectedPath, sets isTextureSet to whether the write
 * succeeded, and recycles and clears frameBitmap. onPostExecute starts FlipPhotoTask2 with
 * selectedPath when that path is set.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;

class SaveImageTask extends AsyncTask<String, String, Bitmap> {

    final PhotoCollageActivity editor;

    private final Bitmap bitmap;

    SaveImageTask(PhotoCollageActivity activity, Bitmap bitmap) {

        super();
        editor=activity;
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {

        editor.flipDialog = new LoadingDialog(editor);
        editor.flipDialog.setMessage("Flip Photo...");
        editor.flipDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... bitmaps) {

        File dir;
        dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppUtils.folderName+"/temp");
        String filename;
        // The time in milliseconds in the name keeps successive saves from reusing the same file.
        filename = "temp_" + Calendar.getInstance().getTimeInMillis();

        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file;
        file = new File(dir, filename + "." + ".png");

        try {
            // selectedPath is set before the write starts, so it holds the path even if the write
            // then fails.
            editor.selectedPath = file.getAbsolutePath();

            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                out.flush();
            }

            editor.isTextureSet =true;

        } catch (Exception e) {
            e.printStackTrace();

            editor.isTextureSet =false;
        }


        // frameBitmap is released whether or not the write succeeded.
        if (editor.frameBitmap !=null) {


            editor.frameBitmap.recycle();
            editor.frameBitmap =null;
        }


        return null;
    }

    @Override
    protected void onPostExecute(Bitmap returnedBitmap) {

        onImageSaved(returnedBitmap);

    }

    protected void onImageSaved(Bitmap returnedBitmap) {


        try {

            if (editor.selectedPath !=null) {


                new FlipPhotoTask2(editor,editor.selectedPath).execute(editor.selectedPath);



            }

        }catch (Exception ex) {

            ex.printStackTrace();

        }
    }

}
