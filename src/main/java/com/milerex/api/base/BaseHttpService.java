/*
 * Builds one shared Retrofit client and a reusable RxJava transformer that unwrap each K response
 * into its T data and normalise errors. An Observable passed through lifts() runs its request on
 * the io scheduler and delivers on the Android main thread. A result whose isSuccess is false
 * becomes an HttpException carrying the server message or a default one. Every error then goes
 * through ErrorHandlerFunc, which swaps it for a network-error HttpException when the device is
 * offline, or a generic one when it is not already an HttpException. The Retrofit field is static,
 * so all instances share it.
 */
package com.milerex.api.base;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milerex.api.HttpException;
import com.milerex.util.LKUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network Service Interface Base Class
 */
public class BaseHttpService <K extends BaseHttpResult, T extends BaseData> implements IHttpService{
    //线程安全的懒加载
    private static volatile Retrofit retrofit;
    /**
     * Built once per service in the constructor and handed out by lifts(), so every call through
     * one service shares this transformer and the context used for network checks.
     */
    private ObservableTransformer transformer;

    public BaseHttpService(Context context){
        transformer = new RetrofitTransformer(context);
    }

    /**
     * Double-checked locking on a volatile field. Only the first caller's context, params and
     * isDebugMode take effect, and later calls get that same instance whatever base URL or debug
     * flag they pass.
     */
    protected static Retrofit getRetrofit(Context context, HttpParams httpParams, boolean isDebugMode){
        if (retrofit == null) {
            synchronized (BaseHttpService.class) {
                if (retrofit == null) {
                    // Lenient parsing lets Gson accept slightly malformed JSON. Date fields in
                    // response bodies must match the yyyy-MM-dd HH:mm:ss pattern to be read.
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .create();
                    retrofit = new Retrofit.Builder()
                            .client(HttpClient.INSTANCE.get(context, httpParams, isDebugMode))
                            .baseUrl(httpParams.getBaseUrl())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    //用来统一处理Http的resultCode,并将HttpResult的Data部分剥离出来返回给subscriber
    private class HttpResultFunc <T extends BaseData> implements Function<K, T> {

        @Override
        public T apply(K result) throws Exception {
            // A failed result must still carry data, because the message is read from it. An empty
            // or null message falls back to the default text. For example, a failure with msg ""
            // and code 500 throws HttpException(500, default text).
            if (!result.isSuccess()) {
                String msg = result.getData().getMsg();
                throw new HttpException(result.getCode(), TextUtils.isEmpty(msg) ? "请检查网络,或稍后再试" : msg);
            }
            // The unchecked cast hands the caller the data part typed as T. On success the wrapper
            // K itself is dropped.
            return (T) result.getData();
        }
    }

    /**
     * 异常处理
     */
    private static class ErrorHandlerFunc implements Function<Exception, ObservableSource> {
        private Context context;

        public ErrorHandlerFunc(Context context) {
            this.context = context;
        }
        @Override
        public ObservableSource apply(Exception e) throws Exception {
            // The offline check comes first, so while there is no connection even an HttpException
            // thrown by HttpResultFunc is replaced by the network-error one.
            if (!LKUtil.isNetworkAvailable(context)) {
                e = new HttpException(HttpException.Companion.getNETWORK_ERROR(), "哎呀,路口没有连接网络");
            } else if (!(e instanceof HttpException)) {
                e = new HttpException(HttpException.Companion.getERROR(), "请检查网络,或稍后再试");
            }
            Exception error = e;
            // Observable that only emits the mapped error
            return new Observable() {
                @Override
                protected void subscribeActual(Observer observer) {
                    observer.onError(error);
                }
            };
        }
    }

    private class RetrofitTransformer implements ObservableTransformer {
        private HttpResultFunc func = new HttpResultFunc();
        private ErrorHandlerFunc errorHandlerFunc;

        RetrofitTransformer(Context context) {
            errorHandlerFunc = new ErrorHandlerFunc(context);
        }

        @Override
        public ObservableSource apply(Observable upstream) {
            // map comes before onErrorResumeNext, so exceptions thrown by HttpResultFunc also pass
            // through ErrorHandlerFunc. subscribeOn puts the request on the io scheduler, while
            // observeOn moves both results and the mapped error to the main thread.
            return upstream.map(func).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(errorHandlerFunc);
        }
    }

    /**
     * Returns the shared transformer, not a new one. Applying it to a Retrofit Observable through
     * compose yields an Observable of T with the threading and error handling set up above.
     */
    protected ObservableTransformer<K, T> lifts(){
        return transformer;
    }
}
