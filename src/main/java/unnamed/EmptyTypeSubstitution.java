/*
 * Type substitution that never substitutes anything: substitute always returns null, and toString
 * names it empty.
 */
package unnamed;

public final class EmptyTypeSubstitution extends SubstitutionBase
{
    @Override
    public final SubstitutedProjection substitute(Context2 type)
    {
        return null;
    }

    @Override
    public final String toString()
    {
        return "Empty TypeSubstitution";
    }
}
