/*
 * Supplies the Android main-thread scheduler to the domain layer, so observed results arrive on
 * the UI thread.
 */
package com.solletor.inka.socios;

import com.solletor.inka.socios.domain.executor.PostExecutionThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Singleton;

@Singleton
public class UIThread implements PostExecutionThread {

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }

}
