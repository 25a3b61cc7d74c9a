/*
 * Value wrapper around one ProfilingTrigger whose equality, hash and string form all come from
 * that trigger alone.
 */
package unnamed;

public final class ProfilingManagerInfo
        extends ProfilingInfo
{

    public final ProfilingTrigger profilingTrigger;

    public ProfilingManagerInfo(ProfilingTrigger profilingTrigger) {
        this.profilingTrigger = profilingTrigger;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ProfilingManagerInfo) {
            ProfilingInfo that = (ProfilingInfo) other;
            ProfilingTrigger manager = this.profilingTrigger;
            ProfilingTrigger managerMatch= ((ProfilingManagerInfo) that).profilingTrigger;
            // Equality delegates to the trigger, so profilingTrigger must not be null; hashCode
            // also calls into it.
            return manager.equals(managerMatch);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // Mixing in only the trigger's hash keeps equal instances hashing equally.
        h ^= this.profilingTrigger.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ProfilingManagerInfo{profilingTrigger=" + this.profilingTrigger + "}";
    }
}
