/*
 * Two shared instances of one factory class, told apart by id: id 0 delegates to
 * TransportRegistrar.a, and any other id builds a b_2 from container lookups.
 */
package app.firebase.component;

import android.content.Context;

import com.google.firebase.datatransport.TransportRegistrar;

import s9.b_2;
import s9.c_2;

import w8.d_2;
import w8.f_2;
import w8.t_2;

public final class ComponentFactoryImpl implements f_2 {
    public final int id;
    public static final ComponentFactoryImpl firebaseFactory = new ComponentFactoryImpl(1);
    public static final ComponentFactoryImpl transportFactory = new ComponentFactoryImpl(0);

    public ComponentFactoryImpl(int id) {
        this.id = id;
    }

    @Override
    public final Object a(d_2 container) {
        switch (this.id) {
            case 0:
                return TransportRegistrar.a(container);
            default:
                // This cast requires the container to be a t_2; any other d_2 fails with
                // ClassCastException.
                t_2 restrictedContainer = (t_2) container;
                return new b_2(restrictedContainer.a(Context.class), restrictedContainer.b(c_2.class));
        }
    }
}
