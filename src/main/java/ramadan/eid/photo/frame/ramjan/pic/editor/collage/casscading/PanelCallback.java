/*
 * Callbacks through which a panel reports each pick: sticker and frame ids, colours as ints, and a
 * font path typed as Object.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

public interface PanelCallback {
    void onStickerPicked(int drawableId);

    void onBackgroundColorPicked(int color);

    void onFontPicked(Object fontPath);

    void onOutlineColorPicked(int color);

    void onShadowColorPicked(int color);

    void onTextColorPicked(int color);

    void onFramePicked(int frameId);
}
