package app.ui3;

/**
 * Holds no state, so one shared instance serves every caller. The argument is ignored.
 */
public final class IgnoreResultConsumer implements ae.n_2 {

    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer();

    @Override
    public final void a(Object obj) {
    }
}
