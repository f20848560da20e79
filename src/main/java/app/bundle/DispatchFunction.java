/*
 * Bundles many single-method callbacks into one class. The final kind, set at construction, picks
 * the branch that apply, c, e, j and b run, and the shared INSTANCE_n constants are the preset
 * objects handed to other code. apply works on database and Cursor inputs. j rebuilds objects from
 * Bundle entries stored under numbered keys. e builds new arrays of e4.i_2, and b reads JSON
 * through e9.a_2. g, a, f and k do not switch, so they behave the same for every kind. kind is the
 * only instance field.
 */
package app.bundle;

import a5.g0_2;
import a5.o0_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import z3.j0_2;
import z3.k0_2;
import z3.m1_2;
import z3.n1_2;
import z3.s0_2;
import z3.w0_2;

/**
 * Implements several single-method callbacks at once; {@link #kind} selects the behaviour of each call.
 */
public final class DispatchFunction implements v3.k_2.b_2, s5.o_2.a_2, z3.i_2.a_2, s5.g_2, e4.n_2, w4.g_2.a_2,
        ca.g_2.a_2, e9.a_2.a_3 {

    /**
     * Read by every switching method. A value with no matching case runs that method's default
     * branch; for example, kind 2 in apply treats its input as a Cursor.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0, 2 and 9 have no preset constant, so they can only be reached through the
     * constructor.
     */
    public static final DispatchFunction INSTANCE_1 = new DispatchFunction(1);

    public static final DispatchFunction INSTANCE_3 = new DispatchFunction(3);

    public static final DispatchFunction INSTANCE_4 = new DispatchFunction(4);

    public static final DispatchFunction INSTANCE_5 = new DispatchFunction(5);

    public static final DispatchFunction INSTANCE_6 = new DispatchFunction(6);

    public static final DispatchFunction INSTANCE_7 = new DispatchFunction(7);

    public static final DispatchFunction INSTANCE_8 = new DispatchFunction(8);

    public static final DispatchFunction INSTANCE_10 = new DispatchFunction(10);

    public static final DispatchFunction INSTANCE_11 = new DispatchFunction(11);

    public static final DispatchFunction INSTANCE_12 = new DispatchFunction(12);

    public static final DispatchFunction INSTANCE_13 = new DispatchFunction(13);

    public static final DispatchFunction INSTANCE_14 = new DispatchFunction(14);

    public static final DispatchFunction INSTANCE_15 = new DispatchFunction(15);

    public static final DispatchFunction INSTANCE_16 = new DispatchFunction(16);

    public static final DispatchFunction INSTANCE_17 = new DispatchFunction(17);

    public static final DispatchFunction INSTANCE_18 = new DispatchFunction(18);

    public static final DispatchFunction INSTANCE_19 = new DispatchFunction(19);

    public static final DispatchFunction INSTANCE_20 = new DispatchFunction(20);

    public static final DispatchFunction INSTANCE_21 = new DispatchFunction(21);

    public static final DispatchFunction INSTANCE_22 = new DispatchFunction(22);

    @Override
    public Object apply(Object input) {
        // Kind 0 returns null without touching the database, and kind 1 returns db.D0(). Kind 3
        // reads one long, and every other kind reports whether the cursor moved.
        switch (kind) {
            case 0: {
                f1.a_2 db = (f1.a_2) input;
                return null;
            }
            case 1: {
                f1.a_2 db = (f1.a_2) input;
                return db.D0();
            }
            case 3: {
                Cursor cursor = (Cursor) input;
                n3.b_2 marker = v3.k_2.t;
                // Only the first column of the first row is read. An empty result gives 0L, never
                // null.
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                } else {
                    return 0L;
                }
            }
            default: {
                Cursor c = (Cursor) input;
                // The result is boxed to Boolean and is true when another row existed. The call
                // also moves the cursor forward by one row.
                return c.moveToNext();
            }
        }
    }

    @Override
    public void c(Object input) {
        // Kind 11 calls a() on a d4.h_2.a_2. Every other kind casts the input to g0_2.c_2 and
        // calls a() on its b field.
        switch (kind) {
            case 11: {
                d4.h_2.a_2 token = (d4.h_2.a_2) input;
                token.a();
            }
            break;
            default: {
                g0_2.c_2 c = (g0_2.c_2) input;
                c.b.a();
            }
            break;
        }
    }

    @Override
    public e4.i_2[] e() {
        // Each call allocates a new one-element array with a new object: g4.b_2 for kind 12,
        // m4.c_2 for kind 14, and o4.w_2 for all others.
        switch (kind) {
            case 12:
                return new e4.i_2[]{new g4.b_2(0)};
            case 14:
                return new e4.i_2[]{new m4.c_2()};
            default:
                return new e4.i_2[]{new o4.w_2()};
        }
    }

    @Override
    public String g(Object input) {
        // Works the same for every kind. A null ApplicationInfo gives the empty string; otherwise
        // the target SDK number is returned as decimal text, so 33 becomes "33".
        Context context = (Context) input;
        ApplicationInfo o = context.getApplicationInfo();
        return o != null ? String.valueOf(o.targetSdkVersion) : "";
    }

    @Override
    public z3.i_2 j(Bundle input) {
        // Each case reads values under keys made by the target type's own key function. Missing
        // entries mostly fall back to defaults instead of failing.
        switch (kind) {
            case 6: {
                // getString with a default returns the empty string both for a missing key and for
                // a stored null, so the requireNonNull below does not throw.
                String id = input.getString(j0_2.c(0), "");
                Objects.requireNonNull(id);
                Bundle configBundle = input.getBundle(j0_2.c(1));
                j0_2.g_2 config;
                // Each of the three nested Bundles is optional. When one is absent, the type's
                // static default is used; otherwise that type's creator decodes it.
                if (configBundle == null) {
                    config = j0_2.g_2.u;
                } else {
                    config = (j0_2.g_2) ((i0.m_2) j0_2.g_2.v).j(configBundle);
                }

                Bundle metadataBundle = input.getBundle(j0_2.c(2));
                k0_2 metadata;
                if (metadataBundle == null) {
                    metadata = k0_2.W;
                } else {
                    metadata = (k0_2) ((androidx.room.a_2) k0_2.X).j(metadataBundle);
                }

                Bundle propertiesBundle = input.getBundle(j0_2.c(3));
                j0_2.e_2 properties;
                if (propertiesBundle == null) {
                    properties = j0_2.e_2.v;
                } else {
                    // This creator must be a MultiTypeHandler, or the cast throws
                    // ClassCastException.
                    properties = (j0_2.e_2) ((MultiTypeHandler) j0_2.d_2.u).j(propertiesBundle);
                }

                return new j0_2(id, properties, null, config, metadata);
            }
            case 7: {
                boolean hasValue = false;
                // hasValue is true only when the stored int is exactly 1. A missing key reads -1,
                // so s5.a_2.a receives false.
                if (1 == input.getInt(s0_2.b(0), -1)) {
                    hasValue = true;
                }

                s5.a_2.a(hasValue);
                float value = input.getFloat(s0_2.b(1), -1.0F);
                s0_2 rating;
                // -1.0F is also the default for a missing key, and it selects the no-argument
                // constructor. Any other float, such as 3.5F, goes to new s0_2(3.5F).
                if (value == -1.0F) {
                    rating = new s0_2();
                } else {
                    rating = new s0_2(value);
                }

                return rating;
            }
            case 8: {
                // Missing ints read -1, and both timestamps default to -9223372036854775807L,
                // which is Long.MIN_VALUE + 1. The item Bundle is decoded with j0_2.v through
                // s5.b_2.c, and two constructor slots receive null.
                int firstIndex = input.getInt(w0_2.f_2.b(0), -1);
                Bundle itemBundle = input.getBundle(w0_2.f_2.b(1));
                j0_2 item = s5.b_2.c(j0_2.v, itemBundle);
                int secondIndex = input.getInt(w0_2.f_2.b(2), -1);
                long firstTime = input.getLong(w0_2.f_2.b(3), -9223372036854775807L);
                long secondTime = input.getLong(w0_2.f_2.b(4), -9223372036854775807L);
                int firstGroup = input.getInt(w0_2.f_2.b(5), -1);
                int secondGroup = input.getInt(w0_2.f_2.b(6), -1);
                return new w0_2.f_2(null, firstIndex, item, null, secondIndex, firstTime, secondTime, firstGroup,
                        secondGroup);
            }
            case 9: {
                // Each entry list is read from the Bundle with d.i_2.h and decoded by m1_2.b using
                // its own creator.
                p8.u_2 firstEntries = m1_2.b(m1_2.d_2.J, d.i_2.h(input, m1_2.t(0)));
                p8.u_2 secondEntries = m1_2.b(m1_2.b_2.w, d.i_2.h(input, m1_2.t(1)));
                int[] iArr = input.getIntArray(m1_2.t(2));
                // With no stored index array, an identity mapping the size of the first list is
                // built; three first entries give {0, 1, 2}. Reading its size s needs the list to
                // be a p8.k0_2.
                if (iArr == null) {
                    int size = ((p8.k0_2) firstEntries).s;
                    int[] rendererIndices = new int[size];
                    for (int i = 0; i < size; i++) {
                        rendererIndices[i] = i;
                    }
                    iArr = rendererIndices;
                }
                return new m1_2.c_2(firstEntries, secondEntries, iArr);
            }
            case 10: {
                z3.i_2.a_2<n1_2.a_2> factory = n1_2.a_2.t;
                // The group is required: requireNonNull throws NullPointerException if s5.b_2.c
                // returns null. Its p field sizes the fallback arrays.
                o0_2 s = s5.b_2.c(o0_2.s,
                        input.getBundle(n1_2.a_2.b(0)));
                Objects.requireNonNull(s);
                int p = s.p;
                int[] p_loadIds = input.getIntArray(n1_2.a_2.b(1));
                int[] iArr = new int[p];
                // Missing arrays become default-filled arrays of length p, so p = 2 gives {0, 0}
                // and {false, false}. A missing int key reads -1.
                if (p_loadIds == null) {
                    p_loadIds = iArr;
                }
                int i = input.getInt(n1_2.a_2.b(2), -1);
                boolean[] booleanArray = input.getBooleanArray(n1_2.a_2.b(3));

                if (booleanArray == null) {
                    booleanArray = new boolean[p];
                }
                return new n1_2.a_2(s, p_loadIds, i, booleanArray);
            }
            case 17: {
                // getLong without a default gives 0L for a missing key, getBoolean gives false,
                // and the int falls back to -1. Null arrays and a null URI list become empty
                // arrays, so the constructor never gets null for them.
                long p_playCurrentPosition = input.getLong(b5.a_2.a_3.d(0));
                int p_lastPlayDurationTimeSum = input.getInt(b5.a_2.a_3.d(1), -1);
                ArrayList<Uri> imageUriList = input.getParcelableArrayList(b5.a_2.a_3.d(2));
                int[] previewContractIds = input.getIntArray(b5.a_2.a_3.d(3));
                long[] timingExperimentIds = input.getLongArray(b5.a_2.a_3.d(4));
                long eventTimeUs = input.getLong(b5.a_2.a_3.d(5));
                boolean isSeek = input.getBoolean(b5.a_2.a_3.d(6));
                previewContractIds = previewContractIds == null ? new int[0] : previewContractIds;
                Uri[] activityUris = imageUriList == null ? new Uri[0]
                        : imageUriList.toArray(new Uri[0]);
                timingExperimentIds = timingExperimentIds == null ? new long[0]
                        : timingExperimentIds;
                return new b5.a_2.a_3(p_playCurrentPosition, p_lastPlayDurationTimeSum, previewContractIds,
                        activityUris, timingExperimentIds, eventTimeUs, isSeek);
            }
            case 18: {
                CharSequence charSequence = input.getCharSequence(f5.a_2.c(0));
                if (charSequence == null) {
                    charSequence = null;
                }
                Layout.Alignment alignment1 = (Layout.Alignment) input.getSerializable(
                        f5.a_2.c(1));
                if (alignment1 == null) {
                    alignment1 = null;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) input.getSerializable(
                        f5.a_2.c(2));
                if (alignment2 == null) {
                    alignment2 = null;
                }
                Bitmap bitmap = (Bitmap) input.getParcelable(f5.a_2.c(3));
                if (bitmap == null) {
                    bitmap = null;
                }
                // Keys 4/5 and 10/9 are only read as pairs.
                final float lineValue = input.containsKey(f5.a_2.c(4)) && input.containsKey(f5.a_2.c(5))
                        ? input.getFloat(f5.a_2.c(4)) : -3.4028235E38F;
                // lineKind uses the same two-key test as lineValue, so either both are read or
                // both fall back.
                final int lineKind = input.containsKey(f5.a_2.c(4)) && input.containsKey(f5.a_2.c(5))
                        ? input.getInt(f5.a_2.c(5)) : Integer.MIN_VALUE;
                // Single-key fields fall back independently: floats to -3.4028235E38F, which is
                // -Float.MAX_VALUE, and ints to Integer.MIN_VALUE.
                final int lineAnchor = input.containsKey(f5.a_2.c(6)) ? input.getInt(f5.a_2.c(6))
                        : Integer.MIN_VALUE;
                final float positionValue = input.containsKey(f5.a_2.c(7)) ? input.getFloat(f5.a_2.c(7))
                        : -3.4028235E38F;
                final int positionAnchor = input.containsKey(f5.a_2.c(8)) ? input.getInt(f5.a_2.c(8))
                        : Integer.MIN_VALUE;
                // Here the float comes from key 10 and the int from key 9, which is the reverse of
                // the 4/5 pair.
                final float sizeValue = input.containsKey(f5.a_2.c(10)) && input.containsKey(f5.a_2.c(9))
                        ? input.getFloat(f5.a_2.c(10)) : -3.4028235E38F;
                final int sizeKind = input.containsKey(f5.a_2.c(10)) && input.containsKey(f5.a_2.c(9))
                        ? input.getInt(f5.a_2.c(9)) : Integer.MIN_VALUE;
                final float widthValue = input.containsKey(f5.a_2.c(11)) ? input.getFloat(f5.a_2.c(11))
                        : -3.4028235E38F;
                final float heightValue = input.containsKey(f5.a_2.c(12)) ? input.getFloat(f5.a_2.c(12))
                        : -3.4028235E38F;
                // Without key 13 the color is -16777216 and colorSet is false, whatever key 14
                // holds.
                final int color = input.containsKey(f5.a_2.c(13)) ? input.getInt(f5.a_2.c(13)) : -16777216;
                // The flag only counts when a color was stored as well.
                final boolean colorSet = input.containsKey(f5.a_2.c(13)) && input.getBoolean(f5.a_2.c(14), false);
                final int verticalKind = input.containsKey(f5.a_2.c(15)) ? input.getInt(f5.a_2.c(15))
                        : Integer.MIN_VALUE;
                // Shear falls back to 0, not to the -Float.MAX_VALUE used by the other floats.
                final float shear = input.containsKey(f5.a_2.c(16)) ? input.getFloat(f5.a_2.c(16)) : 0;
                // The argument order differs from the read order: sizeKind comes before sizeValue,
                // and colorSet before color. Keep these positions matched to f5.a_2's constructor
                // when editing.
                return new f5.a_2(charSequence, alignment1, alignment2, bitmap, lineValue, lineKind, lineAnchor,
                        positionValue, positionAnchor, sizeKind, sizeValue, widthValue, heightValue, colorSet, color,
                        verticalKind, shear, null);
            }
            default: {
                p5.l_2 p_tracks = p5.l_2.q;
                z3.i_2.a_2 p_builderShareUrl = p5.l_2.a_2.r;
                // Integer.toString(0, 36) is "0". The list of track Bundles under that key is
                // decoded entry by entry with p5.l_2.a_2.r through s5.b_2.b.
                ArrayList<Bundle> bundles = input.getParcelableArrayList(Integer.toString(0, 36));
                p8.a_2<Object> builder = p8.u_2.q;
                List list = s5.b_2.b(p_builderShareUrl,
                        bundles, p8.k0_2.t);
                p8.v_2.a_2<Object, Object> mapBuilder = new p8.v_2.a_2<>(
                        4);
                // Entries go into the map in list order, keyed by each entry's p field. The
                // finished map is wrapped in a new p5.l_2.
                for (int i = 0; i < list.size(); i++) {
                    p5.l_2.a_2 entry = (p5.l_2.a_2) list.get(i);
                    mapBuilder.c(entry.p, entry);
                }
                p8.v_2 builder2 = mapBuilder.a();
                return new p5.l_2(builder2);
            }
        }
    }

    @Override
    public boolean a(int version, int id0, int id1, int id2, int id3) {
        w4.g_2.a_2 predicate = k4.d_2.u;
        // Ignores kind. It is true only for two fixed sequences of id0 to id2, each with a fixed
        // id3 that is waived when version is 2. For example, (2, 67, 79, 77, 0) passes but (1, 67,
        // 79, 77, 0) does not.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2);
    }

    @Override
    public Object b(JsonReader reader) throws IOException {
        // Kind 21 parses with e9.a_2.d. Every other kind, including 22, uses e9.a_2.a.
        switch (kind) {
            case 21:
                return e9.a_2.d(reader);
            default:
                return e9.a_2.a(reader);
        }
    }

    @Override
    public void f(Object input) {
        w0_2.c_2 builder = (w0_2.c_2) input;
        builder.c();
    }

    @Override
    public e4.i_2[] k(Uri uri, Map map) {
        // Passes this instance, with the URI and map, to e4.m_2.a and returns its result.
        return e4.m_2.a(this, uri, map);
    }

}
