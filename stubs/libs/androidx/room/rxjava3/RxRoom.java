/*
 * Stand-in for androidx.room:room-rxjava3 (class androidx.room.rxjava3.RxRoom), which the build's
 * registry does not serve. Only the member the app calls is here: createObservable(database,
 * inTransaction, tableNames, callable), used by EstateDaoImpl.getSearchHistoryFlow. It works as the
 * library's does: the query runs once on subscribe and again each time Room's InvalidationTracker
 * reports a change to one of the named tables.
 */
package androidx.room.rxjava3;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxRoom {

    /** The value sent on every invalidation; only its arrival matters. */
    private static final Object NOTHING = new Object();

    private RxRoom() {
    }

    /**
     * Emits the callable's result on subscribe and after every change to one of tableNames. The
     * query runs on the database's query executor (its transaction executor when inTransaction is
     * true), and results are delivered on that executor too. A null result emits nothing. The
     * table observer is removed when the subscription is disposed.
     */
    public static <T> Observable<T> createObservable(final RoomDatabase database,
            final boolean inTransaction, final String[] tableNames, final Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction
                ? database.getTransactionExecutor() : database.getQueryExecutor());
        final Maybe<T> maybe = Maybe.fromCallable(callable);
        return invalidations(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(signal -> maybe);
    }

    /**
     * One signal at subscribe, then one per invalidation of the named tables, for as long as the
     * subscription lasts.
     */
    private static Observable<Object> invalidations(final RoomDatabase database,
            final String[] tableNames) {
        return Observable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(NOTHING);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposable.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(NOTHING);
        });
    }
}
