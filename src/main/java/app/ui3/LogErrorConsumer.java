package app.ui3;

/**
 * The argument must be a qd.d_2 or the cast throws. Its q is printed as a stack trace.
 */
public final class LogErrorConsumer implements ae.n_2 {

    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    @Override
    public final void a(Object obj) {
        ((qd.d_2) obj).q.printStackTrace();
    }
}
