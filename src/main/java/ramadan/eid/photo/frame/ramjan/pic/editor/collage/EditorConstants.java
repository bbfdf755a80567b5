package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

/**
 * The sticker set each of the five category icons of the collage editor's sticker dialog shows.
 */
public class EditorConstants {
	public static final int[] TOOL_FIRST = StickerList.stickerResources;
	public static final int[] TOOL_SECOND = StickerList.stickerBorders;
	public static final int[] TOOL_THIRD = StickerList.stickerDecor;
	public static final int[] TOOL_FOURTH = StickerList.stickerEmoji;
	public static final int[] TOOL_FIFTH = StickerList.stickerFrames;
}
