package unnamed;

/** Told the index of the season picked in a SeasonSelector (arrows or the season list). */
public interface SeasonSelectedListener {
    void onSeasonSelected(int index);
}
