/*
 * Stand-in for androidx.paging:paging-rxjava3 (class androidx.paging.rxjava3.RxPagedListBuilder),
 * which the build's registry does not serve. Only what the offline list screens call is here: the
 * (DataSource.Factory, PagedList.Config) constructor and buildObservable(), with the library's
 * default threads. It works as the library's does: each subscription builds a PagedList from a new
 * DataSource, and whenever that DataSource is invalidated (Room invalidates its readers when one of
 * their tables changes) a fresh DataSource and PagedList are built and emitted.
 */
package androidx.paging.rxjava3;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxPagedListBuilder<Key, Value> {

    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory,
            PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    /**
     * Lists are built on the IO thread executor, where pages are also fetched; lists are emitted,
     * and page loads reported, on the main thread. Disposing stops the rebuilding.
     */
    public Observable<PagedList<Value>> buildObservable() {
        final Executor notifyExecutor = ArchTaskExecutor.getMainThreadExecutor();
        final Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        return Observable.<PagedList<Value>>create(
                        emitter -> new Rebuilder(emitter, notifyExecutor, fetchExecutor).build())
                .subscribeOn(Schedulers.from(fetchExecutor))
                .observeOn(Schedulers.from(notifyExecutor));
    }

    /** Builds one PagedList per DataSource and starts over when that DataSource is invalidated. */
    private final class Rebuilder implements DataSource.InvalidatedCallback {
        private final ObservableEmitter<PagedList<Value>> emitter;
        private final Executor notifyExecutor;
        private final Executor fetchExecutor;
        private DataSource<Key, Value> dataSource;

        Rebuilder(ObservableEmitter<PagedList<Value>> emitter, Executor notifyExecutor,
                Executor fetchExecutor) {
            this.emitter = emitter;
            this.notifyExecutor = notifyExecutor;
            this.fetchExecutor = fetchExecutor;
            emitter.setCancellable(() -> {
                synchronized (this) {
                    if (dataSource != null) {
                        dataSource.removeInvalidatedCallback(this);
                    }
                }
            });
        }

        synchronized void build() {
            PagedList<Value> list;
            // A source invalidated while its first page loads is replaced before anything is sent.
            do {
                if (emitter.isDisposed()) {
                    return;
                }
                if (dataSource != null) {
                    dataSource.removeInvalidatedCallback(this);
                }
                dataSource = dataSourceFactory.create();
                dataSource.addInvalidatedCallback(this);
                // Unlike the library, which starts a rebuilt list from the previous list's last
                // key, this stub sets no initial key, so every list built after an invalidation
                // loads from the start.
                list = new PagedList.Builder<>(dataSource, config)
                        .setNotifyExecutor(notifyExecutor)
                        .setFetchExecutor(fetchExecutor)
                        .build();
            } while (list.isDetached() || dataSource.isInvalid());
            emitter.onNext(list);
        }

        @Override
        public void onInvalidated() {
            // Invalidation may come from any thread; the new list is built on the fetch executor.
            fetchExecutor.execute(this::build);
        }
    }
}
