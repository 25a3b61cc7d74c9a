/*
 * Holds one MatchGoalHeaderBinding, set at construction and exposed as a public final field.
 */
package unnamed;

public final class ConfigHolder {

    public final MatchGoalHeaderBinding config;


    public ConfigHolder(MatchGoalHeaderBinding config){
        this.config = config;
    }
}
