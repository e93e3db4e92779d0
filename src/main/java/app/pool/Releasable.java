package app.pool;

public abstract class Releasable {

    /** Throws if the object has already been released back to its pool. */
    public abstract void checkReleased();

    /**
     * The private constructor limits subclasses to classes nested here.
     */
    private Releasable() {}

    public static class ReleaseGuard extends Releasable {
        /**
         * Volatile, so checkReleased on another thread sees the pool's latest write.
         */
        public volatile boolean released;

        @Override
        public void checkReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
