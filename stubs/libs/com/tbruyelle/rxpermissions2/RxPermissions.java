// Stand-in for RxPermissions: asks for runtime permissions and emits whether all of them are granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissionsRequests";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits once: true when every permission is granted, asking the user for the missing ones first. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                // With no permissions given, the list is empty and this emits true at once.
                // RxPermissions itself throws IllegalArgumentException when asked for none.
                List<String> missing = missing(permissions);
                if (missing.isEmpty()) {
                    return Observable.just(true);
                }
                return requestsFragment().ask(missing.toArray(new String[0]))
                        .map(new Function<Object, Boolean>() {
                            @Override
                            public Boolean apply(Object answered) {
                                return missing(permissions).isEmpty();
                            }
                        });
            }
        });
    }

    private List<String> missing(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private RequestsFragment requestsFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestsFragment fragment = (RequestsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** A view-less fragment that receives the system's answer to the permission request. */
    public static class RequestsFragment extends Fragment {

        private static final int REQUEST_CODE = 42;
        private PublishSubject<Object> answer;

        Observable<Object> ask(String[] permissions) {
            answer = PublishSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return answer.take(1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_CODE && answer != null) {
                PublishSubject<Object> pending = answer;
                answer = null;
                pending.onNext(Boolean.TRUE);
                pending.onComplete();
            }
        }
    }
}
