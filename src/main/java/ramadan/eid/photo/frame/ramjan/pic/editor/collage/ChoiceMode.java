/*
 * Declares an enum with two constants, Ubhais and Aaadis.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

public enum ChoiceMode {
    Ubhais, Aaadis
}
