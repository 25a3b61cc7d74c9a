/*
 * A named visibility level with a public flag; compareVisibility ranks two levels through the
 * shared VisibilityOrdering map, normalize returns the level unchanged unless overridden, and
 * toString prints getName.
 */
package unnamed;

public abstract class Visibility  {
    public final String name;
    public final boolean isPublic;

    public Visibility(String name, boolean isPublic) {

        this.name = name;
        this.isPublic = isPublic;
    }

    public Integer compareVisibility(Visibility visibility) {
        if (this == visibility) {
            return 0;
        }
        Integer number1 = (Integer) VisibilityOrdering.ordering.get(this);
        Integer number2 = (Integer) VisibilityOrdering.ordering.get(visibility);
        // Null means not comparable: a level is missing from the ordering or both share a rank;
        // otherwise the sign of the difference, e.g. 3 vs 1 gives 2, shows which ranks higher.
        if (number1 == null || number2 == null || number1.equals(number2)) {
            return null;
        }
        return number1.intValue() - number2.intValue();
    }

    public String getName() {

        return this.name;
    }

    public Visibility normalize() {


        return this;
    }

    @Override
    public final String toString() {
        return this.getName();
    }
}
