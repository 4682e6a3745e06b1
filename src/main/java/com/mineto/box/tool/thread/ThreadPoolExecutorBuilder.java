/*
 * Builds a bounded thread pool whose core size is twice the available processors and whose maximum
 * is twice the core, so 4 processors give 8 and 16.
 */
package com.mineto.box.tool.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolExecutorBuilder {

    /**
     * queueSize must be positive. Once the queue and all maximum threads are full,
     * CallerRunsPolicy runs the task on the submitting thread.
     */
    public static ExecutorService build(Integer queueSize) {
        return new ThreadPoolExecutor(
                getThreadCoreSize(),
                getThreadMaxSize(),
                2L,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(queueSize),
                Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.CallerRunsPolicy()
        );
    }

    private static Integer getThreadCoreSize() {
        Integer cpuCores = Runtime.getRuntime().availableProcessors();
        return cpuCores * 2;
    }

    private static Integer getThreadMaxSize() {
        return getThreadCoreSize() * 2;
    }
}
