/*
 * Bridges an RxJava stream of saved searches to LiveData. onSubscribe ignores its Disposable, so
 * the subscription cannot be cancelled from this class. onComplete does nothing either.
 */
package app.observer;

import com.vallatia.amlakplus.viewModel.FileingViewModel;

import java.util.List;

import app.model2.FileSearchHistory;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the saved searches from the local database and puts each list it is given into the view
 * model's listLiveData, where the search history dialog observes it. A failure is only logged; the
 * list then stays as it was.
 */
public class HistorySubscriber implements Observer<List<FileSearchHistory>> {
    public final FileingViewModel viewModel;

    public HistorySubscriber(FileingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<FileSearchHistory> history) {
        // Each list replaces the previous value rather than merging with it. LiveData.setValue
        // throws when called off the main thread, so onNext must arrive on it.
        viewModel.listLiveData.setValue(history);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
