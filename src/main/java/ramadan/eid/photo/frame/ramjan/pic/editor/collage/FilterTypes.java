/*
 * Lists the PhotoFilter values as one shared array in a fixed order, running from Original through
 * the named filters to DXeffect1 to DXeffect39.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

public class FilterTypes {

    /**
     * There are 68 entries, with index 0 being Original. Anything that picks a filter by position
     * depends on this order, so inserting or reordering entries shifts the filter every later
     * index refers to.
     */
    public static final PhotoFilter[] filters = { PhotoFilter.Original,
            PhotoFilter.Sepia, PhotoFilter.Saturate, PhotoFilter.Contrast,
            PhotoFilter.Sharpen, PhotoFilter.Blur, PhotoFilter.Gama,
            PhotoFilter.Posterize, PhotoFilter.Invert, PhotoFilter.Alpha,
            PhotoFilter.Brighten, PhotoFilter.BoostRed,
            PhotoFilter.Adjust, PhotoFilter.Slumber, PhotoFilter.Perpeta,
            PhotoFilter.Greenish, PhotoFilter.Expose, PhotoFilter.EarlyBird,
            PhotoFilter.Lomo, PhotoFilter.Bluegreen, PhotoFilter.Sepia2,
            PhotoFilter.Pop1, PhotoFilter.Pop2, PhotoFilter.RedScale,
            PhotoFilter.Anna1, PhotoFilter.Anna2, PhotoFilter.EarlyBird2,
            PhotoFilter.Gray, PhotoFilter.Toster,
            PhotoFilter.DXeffect1, PhotoFilter.DXeffect2,
            PhotoFilter.DXeffect3, PhotoFilter.DXeffect4,
            PhotoFilter.DXeffect5, PhotoFilter.DXeffect6,
            PhotoFilter.DXeffect7, PhotoFilter.DXeffect8,
            PhotoFilter.DXeffect9, PhotoFilter.DXeffect10,
            PhotoFilter.DXeffect11, PhotoFilter.DXeffect12,
            PhotoFilter.DXeffect13, PhotoFilter.DXeffect14,
            PhotoFilter.DXeffect15, PhotoFilter.DXeffect16,
            PhotoFilter.DXeffect17, PhotoFilter.DXeffect18,
            PhotoFilter.DXeffect19, PhotoFilter.DXeffect20,
            PhotoFilter.DXeffect21, PhotoFilter.DXeffect22,
            PhotoFilter.DXeffect23, PhotoFilter.DXeffect24,
            PhotoFilter.DXeffect25, PhotoFilter.DXeffect26,
            PhotoFilter.DXeffect27, PhotoFilter.DXeffect28,
            PhotoFilter.DXeffect29, PhotoFilter.DXeffect30,
            PhotoFilter.DXeffect31, PhotoFilter.DXeffect32,
            PhotoFilter.DXeffect33, PhotoFilter.DXeffect34,
            PhotoFilter.DXeffect35,PhotoFilter.DXeffect36,PhotoFilter.DXeffect37,PhotoFilter.DXeffect38,PhotoFilter.DXeffect39};

}
