/*
 * Tests that a pool built with 1 runs overflow work on the caller once threads and queue are full,
 * and that 0 is rejected.
 */
package com.mineto.box.tool.thread;

import static org.junit.Assert.*;

import java.util.concurrent.*;
import org.junit.Test;

public class ThreadPoolExecutorBuilderTest {

    @Test
    public void callerRunsOnceThreadsAndQueueAreFull() throws Exception {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadPoolExecutorBuilder.build(1);
        int max = Runtime.getRuntime().availableProcessors() * 4;
        assertEquals(max, pool.getMaximumPoolSize());
        CountDownLatch latch = new CountDownLatch(1);
        for (int i = 0; i < max + 1; i++) {
            // max blocked tasks hold every thread and one more fills the queue of 1.
            pool.submit(() -> latch.await(9, TimeUnit.SECONDS));
        }
        Thread[] ran = new Thread[1];
        pool.execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
        // Without release, tasks block up to 9 s, failing the 5 s termination check.
        latch.countDown();
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test(expected = IllegalArgumentException.class)
    public void zeroQueueSizeThrows() {
        ThreadPoolExecutorBuilder.build(0);
    }
}
