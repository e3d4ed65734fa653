// Stands in for the stark framework class stark.common.basic.utils.RxUtil (written from its callers).
package stark.common.basic.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs {@link Callback#doBackground} on the io scheduler and hands every emitted value to {@link Callback#accept}
 * on the main thread. Null values are delivered too (callers null-check them); failures are logged.
 */
public class RxUtil {

    private static final String TAG = "RxUtil";

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    @SuppressWarnings("unchecked")
    public static <T> void create(final Callback<T> callback) {
        Observable.<Object[]>create(emitter -> callback.doBackground(new BoxEmitter<>(emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(box -> callback.accept((T) box[0]), e -> Log.e(TAG, "background work failed", e));
    }

    /** Wraps each value (null included) in a one-slot array, since RxJava refuses null items. */
    private static final class BoxEmitter<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<Object[]> mInner;

        BoxEmitter(ObservableEmitter<Object[]> inner) {
            mInner = inner;
        }

        @Override
        public void onNext(@Nullable T value) {
            mInner.onNext(new Object[]{value});
        }

        @Override
        public void onError(@NonNull Throwable error) {
            mInner.onError(error);
        }

        @Override
        public void onComplete() {
            mInner.onComplete();
        }

        @Override
        public void setDisposable(@Nullable Disposable d) {
            mInner.setDisposable(d);
        }

        @Override
        public void setCancellable(@Nullable Cancellable c) {
            mInner.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return mInner.isDisposed();
        }

        @NonNull
        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }

        @Override
        public boolean tryOnError(@NonNull Throwable t) {
            return mInner.tryOnError(t);
        }
    }
}
