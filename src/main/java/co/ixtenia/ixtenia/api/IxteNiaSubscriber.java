/*
 * Base RxJava subscriber for API calls: subclasses supply onNext, completion does nothing, and
 * onError handles the failure. For an HTTP 400 it parses the error body as a DefaultResult and,
 * when the message signals a lost session, toasts it and restarts at the login screen; every
 * error's stack trace is then printed.
 */
package co.ixtenia.ixtenia.api;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.common.LoginActivity;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * Implement exception handler for http request
 */
public abstract class IxteNiaSubscriber<T> extends Subscriber<T> {

    /**
     * Set only by the Context constructor; onError uses the application instance instead, so this
     * may be null.
     */
    protected Context context;


    /**
     * Gates both the toast and the login redirect, so a subscriber built with false never
     * redirects.
     */
    protected boolean needFailureToast = true;

    public IxteNiaSubscriber() {
    }

    public IxteNiaSubscriber(Context context) {
        this.context = context;
    }

    public IxteNiaSubscriber(boolean needFailureToast) {
        this.needFailureToast = needFailureToast;

    }

    public Context getContext() {
        return context;
    }

    public void needFailUreToast(boolean needFailureToast) {
        this.needFailureToast = needFailureToast;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        try {
            if (e instanceof HttpException) {
                // Handle http status code error
                HttpException httpException = ((HttpException) e);
                if (httpException.code() == 400) {
                    // Handle TOKEN expired.
                    try {
                        // Reading the body consumes it; an IOException here is printed and the
                        // redirect is skipped.
                        String errorBody = ((HttpException) e).response().errorBody().string();
                        DefaultResult error = new Gson().fromJson(errorBody, DefaultResult.class);
                        // Plain case-sensitive substring checks: a message containing "Please
                        // re-login" triggers the redirect, while "Re-Login" does not.
                        if (needFailureToast && (error.err_msg.contains("re-login") || error.err_msg.contains("User not found") || error.err_msg.contains("Session doesn't match"))) {
                            Toast.makeText(AppContext.getInstance(),
                                    error.err_msg,
                                    Toast.LENGTH_LONG).show();

                            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), LoginActivity.class);
                            // NEW_TASK lets an activity start from the application context, and
                            // CLEAR_TASK empties the existing task so back does not return to
                            // earlier screens.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            AppContext.getInstance().startActivity(intent);
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } else if (e instanceof SocketTimeoutException) {

            }
            e.printStackTrace();
        } catch (Throwable throwable) {
            // Catches anything thrown above, such as a body Gson cannot parse or an absent
            // err_msg, so such failures are only printed.
            throwable.printStackTrace();
        }
    }
}
