/*
 * Callback interface for value, size, colour, alpha and shadow changes. Every method except
 * onValueSet takes an int.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

public interface ValueListener {
    void onValueChanged(int value);

    void onValueSet(Object value);
    
    void onSizeChanged(int size);

    void onColorChanged(int color);
    
    void onAlphaChanged(int alpha);
    
    void onShadowChanged(int shadow);
}
