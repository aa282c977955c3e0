/*
 * Runnable that hands a fixed step value to an IntStateSetter each time it runs.
 */
package app.ui;

public final class LoaderRunnable implements Runnable {
    public final IntStateSetter loader;
    public final int step;

    public LoaderRunnable(IntStateSetter loader, int step) {
        this.loader = loader;
        this.step = step;
    }

    @Override
    public final void run() {
        // step never changes, so running the same instance twice passes the same value twice.
        Integer num = step;
        loader.invoke(num);
    }


}
