/*
 * Sorts gallery folders by bucket name, ignoring case, so "camera" sorts before "Downloads".
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import java.util.Comparator;

class BucketNameComparator implements Comparator {
    final FolderGallery gallery;

    public int compareItems(FolderItem item1, FolderItem item2) {
        return item1.getBucketName().compareToIgnoreCase(item2.getBucketName());
    }

    @Override
    public int compare(Object o1,Object o2) {
        // Both arguments must be FolderItem instances, because the raw interface lets any object
        // reach this cast.
        return compareItems((FolderItem) o1,(FolderItem) o2);
    }

    BucketNameComparator(FolderGallery galleryy) {
        this.gallery = galleryy;
    }
}
