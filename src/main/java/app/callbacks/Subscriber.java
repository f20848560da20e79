/*
 * Turns database change notices into an emitter stream. On subscription it registers a
 * ContractUpdateObserver for the given names with the service's change tracker, ties removal to
 * the emitter's disposal and emits one sentinel at once. The emitter is cast to
 * CreateObservable.CreateEmitter, so any other emitter type fails here.
 */
package app.callbacks;

import app.bundle.QueryDatabase;

import app.disposables.ActionDisposable;

import app.reactive.Emitter;
import app.reactive.OnSubscribe;

import app.rxops.CreateObservable;

public final class Subscriber implements OnSubscribe {
    public final String[] names;
    public final QueryDatabase service;

    public Subscriber(String[] names, QueryDatabase service) {
        this.names = names;
        this.service = service;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        String[] names = this.names;
        QueryDatabase service = this.service;
        ContractUpdateObserver contractUpdateObserver = new ContractUpdateObserver(names, emitter);
        service.changeTracker.addObserver(contractUpdateObserver);
        // Disposing the emitter removes the observer again
        DispatchTask dispatchTask = new DispatchTask(service, contractUpdateObserver);
        ActionDisposable disposable = new ActionDisposable(dispatchTask);
        CreateObservable.CreateEmitter emitter2 = (CreateObservable.CreateEmitter) emitter;
        // Attached before onNext, so the cleanup is in place before any downstream code runs.
        emitter2.setDisposable(disposable);
        // Emits one sentinel right away, before any change is reported.
        emitter2.onNext(Sentinel.SENTINEL);
    }
}
