package app.util;

/**
 * Created by ProjectMapFragment for each new view and kept in its markerIconHelper field. Nothing
 * reads it: the markers' icons are drawn in ProjectMapFragment.showMarkers, so it holds no state
 * and offers nothing beyond its constructor.
 */
public class MarkerIconHelper {
}
