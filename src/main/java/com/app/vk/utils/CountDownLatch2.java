package com.app.vk.utils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.AbstractQueuedSynchronizer;

/**
 * A count-down latch that reset() sets back to its initial count, so one instance can be used for
 * several rounds (IdCardView resets it before each pair of uploads).
 */
public class CountDownLatch2 {

    private static final class Sync extends AbstractQueuedSynchronizer {
        private final int startCount;

        Sync(int count) {
            this.startCount = count;
            setState(count);
        }

        @Override
        protected int tryAcquireShared(int acquires) {
            // The argument is ignored. Acquiring succeeds only at zero, so await blocks while any
            // count is left.
            return getState() == 0 ? 1 : -1;
        }

        @Override
        protected boolean tryReleaseShared(int releases) {
            for (;;) {
                int c = getState();
                // A countDown after zero changes nothing and wakes no one; only the step that
                // reaches zero releases the waiters.
                if (c == 0) {
                    return false;
                }
                int next = c - 1;
                if (compareAndSetState(c, next)) {
                    return next == 0;
                }
            }
        }

        /**
         * This only writes the count and wakes no one. A thread still waiting from the last round
         * waits for the full new count.
         */
        void reset() {
            setState(startCount);
        }
    }

    private final Sync sync;

    public CountDownLatch2(int count) {
        this.sync = new Sync(count);
    }

    /**
     * Returns true when the count reached zero, false when the time ran out first.
     */
    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        // With a timeout of zero or less this returns at once, and returns true only if the count
        // is already zero.
        return sync.tryAcquireSharedNanos(1, unit.toNanos(timeout));
    }

    public void countDown() {
        sync.releaseShared(1);
    }

    public void reset() {
        sync.reset();
    }
}
