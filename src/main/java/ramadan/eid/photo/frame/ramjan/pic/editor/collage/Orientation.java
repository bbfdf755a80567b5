package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

/**
 * Values are passed to PhotoTextEditActivity.flipBitmap; ProcessItemListener uses Aaadis.
 */
public enum Orientation {
    Ubhais,
    Aaadis
}
