/*
 * Holds two final components with value-based equality: two pairs are equal when each component is
 * equal or both are null, and only pairs of the same runtime class can match.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

public final class Pair2<V1, V2> {

    private final V1 first;
    private final V2 second;

    public Pair2(V1 first, V2 second) {
        this.first = first;
        this.second = second;
    }

    public final V1 getFirst() {
        return this.first;
    }

    public final V2 getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(obj == null) {
            return false;
        } else if(this.getClass() != obj.getClass()) {
            return false;
        } else {
            final Pair2 pair = (Pair2)obj;
            if(this.first != null ? !this.first.equals(pair.first) : pair.first != null) {
                return false;
            } else {
                return this.second != null ? this.second.equals(pair.second) : pair.second == null;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(first) + hash(second), with a null component counted as 0; for
        // example, a first hash of 2 and a second hash of 5 give 67.
        int result = this.first != null ? this.first.hashCode() : 0;
        result = 31 * result + (this.second != null ? this.second.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Pair{first=" + this.first + ", second=" + this.second + "}";
    }
}
