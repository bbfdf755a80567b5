package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

/**
 * Data of the collage editor: its layouts (drawable ids of 300 x 300 masks whose transparent holes
 * are the slots, see LayoutPathProvider) and its background thumbnails (txtpltfont = pick a colour,
 * gallerys = a photo from the picker, any other = that texture).
 */
public class CollageData {
	public static int[] collageIds = { R.drawable.collagelayout1, R.drawable.collagelayout2,
			R.drawable.collagelayout3, R.drawable.collagelayout4, R.drawable.collagelayout5,
			R.drawable.collagelayout6, R.drawable.collagelayout7, R.drawable.collagelayout8,
			R.drawable.collagelayout9, R.drawable.collagelayout10 };

	public static int[] viewResIds = { R.drawable.txtpltfont, R.drawable.gallerys,
			R.drawable.texturebackgrounds01, R.drawable.texturebackgrounds02, R.drawable.texturebackgrounds03 };
}
