package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

/**
 * Callbacks from the option panels; each passes one int value or a selected item.
 */
public interface PanelCallback {
    void onAlphaChanged(int i);

    void onFlipChanged(int i);

    void onImageSelected(Object object);

    void onIndexSelected(int i);

    void onLayerChanged(int i);

    void onRotationChanged(int i);

    void onSizeChanged(int i);
}
