package app.di;

/**
 * This is an abstract type that only lists interfaces and adds no members.
 */
public abstract class ViewModelEntryPoint
        implements fe.b_2.b_3, he.a_2 {
}
