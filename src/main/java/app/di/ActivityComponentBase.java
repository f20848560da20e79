package app.di;

/**
 * This is an abstract type that only lists interfaces and adds no members.
 */
public abstract class ActivityComponentBase implements de.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, he.a_2 {
}
