/*
 * Callback for a tapped object, carrying its touch details and an action type code.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

public interface ObjectActionCallback {
	void onItemTapped(Object object, TouchInfo touchInfo,int actionType);

}
