/*
 * Another multi-callback class in the same style. The final kind selects the branch in apply, b, e
 * and j, and the other methods ignore it. apply runs a database call, turns a lock timeout into
 * w3.a_2, or joins blob rows into one array. b parses a JSON object into d9.f_2. j rebuilds values
 * from Bundles, several of them through creators kept in static fields of other types. lookup
 * hands host name resolution to okhttp3.a_2.a.
 */
package app.bundle;

import a5.o0_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import o4.c0_2;

import okhttp3.Dns;

import p8.k0_2;

import z3.b1_2;
import z3.d0_2;
import z3.e0_2;
import z3.f0_2;
import z3.j0_2;
import z3.j1_2;
import z3.l1_2;
import z3.m1_2;
import z3.s0_2;
import z3.t0_2;
import z3.w0_2;
import z3.z_2;

/**
 * Implements several single-method callbacks at once; {@link #kind} selects the behaviour of each call.
 */
public final class MultiTypeHandler implements v3.k_2.b_2, z3.i_2.a_2, s5.o_2.a_2, s5.o_2.b_2, s5.g_2, e4.n_2,
        q4.s_2.g_2, w4.g_2.a_2, c5.f_2.a_2, ca.g_2.a_2, u9.a_2.a_3, e9.a_2.a_3, Dns {

    /**
     * Unmatched values run each method's default branch; for example, kind 5 in apply reads a
     * Cursor.
     */
    public final int kind;

    public MultiTypeHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 4, 11 and 13 have no preset constant and can only be reached through the constructor.
     */
    public static final MultiTypeHandler INSTANCE_0 = new MultiTypeHandler(0);

    public static final MultiTypeHandler INSTANCE_1 = new MultiTypeHandler(1);

    public static final MultiTypeHandler INSTANCE_2 = new MultiTypeHandler(2);

    public static final MultiTypeHandler INSTANCE_3 = new MultiTypeHandler(3);

    public static final MultiTypeHandler INSTANCE_5 = new MultiTypeHandler(5);

    public static final MultiTypeHandler INSTANCE_6 = new MultiTypeHandler(6);

    public static final MultiTypeHandler INSTANCE_7 = new MultiTypeHandler(7);

    public static final MultiTypeHandler INSTANCE_8 = new MultiTypeHandler(8);

    public static final MultiTypeHandler INSTANCE_9 = new MultiTypeHandler(9);

    public static final MultiTypeHandler INSTANCE_10 = new MultiTypeHandler(10);

    public static final MultiTypeHandler INSTANCE_12 = new MultiTypeHandler(12);

    public static final MultiTypeHandler INSTANCE_14 = new MultiTypeHandler(14);

    public static final MultiTypeHandler INSTANCE_15 = new MultiTypeHandler(15);

    public static final MultiTypeHandler INSTANCE_16 = new MultiTypeHandler(16);

    public static final MultiTypeHandler INSTANCE_17 = new MultiTypeHandler(17);

    public static final MultiTypeHandler INSTANCE_18 = new MultiTypeHandler(18);

    public static final MultiTypeHandler INSTANCE_19 = new MultiTypeHandler(19);

    public static final MultiTypeHandler INSTANCE_20 = new MultiTypeHandler(20);

    public static final MultiTypeHandler INSTANCE_21 = new MultiTypeHandler(21);

    public static final MultiTypeHandler INSTANCE_22 = new MultiTypeHandler(22);

    public static final MultiTypeHandler INSTANCE_23 = new MultiTypeHandler(23);

    public static final MultiTypeHandler INSTANCE_24 = new MultiTypeHandler(24);

    public static final MultiTypeHandler INSTANCE_25 = new MultiTypeHandler(25);

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0: {
                f1.a_2 db = (f1.a_2) input;
                return db.k0();
            }
            case 1: {
                f1.e_2 supportSQLiteStatement = (f1.e_2) input;
                return supportSQLiteStatement.g1();
            }
            case 2: {
                Throwable throwable = (Throwable) input;
                n3.b_2 marker = v3.k_2.t;
                // Always throws, with the incoming throwable as the cause, so kind 2 never returns
                // a value.
                throw new w3.a_2("Timed out while trying to acquire the lock.", throwable);
            }
            default: {
                Cursor c = (Cursor) input;
                n3.b_2 marker = v3.k_2.t;
                ArrayList<byte[]> resultEventsBytes = new ArrayList<>();

                int totalSize = 0;
                // The first pass collects each row's blob and totals their lengths, and the second
                // copies them back to back. Blobs of 3 and 5 bytes give an 8-byte array with the
                // second blob starting at offset 3, and no rows give an empty array.
                while (c.moveToNext()) {
                    final byte[] e = c.getBlob(0);
                    resultEventsBytes.add(e);
                    totalSize += e.length;
                }
                byte[] b = new byte[totalSize];
                int lastIndex = 0;
                for (int i = 0; i < resultEventsBytes.size(); i++) {
                    final byte[] eventsBytes = resultEventsBytes.get(i);
                    System.arraycopy(eventsBytes, 0, b, lastIndex, eventsBytes.length);
                    lastIndex += eventsBytes.length;
                }

                return b;
            }
        }
    }

    @Override
    public Object b(JsonReader reader) throws IOException {
        switch (kind) {
            case 23: {
                final o9.a_2 encoder = e9.a_2.a;
                String filename = null;
                byte[] contents = null;
                // Reads one JSON object. Unknown names are skipped, and a repeated name keeps its
                // last value. contents is Base64-decoded with flag 2, which is Base64.NO_WRAP.
                reader.beginObject();
                while (reader.hasNext()) {
                    String s1 = reader.nextName();
                    Objects.requireNonNull(s1);
                    switch (s1) {
                        case "filename": {
                            String value = reader.nextString();
                            Objects.requireNonNull(value, "Null filename");
                            filename = value;
                            continue;
                        }
                        case "contents": {
                            byte[] decoded = Base64.decode(reader.nextString(), 2);
                            Objects.requireNonNull(decoded, "Null contents");
                            contents = decoded;
                            continue;
                        }
                        default: {
                            reader.skipValue();
                            continue;
                        }
                    }
                }
                reader.endObject();
                // Both absences are gathered into one message, so a single IllegalStateException
                // reports every missing property.
                String missing = "";
                if (filename == null) {
                    missing = missing + " filename";
                }
                if (contents == null) {
                    missing = d.j_2.a(missing, " contents");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(d.j_2.a("Missing required properties:", missing));
                }
                return new d9.f_2(filename, contents, null);
            }
            default: {
                return e9.a_2.a(reader);
            }
        }
    }

    @Override
    public e4.i_2[] e() {
        // Kind 12 gives h4.b_2, kind 13 an l4.e_2 with an empty list, kind 14 o4.a_2, and all
        // others c0_2(1, 0, 112800). Each call allocates new objects.
        switch (kind) {
            case 12:
                return new e4.i_2[]{new h4.b_2()};
            case 13:
                return new e4.i_2[]{
                        new l4.e_2(0, null, null, Collections.emptyList(), null)
                };
            case 14:
                return new e4.i_2[]{new o4.a_2()};
            default:
                return new e4.i_2[]{new c0_2(1, 0, 112800)};
        }
    }

    @Override
    public void f(Object input) {
        w0_2.c_2 builder = (w0_2.c_2) input;
        int flag = z_2.H;
        builder.n(z3.p_2.e(new d0_2(1), 1003));
    }

    @Override
    public String g(Object input) {
        Context context = (Context) input;
        ApplicationInfo o = context.getApplicationInfo();
        String minSdk = "";
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices return "", as
        // does a null info.
        if (o != null && Build.VERSION.SDK_INT >= 24) {
            minSdk = String.valueOf(o.minSdkVersion);
        }
        return minSdk;
    }

    @Override
    public int h(Object input) {
        q4.m_2 info = (q4.m_2) input;
        Pattern pattern = q4.s_2.a;
        String name = info.a;
        int priority = 0;
        // Names with either of the two listed prefixes score 1. The one listed exact name scores
        // -1, but only while s5.d0_2.a is below 26. Every other name scores 0.
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            if (s5.d0_2.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                priority = -1;
            }
        } else {
            priority = 1;
        }
        return priority;
    }

    @Override
    public List lookup(String hostname) {
        // Ignores kind and returns okhttp3.a_2.a's result unchanged.
        return okhttp3.a_2.a(hostname);
    }

    @Override
    public z3.i_2 j(Bundle input) {
        switch (kind) {
            case 4: {
                // All three ints default to 0 when missing.
                int first = input.getInt(z3.o_2.b(0), 0);
                int second = input.getInt(z3.o_2.b(1), 0);
                int third = input.getInt(z3.o_2.b(2), 0);
                return new z3.o_2(first, second, third);
            }
            case 8: {
                z3.i_2.a_2<b1_2> creator = b1_2.p;
                // The type int under key "0" picks the creator. A missing key reads -1, which,
                // like any value outside 0 to 3, throws IllegalArgumentException. default is
                // listed first, but Java still matches the numbered cases, and case 0 is last, so
                // it needs no break.
                int ratingType = input.getInt(Integer.toString(0, 36), -1);
                b1_2 rating;
                switch (ratingType) {
                    default: {
                        throw new IllegalArgumentException(d.h_2.a(44, "Encountered unknown rating type: ",
                                ratingType));
                    }
                    case 3: {
                        rating = (b1_2) ((androidx.room.a_2) l1_2.s).j(input);
                        break;
                    }
                    case 2: {
                        rating = (b1_2) ((i0.m_2) j1_2.s).j(input);
                        break;
                    }
                    case 1: {
                        rating = (b1_2) ((DispatchFunction) s0_2.r).j(input);
                        break;
                    }
                    case 0:
                        rating = (b1_2) ((androidx.room.a_2) f0_2.s).j(input);
                }
                return rating;
            }
            case 7: {
                return new t0_2(input);
            }
            case 18: {
                z3.i_2.a_2<o0_2> creator = o0_2.s;
                z3.i_2.a_2 elementCreator = e0_2.W;
                String key = Integer.toString(0, 36);
                // Each element Bundle is decoded with e0_2.W through s5.b_2.b, and the elements
                // keep their list order in the resulting e0_2 array.
                ArrayList<Bundle> elementBundleList = input.getParcelableArrayList(key);
                p8.a_2<Object> arrayListExtra = p8.u_2.q;
                List list = s5.b_2.b(elementCreator, elementBundleList, k0_2.t);
                return new o0_2((e0_2[]) list.toArray(new e0_2[0]));
            }
            case 9: {
                int index = input.getInt(m1_2.b_2.g(0), 0);
                // The first time defaults to Long.MIN_VALUE + 1, the second to 0, and a missing
                // state Bundle to b5.a_2.v. The new period is then filled through i with two null
                // leading arguments.
                long firstTime = input.getLong(m1_2.b_2.g(1), -9223372036854775807L);
                long secondTime = input.getLong(m1_2.b_2.g(2), 0L);
                boolean flag = input.getBoolean(m1_2.b_2.g(3));
                Bundle stateBundle = input.getBundle(m1_2.b_2.g(4));
                b5.a_2 state = stateBundle != null
                        ? (b5.a_2) ((androidx.room.a_2) b5.a_2.x).j(stateBundle)
                        : b5.a_2.v;
                m1_2.b_2 period = new m1_2.b_2();
                period.i(null, null, index, firstTime, secondTime, state, flag);
                return period;
            }
            case 6: {
                j0_2.d_2.a_2 builder = new j0_2.d_2.a_2();
                // A missing start reads 0, so s5.a_2.a gets true; a stored -5 would give it false.
                long start = input.getLong(j0_2.d_2.b(0), 0L);
                s5.a_2.a(start >= 0L);
                builder.a = start;
                long end = input.getLong(j0_2.d_2.b(1), Long.MIN_VALUE);
                // Long.MIN_VALUE marks an unset end; any other value must not be negative.
                boolean endValid = true;
                if (end != Long.MIN_VALUE && end < 0L) {
                    endValid = false;
                }
                s5.a_2.a(endValid);
                builder.b = end;
                // The three flags default to false when absent.
                builder.c = input.getBoolean(j0_2.d_2.b(2), false);
                builder.d = input.getBoolean(j0_2.d_2.b(3), false);
                builder.e = input.getBoolean(j0_2.d_2.b(4), false);
                return builder.a();
            }
            default: {
                // The group Bundle is required, and a missing one throws NullPointerException.
                // o0_2.s must be a MultiTypeHandler, or the cast throws.
                Bundle groupBundle = input.getBundle(p5.l_2.a_2.b(0));
                Objects.requireNonNull(groupBundle);
                o0_2 group = (o0_2) ((MultiTypeHandler)
                        o0_2.s).j(groupBundle);
                int[] indices = input.getIntArray(p5.l_2.a_2.b(1));
                // A missing index array uses the one-argument constructor. An empty array passes
                // Collections.emptyList(), and a non-empty one such as {0, 2} is wrapped in
                // r8.a_2.a_3.
                p5.l_2.a_2 p_tracks = indices == null ?
                        new p5.l_2.a_2(group) :
                        new p5.l_2.a_2(group, indices.length == 0 ? Collections.emptyList() : new r8.a_2.a_3(indices));
                return p_tracks;
            }
        }
    }

    @Override
    public boolean a(int version, int id0, int id1, int id2, int id3) {
        w4.g_2.a_2 predicate = w4.g_2.b;
        // Ignores all five arguments and always returns false.
        return false;
    }

    /**
     * Ignores kind and calls c() on a d4.h_2.a_2, whereas DispatchFunction kind 11 calls a() on
     * the same type.
     */
    @Override
    public void c(Object input) {
        ((d4.h_2.a_2) input).c();
    }

    @Override
    public void d(Object input, s5.k_2 events) {
        a4.r_2 listener = (a4.r_2) input;
    }

    @Override
    public void i(u9.b_2 provider) {
        u9.a_2.a_3<Object> handler = w8.s_2.c;
    }

    @Override
    public e4.i_2[] k(Uri uri, Map map) {
        return e4.m_2.a(this, uri, map);
    }
}
