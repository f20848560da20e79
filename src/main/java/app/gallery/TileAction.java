/*
 * Names the two fixed tiles, camera and gallery, that lead the picker grid.
 */
package app.gallery;

/** The action tiles before the images of the picker's grid. */
public enum TileAction {
    CAMERA,
    GALLERY
}
