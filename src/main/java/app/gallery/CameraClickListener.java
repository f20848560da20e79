/*
 * A Kotlin Function0 written in Java, so invoke() must return Unit.INSTANCE; each call forwards
 * one click to the adapter's current callback.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The camera tile's click: hands TileAction.CAMERA to the grid adapter's tile listener. */
public final class CameraClickListener implements Function0<Unit> {
    public final ImageGridAdapter adapter;

    public CameraClickListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        adapter.getOnTileAction().invoke(TileAction.CAMERA);
        return Unit.INSTANCE;
    }
}
