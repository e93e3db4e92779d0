/*
 * Mutable paging window holding an offset, a limit and a flag.
 */
package app.event;

public class PagingState {
    public PagingState(Boolean pFlag, int pIdx, int pLen) {
        flag = pFlag;
        offset = pIdx;
        limit = pLen;
    }

    /**
     * Boxed Boolean, so it may hold null.
     */
    public Boolean flag;
    public int offset;
    public int limit;
}
