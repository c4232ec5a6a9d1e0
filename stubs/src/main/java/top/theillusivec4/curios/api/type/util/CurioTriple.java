// Stand-in for the commons-lang3 ImmutableTriple (slot id, index, stack) that Curios' ICuriosHelper returns.
package top.theillusivec4.curios.api.type.util;

/**
 * Left, middle and right values. Curios returns org.apache.commons.lang3.tuple.ImmutableTriple here; commons-lang3
 * is not on the stand-in's class path, so this class has the same getters.
 */
public final class CurioTriple<L, M, R> {
    private final L left;
    private final M middle;
    private final R right;

    public CurioTriple(L left, M middle, R right) {
        this.left = left;
        this.middle = middle;
        this.right = right;
    }

    public R getRight() {
        return right;
    }

    @Override
    public String toString() {
        return "(" + left + "," + middle + "," + right + ")";
    }
}
