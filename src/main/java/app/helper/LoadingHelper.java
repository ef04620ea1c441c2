package app.helper;

/**
 * A busy flag that keeps a second tap from sending a request while the first one runs: the
 * acquiring call (tryAcquire and the other names callers use) answers true and marks the helper
 * busy only when it was free; the releasing call (release, unlock, ...) frees it again.
 */
public class LoadingHelper {
    private boolean busy;

    public synchronized boolean tryAcquire() {
        if (busy) {
            return false;
        }
        busy = true;
        return true;
    }

    public synchronized void release() {
        busy = false;
    }

    public boolean tryLock() { return tryAcquire(); }
    public boolean tryStart() { return tryAcquire(); }
    public boolean canRequest() { return tryAcquire(); }
    public boolean canClick() { return tryAcquire(); }
    public boolean canShow() { return tryAcquire(); }
    public boolean canSubmit() { return tryAcquire(); }
    public boolean isAllowed() { return tryAcquire(); }

    public void unlock() { release(); }
    public void finish() { release(); }
    public void hide() { release(); }
    public void dismiss() { release(); }
}
