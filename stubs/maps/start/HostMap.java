package start;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's map for the tests: Google Maps needs Play services, which a Robolectric run lacks, so
 * its map never becomes ready. This map stands in for the map service behind GoogleMap (its
 * delegate interfaces): it keeps the markers the app adds (position and tag), takes camera moves,
 * and delivers a marker click to the listener the app set, as a tap on the phone's map would.
 * The app gets it as a real GoogleMap through its OnMapReadyCallback.
 */
public final class HostMap {

    /** A marker the app added. */
    public static final class Added {
        public LatLng position;
        public Object tag;
        public Marker marker;
    }

    public final List<Added> markers = new ArrayList<>();
    public final GoogleMap map;
    private Object markerClickListener;

    public HostMap() {
        // Camera updates and marker icons are built by factories the map service initialises.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) proxy(ICameraUpdateFactoryDelegate.class,
                (method, args) -> ObjectWrapper.wrap(args == null ? method.getName() : args)));
        BitmapDescriptorFactory.zza((zzi) proxy(zzi.class,
                (method, args) -> ObjectWrapper.wrap(args == null ? method.getName() : args[0])));
        map = new GoogleMap((IGoogleMapDelegate) proxy(IGoogleMapDelegate.class, (method, args) -> {
            switch (method.getName()) {
                case "addMarker":
                    return marker((MarkerOptions) args[0]);
                case "clear":
                    markers.clear();
                    return null;
                case "setOnMarkerClickListener":
                    markerClickListener = args[0];
                    return null;
                // Every other map call does nothing and answers null, false or zero. So camera
                // moves are dropped and getCameraPosition gives null, whereas Google Maps moves
                // the camera and reports where it is.
                default:
                    return null;
            }
        }));
    }

    private zzx marker(MarkerOptions options) {
        Added added = new Added();
        added.position = options.getPosition();
        zzx delegate = (zzx) proxy(zzx.class, (method, args) -> {
            Class<?> type = method.getReturnType();
            if (type == LatLng.class) {
                return added.position;
            }
            if (type == IObjectWrapper.class) {
                return ObjectWrapper.wrap(added.tag);
            }
            // The only setter taking a wrapped object besides the icon is the tag's.
            if (args != null && args.length == 1 && args[0] instanceof IObjectWrapper
                    && !(ObjectWrapper.unwrap((IObjectWrapper) args[0]) instanceof Bitmap)) {
                added.tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
            }
            // Every other marker call is dropped. After setPosition, getPosition still gives the
            // added position, getTitle gives null and isVisible answers false. A Google Maps
            // marker moves, keeps its title and is visible by default.
            return null;
        });
        added.marker = new Marker(delegate);
        markers.add(added);
        return delegate;
    }

    /** Taps a marker: the map hands it to the app's marker click listener. */
    public boolean click(Added added) throws Exception {
        GoogleMap.OnMarkerClickListener listener = null;
        // The map service holds the app's listener inside its own wrapper.
        for (java.lang.reflect.Field field : markerClickListener.getClass().getDeclaredFields()) {
            if (GoogleMap.OnMarkerClickListener.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                listener = (GoogleMap.OnMarkerClickListener) field.get(markerClickListener);
            }
        }
        if (listener == null) {
            throw new AssertionError("the app set no marker click listener");
        }
        return listener.onMarkerClick(added.marker);
    }

    private interface Answer {
        Object answer(Method method, Object[] args) throws Exception;
    }

    private static Object proxy(Class<?> type, Answer answer) {
        return Proxy.newProxyInstance(HostMap.class.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return self == args[0];
                    case "hashCode":
                        return System.identityHashCode(self);
                    default:
                        return type.getSimpleName();
                }
            }
            Object value = answer.answer(method, args);
            Class<?> returns = method.getReturnType();
            if (value != null || !returns.isPrimitive() || returns == void.class) {
                return value;
            }
            if (returns == boolean.class) {
                return false;
            }
            if (returns == float.class) {
                return 0f;
            }
            if (returns == long.class) {
                return 0L;
            }
            if (returns == double.class) {
                return 0d;
            }
            return 0;
        });
    }
}
