package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

/**
 * A sticker that holds text. The editors add their texts as StickerDrawable snapshots instead.
 */
public abstract class TextSticker extends Sticker {
}
