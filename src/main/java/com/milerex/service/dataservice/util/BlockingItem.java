/*
 * Single-slot handoff between threads. put overwrites whatever is held without waiting, while take
 * and tryTake wait under one lock for a non-null item and empty the slot when they return it.
 */
package com.milerex.service.dataservice.util;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 只存放一个元素的阻塞容器。take 会一直阻塞到有元素，tryTake 最多等待给定的毫秒数。
 */
public class BlockingItem<T> {

    final Lock lock = new ReentrantLock();
    final Condition notEmpty = lock.newCondition();

    /**
     * Volatile so that peek can read the slot without taking the lock.
     */
    private volatile T item;

    public void put(T item) {
        lock.lock();
        try {
            this.item = item;
            // Putting null clears the slot and wakes no one.
            if (this.item != null) {
                // Waking one waiter is enough because only one item can be taken.
                notEmpty.signal();
            }
        } finally {
            lock.unlock();
        }
    }

    public T take() throws InterruptedException {
        lock.lock();
        try {
            // Rechecked in a loop because a wakeup may be spurious or another taker may already
            // have emptied the slot.
            while (item == null) {
                notEmpty.await();
            }
            T t = item;
            item = null;
            return t;
        } finally {
            lock.unlock();
        }
    }

    public T tryTake(long timeout) throws InterruptedException {
        lock.lock();
        try {
            while (item == null) {
                // Each wait restarts the full timeout: with 100 ms, a wakeup at 80 ms that finds
                // the slot empty waits up to another 100 ms.
                if (!notEmpty.await(timeout, TimeUnit.MILLISECONDS))
                    return null;
            }
            T t = item;
            item = null;
            return t;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Leaves the item in the slot.
     */
    public T peek() {
        return item;
    }
}
