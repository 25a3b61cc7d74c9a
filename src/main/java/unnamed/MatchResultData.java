package unnamed;

import de.galveno.egmmobil.lib.vo.MatchResultVo;

/**
 * The result a liveticker ends with, handed on to the result report.
 */
public class MatchResultData {
    public MatchResultVo home;
    public MatchResultVo away;
}
