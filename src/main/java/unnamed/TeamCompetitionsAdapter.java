package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;

/**
 * The team page's competitions of the season: a spacer row under the page's header, then one row
 * per competition (name, and the season and association).
 */
public final class TeamCompetitionsAdapter extends HeaderSpacerAdapter {
    public int selectedIndex;
    public AdvertisementLivecycleHelper advertisementHelper;
    public Context context;
    public CompetitionListItem[] entries;
    public Map<String, String> adParams;

    @Override
    public Object[] rows() {
        return entries;
    }

    @Override
    public Context context() {
        return context;
    }

    @Override
    public void bind(View view, Object row) {
        CompetitionListItem item = (CompetitionListItem) row;
        ((TextView) view.findViewById(ViewIds.title)).setText(item.competition.getName());
        ((TextView) view.findViewById(ViewIds.subtitle)).setText(item.competition.getAssociation());
    }
}
