package com.solletor.inka.socios.domain.executor;

import io.reactivex.Scheduler;

/**
 * Thread used to deliver the results of a use case.
 */
public interface PostExecutionThread {

    /**
     * @return The scheduler for the post-execution work
     */
    Scheduler getScheduler();
}
