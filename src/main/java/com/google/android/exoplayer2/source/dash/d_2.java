/*
 * Turns event messages carried in sample data into a map, keyed by presentation time, of the
 * earliest event time seen for each. The inner c_2 receives sample data and metadata. Each call to
 * its e pulls the samples held in a and passes them to the outer r, keeping only
 * urn:mpeg:dash:event:2012 events with values 1 to 3. It posts each kept event to the Handler s as
 * an a_2, and handleMessage then stores it in the TreeMap t, the only place t is written. a()
 * hands control to the DashMediaSource that encloses the listener q.
 */
package com.google.android.exoplayer2.source.dash;

import a5.f0_2;
import a5.g0_2;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.w_2;

import e4.y_2;
import e4.z_2;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.TreeMap;

import r4.e_2;

import r5.f_2;
import r5.g_2;
import r5.k0_2;
import r5.n_2;
import r5.u_2;
import r5.x_2;

import s5.d0_2;

import z3.e0_2;
import z3.r0_2;

public final class d_2 implements Handler.Callback {

    public long v;
    /**
     * a() acts only while w is true and clears it, so later calls do nothing until w is set again.
     */
    public boolean w;
    public boolean x;
    /**
     * Once y is true, handleMessage consumes every message without recording it.
     */
    public boolean y;
    public e5.c_2 u;
    public final b_2 q;
    public final n_2 p;
    /**
     * Presentation time maps to the smallest event time received for it, with keys kept in
     * ascending order by the TreeMap.
     */
    public final TreeMap<Long, Long> t;
    public final Handler s;
    public final t4.b_2 r;

    public d_2(e5.c_2 manifest, b_2 listener, n_2 allocator) {
        this.u = manifest;
        this.q = listener;
        this.p = allocator;
        this.t = new TreeMap<>();
        this.s = d0_2.l(this);
        this.r = new t4.b_2();
    }

    /**
     * Clears w and sets x first, then cancels any pending posts of the source's runnable v on its
     * handler C and calls D() directly.
     */
    public final void a() {
        if (!w) {
            return;
        }
        x = true;
        w = false;
        // q must be a DashMediaSource.c_2 or this cast throws ClassCastException; this$0 is the
        // source instance that encloses it.
        DashMediaSource source = ((DashMediaSource.c_2) q).this$0;
        source.C.removeCallbacks(source.v);
        source.D();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (y) {
            return true;
        }
        // Only what-1 messages, which c_2.e posts with an a_2 payload, are handled; returning
        // false for any other lets the Handler process it normally.
        if (msg.what == 1) {

            d_2.a_2 eventMessageTime = (d_2.a_2) msg.obj;
            long eventTime = eventMessageTime.a;
            long presentationTimeUs = eventMessageTime.b;
            Long previous = t.get(presentationTimeUs);
            // Example: with 5000 stored as 300, a message for 5000 with event time 200 replaces
            // it, while a later 400 is ignored, so the earliest event time wins.
            if (previous == null) {
                t.put(presentationTimeUs, eventTime);
            } else if (previous > eventTime) {
                t.put(presentationTimeUs, eventTime);
            }
            return true;
        }
        return false;
    }

    public final class c_2 implements z_2 {

        public final g0_2 a;
        public final w_2 b;
        public final e_2 c;
        public long d;

        public c_2(n_2 allocator) {
            a = new g0_2(allocator, null, null, null);
            b = new w_2(7);
            c = new e_2();
            d = -9223372036854775807L;
        }

        @Override
        public int a(g_2 input, int length, boolean allowEndOfInput, int sampleDataPart) throws EOFException, InterruptedIOException, r5.b_2.a_2, f_2.b_2, r5.g0_2.a_2, k0_2.a_2, u_2.b_2, x_2 {
            return a.d(input, length, allowEndOfInput);
        }

        @Override
        public void b(e0_2 format) {
            a.b(format);
        }

        @Override
        public void c(s5.u_2 data, int length) {
            y_2.b(this, data, length);
        }

        @Override
        public int d(g_2 input, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, r5.b_2.a_2, f_2.b_2, r5.g0_2.a_2, k0_2.a_2, u_2.b_2, x_2 {
            return y_2.a(this, input, length, allowEndOfInput);
        }

        /**
         * Metadata goes to a first, and the loop then takes samples for as long as a.u(false) is
         * true, so each call works through what a holds at that moment.
         */
        @Override
        public void e(long timeUs, int flags, int size, int offset, z_2.a_2 cryptoData) {
            a.e(timeUs, flags, size, offset, cryptoData);
            while (a.u(false)) {
                c.n();
                e_2 inputBuffer;
                // c is used only when a.z returns -4; any other result goes straight back to the
                // loop test.
                if (a.z(b, c, 0, false) == -4) {
                    c.q();
                    inputBuffer = c;
                } else {
                    inputBuffer = null;
                }
                if (inputBuffer == null) {
                    continue;
                }
                long eventTime = inputBuffer.t;
                r4.a_2 decode = d_2.this.r.a(inputBuffer);
                // Samples for which r.a returns null are skipped, and for the others only the
                // first entry of p is examined.
                if (decode == null) {
                    continue;
                }
                t4.a_2 eventMessage = (t4.a_2) decode.p[0];
                String schemeIdUri = eventMessage.p;
                String value = eventMessage.q;
                // Only events of scheme urn:mpeg:dash:event:2012 with values 1 to 3 are forwarded
                if ("urn:mpeg:dash:event:2012".equals(schemeIdUri)
                        && ("1".equals(value) || "2".equals(value) || "3".equals(value))) {
                    long presentationTimeUs = -9223372036854775807L;
                    try {
                        // If this throws r0_2 the sentinel stays, and the check below drops the
                        // event instead of posting it.
                        presentationTimeUs = d0_2.I(d0_2.n(eventMessage.t));
                    } catch (r0_2 ignored) {
                    }
                    if (presentationTimeUs == -9223372036854775807L) {
                        continue;
                    }
                    d_2.a_2 eventMessageTime = new d_2.a_2(eventTime, presentationTimeUs);
                    Handler handler = d_2.this.s;
                    // The map is updated in handleMessage, not here; this loop only sends the
                    // message.
                    handler.sendMessage(handler.obtainMessage(1, eventMessageTime));
                }
            }
            g0_2 sampleQueue = a;
            f0_2 sampleDataQueue = sampleQueue.a;
            long discardPosition;
            // t and g(t) are read under the lock on sampleQueue so both reflect one state; with t
            // at 0 the position passed on is -1.
            synchronized (sampleQueue) {
                int length = sampleQueue.t;
                if (length == 0) {
                    discardPosition = -1L;
                } else {
                    discardPosition = sampleQueue.g(length);
                }
            }
            sampleDataQueue.b(discardPosition);
        }

        @Override
        public void f(s5.u_2 data, int length, int offset) {
            // offset is not passed on to a.c.
            a.c(data, length);
        }
    }

    /**
     * Immutable pair sent from c_2.e to handleMessage: a is the sample's event time, and b is the
     * presentation time used as the map key.
     */
    public static final class a_2 {

        public final long a;

        public final long b;

        public a_2(long eventTime, long presentationTimeUs) {
            this.a = eventTime;
            this.b = presentationTimeUs;
        }
    }

    public interface b_2 {
    }

}
