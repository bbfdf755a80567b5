/*
 * Callback that receives the position of the thumbnail chosen in the filter strip.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

public interface ItemLockedListener {

	public void onItemLocked(int position);

}
