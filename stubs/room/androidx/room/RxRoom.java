/*
 * Stand-in for the unserved library room-rxjava2 (androidx.room:room-rxjava2 2.2.x): the two RxRoom
 * members the app's *_Impl files call, with the library's name, package and behaviour.
 */
package androidx.room;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public class RxRoom {
  private static final Object NOTHING = new Object();

  /**
   * Runs the query on each subscription and emits its result once.
   */
  public static <T> Single<T> createSingle(final Callable<T> callable) {
    return Single.create(new SingleOnSubscribe<T>() {
      @Override
      public void subscribe(SingleEmitter<T> emitter) throws Exception {
        emitter.onSuccess(callable.call());
      }
    });
  }

  /**
   * Runs the query on the database's query executor once at subscription and again each time one
   * of the tables is invalidated. A null result emits nothing.
   */
  public static <T> Observable<T> createObservable(final RoomDatabase database,
      final boolean inTransaction, final String[] tableNames, final Callable<T> callable) {
    Scheduler scheduler = Schedulers.from(
        inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
    final Maybe<T> maybe = Maybe.fromCallable(callable);
    return observeTables(database, tableNames)
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler)
        .observeOn(scheduler)
        .flatMapMaybe(new Function<Object, MaybeSource<T>>() {
          @Override
          public MaybeSource<T> apply(Object o) throws Exception {
            return maybe;
          }
        });
  }

  private static Observable<Object> observeTables(final RoomDatabase database,
      final String[] tableNames) {
    return Observable.create(new ObservableOnSubscribe<Object>() {
      @Override
      public void subscribe(final ObservableEmitter<Object> emitter) throws Exception {
        final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
          @Override
          public void onInvalidated(Set<String> tables) {
            emitter.onNext(NOTHING);
          }
        };
        database.getInvalidationTracker().addObserver(observer);
        emitter.setDisposable(Disposables.fromAction(new Action() {
          @Override
          public void run() throws Exception {
            database.getInvalidationTracker().removeObserver(observer);
          }
        }));
        // The first emission runs the query at once, before any table changes.
        emitter.onNext(NOTHING);
      }
    });
  }
}
